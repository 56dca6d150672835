/*
 * Builds a title bar in code from three TextViews in a RelativeLayout: a back button pinned left
 * that finishes the hosting Activity, a centred single-line title, and a right-hand text view
 * pinned right. The constructor reads the title and the right text from the XML text and hint
 * attributes. Afterwards the title changes through setcenterTitle, called directly or through the
 * centerTitle binding adapter, and callers reach the right view through getTv_right.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinovex.android.R;

import utils.DensityUtil;

/**
 * A title bar: a back button on the left that finishes the Activity, the title in the centre
 * (R.id.tv_title) and an optional text button on the right. In XML, android:text gives the title
 * and android:hint the right-hand text.
 */
public class TitleBarView extends RelativeLayout {

    private TextView tv_title;
    private TextView tv_right;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(DensityUtil.dip2px(context, 48));
        int padding = DensityUtil.dip2px(context, 15);

        TextView back = new TextView(context);
        back.setId(R.id.back);
        back.setText("\u2039");
        back.setTextColor(Color.parseColor("#1A1A1A"));
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        back.setPadding(padding, 0, padding, 0);
        // Looks up the Activity at click time through getContext, so a context wrapped around the
        // Activity still works.
        back.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        LayoutParams backLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        backLp.addRule(ALIGN_PARENT_LEFT);
        backLp.addRule(CENTER_VERTICAL);
        addView(back, backLp);

        tv_title = new TextView(context);
        tv_title.setId(R.id.tv_title);
        tv_title.setTextColor(Color.parseColor("#1A1A1A"));
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Single line with an end ellipsis keeps a long title from wrapping.
        tv_title.setSingleLine();
        tv_title.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(CENTER_IN_PARENT);
        addView(tv_title, titleLp);

        tv_right = new TextView(context);
        tv_right.setTextColor(Color.parseColor("#1A1A1A"));
        tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv_right.setPadding(padding, 0, padding, 0);
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightLp.addRule(ALIGN_PARENT_RIGHT);
        rightLp.addRule(CENTER_VERTICAL);
        addView(tv_right, rightLp);

        if (attrs != null) {
            // Indexes 0 and 1 of the result follow the order of this attribute array: text first,
            // hint second.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            tv_title.setText(a.getText(0));
            tv_right.setText(a.getText(1));
            // Recycled once both values are read, as TypedArray requires.
            a.recycle();
        }
    }

    /**
     * Lets layouts bind a centerTitle attribute to a String; data binding calls this static method
     * with the view.
     */
    @BindingAdapter("centerTitle")
    public static void setCenterTitle(TitleBarView view, String title) {
        view.setcenterTitle(title);
    }

    public void setcenterTitle(String title) {
        tv_title.setText(title);
    }

    public TextView getTv_right() {
        return tv_right;
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears. It returns null when the chain
        // ends without one, for example with the application context.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
