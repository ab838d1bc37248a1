/*
 * Acts as a splash screen that decides, before the main screen opens, whether ads run and whether
 * a splash ad is shown. initViews resets shared ad timing state and fetches one remote config
 * entry, either by AdConfig's key or by package name. Both fetches write their results into static
 * AdConfig and AdActivityBase fields. After its retries, each fetch calls scheduleAdInit, which
 * waits 500 ms and runs initAdSdk. That method skips ads, initialises the ad SDK, or loads a
 * splash ad into mSplashContainer. Skipping, failures and closing the ad all end in doNext, which
 * opens MainActivity and finishes this screen.
 */
package jiao.san.shi.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import jiao.san.shi.MainActivity;
import jiao.san.shi.ad.AdActivityBase;
import jiao.san.shi.ad.AdConfig;
import jiao.san.shi.ad.AdSizeUtil;
import jiao.san.shi.ad.TtAdManager;
import jiao.san.shi.base.BaseActivity;
import jiao.san.shi.entity.AdConfigModel;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.RxHttp;

import teacher.xiie.haobs.R;

public class LauncherActivity extends BaseActivity {

    /**
     * Attempt counter shared by both fetches. It starts at 1, and each error adds one and retries
     * until it passes 2, so a fetch is tried three times before scheduleAdInit is called anyway.
     */
    private int retryCount = 1;
    /**
     * Set by LauncherActivity_ViewBinding; the rendered splash ad view is attached to it.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }
    @Override
    protected void initViews() {
        // When the launching intent only brings an existing task to the front, this screen closes
        // at once instead of running the splash flow again on top of it.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Static ad state shared across screens is reset, so this launch starts with zero show and
        // close times and the first-entry flag set.
        AdActivityBase.lastAdShowTime = 0;
        AdActivityBase.lastAdCloseTime = 0;
        AdActivityBase.isFirstEnter = true;

        // The key-based fetch runs only when a config key other than "1" exists and a splash code
        // id is set; otherwise the package-name fetch is used.
        if (!"1".equals(AdConfig.getConfigKey()) && !TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            fetchAdConfig();
        }else{
            fetchAppConfig();
        }
    }

    /**
     * 按包名查询配置
     */
    private void fetchAppConfig() {
        // Both fetches call the same endpoint and differ in the key sent and in which reply fields
        // they read.
        RxHttp request = RxHttp.get("api/queryConfigByKey");
        request.add("key", "teacher.xiie.haobs");
        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle.
        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel configModel) {
                        // Only a 200 code with a non-null obj map updates names, mode, interval
                        // and splash choice. In the other cases only adClosed is set, from
                        // closeAd.
                        if (configModel.getCode() == 200) {
                            Map<String, String> config = configModel.getObj();
                            if (config != null) {
                                AdConfig.setAppName(config.get("appName"));
                                AdConfig.setHuawei(config.get("huawei"));
                                AdConfig.setVivo(config.get("vivo"));
                                AdConfig.setXiaomi(config.get("xiaomi"));
                                AdConfig.setOppo(config.get("oppo"));
                                AdConfig.setThree(config.get("three"));

                                // 关闭广告
                                if (configModel.getCloseAd() == 1) {
                                    // In this branch adClosed can only become true, never false.
                                    AdConfig.adClosed = true;
                                }
                                // The vacation value is the default mode. An adMode entry of "1"
                                // to "5" overrides it, and any other value or a missing entry
                                // keeps the vacation value.
                                AdConfig.adMode = configModel.getVacation();
                                // 广告展示模式
                                String adModeStr = config.get("adMode");
                                if ("1".equals(adModeStr)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(adModeStr)) {
                                    AdConfig.adMode = 2;
                                } else if ("3".equals(adModeStr)) {
                                    AdConfig.adMode = 3;
                                } else if ("4".equals(adModeStr)) {
                                    AdConfig.adMode = 4;
                                } else if ("5".equals(adModeStr)) {
                                    AdConfig.adMode = 5;
                                }
                                // 广告展示间隔
                                String adDelay = config.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        // Converts minutes to milliseconds: "3" gives 3 * 60 *
                                        // 1000 = 180000. A non-numeric value is caught and the
                                        // previous interval stays. The product is int arithmetic,
                                        // so inputs above 35791 minutes wrap around.
                                        AdActivityBase.adIntervalMillis = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The splash ad is on when there is no "zol" entry and the mode is
                                // not 3, or whenever the channel is disabled. For example, an
                                // empty "zol" with mode 3 on an enabled channel turns it off.
                                if ((TextUtils.isEmpty(config.get("zol"))
                                        && AdConfig.adMode != 3)
                                        || !AdConfig.isChannelEnabled()) {
                                    AdConfig.showSplashAd = true;// 显示开屏广告
                                } else {
                                    AdConfig.showSplashAd = false;
                                }

                            } else {
                                // Here adClosed is assigned outright, so a closeAd other than 1
                                // sets it back to false.
                                AdConfig.adClosed = configModel.getCloseAd() == 1;// 关闭广告
                            }
                        } else {
                            AdConfig.adClosed = configModel.getCloseAd() == 1;// 关闭广告
                        }
                        // Reached on every response that arrives, whatever its code.
                        scheduleAdInit();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // retryCount values 1 and 2 lead to another attempt; at 3 the flow moves
                        // on with whatever AdConfig already holds.
                        if (retryCount > 2) {
                            scheduleAdInit();
                        } else {
                            retryCount++;
                            fetchAppConfig();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取广告配置渠道信息
     */
    private void fetchAdConfig() {
        RxHttp request = RxHttp.get("api/queryConfigByKey");
        request.add("key", AdConfig.getConfigKey());
        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel configModel) {
                        // Unlike fetchAppConfig, this path never calls the app name or per-store
                        // setters; it only decides closing, mode, interval and splash.
                        if (configModel.getCode() == 200) {
                            Map<String, String> config = configModel.getObj();
                            if (config != null) {
                                // The channel string resource is used as the key into the map. Ads
                                // close only when status is "0" and that key's value is "1.4",
                                // compared ignoring case.
                                if ("0".equals(config.get("status"))
                                        && "1.4".equalsIgnoreCase(config.get(getString(R.string.channel)))){      // 渠道为1.4
                                    AdConfig.adClosed = true;// 关闭广告
                                }

                                // 关闭广告
                                if (configModel.getCloseAd() == 1) {
                                    AdConfig.adClosed = true;
                                }
                                // 节假日
                                AdConfig.adMode = configModel.getVacation();
                                // 广告展示模式
                                String adModeStr = config.get("adMode");
                                // Same mode override as in fetchAppConfig: only "1" to "5" replace
                                // the vacation value.
                                if ("1".equals(adModeStr)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(adModeStr)) {
                                    AdConfig.adMode = 2;
                                } else if ("3".equals(adModeStr)) {
                                    AdConfig.adMode = 3;
                                } else if ("4".equals(adModeStr)) {
                                    AdConfig.adMode = 4;
                                } else if ("5".equals(adModeStr)) {
                                    AdConfig.adMode = 5;
                                }
                                // 广告展示间隔
                                String adDelay = config.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        // Same minutes-to-milliseconds conversion as in
                                        // fetchAppConfig, with the same fallback on a bad number.
                                        AdActivityBase.adIntervalMillis = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if ((TextUtils.isEmpty(config.get("zol"))
                                        && AdConfig.adMode != 3)
                                        || !AdConfig.isChannelEnabled()) {
                                    AdConfig.showSplashAd = true;// 显示开屏广告
                                } else {
                                    AdConfig.showSplashAd = false;
                                }

                            } else {
                                AdConfig.adClosed = configModel.getCloseAd() == 1; // 关闭广告
                            }
                        } else {
                            AdConfig.adClosed = configModel.getCloseAd() == 1; // 关闭广告
                        }
                        scheduleAdInit();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same retry rule as in fetchAppConfig, sharing the same retryCount.
                        if (retryCount > 2) {
                            scheduleAdInit();
                        } else {
                            retryCount++;
                            fetchAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 初始化 友盟统计
     */
    private void initUmengAnalytics() {
        // Passes the channel string resource as the analytics channel; this runs only on the
        // ads-enabled path of initAdSdk.
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化广告sdk
     */
    private void initAdSdk() {
        // With ads closed, neither the ad SDK nor analytics is initialised, and the app goes
        // straight to MainActivity.
        if (AdConfig.adClosed) {
            doNext();
            return;
        }
        // 广告初始化
        initUmengAnalytics();
        Log.i("广告TAG", "开始初始化");
        // Navigation from the init callback is posted through runOnUiThread. When the SDK is
        // already initialised, the same splash-or-skip decision runs directly on this thread.
        if (!TTAdSdk.isInitSuccess()) {
            // 调用穿山甲初始化
            TtAdManager.init(new TTAdSdk.InitCallback() {
                @Override
                public void fail(int code, String message) {
                    Log.i("广告TAG", "初始化失败");
                    // Setting the static flag means anything that later reads AdConfig.adClosed
                    // treats ads as off.
                    AdConfig.adClosed = true; //关闭广告
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            doNext();
                        }
                    });
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    if (AdConfig.showSplashAd) { // 显示开屏广告
                        loadSplashAd();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                doNext();
                            }
                        });
                    }
                }
            });
        } else {
            Log.i("广告TAG", "初始化成功1");
            if (AdConfig.showSplashAd) { // 显示开屏广告
                loadSplashAd();
            } else {
                doNext();
            }
        }
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        // Pixel image size and express view size both come from AdSizeUtil, and the express height
        // is derived from the image height.
        int mWidth = AdSizeUtil.getImageWidth(this);
        // 高
        int mHeight = AdSizeUtil.getImageHeight(this);
        //step3:创建开屏广告请求参数AdSlot,具体参数含义参考文档
        float expressViewWidth = AdSizeUtil.getExpressWidth(this);
        float expressViewHeight = AdSizeUtil.getExpressHeight(this, mHeight);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(mWidth, mHeight)
                .build();
        //step4:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        TtAdManager.getAdManager().createAdNative(this)
                .loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                    @Override
                    public void onSplashLoadSuccess() {
                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError csjAdError) {
                        // Load failure, render failure and the ad closing all call doNext, so each
                        // of these endings reaches the main screen.
                        doNext();
                    }

                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                        //获取SplashView
                        if (csjSplashAd == null) {
                            return;
                        }
                        // The container becomes visible only once a rendered ad exists, and then
                        // the ad view is placed in it.
                        mSplashContainer.setVisibility(View.VISIBLE);
                        csjSplashAd.showSplashView(mSplashContainer);
                        //设置SplashView的交互监听器
                        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                            @Override
                            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                                Log.d("广告TAG", "onAdClicked");
                            }

                            @Override
                            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                                doNext();
                            }

                            @Override
                            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                                Log.d("广告TAG", "onAdShow");
                            }
                        });
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                        doNext();
                    }
                }, 3500); //开屏广告超时时间
    }

    /**
     * Opens MainActivity, empties the splash container of the ad view, then finishes this screen.
     * mSplashContainer is null-checked because only view binding assigns it.
     */
    private void doNext() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    // 延迟500毫秒初始化广告
    private void scheduleAdInit() {
        // Without a splash code id no ad can be requested, so ads are marked closed and initAdSdk
        // goes straight to doNext.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adClosed = true;
        }
        // new Handler() binds to the calling thread's Looper. Both callers are observer callbacks
        // delivered on the main thread through RxLife.toMain, and initAdSdk runs after a 500 ms
        // delay.
        new Handler().postDelayed(() -> initAdSdk(), 500L);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 after finishing removes the transition animation when this screen closes.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar removal and fullscreen flags are applied before super.onCreate, since
        // requestWindowFeature must come before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
