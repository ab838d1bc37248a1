/*
 * Shows an article in a web view. The "lianjie" extra is decoded with ClipboardUtil.decode, parsed
 * as HTML on a worker thread, adjusted and loaded into the web view. The "mingzi" extra becomes
 * the title, and two banner slots get ads.
 */
package jiao.san.shi.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jiao.san.shi.ad.AdActivityBase;
import jiao.san.shi.util.ClipboardUtil;
import jiao.san.shi.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import teacher.xiie.haobs.R;

public class ArticleDetailActivity extends AdActivityBase {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.bannerView2)
    ViewGroup bannerView2;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }


    @Override
    protected void init() {

        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String mingzi = getIntent().getStringExtra("mingzi");
        String lianjie = getIntent().getStringExtra("lianjie");
        // Loading is asynchronous, so the title below is set while parsing still runs.
        loadArticle(ClipboardUtil.decode(lianjie));

        topBar.setTitle(mingzi);

        showBannerAd(bannerView, bannerView2);
    }

    /**
     * 加载文章内容
     */
    private void loadArticle(final String url) {
        showProgress("加载中...");
        // Parsing runs off the main thread, and the progress dialog stays up until the posted
        // runnable dismisses it.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Jsoup.parse(String) treats its argument as HTML markup, so the decoded extra
                // must be the article markup itself, not an address to fetch.
                final Document doc = Jsoup.parse(url);
                Elements images = doc.getElementsByTag("img");
                for (Element item : images) {
                    // Inline styles are dropped and the width set to 100% so images scale to the
                    // web view's width.
                    item.removeAttr("style");
                    item.attr("width", "100%");
                    item.attr("height", "auto");
                }

                Elements links = doc.getElementsByTag("a");
                for (Element item : links) {
                    // Removing href keeps the link text but makes taps go nowhere.
                    item.removeAttr("href");
                }
                final String html = doc.html();
                // Views may only be touched on the main thread, so the result is posted through
                // topBar.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        // With a null base URL, relative image or link paths in the markup have no
                        // site to resolve against.
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }


}
