/*
 * Shows the profile page. It titles the top bar and, when one of four bound views is clicked,
 * opens feedback, about or one of two privacy screens. The two privacy rows open the same
 * PrivacyActivity and are told apart only by the number passed: 1 for policy and 0 for
 * layoutPrivacy.
 */
package food.qokgq.cook.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import food.qokgq.cook.R;
import food.qokgq.cook.activty.AboutActivity;
import food.qokgq.cook.activty.FeedbackActivity;
import food.qokgq.cook.activty.PrivacyActivity;
import food.qokgq.cook.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView() {
        topBar.setTitle("个人中心");
    }


    /**
     * An id that has no case here does nothing when clicked.
     */
    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case R.id.about:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(),1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(),0);
                break;

        }
    }
}
