/*
 * Plays the clip named by the url extra in a VideoView with standard media controls, titled by the
 * title extra; start is the way in and packs both extras.
 */
package jiao.san.shi.activty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jiao.san.shi.base.BaseActivity;

import teacher.xiie.haobs.R;

/**
 * Plays one clip under its title.
 */
public class SimplePlayer extends BaseActivity {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simple_player;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView video = findViewById(R.id.video);
        video.setMediaController(new MediaController(this));
        // Uri.parse throws on a null string, so the url extra must be present, and start always
        // sets it.
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // Calling start before the clip is prepared is fine, because VideoView begins playback
        // once preparation finishes.
        video.start();
    }
}
