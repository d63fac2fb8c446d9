// Stand-in for QMUI's arch module (swipe-back between activities), which no registry here serves.
// Without it the activities simply close with the back button.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {
    /**
     * Does nothing here, unlike QMUI's own init, which registers activity lifecycle callbacks.
     */
    public static void init(Application application) {
    }
}
