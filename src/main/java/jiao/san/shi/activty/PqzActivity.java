/*
 * Shows the 平翘舌 lessons as a list of picture-and-title rows, each opening its lesson in
 * ArticleDetailActivity1. init sets up the top bar, fills a BaseQuickAdapter from getLessons,
 * hands the tapped ArticleModel1 over as the extra "model", and last loads a banner into the fl
 * container.
 */
package jiao.san.shi.activty;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import jiao.san.shi.ad.AdActivityBase;
import jiao.san.shi.entity.ArticleModel1;

import teacher.xiie.haobs.R;

/**
 * 平翘舌: lessons on telling z, c, s from zh, ch, sh; a tap opens the lesson.
 */
public class PqzActivity extends AdActivityBase {

    /**
     * Shares its layout with Tab3Frament, so the layout must hold the topbar, list and fl views
     * that init looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("平翘舌");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        BaseQuickAdapter<ArticleModel1, BaseViewHolder> adapter = new BaseQuickAdapter<ArticleModel1, BaseViewHolder>(R.layout.home, getLessons()) {
            @Override
            protected void convert(BaseViewHolder holder, ArticleModel1 item) {
                // Glide loads the asset picture, and the quesheng placeholder shows until it is
                // ready.
                Glide.with(getContext()).load(item.img).placeholder(R.mipmap.quesheng).into((ImageView) holder.findView(R.id.img));
                holder.setText(R.id.name, item.name);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, ArticleDetailActivity1.class);
            // ArticleModel1 is Serializable, which lets the whole lesson, body text included,
            // travel in the Intent.
            intent.putExtra("model", (ArticleModel1) a.getItem(position));
            startActivity(intent);
        });
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        showBannerAd(findViewById(R.id.fl));
    }

    private static List<ArticleModel1> getLessons() {
        // Lesson order here is row order, and the url field carries the body text, not a link.
        List<ArticleModel1> list = new ArrayList<>();
        list.add(new ArticleModel1("平舌音 z c s", "发平舌音时，舌尖平伸，抵住或接近上齿背。例字：资、次、思、早、草、扫。练习：自从、粗糙、思索。", "file:///android_asset/img/q1.png"));
        list.add(new ArticleModel1("翘舌音 zh ch sh r", "发翘舌音时，舌尖上翘，抵住或接近硬腭前部。例字：知、吃、诗、日、找、炒。练习：支持、长城、事实。", "file:///android_asset/img/q2.png"));
        list.add(new ArticleModel1("平翘舌对比练习", "成对读准：资助 zīzhù、操场 cāochǎng、散失 sànshī、栽种 zāizhòng、shǔ数、sù素。先慢读，听清舌尖位置，再加快。", "file:///android_asset/img/q3.png"));
        return list;
    }
}
