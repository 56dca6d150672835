/*
 * Exercises the settings screen and the font and update flows reached from it, starting from
 * MainActivity as a user would. find() locates views by their visible text, switchOf() takes the
 * view after a row's label as its switch, and glideLoads() counts views whose tag is a Glide
 * Request to tell whether images were requested. The tests cover the push and no-image switches,
 * cache clearing, the update download and its progress callbacks, the agreement page, logging out
 * with cancel and then confirm, and how the chosen font size reaches the feed rows and the article
 * WebView.
 */
package com.prinovex.android.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.request.Request;
import com.igexin.sdk.PushManager;
import com.prinovex.android.AppTest;
import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.home.news.NewsActivity;
import com.prinovex.android.personal.account.dialog.UpdateDialog;
import com.prinovex.android.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import constant.Constant;
import db.impl.AccountMananger;
import db.manager.DBManager;
import update.UpdateProgressListener;
import update.UpdateService;
import utils.SharedPreferencesUtils;

public class SettingTest extends AppTest {

    /**
     * Title of a feed row that several tests click or measure, so it has to be in the first list
     * MainActivity shows.
     */
    public static final String NEWS = "快递业务量再创新高，乡村网点覆盖持续扩大";

    /** Opens the personal tab of MainActivity and taps its settings row. */
    private static SettingActivity openSettings(MainActivity main) {
        // Tab 3 holds the settings row; the intent that the click started is passed to
        // buildActivity, so SettingActivity gets the same extras MainActivity sent.
        main.setSelectTab(3);
        settle();
        click(main.getWindow().getDecorView(), "设置");
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Depth-first search that checks a view before its children and visits children in index
     * order; it returns the first matching TextView or null. contentEquals compares the
     * CharSequence by content, so styled text matches too. Callers such as switchOf dereference
     * the result, so a missing label fails with a NullPointerException.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check sits in the loop condition, so a view that is not a ViewGroup runs
        // the loop zero times.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The switch of the row that shows the text. */
    private static View switchOf(View root, String text) {
        // Assumes the label and its switch share one parent with the switch at index 1; the
        // label's own index is not checked.
        return ((ViewGroup) find(root, text).getParent()).getChildAt(1);
    }

    /** The views under the view that Glide loads an image into. */
    private static int glideLoads(View view) {
        // A view counts once when its tag is a Request, then every child is added recursively; any
        // other tag, or none, counts 0.
        int loads = view.getTag() instanceof Request ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            loads += glideLoads(((ViewGroup) view).getChildAt(i));
        }
        return loads;
    }

    @Test
    public void settingsSwitchesClearCacheUpdateAndAgreement() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // With default settings the home feed has at least one image request; this is the baseline
        // for the no-image check below.
        assertTrue(glideLoads(main.getWindow().getDecorView()) > 0);
        SettingActivity activity = openSettings(main);
        View root = activity.getWindow().getDecorView();
        // Clicked twice: the first turns push on, and the second turns it off again.
        switchOf(root, "推送通知").performClick();
        assertTrue(SharedPreferencesUtils.getBollen(activity, "isPush"));
        assertTrue(PushManager.getInstance().isPushTurnedOn(activity));
        switchOf(root, "推送通知").performClick();
        assertFalse(PushManager.getInstance().isPushTurnedOn(activity));
        switchOf(root, "无图模式").performClick();
        assertTrue(SharedPreferencesUtils.getBollen(activity, "isOpenPhoto"));
        // no images: the feed keeps its placeholders and an article blocks its images
        MainActivity feed = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The feed is built after the preference changed, so it reads the new value, and no view
        // carries a Request.
        assertEquals(0, glideLoads(feed.getWindow().getDecorView()));
        click(feed.getWindow().getDecorView(), NEWS);
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        assertTrue(((WebView) news.findViewById(R.id.webView)).getSettings().getBlockNetworkImage());

        // Both fields are static, which is why set(null, null) needs no instance; with them
        // cleared, the clear action below gets a Glide set up for this activity's cache directory.
        for (Field f : new Field[]{Glide.class.getDeclaredField("glide"), DiskLruCacheWrapper.class.getDeclaredField("wrapper")}) {
            f.setAccessible(true); // Glide keeps the first test's cache folder in statics
            f.set(null, null);
        }
        // The folder name is the one Glide's default disk cache uses; one byte makes the file
        // exist.
        File cached = new File(activity.getCacheDir(), "image_manager_disk_cache/cached.0");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1});
        click(root, "清除缓存");
        settle();
        // Both the toast and the file's absence are checked, so a toast without the deletion still
        // fails.
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        shadowOf(activity.getApplication()).clearStartedServices(); // the log service started at start
        click(root, "升级");
        Intent update = shadowOf(activity.getApplication()).getNextStartedService();
        // The URL is the test server's base plus download/app.apk, the same value the start-up
        // update test expects.
        assertEquals(server.url() + "download/app.apk", update.getStringExtra("downloadUrl"));
        click(root, "用户注册协议");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Constant.AGREEMENT_URL, web.getStringExtra("web_url"));
    }

    @Test
    public void withoutAnUpdateTheVersionRowShowsTheVersionAndIsDisabled() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With no update flagged, the row shows the bare version string and is disabled; the row
        // is found by that exact text.
        assertFalse(find(activity.getWindow().getDecorView(), "1.5.5").isEnabled());
    }

    @Test
    public void logOutAfterACancelClearsTheUserAndThePersonalTabShowsLoggedOut() {
        // The token is kept so the cancel path can prove it stayed the same.
        String token = loginByPhone("13900001401");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        SettingActivity activity = openSettings(main);
        View root = activity.getWindow().getDecorView();
        // The header shows a name ending in the last four digits of the login number, which proves
        // the logged-in state first.
        assertTrue(texts(main.getWindow().getDecorView()).contains("用户1401"));
        click(root, "退出登录");
        // Cancel keeps the token, the stored account and the open screen.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        settle();
        assertEquals(token, MyApplication.getInstance().getToken());
        assertNotNull(AccountMananger.getInstance().getAccount());
        assertFalse(activity.isFinishing());

        click(root, "退出登录");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle();
        // Confirm leaves an empty-string token rather than null, an empty user table and no
        // account, and finishes the screen.
        assertEquals("", MyApplication.getInstance().getToken());
        assertTrue(DBManager.getDaoSession().getUserDao().loadAll().isEmpty());
        assertNull(AccountMananger.getInstance().getAccount());
        assertTrue(activity.isFinishing());
        assertTrue(texts(main.getWindow().getDecorView()).contains("手机登录")); // logged-out header
    }

    @Test
    public void largeFontFromSettingsEnlargesTheFeedRows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        TextView row = (TextView) find(main.getWindow().getDecorView(), NEWS);
        // The tolerance of 0.01 absorbs float rounding in pixel sizes converted from dimensions.
        assertEquals(main.getResources().getDimension(R.dimen.text_16), row.getTextSize(), 0.01);
        SettingActivity settings = openSettings(main);
        click(settings.getWindow().getDecorView(), "字体大小");
        SetFontActivity font = Robolectric.buildActivity(SetFontActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        click(font.getWindow().getDecorView(), "大");
        settle();
        // The large option stores 2 under key_theme.
        assertEquals(2, SharedPreferencesUtils.getInt(font, "key_theme"));
        // row is the same TextView found before settings opened, so the new size reaches rows that
        // already exist without rebuilding MainActivity.
        assertEquals(main.getResources().getDimension(R.dimen.text_21), row.getTextSize(), 0.01);
    }

    @Test
    public void fontButtonOfTheArticleSharePanelZoomsTheArticleText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.getWindow().getDecorView(), NEWS);
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        // Granted before the share tap; the denied path is not exercised here.
        shadowOf(news.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((ViewGroup) news.findViewById(R.id.rl)).getChildAt(2).performClick(); // share
        shadowOf(news.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.im_font).performClick();
        SetFontActivity font = Robolectric.buildActivity(SetFontActivity.class, shadowOf(news).getNextStartedActivity()).setup().get();
        click(font.getWindow().getDecorView(), "中");
        settle();
        assertEquals(1, SharedPreferencesUtils.getInt(font, "key_theme"));
        // The zoom is read on the same NewsActivity that opened the panel, so the change applies
        // to the open article.
        assertEquals(135, ((WebView) news.findViewById(R.id.webView)).getSettings().getTextZoom());
    }

    @Test
    public void newerVersionAtStartOffersTheUpdateWhichDownloadsTheApk() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Starting MainActivity runs the version check, and here it flags an update and shows an
        // UpdateDialog as the latest dialog.
        assertTrue(MyApplication.getInstance().isUpdate());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog);
        // Cleared so that getNextStartedService returns the service the positive button starts,
        // not one from launch.
        shadowOf(main.getApplication()).clearStartedServices();
        dialog.findViewById(R.id.btn_p).performClick();
        Intent intent = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(server.url() + "download/app.apk", intent.getStringExtra("downloadUrl"));

        List<String> reported = new ArrayList<>();
        // The service gets the same intent and is bound before startCommand, so the listener is
        // set before the download begins; reported records the callback order.
        ServiceController<UpdateService> service = Robolectric.buildService(UpdateService.class, intent).create();
        ((UpdateService.LocalBinder) service.get().onBind(intent)).setUpdateProgressListener(new UpdateProgressListener() {
            public void start() { reported.add("start"); }
            public void update(int progress) { reported.add("" + progress); }
            public void success() { reported.add("success"); }
            public void error() { reported.add("error"); }
        });
        service.startCommand(0, 1);
        settle();
        // Exactly one progress value of 100 between start and success; an error or any extra
        // progress step breaks the list equality.
        assertEquals(Arrays.asList("start", "100", "success"), reported);
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        assertEquals("下载完成，点击安装", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle());
    }
}
