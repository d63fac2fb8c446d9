/*
 * Feedback screen with a text field and a submit button. The back button finishes the activity.
 * Submitting shows a success snackbar, empties the field and finishes.
 */
package food.qokgq.cook.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import food.qokgq.cook.R;
import food.qokgq.cook.ad.AdBaseActivity;

public class FeedbackActivity extends AdBaseActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        this.topBar.setTitle("建议反馈");
        this.topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
    }

    /**
     * FeedbackActivity_ViewBinding wires this method and registers it only for btnSubmit. The id
     * check keeps other views from triggering submit if more are routed here.
     */
    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            showSnackbar(this.etContent, "提交成功");
            this.etContent.setText("");
            finish();
        }
    }
}
