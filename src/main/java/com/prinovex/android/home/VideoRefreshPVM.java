package com.prinovex.android.home;

import android.content.Context;
import android.view.View;

import com.prinovex.android.application.MyApplication;
import com.prinovex.android.video.VideoListItemVM;
import com.prinovex.track.TCEvent;

import java.util.HashMap;
import java.util.Map;

import model.Information;

import rx.RxEvent;

/**
 * Refresh prompt row shown in the video list. It reuses the item view model but does not open any
 * video.
 */
public class VideoRefreshPVM extends VideoListItemVM {
    public VideoRefreshPVM(Context mContext, Information news, int layoutId, int bindingVariable) {
        // Passes no font size observable.
        super(mContext, null, news, layoutId, bindingVariable);
    }

    @Override
    public void itemClick(View v) {
        // super is not called, so nothing is opened; the click only asks the list to refresh (code
        // 5, which VideoListFragVM listens for) and logs it.
        MyApplication.getInstance().getRxBus().post(new RxEvent(5));
        Map<String, String> map = new HashMap<>();
        map.put("refreshType", "click");
        TCEvent.event("Video-List-0", "2", "", "",
                "Event-click refresh", "", map);
    }
}
