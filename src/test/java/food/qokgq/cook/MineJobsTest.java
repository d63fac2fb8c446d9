/*
 * Drives the fifth bottom tab, the 个人中心 page. Each test taps one labelled row there and takes the
 * Intent that the host activity started. It launches the target activity with that Intent and
 * checks what the new screen shows.
 */
package food.qokgq.cook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import food.qokgq.cook.activty.AboutActivity;
import food.qokgq.cook.activty.FeedbackActivity;
import food.qokgq.cook.activty.PrivacyActivity;

import org.junit.Test;

public class MineJobsTest extends AppTestBase {

    /**
     * Checks that tab index 4 is the 个人中心 page before tapping, so a wrong tab order fails here and
     * not at the click. Returns the Intent that the row started, for the caller to launch.
     */
    private Intent openEntry(String label) {
        Fragment mine = openTab(4);
        assertEquals("个人中心", ((com.qmuiteam.qmui.widget.QMUITopBarLayout) mine.getView().findViewById(R.id.topbar)).getTopBar().getTitle());
        click(findText(mine.getView(), label));
        return nextStarted(mine.getActivity());
    }

    @Test
    public void feedbackSubmitsClearsAndCloses() {
        FeedbackActivity feedback = start(FeedbackActivity.class, openEntry("建议反馈"));
        assertEquals("建议反馈", topBarTitle(feedback));
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("多些素食");
        click(feedback.findViewById(R.id.btnSubmit));
        // The success message is looked up among all the texts under the window's decor view, not
        // in one fixed view.
        assertTrue(texts(feedback.getWindow().getDecorView()).contains("提交成功"));
        // After a submit the field is cleared and the activity is already finishing.
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyRowsOpenTheirDocuments() {
        PrivacyActivity policy = start(PrivacyActivity.class, openEntry("隐私政策"));
        assertEquals("隐私政策", topBarTitle(policy));
        // One activity serves both rows: the Intent from each row decides which document fills
        // R.id.text, and the test checks that document's first line.
        assertTrue(((TextView) policy.findViewById(R.id.text)).getText().toString().startsWith("隐私政策\n"));
        PrivacyActivity agreement = start(PrivacyActivity.class, openEntry("用户协议"));
        assertEquals("用户协议", topBarTitle(agreement));
        assertTrue(((TextView) agreement.findViewById(R.id.text)).getText().toString().startsWith("用户协议\n"));
    }

    @Test
    public void aboutShowsItsTitleAndVersion() {
        AboutActivity about = start(AboutActivity.class, openEntry("关于我们"));
        assertEquals("关于我们", topBarTitle(about));
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }
}
