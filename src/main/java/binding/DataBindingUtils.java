package binding;

import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.annotation.LayoutRes;

/**
 * Checks shared by the binding adapters.
 */
public class DataBindingUtils {

    private DataBindingUtils() {
    }

    /**
     * Reports a layout whose binding does not declare the item's variable.
     */
    public static void throwMissingVariable(ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutRes) {
        String layoutName = binding.getRoot().getContext().getResources().getResourceName(layoutRes);
        throw new IllegalStateException("Could not bind variable " + bindingVariable + " in layout " + layoutName);
    }

    /**
     * List changes reach the adapters directly, so they must be made on the main thread.
     */
    public static void ensureChangeOnMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("You must only modify the ObservableList on the main thread.");
        }
    }
}
