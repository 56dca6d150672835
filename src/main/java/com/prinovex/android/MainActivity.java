/*
 * Hosts four tab fragments inside one container and switches them by hiding and showing, under a
 * bottom tab bar. Each fragment is created the first time its tab is selected and is added under
 * the tag "tab" plus its index. After recreation, onCreate finds those tags again so no copy is
 * added twice. Tab changes arrive from the tab bar, an Rx bus event and an EventBus event. A
 * version check at start may open the update dialog.
 */
package com.prinovex.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import base.BaseActivity;

import com.maimeng.bottomtab.BottomTabLayout;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.home.HomeFragment;
import com.prinovex.android.personal.PersonalFragment;
import com.prinovex.android.personal.account.dialog.UpdateDialog;
import com.prinovex.android.task.TaskFragment;
import com.prinovex.android.video.VideoFragment;
import com.umeng.socialize.UMShareAPI;

import eventbus.Event;
import eventbus.EventBusUtil;
import eventbus.EventCode;

import model.VersionInfo;
import model.result.Result;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.RxBus;

import source.DataRepository;
import source.base.DataCallBack;

import utils.SharedPreferencesUtils;

/**
 * The launcher: four tabs (0 home news, 1 video, 2 tasks, 3 personal) whose fragments are shown
 * and hidden under a bottom tab bar.
 */
public class MainActivity extends BaseActivity {

    /**
     * A result with this code and RESULT_OK refreshes the personal tab.
     */
    private static final int REQUEST_LOGIN = 200;

    /**
     * Indexed by tab position; a slot stays null until that tab is first shown or is found again
     * after recreation.
     */
    private final Fragment[] fragments = new Fragment[4];
    private BottomTabLayout bottomTab;
    /**
     * -1 means no tab is shown yet, so the first showTab hides nothing.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBusUtil.register(this);
        bottomTab = findViewById(R.id.bottom_tab);
        String[] titles = getResources().getStringArray(R.array.main_tab_title);
        String[] icons = getResources().getStringArray(R.array.main_tab_icon);
        // The icon array needs at least as many entries as the title array, or this loop throws.
        for (int i = 0; i < titles.length; i++) {
            bottomTab.addTab(icons[i], icons[i], titles[i]);
        }
        // After recreation the fragment manager has already re-added the tagged fragments. They
        // are found and hidden here so they do not overlap, and showTab then reuses them instead
        // of adding second copies.
        if (savedInstanceState != null) {
            FragmentTransaction restore = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (fragments[i] != null) {
                    restore.hide(fragments[i]);
                }
            }
            restore.commitAllowingStateLoss();
        }
        // The listener is set before select(0), so that first selection can reach showTab.
        bottomTab.setOnTabSelectedListener(this::showTab);
        bottomTab.select(0);
        // Bus events of type 3 carry a tab index; data that is not an Integer makes the cast
        // throw. The subscription ends in onDestroy.
        addSubscribe(RxBus.getInstance().toFlowable(3).subscribe(rxEvent -> setSelectTab((int) rxEvent.getData())));
        checkVersion();
        setPageName("首页");
    }

    private void showTab(int index) {
        // Selecting the tab already shown does nothing.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            // The tag is what onCreate looks up after recreation.
            transaction.add(R.id.fl_main, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // Allowing state loss lets a switch made after the state was saved go through instead of
        // throwing, though such a change may not survive recreation.
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }

    /**
     * Any index other than 1, 2 or 3 gives the home tab.
     */
    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return VideoFragment.newInstance();
            case 2:
                return TaskFragment.newInstance();
            case 3:
                return PersonalFragment.newInstance();
            default:
                return HomeFragment.newInstance();
        }
    }

    public void setSelectTab(int index) {
        bottomTab.select(index);
    }

    public void setMsgRedVisibility(int index, boolean visible) {
        bottomTab.setRedDotVisibility(index, visible);
    }

    /**
     * Asks the server for the newest version once at start; a newer one is kept for the settings
     * screen (isUpdate, "appUrl") and offered in the update dialog.
     */
    private void checkVersion() {
        DataRepository.getInstance().getVersionInfo(BuildConfig.VERSION_CODE, new DataCallBack<VersionInfo>() {
            @Override
            public void onDataLoaded(Result<VersionInfo> result) {
                VersionInfo versionInfo = result.getData();
                // Only a newer server code counts: server 12 against installed 11 sets the flag,
                // while an equal or lower code, or no data, does nothing.
                if (versionInfo != null && versionInfo.getServer_version_code() > BuildConfig.VERSION_CODE) {
                    MyApplication.getInstance().setUpdate(true);
                    SharedPreferencesUtils.put(MainActivity.this, "appUrl", versionInfo.getDownload_url());
                    // The answer may come after the screen has closed; then the flag and URL are
                    // still saved but no dialog opens.
                    if (!isFinishing()) {
                        new UpdateDialog(MainActivity.this, versionInfo).show();
                    }
                }
            }

            // A failed check is ignored; the update flag keeps its value.
            @Override
            public void onDataNotAvailable(Throwable throwable) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(Event event) {
        if (event.getCode() == EventCode.EVENT_TO_MAINPAGE) {
            // The event data must be an Integer tab index.
            setSelectTab((Integer) event.getData());
        } else if (event.getCode() == EventCode.EVENT_TO_LOGINOUT) {
            refreshPersonal();
        }
    }

    private void refreshPersonal() {
        // Nothing is refreshed when the personal tab has not been created yet.
        if (fragments[3] != null) {
            ((PersonalFragment) fragments[3]).refreshData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the share SDK before this screen checks its own request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && resultCode == RESULT_OK) {
            refreshPersonal();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
