/*
 * Keeps two pending requests, selectedVideo and openSettings, which taps in initViews set and
 * onFragmentShow consumes after the ad step. While ads are closed, the ad step runs onFragmentShow
 * at once, so the screen opens right after the tap.
 */
package jiao.san.shi.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import adapter.Tab3Adapter;
import jiao.san.shi.activty.SettingActivity;
import jiao.san.shi.activty.SimplePlayer;
import jiao.san.shi.ad.AdFragment;
import jiao.san.shi.entity.VideoModel;

import teacher.xiie.haobs.R;

/**
 * Mandarin tab. Like the video tab, a tap records the video or settings request and shows an ad;
 * onFragmentShow then opens it.
 */
public class Tab3Frament extends AdFragment {

    private VideoModel selectedVideo;
    private boolean openSettings;

    @Override
    protected int getLayoutResId() {
        // Reuses the same list layout as PqzActivity, with its topbar, list and fl views.
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        View view = requireView();
        showBannerAd(view.findViewById(R.id.fl));
        QMUITopBarLayout topbar = view.findViewById(R.id.topbar);
        topbar.setTitle("学普通话");
        topbar.addRightImageButton(R.mipmap.wode, R.id.topbar_right_btn).setOnClickListener(v -> {
            openSettings = true;
            showAd();
        });
        Tab3Adapter adapter = new Tab3Adapter(VideoModel.getMandarinData());
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            selectedVideo = (VideoModel) a.getItem(position);
            showAd();
        });
    }

    @Override
    protected void onFragmentShow() {
        // Posting defers the start until the current click handling ends. requireView throws if
        // the ad step finishes after the view is destroyed.
        requireView().post(() -> {
            // A video wins over settings, and each request is cleared once used. If both were set,
            // openSettings stays set until the next ad step.
            if (selectedVideo != null) {
                SimplePlayer.start(getContext(), selectedVideo.title, selectedVideo.url);
                selectedVideo = null;
            } else if (openSettings) {
                startActivity(new Intent(getContext(), SettingActivity.class));
                openSettings = false;
            }
        });
    }
}
