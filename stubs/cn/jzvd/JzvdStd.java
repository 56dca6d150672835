// Stand-in for the (modified) jiaozivideoplayer's JzvdStd: the standard player controls. The layout
// comes from the subclass's getLayoutId(); the views are taken by the app's ids "thumb", "title" and
// "tv_total_video" (besides "start" and the "loading" spinner).
package cn.jzvd;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinovex.android.R;

public abstract class JzvdStd extends Jzvd {

    public ImageView thumbImageView;
    public TextView titleTextView;
    public TextView tv_total_video;
    private View loadingProgressBar;
    private Drawable playIcon;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = (ImageView) findViewById(R.id.thumb);
        titleTextView = (TextView) findViewById(R.id.title);
        tv_total_video = (TextView) findViewById(R.id.tv_total_video);
        loadingProgressBar = findViewById(R.id.loading);
        playIcon = startButton.getDrawable();
        thumbImageView.setOnClickListener(this);
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        super.setUp(jzDataSource, screen);
        titleTextView.setText(jzDataSource.title);
    }

    @Override
    public void changeUrl(String url, String title, long seekToInAdvance) {
        super.changeUrl(url, title, seekToInAdvance);
        titleTextView.setText(title);
    }

    /**
     * A tap on the cover starts a player in the normal state.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.thumb && currentState == CURRENT_STATE_NORMAL) {
            startVideo();
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        showControls(VISIBLE, false, VISIBLE);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        showControls(INVISIBLE, false, VISIBLE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        showControls(VISIBLE, true, INVISIBLE);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        showControls(VISIBLE, false, INVISIBLE);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        showControls(VISIBLE, false, VISIBLE);
    }

    @Override
    public void changeUiToWifi() {
        super.changeUiToWifi();
        showControls(VISIBLE, false, VISIBLE);
    }

    /**
     * The start button shows pause while playing and the layout's own icon otherwise; the spinner
     * shows while preparing.
     */
    private void showControls(int startVisibility, boolean playing, int thumbVisibility) {
        startButton.setVisibility(startVisibility);
        if (playing) {
            startButton.setImageResource(android.R.drawable.ic_media_pause);
        } else {
            startButton.setImageDrawable(playIcon);
        }
        loadingProgressBar.setVisibility(currentState == CURRENT_STATE_PREPARING ? VISIBLE : INVISIBLE);
        thumbImageView.setVisibility(thumbVisibility);
    }
}
