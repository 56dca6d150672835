/*
 * Sizes and places Android views by rewriting their layout params. The "Percent" methods first
 * scale a value with fitX, which maps it from a 750-unit design width onto
 * ScreenUtils.getScreenWidth(); the plain setters write the value as given. Each setter reads the
 * view's current params, changes fields in place and hands the same object back through
 * setLayoutParams. The view must already hold layout params, and most margin methods cast them to
 * MarginLayoutParams without checking.
 */
package base;

import android.view.View;
import android.view.ViewGroup;

import utils.ScreenUtils;

public class ViewSizeUtils {
    /**
     * Divides before multiplying in double, then truncates toward zero: with a screen width of
     * 1080, fitX(100) = 100 / 750 * 1080 = 144, and fitX(375) = 540, half the screen.
     */
    public static int fitX(int x) {
        return (int) (x / 750d * ScreenUtils.getScreenWidth());
    }

    /**
     * The float is truncated to int before scaling, so 10.9 is treated as 10.
     */
    public static void setPercentWidth(View v, float w) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = fitX((int) w);
        // Writing the params back through setLayoutParams is what makes the view request a new
        // layout with the changed size.
        v.setLayoutParams(layoutParams);
    }

    public static void setPercentHeight(View v, float h) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // Height is scaled by the same width-based factor as widths, so a square in design units
        // stays square on screen.
        layoutParams.height = fitX((int) h);
        v.setLayoutParams(layoutParams);
    }

    public static void setWidth(View v, float w) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // No scaling here: w is used as a raw value after truncation, so constants such as
        // ViewGroup.LayoutParams.MATCH_PARENT pass through unchanged.
        layoutParams.width = (int) w;
        v.setLayoutParams(layoutParams);
    }

    public static void setHeight(View v, float h) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.height = (int) h;
        v.setLayoutParams(layoutParams);
    }

    /**
     * Returns the height stored in the params, not the measured height, so the result can be
     * MATCH_PARENT or WRAP_CONTENT rather than a size.
     */
    public static int getHeight(View v) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        return layoutParams.height;
    }


    public static void setWidthAndHeight(View v, float w, float h) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = (int) w;
        layoutParams.height = (int) h;
        v.setLayoutParams(layoutParams);
    }

    public static void setPercentWidthAndHeight(View v, float w, float h) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.width = fitX((int) w);
        layoutParams.height = fitX((int) h);
        v.setLayoutParams(layoutParams);
    }

    public static <T> void setPercentMarginTop(View v, float f) {
        // The params must be MarginLayoutParams, as a LinearLayout or RelativeLayout parent
        // provides, or this cast throws ClassCastException.
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        margin.topMargin = fitX((int) f);
        v.setLayoutParams(margin);
    }

    public static <T> void setPercentMarginBottom(View v, float f) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        margin.bottomMargin = fitX((int) f);
        v.setLayoutParams(margin);
    }

    public static <T> void setPercentMarginLeft(View v, float f) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        margin.leftMargin = fitX((int) f);
        v.setLayoutParams(margin);
    }

    public static <T> void setPercentMarginRight(View v, float f) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        margin.rightMargin = fitX((int) f);
        v.setLayoutParams(margin);
    }

    public static <T> void setPercentMargin(View v, int l, int t, int r, int b) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        margin.setMargins(fitX(l), fitX(t), fitX(r), fitX(b));
        v.setLayoutParams(margin);
    }

    public static <T> void setMargin(View v, int l, int t, int r, int b) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        margin.setMargins(l, t, r, b);
        v.setLayoutParams(margin);
    }


    public static <T> void setMarginTop(View v, float f) {
        ViewGroup.LayoutParams marginLayoutParam = v.getLayoutParams();
        // Unlike the other margin setters, this one does nothing instead of throwing when the
        // params are missing or carry no margins.
        if (marginLayoutParam != null && marginLayoutParam instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            marginlp.topMargin = (int) f;
            v.setLayoutParams(marginlp);
        }
    }

    public static <T> void addMarginTop(View v, float f) {
        ViewGroup.LayoutParams marginLayoutParam = v.getLayoutParams();
        if (marginLayoutParam != null && marginLayoutParam instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // Adds to the current top margin without scaling, so calling it twice with 10 raises
            // the margin by 20.
            marginlp.topMargin += (int) f;
            v.setLayoutParams(marginlp);
        }
    }

    public static <T> int getMarginTop(View v, float f) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        return margin.topMargin;
    }


    public static <T> void setMarginBottom(View v, float f) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        margin.bottomMargin = (int) f;
        v.setLayoutParams(margin);
    }

    public static <T> void setMarginLeft(View v, float f) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        margin.leftMargin = (int) f;
        v.setLayoutParams(margin);
    }

    public static <T> void setMarginRight(View v, float f) {
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        margin.rightMargin = (int) f;
        v.setLayoutParams(margin);
    }

}
