/*
 * Exercises the in-app web screen the way a user reaches it: from the daily check-in screen's
 * invite entry and from the login screen's agreement link. Each test takes the Intent the first
 * screen asked to start, builds WebViewActivity from it, finds the page through webView() and
 * checks the loaded URL and title. The invite test also checks the X-Token header, then calls the
 * JavaScript bridge directly to copy the invitation code and to share the link after granting the
 * requested permission. The agreement test feeds progress values to the chrome client and presses
 * back.
 */
package com.prinovex.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinovex.android.AppTest;
import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.personal.account.LoginByCodeActivity;
import com.prinovex.android.task.EveryDayTaskActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;

import constant.Constant;
import model.Account;
import share.ClipboardUtil;
import widget.MyWebView;

public class WebViewActivityTest extends AppTest {

    /**
     * Expects the web view to be the first child of the outView container; anything else there
     * makes the cast throw ClassCastException.
     */
    private static MyWebView webView(WebViewActivity screen) {
        return (MyWebView) ((LinearLayout) screen.findViewById(R.id.outView)).getChildAt(0);
    }

    @Test
    public void invitePageSharesTheInvitationLinkAndCopiesTheCode() {
        // The returned token is later compared with the X-Token header the page is loaded with, so
        // the page is opened only after this login.
        String token = loginByPhone("13900001331");
        EveryDayTaskActivity checkIn = Robolectric.buildActivity(EveryDayTaskActivity.class).setup().get();
        settle();
        ArrayList<View> invite = new ArrayList<>();
        // Matches views by their text or by their content description; get(0) throws if no view
        // carries the label.
        checkIn.getWindow().getDecorView().findViewsWithText(invite, "邀请好友", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        invite.get(0).performClick();
        // Robolectric only records the Intent the click asked for and does not launch it, so the
        // test builds the screen from that Intent.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(checkIn).getNextStartedActivity()).setup().get();
        settle();
        ShadowWebView page = shadowOf(webView(screen));
        assertEquals(Constant.WEB_INVITION_FRIEND, page.getLastLoadedUrl());
        assertEquals(token, page.getLastAdditionalHttpHeaders().get("X-Token"));
        assertEquals("邀请好友", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        // The page's buttons call the bridge registered as "webview", as its JavaScript would.
        MyWebView.Bridge bridge = (MyWebView.Bridge) page.getJavascriptInterface("webview");
        Account account = MyApplication.getInstance().getAccount();
        bridge.doCopy();
        settle();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Concatenating with an empty string compares the code's text form, whatever type the
        // account stores it in.
        assertEquals("" + account.getInvitation_code(), ClipboardUtil.getText());

        bridge.doShare();
        settle();
        // the user grants the storage permission the share asks for
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // The share panel is taken as the application's latest popup, so it has to be the last
        // PopupWindow shown after the grant.
        PopupWindow panel = shadowOf(screen.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        panel.getContentView().findViewById(R.id.im_link_invite).performClick();
        // The expected link is the server URL, then web/invite.html?code= and the code; for a code
        // 1234 that is <server>web/invite.html?code=1234, replacing the code copied earlier.
        assertEquals(server.url() + "web/invite.html?code=" + account.getInvitation_code(), ClipboardUtil.getText());
    }

    @Test
    public void agreementLinkOpensThePageWithItsTitleAndProgress() {
        LoginByCodeActivity login = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        TextView contract = login.findViewById(R.id.tv_contract);
        Spanned text = (Spanned) contract.getText();
        // Calling onClick on the first clickable span stands in for a tap on the link text and
        // makes the login screen request the web screen.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(contract);
        Intent intent = shadowOf(login).getNextStartedActivity();
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        MyWebView web = webView(screen);
        assertEquals(Constant.AGREEMENT_URL, shadowOf(web).getLastLoadedUrl());
        assertEquals("用户服务协议", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        ProgressBar progress = screen.findViewById(R.id.progressbar_webview);
        // Calls the chrome client as the WebView would while loading: at 40 the bar shows that
        // value and stays visible, and at 100 it is hidden.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());

        // The back button is expected to call finish(), which makes isFinishing() true.
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }
}
