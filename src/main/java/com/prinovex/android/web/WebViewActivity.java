/*
 * Shows a web page whose address and title arrive as intent extras. The activity builds a
 * MyWebView in code, adds it to a container, exposes itself to page scripts and hands the view an
 * OnFriendShare callback. That callback shares an invitation link (after asking for storage
 * permission on newer Android), copies the invitation code or scrolls the page. The back key steps
 * back through page history before closing. On destroy the view is emptied and destroyed.
 */
package com.prinovex.android.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.listener.PermissionListener;
import com.umeng.socialize.media.UMImage;

import db.impl.AccountMananger;

import java.util.List;

import share.ClipboardUtil;
import share.Share;
import share.ShareActionListener;
import share.ShareWindow;

import utils.ToastHelper;

import widget.MyWebView;

public class WebViewActivity extends BaseActivity {

    private MyWebView mWebView;
    private LinearLayout outView;
    private ProgressBar mProgressBar;
    private TextView tvTitle;
    private ShareWindow shareWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initView();
        Intent intent = getIntent();
        // Both come from the launching intent: "web_url" gives the page and "web_title" the header
        // text, which is only set when not empty.
        String url = getUrl();
        String title = intent.getStringExtra("web_title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        //根据标题不一样，埋点页面名称
        if (getString(R.string.mine_invite_friend).equals(title)) {
            setPageName("邀请好友页");
        } else {
            setPageName("WebView");
        }
        initWebView(url);
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar_webview);
        outView = (LinearLayout) findViewById(R.id.outView);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    private String getUrl() {
        return getIntent().getStringExtra("web_url");
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView(String url) {
        LinearLayout.LayoutParams webViewlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The web view is created here rather than in the layout, so onDestroy can detach it from
        // outView and destroy it.
        mWebView = new MyWebView(this);
        mWebView.setProgressBar(mProgressBar);
        mWebView.setLayoutParams(webViewlp);
        outView.addView(mWebView);
        // Page scripts reach this activity under the name "webview".
        mWebView.addJavascriptInterface(this, "webview");
        // 加载需要显示的网页
        mWebView.loadMyUrl(url);
        mWebView.setOnFriendShare(new OnFriendShare() {

            @Override
            public void doShare() {
                // From API 23 storage access is a runtime permission, so sharing waits for the
                // grant; below that, it shares at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE};
                    requestRuntimePermission(mPermissionList, new PermissionListener() {
                        @Override
                        public void onGranted() {
                            doShareFriend();
                        }

                        @Override
                        public void onDenied(List<String> deniedPermission) {
                            showToast("存储未授权，分享未成功");
                        }
                    });
                } else {
                    doShareFriend();
                }
            }

            @Override
            public void doCopy() {

                // Concatenating with an empty string turns the code into text before it goes to
                // the clipboard.
                ClipboardUtil.setText("" + MyApplication.getInstance().getAccount().getInvitation_code());
                ToastHelper.getInstance().showShort("复制成功");
            }

            @Override
            public void doScroll() {

                // Lets the page ask the native view to scroll to its end.
                mWebView.setScrollBottom();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press first goes back in the page history; the activity closes only when there is
        // no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The view is detached from its container before being destroyed.
        if (outView != null) {
            outView.removeAllViews();
            outView = null;
        }
        if (mWebView != null) {
            // A blank page is loaded before stopping and destroying, so the old page is cleared
            // from the view.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.stopLoading();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every way of closing, the back button included, reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    private void doShareFriend() {
        String[] tips = getResources().getStringArray(R.array.shareTitle);
        String[] desc = getResources().getStringArray(R.array.shareDesc);
        // Math.random is below 1, so the index is 0, 1 or 2; for example 0.75 times 3 gives 2.25,
        // which becomes 2. The same index picks the title and the description, so they stay
        // paired, and both arrays need at least three entries.
        int randomTip = (int) (Math.random() * 3);
        Share share = new Share();

        share.setUrl(AccountMananger.getInstance().getAccount().getInvitation_url());
        share.setTitle(tips[randomTip]);
        share.setDescription(desc[randomTip]);
        share.setThumb(new UMImage(this, R.mipmap.ktt_square));

        // The window is built once and reused; only its share content is replaced on each call.
        if (shareWindow == null) {
            shareWindow = new ShareWindow(this, true, new ShareActionListener() {
                @Override
                public void smsInvite() {
                    Uri sms_uri_2 = Uri.parse("smsto:");
                    Intent sms_intent_2 = new Intent(Intent.ACTION_SENDTO, sms_uri_2);
                    // The SMS body includes the current account's invitation link, read at the
                    // moment the option is tapped.
                    sms_intent_2.putExtra("sms_body", "这里看新闻可以赚钱，我已经赚了一段时间了，你也一起来赚吧！点这个链接注册下载：" + AccountMananger
                            .getInstance().getAccount().getInvitation_url());
                    startActivity(sms_intent_2);
                }

                @Override
                public void setLike(ShareWindow.IsLikeListener listener) {

                }

                @Override
                public void setNo() {

                }

                @Override
                public void setFont() {

                }

                @Override
                public void reportInformation() {

                }
            });
        }
        shareWindow.setShare(share);
        // The window is anchored to the activity's content root and shown at the bottom.
        shareWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

}
