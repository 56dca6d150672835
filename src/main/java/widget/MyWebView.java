package widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.prinovex.android.application.MyApplication;
import com.prinovex.android.web.OnFriendShare;

import java.util.HashMap;
import java.util.Map;

/**
 * The in-app browser: links open in place, a ProgressBar follows the loading progress, pages are
 * loaded with the user's token, and a JavaScript bridge named "webview" lets the page ask for a
 * share, a copy or a scroll to the bottom (see OnFriendShare).
 */
public class MyWebView extends WebView {

    private ProgressBar progressBar;
    private OnFriendShare onFriendShare;

    @SuppressLint("SetJavaScriptEnabled")
    public MyWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Loads url, sending the signed-in user's token in the X-Token header.
     */
    public void loadMyUrl(String url) {
        Map<String, String> headers = new HashMap<>();
        String token = MyApplication.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put("X-Token", token);
        }
        loadUrl(url, headers);
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void setOnFriendShare(OnFriendShare onFriendShare) {
        this.onFriendShare = onFriendShare;
        addJavascriptInterface(new Bridge(), "webview");
    }

    /**
     * Scrolls to the bottom of the loaded page.
     */
    public void setScrollBottom() {
        int contentHeight = (int) (getContentHeight() * getResources().getDisplayMetrics().density);
        scrollTo(0, Math.max(0, contentHeight - getHeight()));
    }

    /**
     * Called by the page's JavaScript on a background thread; each call is run on the main thread.
     */
    public class Bridge {

        @JavascriptInterface
        public void doShare() {
            post(() -> {
                if (onFriendShare != null) {
                    onFriendShare.doShare();
                }
            });
        }

        @JavascriptInterface
        public void doCopy() {
            post(() -> {
                if (onFriendShare != null) {
                    onFriendShare.doCopy();
                }
            });
        }

        @JavascriptInterface
        public void doScroll() {
            post(() -> {
                if (onFriendShare != null) {
                    onFriendShare.doScroll();
                }
            });
        }
    }
}
