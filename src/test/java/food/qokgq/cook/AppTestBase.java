/*
 * Helpers for Robolectric tests that drive the app from MainActivity. Nothing runs in the
 * background by itself, so every action is followed by idle, which runs the main looper's queued
 * work. waitFor repeats that while work from other threads arrives. Views are found by walking the
 * tree for their texts, lists are forced to lay out before a row is tapped, and started activities
 * are taken from Robolectric's queue with nextStarted.
 */
package food.qokgq.cook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the app as MainActivity joins it: tabs, taps, the screens that they start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** MainActivity with the tab at index shown; returns that page's fragment. */
    protected Fragment openTab(int index) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.pager);
        // Smooth scrolling is off, so the page switches at once and idle only has to run its
        // posted work.
        pager.setCurrentItem(index, false);
        idle();
        return ((FoodPagerAdapter) pager.getAdapter()).getItem(index);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as work from other threads arrives. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries at most 200 rounds of 25 ms, about five seconds, after which the final assert
        // fails the test instead of letting it hang.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps a view that shows on the screen. */
    protected static void click(View view) {
        // Tapping a hidden view or one that was never laid out fails here, so a test cannot pass
        // by clicking something a user could not reach.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        idle();
    }

    /** Taps the row at position of a list, as its item-click listener gets it. */
    protected static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A zero spec is MeasureSpec.UNSPECIFIED. The explicit layout then gives the list a
        // 1000×4000 area, so the holder at the position exists and can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    protected static Intent nextStarted(Activity activity) {
        // Takes the next started intent off the activity's queue, so each start is seen only once;
        // returns null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts that the TextViews under root show, in view order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Unlike Start.print, this keeps every TextView, whether its text is empty or the view is
        // hidden.
        if (root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    protected static View findText(View root, String text) {
        // Searches depth-first and returns the first exact match; null means no TextView in the
        // tree shows that text.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Uses a page's search box: 确定 on an empty field shows the toast and starts nothing; with the
     * keyword it starts the screen that this returns.
     */
    protected static Intent search(Fragment page, String keyword, String emptyToast) {
        click(page.getView().findViewById(R.id.et_input));
        // Tapping the input opens a dialog, which is taken here as the latest one shown.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(findText(dialog, "确定"));
        assertEquals(emptyToast, ShadowToast.getTextOfLatestToast());
        // The empty confirm must leave the queue empty, so the intent read at the end comes from
        // the keyword confirm.
        assertNull(nextStarted(page.getActivity()));
        ((EditText) dialog.findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input)).setText(keyword);
        click(findText(dialog, "确定"));
        return nextStarted(page.getActivity());
    }

    protected static String topBarTitle(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    /** The texts of the dialog that shows last (tips, the search dialog). */
    protected static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
