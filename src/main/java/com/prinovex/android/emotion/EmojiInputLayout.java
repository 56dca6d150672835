package com.prinovex.android.emotion;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import utils.DensityUtil;

/**
 * The emoji panel, which takes the soft keyboard's place: hidden while the keyboard is in use,
 * showEmojiLayout() hides the keyboard and shows the panel at the keyboard's last height (250dp
 * before any keyboard was seen). The panel hides again when the keyboard comes up.
 */
public class EmojiInputLayout extends LinearLayout {

    private int keyboardHeight;
    private boolean keyboardShown;

    private final ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher = () -> {
        View root = getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int covered = root.getHeight() - visible.bottom;
        boolean shown = covered > DensityUtil.dip2px(getContext(), 100);
        if (shown) {
            keyboardHeight = covered;
            if (!keyboardShown) {
                setVisibility(GONE);
            }
        }
        keyboardShown = shown;
    };

    public EmojiInputLayout(Context context) {
        this(context, null);
    }

    public EmojiInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void showEmojiLayout() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = keyboardHeight > 0 ? keyboardHeight : DensityUtil.dip2px(getContext(), 250);
            setLayoutParams(lp);
        }
        setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
        super.onDetachedFromWindow();
    }
}
