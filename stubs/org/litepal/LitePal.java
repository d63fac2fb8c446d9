// Stand-in for the LitePal ORM, which no registry here serves. The app only initialises it;
// nothing is stored through it.
package org.litepal;

import android.content.Context;

public class LitePal {
    /**
     * Does nothing here, unlike LitePal's own initialize, which keeps the context for its
     * database.
     */
    public static void initialize(Context context) {
    }
}
