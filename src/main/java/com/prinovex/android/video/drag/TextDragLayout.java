/*
 * Lays out a draggable text view whose cover image fades as the drag offset changes: initView
 * finds the content view and the cover, and onViewOffset sets the cover's alpha from each offset.
 */
package com.prinovex.android.video.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.prinovex.android.R;

public class TextDragLayout extends BaseDragLayout {

    /**
     * Stays null until initView has looked it up, so onViewOffset checks it first.
     */
    ImageView iv_cover;

    public TextDragLayout(Context context) {
        super(context);
    }

    public TextDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewOffset(float topOffset) {
        // The alpha is 0.8 times the offset, so an offset of 1 gives 0.8 and an offset of 0.5
        // gives 0.4.
        if (iv_cover != null) {
            iv_cover.setAlpha((float) (0.8 * topOffset));
        }
    }

    @Override
    public void onViewStatus(boolean isRestore) {

    }

    @Override
    public void initView() {
        // The draggable content must be registered before the cover is looked up.
        setContentView(findViewById(R.id.rl_drag));
        iv_cover = (ImageView) findViewById(R.id.iv_cover);
    }
}
