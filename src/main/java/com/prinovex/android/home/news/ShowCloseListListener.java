/*
 * Callbacks that show a close dialog for a news or video list item and refresh the list.
 */
package com.prinovex.android.home.news;

import android.view.View;

import com.prinovex.android.home.NewsItemVM;
import com.prinovex.android.video.VideoListItemVM;

public interface ShowCloseListListener {

    void showCloseDialog(View view, boolean isClose, NewsItemVM newsItemVM);

    void showVideoCloseDialog(View view, boolean isClose, VideoListItemVM videoListItemVM);

    void refreshRecycle();
}
