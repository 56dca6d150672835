/*
 * Extends the JzvdStd player with a custom layout that adds a replay button, a share panel, a
 * title bar and a back button, and shows or hides them as playback moves between states. Clicks on
 * these views go to Umeng share actions, a clipboard copy or Jzvd back navigation. Each of these
 * uses the share URL, title, description and cover stored on the current JZDataSource. initFSI
 * first refreshes the access token cached in MyApplication if its expiry time has passed, then
 * continues the base player's initialisation with that token.
 */
package com.prinovex.android.video;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseActivity;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.listener.PermissionListener;
import com.maimeng.bottomtab.item.IconView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import model.result.FXTokenResult;

import share.ClipboardUtil;
import share.Share;
import share.ShareWindow;

import source.remote.http.HttpUtils;

import utils.BaseUtils;
import utils.ToastHelper;

public class KttVideoPlayerView extends JzvdStd {

    public LinearLayout ll_replay;
    public FrameLayout  fl_share;
    public LinearLayout ll_share_wechat;    //分享微信好友
    public LinearLayout ll_share_friend;    //分享微信朋友圈
    public LinearLayout ll_share_qq;    //分享QQ
    public LinearLayout ll_share_link;    //复制链接
    public TextView tv_title;
    public IconView back;
    private RelativeLayout layout_top;
    private LinearLayout rl_share;
    /**
     * Created on the first share and reused for later ones; each use replaces its content.
     */
    private ShareWindow shareWindow;

    public KttVideoPlayerView(Context context) {
        super(context);
    }

    public KttVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Finds the extra views in the layout returned by getLayoutId and registers this view as their
     * click listener, so every custom button lands in onClick.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        ll_replay = (LinearLayout) findViewById(R.id.ll_reply);
        ll_share_wechat = (LinearLayout) findViewById(R.id.ll_share_weChat);
        ll_share_friend = (LinearLayout) findViewById(R.id.ll_share_friend);
        ll_share_qq = (LinearLayout) findViewById(R.id.ll_share_qq);
        layout_top = (RelativeLayout) findViewById(R.id.layout_top);
        ll_share_link = (LinearLayout) findViewById(R.id.ll_share_link);
        fl_share = (FrameLayout) findViewById(R.id.fl_share);
        back = (IconView) findViewById(R.id.back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_share = (LinearLayout) findViewById(R.id.rl_share);

        ll_replay.setOnClickListener(this);
        fl_share.setOnClickListener(this);
        ll_share_wechat.setOnClickListener(this);
        ll_share_friend.setOnClickListener(this);
        ll_share_qq.setOnClickListener(this);
        back.setOnClickListener(this);
        ll_share_link.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ktt_video_view;
    }


    @Override
    public void onClick(View v) {
        // The base handler runs first so the player's own controls keep working; the switch only
        // adds behaviour for the custom ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_reply:
                startVideo();
                break;
            case R.id.fl_share:
                showShare();
                break;
            case R.id.ll_share_weChat:
                // Each share platform gets the same web card from getUMWeb. The context is cast to
                // Activity, so the player must be hosted by one.
                new ShareAction((Activity) getterContext()).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(getUMWeb(jzDataSource.shareUrl)).share();
                break;
            case R.id.ll_share_friend:
                new ShareAction((Activity) getterContext()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(getUMWeb(jzDataSource.shareUrl)).share();
                break;
            case R.id.ll_share_qq:
                new ShareAction((Activity) getterContext()).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(getUMWeb(jzDataSource.shareUrl)).share();
                break;
            // In screen mode 1 inside a BaseActivity, the activity's own back handling runs;
            // otherwise Jzvd handles the back press.
            case R.id.back_show:
                if ((getterContext() instanceof BaseActivity) && currentScreen == 1) {
                    ((BaseActivity) getterContext()).onBackPressed();
                } else {
                    Jzvd.backPress();
                }
                break;
            case R.id.back:
                Jzvd.backPress();
                break;
            case R.id.ll_share_link:
                ClipboardUtil.setText(jzDataSource.shareUrl);
                ToastHelper.getInstance().showShort("复制链接成功");
                break;
        }
    }


    /**
     * Builds the web card shared to each platform. Title and description come from the data
     * source, and the thumbnail falls back to the bundled square image when no share cover is set.
     */
    private UMWeb getUMWeb(String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(jzDataSource.title);//标题
        web.setDescription(jzDataSource.shareContent);//描述
        UMImage thumb = BaseUtils.isEmptyString(jzDataSource.shareCover) ? new UMImage(getterContext(), R.mipmap.ktt_square) : new UMImage(getterContext(), jzDataSource.shareCover);
        web.setThumb(thumb);  //缩略图
        return web;
    }


    /**
     * After the base setup records the screen mode, mode 2 shows the top bar, back button and
     * share button and hides the inline title; any other mode does the reverse.
     */
    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        if (currentScreen == 2) {
            fl_share.setVisibility(View.VISIBLE);
            back.setVisibility(View.VISIBLE);
            fl_share.setVisibility(View.VISIBLE);
            layout_top.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.INVISIBLE);
        } else {
            layout_top.setVisibility(View.INVISIBLE);
            tv_title.setVisibility(View.VISIBLE);
            back.setVisibility(View.GONE);
            fl_share.setVisibility(View.GONE);
            fl_share.setVisibility(View.GONE);
        }
        // On the detail page, screen mode 1 hides the title as well, whatever the branch above
        // chose.
        if (currentScreen == 1 && getterContext() instanceof VideoDetailActivity) {
            tv_title.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * When playback ends, the replay and share panels and the thumbnail take the place of the
     * start button and base title.
     */
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        ll_replay.setVisibility(VISIBLE);
        rl_share.setVisibility(VISIBLE);
        findViewById(R.id.thumb).setVisibility(View.VISIBLE);
        startButton.setVisibility(INVISIBLE);
        titleTextView.setVisibility(INVISIBLE);
    }


    public void setTotalVideo(String video) {
        tv_total_video.setText(video);
    }

    public void setTitle(String video) {
        tv_title.setText(video);
    }

    /**
     * Preparing a new play hides the end-of-video panels that onStateAutoComplete showed, so a
     * replay starts from a clear screen.
     */
    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        ll_replay.setVisibility(INVISIBLE);
        rl_share.setVisibility(View.INVISIBLE);
        tv_title.setVisibility(View.INVISIBLE);
        thumbImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // On the detail page the top bar is removed once playback starts; other hosts keep it.
        if (getterContext() instanceof VideoDetailActivity) {
            layout_top.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCompletion() {
        // Also hides the end panels and the retry layout through changeUiToGone.
        super.onCompletion();
        changeUiToGone();
    }


    /**
     * The stored expiry is in seconds, so the clock is divided by 1000: a stored time of 1000 with
     * a clock of 1001000 ms gives 1001 > 1000, which triggers a refresh.
     */
    @Override
    public void initFSI() {
        //token过期时先刷新token
        if (System.currentTimeMillis() / 1000 > MyApplication.token_expired_time) {
            // The refresh runs on the io scheduler and delivers on the main thread. The new expiry
            // and token are cached on MyApplication before the base initFSI runs, so later players
            // skip the refresh until the token lapses again.
            HttpUtils.getInstance().getServer().refreshFXToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<FXTokenResult>() {
                    @Override
                    public void onNext(FXTokenResult fxTokenResult) {
                        MyApplication.token_expired_time = fxTokenResult.getTime();
                        MyApplication.fx_token = fxTokenResult.getAccess_token();
                        // Uses KttVideoPlayerView.super because a plain super inside this
                        // anonymous observer would refer to DisposableObserver.
                        KttVideoPlayerView.super.setAccess_token(fxTokenResult.getAccess_token());
                        KttVideoPlayerView.super.initFSI();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the base initFSI is never called, so the video does not load;
                        // the user only sees a toast.
                        ToastHelper.getInstance().showShort("视频加载失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        } else {
            // The cached token is still within its expiry, so it is handed to the base player
            // directly.
            super.setAccess_token(MyApplication.fx_token);
            super.initFSI();
        }
    }


    /**
     * Looks up retry_layout by id on every call.
     */
    private void changeUiToGone() {
        ll_replay.setVisibility(INVISIBLE);
        rl_share.setVisibility(INVISIBLE);
        findViewById(R.id.retry_layout).setVisibility(INVISIBLE);
    }

    /**
     * Matches setUp: the base title text is hidden for screen mode 1 on the detail page and shown
     * everywhere else.
     */
    @Override
    public void onStateNormal() {
        super.onStateNormal();
        if (currentScreen == 1 && getterContext() instanceof VideoDetailActivity) {
            titleTextView.setVisibility(INVISIBLE);
        } else {
            titleTextView.setVisibility(VISIBLE);
        }
    }

    public void showShare() {
        // From API 23 on, storage read and write permissions are requested at run time before the
        // share window opens. The request is made only when the host is a BaseActivity, and a
        // denial does nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            };
            if (getterContext() instanceof BaseActivity) {
                ((BaseActivity) getterContext()).requestRuntimePermission(permissions, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        doShare();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {

                    }
                });
            }

        } else {
            doShare();
        }
    }

    private void doShare() {
        // Uses the same thumbnail fallback as getUMWeb; the description falls back to the title
        // when the share content is empty.
        UMImage thumb = BaseUtils.isEmptyString(jzDataSource.shareCover) ? new UMImage(getterContext(), R.mipmap.ktt_square) : new UMImage(getterContext(), jzDataSource.shareCover);

        Share share = new Share();
        share.setUrl(jzDataSource.shareUrl);
        share.setTitle(jzDataSource.title);
        if (TextUtils.isEmpty(jzDataSource.shareContent)) {
            share.setDescription(jzDataSource.title);
        } else {
            share.setDescription(jzDataSource.shareContent);
        }

        share.setThumb(thumb);

        if (getterContext() instanceof BaseActivity) {
            // The window is created once and reused. Each call sets fresh Share content and shows
            // it anchored to the bottom of the activity's content view.
            if (shareWindow == null) {
                shareWindow = new ShareWindow((BaseActivity) getterContext(), false, null);
            }
            shareWindow.setShare(share);
            shareWindow.setGone(true);
            shareWindow.showAtLocation((View) ((BaseActivity) getterContext()).findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Keeps the custom title hidden while the base player is in its wifi UI state.
     */
    @Override
    public void changeUiToWifi() {
        super.changeUiToWifi();
        tv_title.setVisibility(INVISIBLE);

    }
}
