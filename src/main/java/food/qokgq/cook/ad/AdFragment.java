/*
 * Base for fragments that route their taps through the ad step.
 */
package food.qokgq.cook.ad;

import food.qokgq.cook.base.BaseFragment;

/**
 * A tap is handled in two steps so that an interstitial ad could show in between. No ad network is
 * included in this build, so triggerPendingAction dispatches at once.
 */
public abstract class AdFragment extends BaseFragment {

    protected void triggerPendingAction() {
        dispatchPendingAction();
    }

    /**
     * Subclasses override this with the action itself; by default nothing happens.
     */
    protected void dispatchPendingAction() {
    }
}
