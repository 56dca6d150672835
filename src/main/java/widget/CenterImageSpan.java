package widget;

import android.graphics.drawable.Drawable;

import com.prinovex.android.emotion.CenterAlignImageSpan;

/**
 * An image span (emoji or label icon) centred on the text line; the drawing is CenterAlignImageSpan's.
 */
public class CenterImageSpan extends CenterAlignImageSpan {

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }
}
