/*
 * Opens a screen that streams one video. playVideo puts the title and URL into the intent, and
 * initView titles the top bar, points the VideoView at the URL and asks it to start.
 */
package food.qokgq.cook.activty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import food.qokgq.cook.R;
import food.qokgq.cook.base.BaseActivity;

/**
 * Plays one video from its URL under its title.
 */
public class SimplePlayer extends BaseActivity {

    public static void playVideo(Context context, String title, String url) {
        context.startActivity(new Intent(context, SimplePlayer.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        VideoView video = findViewById(R.id.video);
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // Called right after the URI is set; VideoView begins playing once the media is prepared.
        video.start();
    }
}
