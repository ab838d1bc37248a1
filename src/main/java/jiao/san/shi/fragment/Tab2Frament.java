/*
 * Fragment with a banner ad, a list of VideoModel entries and a top-bar settings button. A row
 * click saves the video in selectedVideo and a settings click sets openSettings, and each then
 * calls showAd. onFragmentShow posts a runnable that starts SimplePlayer for the saved video, or
 * else opens SettingActivity, and clears whatever it served.
 */
package jiao.san.shi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jiao.san.shi.activty.SettingActivity;
import jiao.san.shi.activty.SimplePlayer;
import jiao.san.shi.ad.AdFragment;
import adapter.Tab2Adapter;
import jiao.san.shi.entity.VideoModel;

import teacher.xiie.haobs.R;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private Tab2Adapter adapter;
    /**
     * These are pending actions for the next onFragmentShow, and a saved video takes precedence.
     * If both are set, only the player starts on that show, and settings open on the following
     * one.
     */
    private VideoModel selectedVideo;
    private boolean openSettings;
    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        showBannerAd(fl);
        topbar.setTitle("视频");
        topbar.addRightImageButton( R.mipmap.wode,R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 openSettings=true;
                 showAd();
            }
        });
        adapter=new Tab2Adapter(VideoModel.getData());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
             @Override
             public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                 // getItem returns the row at the clicked position; the cast holds because this
                 // adapter only holds VideoModel items.
                 selectedVideo=(VideoModel) adapter.getItem(position);
                 showAd();
             }
         });
    }

    @Override
    protected void onFragmentShow() {
        // Posted so the launch runs on the main thread after this callback has returned.
        list.post(new Runnable() {
            @Override
            public void run() {
                if (selectedVideo != null) {
                    SimplePlayer.start(getContext(), selectedVideo.title, selectedVideo.url);
                    selectedVideo = null;
                } else {
                    if (openSettings) {
                         Intent intent = new Intent(getContext(), SettingActivity.class);
                         startActivity(intent);
                         openSettings = false;
                    }
                }
            }
        });
    }
}
