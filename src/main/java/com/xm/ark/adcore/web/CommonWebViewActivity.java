/*
 * Hosts an H5 page in a pull-to-refresh WebView and configures it from Intent extras read in
 * onCreate. onCreate styles the bars, registers the JS bridge objects and the WebView clients,
 * then calls loadPage. loadPage resets the load flags, arms a 30-second timeout and loads the URL
 * by POST or by GET with headers. The page calls back through the IBaseWebViewContainer methods to
 * close, reload, set menu buttons or show reward and tip views, and EventBus events on the main
 * thread reload the page after login or pass messages into it. File-chooser callbacks wait in
 * fields until onActivityResult answers them with an image URI or null, and onDestroy releases the
 * WebView, bridge, handler callbacks and EventBus registration.
 */
package com.xm.ark.adcore.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.ad.view.CommonErrorView;
import com.xm.ark.adcore.ad.view.CommonPageLoading;
import com.xm.ark.adcore.ad.view.CommonPullToRefreshWebView;
import com.xm.ark.adcore.ad.view.IconImageView;
import com.xm.ark.adcore.ad.view.ObservableWebView;
import com.xm.ark.adcore.ad.view.WebTaskView;
import com.xm.ark.adcore.ad.adsources.hudong_ad.data.HudongAdLoader;
import com.xm.ark.adcore.base.views.DayRewardExitTipDialog;
import com.xm.ark.adcore.base.views.DayRewardFloatView;
import com.xm.ark.adcore.core.AdCoreSdk;
import com.xm.ark.adcore.utils.common.ActivityHelper;
import com.xm.ark.adcore.utils.common.ThreadTaskRunner;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.adcore.utils.graphics.ImageFileUtils;
import com.xm.ark.adcore.web.actionbarbutton.data.ActionBarButtonList;
import com.xm.ark.adcore.web.actionbarbutton.view.ActionBarButtonController;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.common.BaseWebInterface;
import com.xm.ark.base.common.EventBusUtil;
import com.xm.ark.base.common.IBaseWebViewContainer;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.standard.ActivityStateHelper;
import com.xm.ark.utils.StatusBarUtil;
import com.xm.ark.widget.CommonActionBar;
import com.solvotor.shortvideo.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.SdkConfigLoader;
import unnamed.UserIdChangeEvent;
import unnamed.WebInterfaceRegistry;
import unnamed.WebMessage;
import unnamed.WebMessageEvent;
import unnamed.WebNotifyEvent;
import unnamed.WebTaskSwitch;

/**
 * 通用H5页面
 */
public class CommonWebViewActivity extends BaseActivity implements IBaseWebViewContainer, BaseWebChromeClient.WebViewCallbacks {
    /**
     * Public constant of zero; the chooser results handled in onActivityResult use the literal
     * request codes 10000 and 10001, not this value.
     */
    public static final int requestCodeBase = 0;
    /**
     * Single-URI chooser callback stored by openFileChooser; onActivityResult answers it once with
     * a URI or null and then clears it.
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * Multi-URI chooser callback stored by onShowFileChooser; it is answered with a one-element
     * array or null and then cleared.
     */
    private ValueCallback<Uri[]> filePathCallbackArray;
    /**
     * Wrapper whose refreshable view is cast to ObservableWebView and kept in webView;
     * pull-to-refresh stays off until the page enables it.
     */
    private CommonPullToRefreshWebView pullToRefreshView;
    /**
     * Set to null by onDestroy and onDetachedFromWindow, which is why most event handlers check it
     * for null before use.
     */
    ObservableWebView webView;
    protected String url;
    protected String extraParams;
    /**
     * When true and the page finished loading without error, back presses run a script in the page
     * instead of navigating or finishing.
     */
    protected boolean backPressEnabled;
    protected boolean fullScreen;
    protected boolean postRequest;
    protected boolean reloadWhenLogin;
    /**
     * When true, back presses step through the WebView history before the activity finishes.
     */
    protected boolean canGoBackInWeb;
    protected CommonActionBar actionBar;
    private CommonErrorView errorView;
    private CommonPageLoading loadingPage;
    protected boolean showTitleBar;
    protected boolean showGuideBar;
    private View webviewGuideBar;
    private ImageView outerCloseButton;
    private ImageView outerBackButton;
    TextView outerTitle;
    protected String pageTitle;
    protected String backTip;
    private View.OnClickListener backClickListener;
    private View.OnClickListener outerCloseListener;
    ProgressBar progressBar;
    /**
     * Bound to the main looper in onCreate and set to null in onDestroy; the scheduling code skips
     * posting once it is null.
     */
    Handler handler;
    /**
     * Posted 30 seconds after each loadPage call; loadPage removes any earlier post first, so only
     * one timeout is pending.
     */
    Runnable timeoutRunnable;
    boolean timeoutFlag = false;
    /**
     * Posted 300 ms after progress reaches 100; a later progress value below 100 cancels it.
     */
    private Runnable hideLoadingRunnable;
    final boolean debugMode = AdCoreSdk.isDebugMode();
    final String simpleName = getClass().getSimpleName();
    private ActivityHelper activityHelper;
    protected String extraText;
    private ViewGroup bannerContainer;
    private IconImageView menuImage;
    private View closeTipView;
    private View energyTipView;

    private ViewGroup nativeAdGroup;
    private HudongAdLoader hudongAdLoader;

    protected int styleMode;

    /**
     * When true, onPause and onResume each run a script in the page.
     */
    protected boolean resumeOnPause;

    private DayRewardFloatView dayRewardFloatView;

    WebTaskView webTaskView;

    protected String injectClassName;

    SceneSdkBaseWebInterface webInterface;

    /**
     * 错误页面
     */
    boolean pageLoadFailed = false;
    /**
     * 是否页面加载结束
     */
    boolean pageFinished = false;

    /**
     * 是否在加载H5的时候添加phead请求参数
     */
    protected boolean addPheadParams = true;
    /**
     * Read from an extra; the task view is inflated only if this is true and WebTaskSwitch is not
     * closed.
     */
    private boolean useTaskView = false;
    /**
     * The first call to showTaskViewIfNeeded only sets this flag; each later call refreshes the
     * task.
     */
    private boolean taskViewShown = false;
    /**
     * 是否开始过加载
     */
    boolean loadStarted = false;
    /**
     * 是否打开webmessage
     */
    private boolean webMessageEnabled = true;

    /**
     * Built in onCreate from the entrance and source strings of the Intent extras, with decoded
     * defaults when they are missing.
     */
    private SceneAdPath adPath;
    /**
     * Replaced by an Intent extra in onCreate; a missing or unparsable value makes
     * Color.parseColor throw, and a fallback color is used instead.
     */
    private String actionBarBgColor = StringDecoder.decode("");
    private String titleColor = StringDecoder.decode("");
    private boolean statusBarOpaque = true;
    /**
     * Chooses the dark or the light back icon for the action bar.
     */
    private boolean darkBackIcon = true;

    private ActionBarButtonController actionBarButtonController;

    /**
     * elapsedRealtime of the previous scroll callback; it starts at 0, so the first scroll gives a
     * large gap and adds no progress.
     */
    private long lastScrollTime = 0;

    @Override
    public void onBackPressed() {
        // Back handling has three cases: the loaded page handles the press through a script, the
        // WebView steps back in its history, or the default finishes the activity.
        if (backPressEnabled && webView != null && pageFinished && !pageLoadFailed) {
            WebViewHelper.loadJavascript(webView, StringDecoder.decode(""));
        } else if (canGoBackInWeb && webView.canGoBack()) {
            webView.goBack();
            updateBackButton();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the outer close button only while WebView history exists, so the guide bar offers a
     * direct exit from deeper pages.
     */
    final void updateBackButton() {
        if (webView == null) {
            return;
        }
        if (webView.canGoBack()) {
            outerCloseButton.setVisibility(View.VISIBLE);
        } else {
            outerCloseButton.setVisibility(View.GONE);
        }
    }

    /**
     * 重新加载H5：加载失败时重新加载页面，否则通知H5
     */
    final void reloadWebPage() {
        if (webView != null) {
            // After a failed load there is no page to notify, so the whole page is loaded again;
            // otherwise the live page is told to reload through a script.
            if (pageLoadFailed) {
                loadPage();
            } else {
                WebViewHelper.loadJavascript(webView,
                        StringDecoder.decode("")
                );

            }
        }
    }

    final void showErrorView() {
        StringDecoder.decode("");
        ViewUtils.show(errorView);
    }

    final void showTaskViewIfNeeded() {
        // Does nothing unless task view use was requested and the view was inflated in onCreate.
        if (!useTaskView || webTaskView == null) {
            return;
        }

        if (taskViewShown) {
            webTaskView.refreshTask();
        }

        taskViewShown = true;
    }

    /**
     * 设置加载进度条
     *
     * @param progress 进度
     */
    final void setLoadProgress(int progress) {
        // At 60 the bar is shown and any pending hide is cancelled. At 100 the hide runnable is
        // posted 300 ms later, so a full bar stays visible briefly before it goes.
        progressBar.setProgress(progress);
        if (progress >= 100) {
            if (handler != null && hideLoadingRunnable != null) {
                handler.postDelayed(hideLoadingRunnable, 300);
            }
        } else {
            if (handler != null && timeoutRunnable != null) {
                // Cancels a hide that an earlier 100 may have posted, so a new load in progress
                // keeps its bar.
                handler.removeCallbacks(hideLoadingRunnable);
            }
            ViewUtils.show(progressBar);
        }
    }

    final void showActionBar() {
        StringDecoder.decode("");
        ViewUtils.show(actionBar);
    }

    final void showWebView() {
        StringDecoder.decode("");
        ViewUtils.show(webView);
    }

    /**
     * 清除文件回调
     */
    final void clearFileCallbacks() {
        // Answering both pending callbacks with null tells the WebView that the chooser ended with
        // no file. Exceptions thrown by the callbacks are swallowed.
        try {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            if (filePathCallbackArray != null) {
                filePathCallbackArray.onReceiveValue(null);
            }
        } catch (Exception ignored) {
        }
    }

    final void hideWebView() {
        StringDecoder.decode("");
        ViewUtils.hide(webView);
    }

    final void showGuideBar() {
        StringDecoder.decode("");
        ViewUtils.show(webviewGuideBar);
    }

    public void hideGuideBar() {
        StringDecoder.decode("");
        ViewUtils.hide(webviewGuideBar);
    }

    final void hideErrorView() {
        StringDecoder.decode("");
        ViewUtils.hide(errorView);
    }

    final void hideActionBar() {
        StringDecoder.decode("");
        ViewUtils.hide(actionBar);
    }

    @Override
    public void close() {
        // The page-facing close call goes through finish, so the interactive ad loader is also
        // closed.
        finish();
    }

    @Override
    public void enableOnBackPressed(boolean enabled) {
        this.backPressEnabled = enabled;
    }

    @Override
    public void enableOnResumeOnPause(boolean enabled) {
        this.resumeOnPause = enabled;
    }

    @Override
    public void enablePullToRefresh(boolean enabled) {
        if (pullToRefreshView != null) {
            pullToRefreshView.setPullToRefreshEnabled(enabled);
        }
    }

    @Override
    public void enableReloadWhenLogin(boolean enabled) {
        this.reloadWhenLogin = enabled;
    }

    @Override
    public void finish() {
        // The interactive ad loader is closed after the activity begins finishing; onDestroy later
        // drops the reference.
        super.finish();

        // 关闭互动广告
        if (hudongAdLoader != null) {
            hudongAdLoader.close();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    @Override
    public ViewGroup getNativeAdGroup() {
        return nativeAdGroup;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUserIdChangeEvent(UserIdChangeEvent event) {
        // Events that arrive after the WebView is released are ignored.
        if (event == null || webView == null) {

            return;
        }
        // An event with what 1 triggers a full reload, but only if the page enabled it through
        // enableReloadWhenLogin.
        if (event.getWhat() == 1) {
            if (reloadWhenLogin) {
                loadPage();
            }
        }
    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void hideLoadingPage() {
        StringDecoder.decode("");
        ViewUtils.hide(loadingPage);
    }

    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Adds five times the gap between consecutive scroll callbacks when the gap is at most 100
        // ms. Callbacks 40 ms apart add 200, while a 2-second pause adds nothing and only resets
        // the timestamp.
        long scrollTime = SystemClock.elapsedRealtime();
        long deltaTime = scrollTime - lastScrollTime;
        if (deltaTime <= 100) {
            // webTaskView is not null-checked here because this callback is registered only after
            // the task view is inflated in onCreate.
            webTaskView.addProgressTime(5 * deltaTime);
        }
        lastScrollTime = scrollTime;
    }

    public void onWebContentClick(int type) {
        // Each content click adds a fixed 500 to the task view's progress time.
        webTaskView.addProgressTime(500L);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        // Only stores the callback; no chooser is started from here.
        this.filePathCallback = uploadMsg;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 10000 takes the image from the returned data URI, and 10001 looks for a file
        // under external storage. Both are handled on a worker thread because decoding and
        // compressing the image is slow.
        if ((requestCode == 10000 || requestCode == 10001) && resultCode == Activity.RESULT_OK) {

            // 在子线程获取和压缩图片
            ThreadUtils.runInGlobalWorkThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String filePath = null;

                        if (requestCode == 10000) {
                            if (data.getData() != null) {
                                filePath = ImageFileUtils.getFilePath(getApplicationContext(), data.getData());
                            }
                        } else {
                            File file = new File(new StringBuilder()
                                    .append(Environment.getExternalStorageDirectory())
                                    .append((String) null)
                                    .toString());
                            if (file.exists() && file.isFile()) {
                                filePath = file.getPath();
                            }
                        }

                        Uri uri = null;
                        if (filePath != null) {
                            // The image is decoded with sampling bounded to 1280 by 1280,
                            // compressed to JPEG at quality 80, and inserted into MediaStore under
                            // a name suffixed with the current time. The returned content URI
                            // string is parsed, and a null insert result leaves uri null.
                            Bitmap bitmap = ImageFileUtils.decodeSampledBitmap(filePath, 1280, 1280);
                            if (bitmap != null) {
                                ByteArrayOutputStream os = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
                                String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,
                                        StringDecoder.decode("") + System.currentTimeMillis(), null);
                                uri = inserted == null ? null : Uri.parse(inserted);
                            }
                        }

                        // A result with no pending callback is dropped. A null uri answers both
                        // callbacks with null. Otherwise the single-URI callback takes precedence
                        // and the array callback gets a one-element array; each answered callback
                        // is cleared so it is not answered twice.
                        if (filePathCallback == null && filePathCallbackArray == null) {
                            return;
                        } else if (uri == null) {
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(null);
                                filePathCallback = null;
                            }
                            if (filePathCallbackArray != null) {
                                filePathCallbackArray.onReceiveValue(null);
                                filePathCallbackArray = null;
                            }
                        } else {
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(uri);
                                filePathCallback = null;
                            } else {
                                filePathCallbackArray.onReceiveValue(new Uri[]{uri});
                                filePathCallbackArray = null;
                            }
                        }
                    } catch (Exception ignore) {
                    }
                }
            });

        } else if (resultCode == Activity.RESULT_CANCELED) {
            try {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                if (filePathCallbackArray != null) {
                    filePathCallbackArray.onReceiveValue(null);
                    filePathCallbackArray = null;
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 解析参数
        Intent intent = getIntent();
        // Every extra is read with an explicit default, so a missing key keeps the default: title
        // bar shown, phead headers added, GET request, and most features off.
        styleMode = intent.getIntExtra(StringDecoder.decode(""), 0);
        pageTitle = intent.getStringExtra(StringDecoder.decode(""));
        url = intent.getStringExtra(StringDecoder.decode(""));
        addPheadParams = intent.getBooleanExtra(StringDecoder.decode(""), true);
        postRequest = intent.getBooleanExtra(StringDecoder.decode(""), false);
        showGuideBar = intent.getBooleanExtra(StringDecoder.decode(""), false);
        backTip = intent.getStringExtra(StringDecoder.decode(""));
        backPressEnabled = intent.getBooleanExtra(StringDecoder.decode(""),
                false);
        resumeOnPause = intent.getBooleanExtra(
                StringDecoder.decode(""), false);
        fullScreen = intent.getBooleanExtra(StringDecoder.decode(""),
                false);
        showTitleBar = intent.getBooleanExtra(StringDecoder.decode(""),
                true);
        extraParams = intent.getStringExtra(StringDecoder.decode(""));
        canGoBackInWeb = intent.getBooleanExtra(
                StringDecoder.decode(""), false);
        intent.getStringExtra(StringDecoder.decode(""));
        extraText = intent.getStringExtra(StringDecoder.decode(""));
        injectClassName = intent.getStringExtra(StringDecoder.decode(""));
        useTaskView = intent.getBooleanExtra(StringDecoder.decode(""), false);

        actionBarBgColor = intent.getStringExtra(StringDecoder.decode(""));
        titleColor = intent.getStringExtra(StringDecoder.decode(""));
        darkBackIcon = intent.getBooleanExtra(StringDecoder.decode(""), true);
        statusBarOpaque = intent.getBooleanExtra(StringDecoder.decode(""), true);

        // The entrance and source strings are read from the extras bundle with decoded defaults,
        // so adPath is always created even without extras.
        adPath = new SceneAdPath();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String activityEntrance = bundle.getString(StringDecoder.decode(""), StringDecoder.decode(""));
            String activitySource = bundle.getString(StringDecoder.decode(""), StringDecoder.decode(""));
            adPath.setActivityEntrance(activityEntrance);
            adPath.setActivitySource(activitySource);
        }

        // 注册EventBus，接收登录事件
        EventBusUtil.register(this);

        // The window feature must be requested before setContentView, so full-screen flags are
        // applied first.
        if (fullScreen) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The status bar becomes translucent only when the opaque extra is false.
        StatusBarUtil.setTranslate(this, !statusBarOpaque);
        setContentView(R.layout.scenesdk_web_activity_common_webview_fix);
        // Style mode 1 removes the fake status strip, and further down also makes the WebView and
        // its wrapper transparent.
        if (styleMode == 1) {
            findViewById(R.id.common_webview_fade_status).setVisibility(View.GONE);
        }
        activityHelper = new ActivityHelper(this);
        handler = new Handler(Looper.getMainLooper());
        timeoutRunnable = new LoadTimeoutRunnable(this);
        hideLoadingRunnable = new HideProgressRunnable(this);
        actionBar = findViewById(R.id.actionbar);
        int bgColor, titleColor;
        View fadeStatusBar = findViewById(R.id.common_webview_fade_status);
        // The action bar and the fake status strip share one background color, which falls back to
        // a fixed color if the extra is null or malformed.
        try {
            bgColor = Color.parseColor(actionBarBgColor);
        } catch (Exception e) {
            bgColor = Color.parseColor(StringDecoder.decode(""));
        }
        actionBar.setBackgroundColor(bgColor);
        fadeStatusBar.setBackgroundColor(bgColor);
        StatusBarUtil.setFadeStatusBarHeight(getApplicationContext(), fadeStatusBar);

        actionBar.setTitle(pageTitle);
        try {
            titleColor = Color.parseColor(this.titleColor);
        } catch (Exception e) {
            titleColor = Color.parseColor(StringDecoder.decode(""));
        }
        actionBar.getTitle().setTextColor(titleColor);
        actionBar.getMenu().setTextColor(titleColor);
        actionBar.getBackButton().setImageResource(darkBackIcon ? R.mipmap.icon_common_back_black : R.mipmap.icon_common_back_white);
        actionBar.getTitle().setOnLongClickListener(new TitleLongClickListener(this));
        // Uses the same page-handoff test as onBackPressed but otherwise finishes directly,
        // without stepping back through WebView history.
        actionBar.setBackButtonOnClickListener(v -> {

            if (backPressEnabled && webView != null && pageFinished && !pageLoadFailed) {
                WebViewHelper.loadJavascript(webView,
                        StringDecoder.decode(""));
            } else {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // The guide bar's back button goes through onBackPressed, so it can step through history;
        // its close button always finishes.
        backClickListener = v -> {
            onBackPressed();
        };
        outerCloseListener = v -> {
            close();
        };

        webviewGuideBar = findViewById(R.id.webview_guide_bar);
        outerTitle = findViewById(R.id.outter_webview_title);
        outerTitle.setText(pageTitle);
        outerBackButton = findViewById(R.id.outter_webview_back_bt);
        outerBackButton.setOnClickListener(backClickListener);
        outerCloseButton = findViewById(R.id.outter_webview_close_bt);
        outerCloseButton.setOnClickListener(outerCloseListener);

        menuImage = findViewById(R.id.menu_img);
        menuImage.setOnClickListener(new ReloadClickListener(this));

        // A non-empty title forces the title bar on, even when the extra asked for it hidden.
        if (!TextUtils.isEmpty(pageTitle)) {
            showTitleBar = true;
        }
        // In full screen both bars and the status strip are hidden. Otherwise the action bar
        // appears only when the title bar is wanted and the guide bar is not, so the two bars are
        // never shown together.
        if (fullScreen) {
            hideActionBar();
            hideGuideBar();
            findViewById(R.id.common_webview_fade_status).setVisibility(View.GONE);
        } else {
            if (showTitleBar && !showGuideBar) {
                showActionBar();
            } else {
                hideActionBar();
            }
            if (showGuideBar) {
                showGuideBar();
            } else {
                hideGuideBar();
            }
        }
        errorView = findViewById(R.id.no_data_view);
        errorView.setRefrshBtClickListner(new ReloadClickListener(this));
        loadingPage = findViewById(R.id.page_loading);
        pullToRefreshView = findViewById(R.id.webView);
        // Pull-to-refresh starts disabled; the page can turn it on through enablePullToRefresh.
        enablePullToRefresh(false);

        pullToRefreshView.setOnRefreshListener(new WebRefreshListener(this));

        // 处理H5
        this.webView = (ObservableWebView) pullToRefreshView.getRefreshableView();
        if (styleMode == 1) {
            pullToRefreshView.setBackgroundColor(Color.TRANSPARENT);
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.getBackground().setAlpha(0);
        }
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // dsbridge对H5的支持
        if (this.webView != null) {
            // Bridges are registered in order: the main interface, then an optional class named by
            // an extra and built with its no-arg constructor, then an optional registry class
            // built with a (Context, WebView, container) constructor under the registry-supplied
            // name. A failure in either optional step is swallowed and the page still loads.
            webInterface = new SceneSdkBaseWebInterface(this, this.webView, this);
            this.webView.setJavascriptInterface(webInterface);

            // 添加自定义约定的JS接口类
            if (!TextUtils.isEmpty(injectClassName)) {
                try {
                    Class<?> cls = Class.forName(injectClassName);
                    Object jsInterface = cls.newInstance();
                    this.webView.addJavascriptInterface(jsInterface);
                } catch (Exception e) {
                    StringDecoder.decode("");
                }
            }

            // 添加通用JS接口
            Pair pair = WebInterfaceRegistry.getInstance().getExtraWebInterface();
            if (pair != null && pair.second != null && pair.first != null) {
                try {
                    Class cls = (Class) pair.second;
                    Constructor constructor = cls.getDeclaredConstructor(Context.class, WebView.class, IBaseWebViewContainer.class);
                    BaseWebInterface interfaceBase = (BaseWebInterface) constructor.newInstance(this, this.webView, this);
                    this.webView.addJavascriptInterface(interfaceBase, (String) pair.first);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // WebView settings are applied before the chrome client, view client and download listener
        // are attached.
        WebViewHelper.initWebViewSettings(getApplicationContext(), webView, debugMode);
        SceneWebChromeClient chromeClient = new SceneWebChromeClient(this, this);
        this.webView.setWebChromeClient(chromeClient);

        this.webView.setWebViewClient(new SceneWebViewClient(this));

        // 监听文件下载
        webView.setDownloadListener(new WebDownloadListener(this));

        progressBar = findViewById(R.id.common_webview_progressBar);

        // 横幅广告
        bannerContainer = findViewById(R.id.fl_ad_container);
        nativeAdGroup = findViewById(R.id.native_ad_group);

        // The task view is inflated from its ViewStub once, and the scroll and click listeners
        // that feed onScrollChanged and onWebContentClick are registered at the same time.
        if (useTaskView && !WebTaskSwitch.isClosed()) {
            if (webTaskView == null) {
                ViewStub taskViewStub = findViewById(R.id.scenesdk_web_activity_webview_task_view_viewstub);
                webTaskView = (WebTaskView) taskViewStub.inflate();

                webView.setOnScrollChangedCallback(new TaskScrollCallback(this));
                webView.setCustomOncliclListener(new WebContentClickListener(this));
            }

            webTaskView.setVisibility(View.VISIBLE);
            ThreadTaskRunner.execute(new LoadTaskViewRunnable(this));
        }

        // The first load starts only after the bridges and clients are in place, so early page
        // callbacks reach them.
        loadPage();

        SdkConfigLoader.getInstance(getApplicationContext()).requestConfig(StringDecoder.decode(""), new WebConfigCallback(this));

        // 初始化互动广告数据
        hudongAdLoader = WebInterfaceRegistry.getInstance().getHudongAdLoader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 避免WebView引用引起的内存泄漏
        if (webView != null) {
            // The WebView is destroyed and set to null first, so late EventBus or back events fall
            // into the null guards.
            WebViewHelper.destroyWebView(webView);
            webView = null;
        }
        if (webInterface != null) {
            webInterface.destroy();
            webInterface = null;
        }
        if (loadingPage != null) {
            loadingPage.clearAnimation();
            loadingPage = null;
        }
        if (errorView != null) {
            errorView.setRefrshBtClickListner(null);
            errorView = null;
        }
        // Both runnables and all other pending messages are removed, and the handler is set to
        // null so later scheduling calls are skipped.
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
            handler.removeCallbacks(hideLoadingRunnable);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        timeoutRunnable = null;
        if (activityHelper != null) {
            activityHelper.release();
            activityHelper = null;
        }
        if (actionBarButtonController != null) {
            actionBarButtonController.release();
            actionBarButtonController = null;
        }
        if (hudongAdLoader != null) {
            hudongAdLoader = null;
        }

        // 取消EventBus的注册
        EventBusUtil.unregister(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // onDestroy may also release the WebView; whichever runs first destroys it and sets the
        // field to null, and the null check stops a second destroy.
        if (webView != null) {
            WebViewHelper.destroyWebView(webView);
            webView = null;
        }

        if (webTaskView != null) {
            webTaskView.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page is notified of pause only when it enabled resumeOnPause, either through the
        // extra or through enableOnResumeOnPause.
        if (resumeOnPause) {
            WebViewHelper.loadJavascript(webView, StringDecoder.decode(""));
        }
    }

    @Override
    public void onRefreshComplete() {
        if (pullToRefreshView != null) {
            pullToRefreshView.finishRefreshing();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.webInterface != null) {
            // Reports state 0 with this bridge's unique flag, so the shared state notification can
            // tell which page resumed.
            WebViewHelper.notifyWebState(0, this.webInterface.getUniqueFlag());
        }
        if (resumeOnPause) {
            WebViewHelper.loadJavascript(webView, StringDecoder.decode(""));
        }
    }

    /**
     * 接收消息通知JS事件
     *
     * @param event 通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebMessageEvent(WebMessageEvent event) {
        // Messages are dropped while another page holds message delivery (see onWebNotifyEvent) or
        // after the WebView is released.
        if (!webMessageEnabled || event == null || webView == null) {
            return;
        }
        // 通知消息
        if (event.getWhat() == 0) {
            // An event with what 0 is forwarded as a JS call built from the message content and
            // type.
            WebMessage value = event.getData();
            StringDecoder.decode("");
            value.getType();
            WebViewHelper.loadJavascript(webView, WebViewHelper.buildJsCall(StringDecoder.decode(""), value.getContent(), value.getType()));

        }
    }

    /**
     * 设置是否响应webview通知事件
     *
     * @param event 通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebNotifyEvent(WebNotifyEvent event) {
        if (event == null || webView == null) {
            return;
        }
        // 启动或关闭webmessage接收
        if (event.getWhat() == 0) {
            if (webInterface != null && event.getData() != null) {
                webMessageEnabled = webInterface.getUniqueFlag().equals(event.getData());
            } else {
                webMessageEnabled = true;
            }
            StringDecoder.decode("");
            StringDecoder.decode("");

        }
    }

    @Override
    public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback) {
        // The array callback is stored first. A permission request is made only when the URL
        // contains a fixed substring, and its granted or denied listener then handles the
        // callback; otherwise nothing is launched here.
        this.filePathCallbackArray = filePathCallback;
        if (url.contains(StringDecoder.decode(""))) {
            ActivityStateHelper.getInstance().requestPermission(CommonWebViewActivity.this,
                    StringDecoder.decode(""), new ChooserPermissionGrantedListener(CommonWebViewActivity.this), new ChooserPermissionDeniedListener(CommonWebViewActivity.this));

        }
    }

    /**
     * 加载H5
     */
    protected void loadPage() {
        // loadStarted is cleared even when the method returns early because the WebView or bridge
        // is missing.
        loadStarted = false;
        if (webView == null || webInterface == null) {
            return;
        }
        // Each load starts from a clean state: flags reset, loading page shown, any refresh ended
        // and the error view hidden.
        pageFinished = false;
        pageLoadFailed = false;
        showLoadingPage();
        onRefreshComplete();
        hideErrorView();
        if (!fullScreen && showTitleBar && !showGuideBar) {
            showActionBar();
        }

        // The timeout is removed before posting, so repeated loads keep one pending 30 000 ms
        // timeout.
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
            handler.postDelayed(timeoutRunnable, 30 * 1000);
        }
        try {
            // 组织加载H5的请求参数
            JSONObject params = new JSONObject();

            // 组织加载H5的请求头
            HashMap<String, String> headers = new HashMap<>();
            // The phead JSON gets one extra field, then goes into the params and, as a string,
            // into a header. The request header JSON is added to both in the same way.
            if (addPheadParams) {
                JSONObject phead = NetSeverUtils.getPheadJson(getApplicationContext());
                phead.put(StringDecoder.decode(""), AdCoreSdk.getLogoutUiStyle().toString());
                params.put(StringDecoder.decode(""), phead);
                headers.put(StringDecoder.decode(""), phead.toString());

                params.put(StringDecoder.decode(""),
                        AdCoreSdk.buildRequestHeader());
                headers.put(StringDecoder.decode(""),
                        AdCoreSdk.buildRequestHeader().toString());
                StringDecoder.decode("");
                headers.get(StringDecoder.decode(""));
            }
            // Keys from the extraParams JSON overwrite params with the same name. Malformed JSON
            // throws, the catch below only logs it, and nothing is loaded.
            if (extraParams != null && !TextUtils.isEmpty(extraParams)) {
                JSONObject paramsExtra = new JSONObject(extraParams);
                Iterator<String> it = paramsExtra.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    Object value = paramsExtra.get(key);
                    params.put(key, value);
                }
            }
            // POST sends params as the request body. GET sends no params, only the headers, and
            // uses them only when the params string is non-empty and differs from a fixed
            // constant.
            if (postRequest) {
                WebViewHelper.postUrl(webView, url, params);
            } else {
                String jsonParams = params.toString();
                if (TextUtils.isEmpty(jsonParams) || jsonParams.equals(StringDecoder.decode(""))) {
                    webView.loadUrl(url);
                    // Each loadUrl call is paired with a matching tracking call with the same
                    // arguments.
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                } else {
                    webView.loadUrl(url, headers);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url, headers);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void pullToRefresh() {
        if (this.pullToRefreshView != null) {
            this.pullToRefreshView.startRefresh();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reload() {
        this.loadPage();
    }

    @Override
    public void setActionButtons(String jsonStr) {
        // Calls that arrive after destruction are ignored. The controller is created once and
        // reused.
        if (isDestroyed()) {

            return;
        }

        if (actionBarButtonController == null) {
            actionBarButtonController = new ActionBarButtonController(getApplicationContext());
        }

        // The JSON is parsed with fastjson into a button list, then bound into the action bar's
        // menu container along with the WebView.
        ActionBarButtonList actionBarButtonList = JSON.parseObject(jsonStr, ActionBarButtonList.class);

        actionBarButtonController.bindButtons(actionBarButtonList, actionBar.getMenuContainer(), webView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showExitRewardView(AdModuleExcitationBean excitationBean) {
        // A null bean shows nothing; each non-null bean opens a new exit-tip dialog.
        if (excitationBean != null) {
            new DayRewardExitTipDialog(this).show(excitationBean);
        }
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void showLoadingPage() {
        StringDecoder.decode("");
        ViewUtils.show(loadingPage);
    }

    @Override
    public void showRewardView(AdModuleExcitationBean excitationBean) {
        // The reward stub is inflated on the first call; later calls reuse the same view with new
        // data.
        if (dayRewardFloatView == null) {
            ViewStub rewardDialogStub = findViewById(R.id.day_reward_container);
            dayRewardFloatView = (DayRewardFloatView) rewardDialogStub.inflate();
        }
        dayRewardFloatView.setAuto(false);
        dayRewardFloatView.setData(excitationBean);
    }

    @Override
    public void updateTipStatus(int status) {
        // Status 1 adds the energy tip, 2 hides it, 3 adds a full-screen close tip that hides
        // itself when tapped, and 4 hides that. Any other value hides both. The tips are added to
        // the top activity's content view, which need not be this activity.
        switch (status) {
            case 1:
                try {
                    Activity currentActivity = AdCoreSdk.getTopActivity();
                    View decorView = currentActivity.findViewById(android.R.id.content);
                    if (decorView instanceof ViewGroup) {
                        // Each status 1 call inflates a new view and overwrites the field, so only
                        // the latest tip can be hidden by status 2.
                        energyTipView = View.inflate(this, R.layout.scenesdk_common_energy_tip_layout, null);
                        ((ViewGroup) decorView).addView(energyTipView,
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 2:
                if (energyTipView != null) {
                    energyTipView.setVisibility(View.GONE);
                }
                break;
            case 3:
                try {
                    Activity topActivity = ActivityUtils.getTopActivity();
                    View decorView = topActivity.findViewById(android.R.id.content);
                    if (decorView instanceof ViewGroup) {
                        // Status 3 also replaces the field each time, so status 4 and the default
                        // branch reach only the most recently added close tip.
                        closeTipView = View.inflate(this, R.layout.scenesdk_common_energy_close_tip_layout, null);
                        closeTipView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                if (closeTipView != null) {
                                    closeTipView.setVisibility(View.GONE);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);

                            }
                        });
                        ((ViewGroup) decorView).addView(closeTipView,
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 4:
                if (closeTipView != null) {
                    closeTipView.setVisibility(View.GONE);
                }
                break;
            default:
                if (energyTipView != null) {
                    energyTipView.setVisibility(View.GONE);
                }
                if (closeTipView != null) {
                    closeTipView.setVisibility(View.GONE);
                }
        }
    }
}
