package binding;

import android.databinding.BindingAdapter;
import android.view.View;

/**
 * Binding adapters for plain view attributes.
 */
public class ViewBindings {

    /**
     * The margin is scaled by MyApplication.fitX, as layoutMarginBottom is.
     */
    @BindingAdapter("android:layout_marginBottom")
    public static void setBottomMargin(View view, float bottomMargin) {
        RecyclerViewBindings.setMarginBottom(view, bottomMargin);
    }
}
