/*
 * Shows a news article screen: a WebView sits as the header of a RecyclerView and loads the
 * article URL that NewsVM hands back through a callback, sending request headers built from app
 * and device data. A StateView over the content frame shows a loading view until the page reaches
 * 20% progress and a retry view on main-frame errors, and retry restarts NewsVM with the same id
 * and Information. Pages taller than two screens are clipped to one and a half screens behind an
 * animated expand bar. When the header's vEnable view scrolls into view, a share guide popup is
 * posted after a delay, and showAllComment opens a drag layout that lists comments through a
 * lazily created CommentVM.
 */
package com.prinovex.android.home.news;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.ActivityCommentHeaderBinding;
import com.prinovex.android.databinding.ActivityNewsBinding;
import com.prinovex.android.databinding.ActivityNewsHeaderBinding;
import com.prinovex.android.photo.comment.CommentVM;
import com.prinovex.android.video.drag.BaseDragLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import model.Comment;
import model.Information;

import rx.RxBus;

import stateview.StateView;

import utils.AppUtils;
import utils.BaseUtils;
import utils.DeviceUtils;
import utils.PopWindowHelper;
import utils.ScreenUtils;
import utils.SharedPreferencesUtils;
import utils.UIUtils;

public class NewsActivity extends BaseActivity {

    private ActivityNewsHeaderBinding headerBinding;
    private TranslateAnimation translateAnimation;
    private NewsVM newsVM;
    private CommentVM commentVM;
    private ActivityNewsBinding binding;
    private ActivityCommentHeaderBinding commentHeaderBinding;
    private StateView mStateView;
    /**
     * dataId comes from the "data_id" long extra, narrowed to int, and is passed to every
     * newsVM.start call, including retries.
     */
    private int dataId,screenWidth,screenHeight;
    private String chanelName;
    /**
     * Gate for the share guide: onScrolled posts the guide only while this is true and clears it
     * at once; it is also cleared while a long page is collapsed and set back to true when the
     * page is expanded.
     */
    private boolean isVisibility = true;
    private Information information;
    /**
     * Kept so onStop can remove the pending task before it runs.
     */
    private ShowGuideRunnable showGuideRunable;
    private WebSettings ws;
    private View shareGuideView;
    /**
     * Both are written by checkIsVisible: location receives the view's window position and rect
     * receives the view's visible part, so the full-screen bounds set in onCreate are only a
     * starting value.
     */
    private int[] location;
    private Rect rect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature has to run before any content view is set, so it comes before
        // super.onCreate and setContentView.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        super.onCreate(savedInstanceState);
        screenWidth = MyApplication.screenWidth;
        screenHeight = MyApplication.screenHeight;
        rect = new Rect(0, 0, screenWidth, screenHeight);
        location = new int[2];
        // newsVM is created before the binding and the header, because binding.setNewsVM and
        // initHeadView both pass it on.
        newsVM = new NewsVM(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        // initHeadView has to follow setContentView, since it adds the header to
        // binding.xRecyclerView, and it has to precede the first load, since the header lambda
        // below reads ws, which initWebView assigns.
        binding.setNewsVM(newsVM);

        //初始化webView
        initHeadView();

        // With no extra the id defaults to 0.
        dataId = (int) getIntent().getLongExtra("data_id", 0);
        chanelName = getIntent().getStringExtra("chanelName");
        information = (Information) getIntent().getSerializableExtra("information");

        // The page name is set only when a non-empty channel name was passed.
        if(!BaseUtils.isEmptyString(chanelName)){
            setPageName(chanelName + "详情页");
        }

        // 携带请求头加载网页
        newsVM.setNews(url -> {
            // Each load builds a fresh map, so the token, client id and other values are read when
            // NewsVM delivers the URL, not when the callback is registered.
            Map<String, String> map = new HashMap<>();
            map.put("X-Token", MyApplication.getInstance().getToken());
            map.put("X-Model", DeviceUtils.getModel());
            map.put("X-OS", "2");
            map.put("X-OS-Version", DeviceUtils.getSDKVersion() + "");
            map.put("X-API-Version", "1");
            map.put("X-Distribution", AppUtils.getAppMetaData(this, "TD_CHANNEL_ID"));
            map.put("X-Device", MyApplication.getInstance().getClientId());
            map.put("X-IMEI", AppUtils.getIMEI(this));
            map.put("X-User-Agent", ws.getUserAgentString());
            map.put("X-App-Version", AppUtils.getAppVersionName(this));
            // The map is sent as extra HTTP headers on the request for this URL.
            headerBinding.webView.loadUrl(url, map);

        });

        newsVM.setBinding(binding);
        // The null check lets the article still start below when no StateView could be attached.
        mStateView = StateView.inject(binding.flContent);
        if (mStateView != null) {
            mStateView.setLoadingResource(R.layout.custom_news_detail_loading_view);
            mStateView.setRetryResource(R.layout.view_error);

            mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
                @Override
                public void onRetryClick() {
                    newsVM.start(dataId,information);
                }
            });
            // Loading is shown before start so it stays up until onProgressChanged reaches 20.
            mStateView.showLoading();
            newsVM.setStateView(mStateView);
        }
        newsVM.start(dataId,information);

        //字体设置变更时刷新字体
        addSubscribe(RxBus.getInstance().toFlowable(8)
                .subscribe(event -> setFont()));
    }


    private void initHeadView() {
        // Inflated without a parent because addHeaderView below attaches the root to the list.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_news_header, null, false);
        headerBinding.setNewsVM(newsVM);
        newsVM.setHeaderBinding(headerBinding);
        // initWebView reads headerBinding, so it runs after the inflate.
        initWebView();

        binding.xRecyclerView.addHeaderView(headerBinding.getRoot());
        binding.xRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //显示指引分享弹窗
                if(checkIsVisible(headerBinding.vEnable) && isVisibility){
                    // Cleared first so later scroll events, which keep arriving while vEnable
                    // stays on screen, do not post the guide again.
                    isVisibility = false;
                    newsVM.getReadInformation();
                    showGuideRunable = new ShowGuideRunnable();
                    // The guide appears 2200 ms after vEnable first becomes visible; onStop
                    // removes the task if the screen stops before then.
                    UIUtils.postTaskDelay(showGuideRunable, 2200);
                }
            }
        });
    }

    /**
     * 显示指引分享弹窗
     */
    private void showShareGuidePop() {
        // The guide view is inflated once and reused on later calls; onDestroy drops it.
        if(shareGuideView == null){
            shareGuideView = View.inflate(this, R.layout.pop_share_guide, null);
            View view = shareGuideView.findViewById(R.id.iv_close);
            view.setOnClickListener(view1 -> PopWindowHelper.getInstance().dismiss(this));
        }

        int shareHeight = binding.imgShare.getHeight();
        int bottomHeight = binding.llBottom.getHeight();
        PopWindowHelper.getInstance().build(this,shareGuideView, false, R.style.PopWindow_Anim_Scale);
        // The offset puts the popup just above the share icon: with a 1920 px screen, a 150 px
        // bottom bar and a 60 px share icon it is 1920 - 150 - 30 - 20 = 1720.
        PopWindowHelper.getInstance().show(this,findViewById(android.R.id.content), 0, 0,
                ScreenUtils.getScreenHeight() - bottomHeight - shareHeight/2 - 20, false);
    }

    /**
     * getLocalVisibleRect returns true when any part of the view is within the visible area, and
     * fills rect with that part.
     */
    private boolean checkIsVisible(View view){
        view.getLocationInWindow(location);
        if(view.getLocalVisibleRect(rect)){
            return true;
        }
        return false;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // ws is kept in a field because setFont and the header lambda in onCreate also use it.
        ws = headerBinding.webView.getSettings();
        headerBinding.webView.setVerticalScrollBarEnabled(false);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        // 无图模式下阻止加载网络图片
        ws.setBlockNetworkImage(SharedPreferencesUtils.getBollen(this, "isOpenPhoto"));
        //字符编码
        ws.setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21+ an https page may load http resources.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 根据字体设置加载网页字体大小
        setFont();
        //支持多窗口打开
        ws.setSupportMultipleWindows(true);
        //支持自动加载图片
        if (Build.VERSION.SDK_INT >= 19) {
            headerBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            headerBinding.webView.getSettings().setLoadsImagesAutomatically(false);
        }

        // MyWebViewClient keeps in-page links from navigating and switches to retry on main-frame
        // errors.
        headerBinding.webView.setWebViewClient(new MyWebViewClient());
        headerBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Content replaces the loading view once progress reaches 20, before the page has
                // finished; every later progress step calls showContent again.
                if (progress >= 20) {
                    mStateView.showContent();
                }

                if(progress == 100){
                    headerBinding.vEnable.setVisibility(View.VISIBLE);
                    // Both specs of 0 mean UNSPECIFIED, so the measured height is the full content
                    // height and not the frame's.
                    headerBinding.webView.measure(0, 0);
                    int height = headerBinding.webView.getMeasuredHeight();
                    // For example, on a 1920 px screen a 5000 px page exceeds 3840, so the frame
                    // is cut to 1920 + 960 = 2880 px and the guide is held back.
                    if(height > ScreenUtils.getScreenHeight() * 2){
                        isVisibility = false;
                        headerBinding.llExpand.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = headerBinding.flWeb.getLayoutParams();
                        layoutParams.height = ScreenUtils.getScreenHeight() + ScreenUtils.getScreenHeight()/2;
                        headerBinding.flWeb.setLayoutParams(layoutParams);

                        // Moves the expand arrow 10 px up; with REVERSE and MAX_VALUE repeats it
                        // bounces until onDestroy cancels it.
                        translateAnimation = new TranslateAnimation(
                                0, 0,
                                0, -10);
                        //设置动画执行时间
                        translateAnimation.setDuration(600);
                        //设置重复次数
                        translateAnimation.setRepeatCount(Integer.MAX_VALUE);
                        translateAnimation.setRepeatMode(Animation.REVERSE);
                        headerBinding.ivTvExpand.setAnimation(translateAnimation);
                        headerBinding.ivTvExpand.startAnimation(translateAnimation);//View执行动画

                        headerBinding.llExpand.setOnClickListener(view1 -> {
                            headerBinding.llExpand.setVisibility(View.GONE);
                            //设置webView高度自适应内容的高度
                            ViewGroup.LayoutParams layoutParams1 = headerBinding.flWeb.getLayoutParams();
                            // height is the full content height measured above, so the frame grows
                            // to show the whole page.
                            layoutParams1.height = height;
                            headerBinding.flWeb.setLayoutParams(layoutParams1);
                            // Re-enables the guide so scrolling vEnable into view can schedule it
                            // again.
                            isVisibility = true;

                        });
                    }


                }

            }
        });
    }

    /**
     * 根据字体设置加载网页字体大小
     */
    private void setFont() {
        // A "key_theme" value of 1 gives 135% text, 2 gives 158%, and any other value gives 110%;
        // this runs from initWebView and again on each RxBus event of type 8.
        default_font_mode = SharedPreferencesUtils.getInt(this, "key_theme");
        if (default_font_mode == 1) {
            ws.setTextZoom(135);
        } else if (default_font_mode == 2) {
            ws.setTextZoom(158);
        } else {
            ws.setTextZoom(110);
        }
    }

    public void showAllComment(Comment comment) {
        // Closes any open popup, such as the share guide, before the comment sheet opens.
        PopWindowHelper.getInstance().dismiss(this);
        // The CommentVM, the comment header and both listeners are created on the first call only
        // and reused afterwards.
        if(commentVM == null){
            commentVM = new CommentVM(this);
            commentVM.setRecycleView(binding.xCommentRecyclerView);
            binding.setCommentVM(commentVM);
        }

        // Hands the comment list to the drag layout before opening it.
        binding.dragLayout.setRecyclerView(binding.xCommentRecyclerView);
        binding.dragLayout.open();

        //标记为拖动加载更多
        comment.setDrag(true);
        if(commentHeaderBinding == null){
            commentHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_comment_header, null, false);
            binding.xCommentRecyclerView.addHeaderView(commentHeaderBinding.getRoot());
            commentHeaderBinding.setCommentVM(commentVM);
            commentVM.setHeaderBinding(commentHeaderBinding);

            binding.ivClose.setOnClickListener(view -> {
                binding.dragLayout.close();
            });

            binding.dragLayout.setOnDragViewStatusListener(new BaseDragLayout.OnDragViewStatusListener() {
                @Override
                public void onDragViewStatus(boolean b) {
                    // When the listener reports false, the items are cleared and the adapter
                    // refreshed, so the list starts empty until the next start reloads it.
                    if(!b){
                        commentVM.commentItemVMs.clear();
                        binding.xCommentRecyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            });

        }
        // Every call sets the comment and restarts loading, even when the sheet objects already
        // exist.
        commentVM.setComments(comment);
        commentVM.start();
    }

    /**
     * Single-method callback taking a URL, so a lambda can implement it.
     */
    public interface OnUrlLoaded {
        void onLoaded(String url);
    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // On newer WebView versions this fires for subresource failures too, so only a failed
            // main document switches to the retry view.
            if (request.isForMainFrame()) {
                mStateView.showRetry();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView not to load the link itself, and nothing here loads
            // it, so links clicked in the page do not navigate.
            return true;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the Umeng share SDK so its share flows can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        shareGuideView = null;
        // The animation repeats without end, so it is cancelled here.
        if(translateAnimation != null){
            translateAnimation.cancel();
            translateAnimation = null;
        }
        // Loading is stopped before the WebView is destroyed, and both happen before
        // super.onDestroy.
        headerBinding.webView.stopLoading();
        headerBinding.webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Dismisses a popup still showing, such as the share guide, when the screen leaves view.
        if(PopWindowHelper.getInstance().getPopWindow(this) != null
                && PopWindowHelper.getInstance().getPopWindow(this).isShowing()){
            PopWindowHelper.getInstance().getPopWindow(this).dismiss();
        }

        if(showGuideRunable != null){
            // Removing the pending task keeps the guide from opening while the screen is stopped;
            // because isVisibility is already false, scrolling alone will not post it again unless
            // the page is expanded.
            UIUtils.removeTask(showGuideRunable);
        }

        super.onStop();
    }

    /**
     * 显示弹窗的任务
     */
    private class ShowGuideRunnable implements Runnable{

        @Override
        public void run() {
            // Runs the delayed guide posted from onScrolled.
            showShareGuidePop();
        }
    }
}
