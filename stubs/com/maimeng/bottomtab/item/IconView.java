// Stand-in for com.maimeng.bottomtab.item.IconView: a TextView that shows icon-font glyphs given as
// its text.
package com.maimeng.bottomtab.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class IconView extends TextView {

    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
