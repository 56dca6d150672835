/*
 * Feed row that acts as a refresh trigger: it reuses NewsItemVM's display logic without a font
 * size observable or a close listener, and its click requests a refresh instead of opening a
 * screen.
 */
package com.prinovex.android.home;

import android.content.Context;
import android.view.View;

import com.prinovex.android.application.MyApplication;
import com.prinovex.track.TCEvent;

import java.util.HashMap;
import java.util.Map;

import model.Information;

import rx.RxEvent;

public class NewsRefreshPVM extends NewsItemVM {
    public NewsRefreshPVM(Context mContext, Information news, int layoutId, int bindingVariable) {
        super(mContext, null, news, layoutId, bindingVariable);
    }

    @Override
    public void itemClick(View v) {
        // Does not call super, so no screen opens and the row is never marked read; it posts
        // RxEvent 5 on the application bus and logs a click-refresh event.
        MyApplication.getInstance().getRxBus().post(new RxEvent(5));
        Map<String, String> map = new HashMap<>();
        map.put("refreshType", "click");
        TCEvent.event("News-List-0", "2", "", "",
                "Event-click refresh", "", map);
    }
}
