/*
 * Builds a dialog's content in code: a white, rounded vertical layout holding an optional title,
 * an optional message and a right-aligned row of buttons. The Builder only collects texts and
 * listeners. show() creates the views, gives the window a transparent background at four fifths of
 * the screen width, shows the dialog and returns it. A new dialog is created on every show() call.
 */
package widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import utils.DensityUtil;

/**
 * A confirm dialog with a title, a message and up to two buttons, built with DroidDialog.Builder.
 * Each button hands the dialog to its listener, which decides whether to dismiss it.
 */
public class DroidDialog extends Dialog {

    public interface OnPositiveListener {
        void onPositive(Dialog dialog);
    }

    public interface OnNegativeListener {
        void onNegative(Dialog dialog);
    }

    private DroidDialog(Context context) {
        super(context);
        // Requested in the constructor because a window feature must be set before setContentView,
        // which show() calls later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String content;
        private String positiveText;
        private String negativeText;
        private OnPositiveListener positiveListener;
        private OnNegativeListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * The listener may be null; the button then only dismisses the dialog.
         */
        public Builder positiveButton(String text, OnPositiveListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder negativeButton(String text, OnNegativeListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public DroidDialog show() {
            DroidDialog dialog = new DroidDialog(context);
            int padding = DensityUtil.dip2px(context, 20);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // The bottom padding is halved because the buttons carry their own vertical padding of
            // half that amount.
            root.setPadding(padding, padding, padding, padding / 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(DensityUtil.dip2px(context, 6));
            root.setBackground(bg);

            // A null or empty title or message leaves out its TextView entirely, so no blank row
            // is shown.
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = new TextView(context);
                tvTitle.setText(title);
                tvTitle.setTextColor(Color.parseColor("#1A1A1A"));
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                root.addView(tvTitle);
            }
            if (!TextUtils.isEmpty(content)) {
                TextView tvContent = new TextView(context);
                tvContent.setText(content);
                tvContent.setTextColor(Color.parseColor("#4D4D4D"));
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tvContent.setPadding(0, padding / 2, 0, padding / 2);
                root.addView(tvContent);
            }

            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            // A button is added whenever its text is non-null, even if that text is empty. The
            // negative button is added first, so it sits to the left of the positive one in the
            // end-aligned row.
            if (negativeText != null) {
                buttons.addView(button(negativeText, Color.parseColor("#878787"), padding, v -> {
                    if (negativeListener != null) {
                        // When a listener is given, the dialog stays open until the listener
                        // dismisses it.
                        negativeListener.onNegative(dialog);
                    } else {
                        dialog.dismiss();
                    }
                }));
            }
            if (positiveText != null) {
                buttons.addView(button(positiveText, Color.parseColor("#F93C2F"), padding, v -> {
                    if (positiveListener != null) {
                        positiveListener.onPositive(dialog);
                    } else {
                        dialog.dismiss();
                    }
                }));
            }
            root.addView(buttons);

            dialog.setContentView(root);
            if (dialog.getWindow() != null) {
                // The transparent window background lets the layout's rounded corners show instead
                // of the window's default background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The width is four fifths of the screen width in pixels, for example 864 on a
                // display 1080 pixels wide; the height wraps the content.
                dialog.getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
            return dialog;
        }

        private TextView button(String text, int color, int padding, View.OnClickListener l) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextColor(color);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // There is no right padding, so the last button's text ends at the layout's inner
            // edge; the left padding spaces the buttons apart.
            button.setPadding(padding, padding / 2, 0, padding / 2);
            button.setOnClickListener(l);
            return button;
        }
    }
}
