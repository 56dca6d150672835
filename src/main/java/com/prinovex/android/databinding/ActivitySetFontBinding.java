/*
 * Binds the font-size screen to a FontVM by wiring three rows to the model's small, middle and
 * large size handlers. In mDirtyFlags, bit 1 means a new or changed model and bit 2 means a full
 * refresh from invalidateAll. executeBindings acts when either bit is set (mask 3) and reinstalls
 * the three click listeners. The radio buttons are only looked up by id and get no bound values
 * here. Static inflate and bind methods build instances from the activity_set_font layout.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.prinovex.android.R;
import com.prinovex.android.personal.setting.FontVM;

public class ActivitySetFontBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private FontVM mFontVM;
    /**
     * Listener adapters are cached across passes and pointed at the current model on each bind.
     */
    private com.prinovex.android.databinding.ActivitySetFontBinding.OnClickListenerImpl1 mLargeSizeListener;
    private com.prinovex.android.databinding.ActivitySetFontBinding.OnClickListenerImpl2 mMiddleSizeListener;
    private com.prinovex.android.databinding.ActivitySetFontBinding.OnClickListenerImpl mSmallSizeListener;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout linearLayout0;
    @NonNull
    private final RelativeLayout relativeLayout1;
    @NonNull
    private final RelativeLayout relativeLayout2;
    @NonNull
    private final RelativeLayout relativeLayout3;
    @NonNull
    public final RadioButton rbLarge;
    @NonNull
    public final RadioButton rbMiddle;
    @NonNull
    public final RadioButton rbSmall;

    public ActivitySetFontBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observation slot, used for the model.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Seven slots: the root and the three rows are found through their layout tags, and the
        // three radio buttons through sViewsWithIds at slots 4 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linearLayout0 = (LinearLayout)bindings[0];
        this.linearLayout0.setTag((Object)null);
        this.relativeLayout1 = (RelativeLayout)bindings[1];
        this.relativeLayout1.setTag((Object)null);
        this.relativeLayout2 = (RelativeLayout)bindings[2];
        this.relativeLayout2.setTag((Object)null);
        this.relativeLayout3 = (RelativeLayout)bindings[3];
        this.relativeLayout3.setTag((Object)null);
        this.rbLarge = (RadioButton)bindings[6];
        this.rbMiddle = (RadioButton)bindings[5];
        this.rbSmall = (RadioButton)bindings[4];
        this.setRootTag(root);
        // Overwrites the -1 set above with refresh bit 2, so the first pass wires the listeners.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 43 is handled; any other id returns false and is ignored.
        if (43 == variableId) {
            this.setFontVM((FontVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setFontVM(@Nullable FontVM FontVM) {
        // Moves observation slot 0 to the new model; null simply stops observing the old one.
        this.updateRegistration(0, FontVM);
        this.mFontVM = FontVM;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // After marking bit 1, notifies observers of this binding for id 43 and schedules a pass.
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public FontVM getFontVM() {
        return this.mFontVM;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other slot returns false.
        if (localFieldId == 0) {
            return this.onChangeFontVM((FontVM) object, fieldId);
        } else {
            return false;
        }
    }

    private boolean onChangeFontVM(FontVM FontVM, int fieldId) {
        // Only field id 0 sets bit 1, so a change reported for a specific property does not rewire
        // the listeners.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change during the pass schedules
            // another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FontVM fontVM = this.mFontVM;
        OnClickListenerImpl1 largeSizeListener = null;
        OnClickListenerImpl2 middleSizeListener = null;
        OnClickListenerImpl smallSizeListener = null;
        // With a null model the three locals stay null, so the block below clears each row's click
        // listener. For example, setFontVM(null) sets bit 1, and the next pass removes all three
        // listeners.
        if ((dirtyFlags & 3L) != 0L && fontVM != null) {
            if (this.mSmallSizeListener == null) {
                this.mSmallSizeListener = new OnClickListenerImpl();
            }

            smallSizeListener = this.mSmallSizeListener.setValue(fontVM);
            if (this.mLargeSizeListener == null) {
                this.mLargeSizeListener = new OnClickListenerImpl1();
            }

            largeSizeListener = this.mLargeSizeListener.setValue(fontVM);
            if (this.mMiddleSizeListener == null) {
                this.mMiddleSizeListener = new OnClickListenerImpl2();
            }

            middleSizeListener = this.mMiddleSizeListener.setValue(fontVM);
        }

        // relativeLayout1, 2 and 3 get the small, middle and large handlers, in that order.
        if ((dirtyFlags & 3L) != 0L) {
            this.relativeLayout1.setOnClickListener(smallSizeListener);
            this.relativeLayout2.setOnClickListener(middleSizeListener);
            this.relativeLayout3.setOnClickListener(largeSizeListener);
        }

    }

    @NonNull
    public static ActivitySetFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySetFontBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set_font, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySetFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_set_font, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySetFontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetFontBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found when the root is not from this layout.
        if (!"layout/activity_set_font_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySetFontBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The radio buttons have ids but no bindings, so they take the slots after the tagged
        // views.
        sViewsWithIds.put(R.id.rb_small, 4);
        sViewsWithIds.put(R.id.rb_middle, 5);
        sViewsWithIds.put(R.id.rb_large, 6);
    }
    /**
     * Calls setSmallSize on the model from the last setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FontVM value;

        /**
         * Returns null for a null model, so the row ends up with no listener.
         */
        public OnClickListenerImpl setValue(FontVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.setSmallSize(view);
        }
    }
    /**
     * Calls setMiddleSize on the model from the last setValue.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private FontVM value;

        public OnClickListenerImpl2 setValue(FontVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.setMiddleSize(view);
        }
    }
    /**
     * Calls setLargeSize on the model from the last setValue.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FontVM value;

        public OnClickListenerImpl1 setValue(FontVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.setLargeSize(view);
        }
    }
}
