/*
 * Shows the privacy policy or the user agreement as text from string resources, with a back button
 * in the top bar. The type extra that start puts in the intent chooses which one.
 */
package food.qokgq.cook.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import food.qokgq.cook.R;
import food.qokgq.cook.base.BaseActivity;

/**
 * One of the two documents as plain text: 0 the privacy policy, 1 the user agreement.
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // A missing type counts as 0, the policy; any value other than 0 shows the agreement.
        boolean policy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(policy ? "隐私政策" : "用户协议");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        TextView text = findViewById(R.id.text);
        text.setText(policy ? R.string.privacy_policy : R.string.user_agreement);
    }
}
