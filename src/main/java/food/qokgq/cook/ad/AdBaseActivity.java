/*
 * Base for activities that would show an ad banner; loadBanner is their hook, and here it only
 * hides the container.
 */
package food.qokgq.cook.ad;

import android.view.View;
import android.view.ViewGroup;

import food.qokgq.cook.base.BaseActivity;

public abstract class AdBaseActivity extends BaseActivity {

    /** With no ad network in this build the banner's container stays hidden. */
    protected void loadBanner(ViewGroup container) {
        container.setVisibility(View.GONE);
    }
}
