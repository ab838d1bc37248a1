/*
 * Shows an ArticleModel1 passed as the "model" extra: its name as the title, its url field as the
 * body text and its img loaded into the image view with Glide, plus two banner ads.
 */
package jiao.san.shi.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jiao.san.shi.ad.AdActivityBase;
import jiao.san.shi.entity.ArticleModel1;

import teacher.xiie.haobs.R;

public class ArticleDetailActivity1 extends AdActivityBase {
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.bannerView2)
    ViewGroup bannerView2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab2_ui;
    }

    @Override
    protected void init() {
        // Requires the "model" extra; if it is absent the cast yields null and the next line
        // throws NullPointerException.
        ArticleModel1 articleModel1 = (ArticleModel1) getIntent().getSerializableExtra("model");
        topbar.setTitle(articleModel1.name);
        // The url field is shown as plain text in the content view.
        content.setText(articleModel1.url);

        Glide.with(this).load(articleModel1.img).into(img);
        topbar.addLeftImageButton(R.mipmap.back_white_icon,
                R.id.topbar_right_btn).setOnClickListener(v ->
                onBackClicked(v));

        showBannerAd(bannerView, bannerView2);
    }

    private void onBackClicked(View v) {
        finish();
    }

}
