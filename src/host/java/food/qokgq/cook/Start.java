/*
 * Runs the app under Robolectric outside a device. main hands the Start class to JUnit, and its
 * launch test starts FoodSite, brings MainActivity up to a resumed, visible state and lets queued
 * main-thread work finish. It then prints the screen's texts through print and draws the decor
 * view into a PNG. The qualifiers fix the display at 360×720 dp at xhdpi, which is 720×1440
 * pixels, and NATIVE graphics mode makes the drawing produce real pixels.
 */
package food.qokgq.cook;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;

import foodsite.FoodSite;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: Robolectric is the app's Android host here. It starts the food site's stand-in,
 * launches App and the launcher MainActivity, prints the texts the screen shows and saves a PNG of
 * it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Start {

    public static void main(String[] args) throws Exception {
        Result result = run();
        // Each failure's stack trace goes to standard error, and the exit code is 0 only when
        // every test passed, so a calling script can check it.
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    public static Result run() {
        return JUnitCore.runClasses(Start.class);
    }

    @Test
    public void launch() throws Exception {
        FoodSite.start();
        View screen = Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView();
        // Runs the work posted to the main looper during setup, so the printed and drawn screen
        // shows what the activity posted rather than its first frame.
        ShadowLooper.idleMainLooper();
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist, since FileOutputStream does not create it.
        File png = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved as " + png);
    }

    /**
     * Shown texts in view order; a list prints every row it holds, a tab bar its labels. Views off the
     * screen, as the pages beside the pager's, print nothing.
     */
    private static void print(View view) {
        // Only views attached to a window are tested for being on screen, so the detached rows
        // built below for a list still print.
        if (view.isAttachedToWindow() && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof QMUIBasicTabSegment) {
            QMUIBasicTabSegment tabs = (QMUIBasicTabSegment) view;
            StringBuilder labels = new StringBuilder("[tabs]");
            for (int i = 0; i < tabs.getTabCount(); i++) {
                labels.append(' ').append(tabs.getTab(i).getText());
            }
            System.out.println(labels);
        } else if (view instanceof RecyclerView) {
            // A fresh holder is created and bound for every position, so rows that were never laid
            // out print too; RecyclerView is checked before ViewGroup so its laid-out children are
            // not printed a second time.
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) view, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                print(holder.itemView);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
