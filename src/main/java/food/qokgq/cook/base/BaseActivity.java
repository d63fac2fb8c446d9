/*
 * Base for the app's activities, each of which supplies a layout and an initView. It also offers a
 * loading tip, short info tips and snackbars.
 */
package food.qokgq.cook.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Inflates getLayoutId(), binds its views through the activity's *_ViewBinding and then runs
 * initView.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initView so that subclasses can use context there.
        context = this;
        setContentView(getLayoutId());
        // Binding runs after setContentView, because the views must exist, and before initView, so
        // the bound fields are filled when initView runs.
        ButterKnife.bind(this);
        initView();
    }

    public void showLoading(String text) {
        // The new dialog replaces the field, and hideLoading dismisses only the dialog stored
        // here.
        loading = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(text).create();
        loading.show();
    }

    /** Does nothing when no loading tip shows. */
    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    public void showTip(View view, String text) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO).setTipWord(text).create();
        tip.show();
        // Dismissal is posted on the given view to run 1500 ms later, so the tip closes by itself.
        view.postDelayed(tip::dismiss, 1500);
    }

    public void showSnackbar(View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }
}
