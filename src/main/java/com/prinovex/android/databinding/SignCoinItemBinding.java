/*
 * Fills a sign-in reward row from a task SignCoinItemVM. It shows the sign name and content, shows
 * content followed by the coin string, hides an ImageView once days exceeds 4, and chooses the
 * icon background and name colour by whether continuous_days has reached days. Dirty bit 0x1 comes
 * from the continuous_days ObservableInt, 0x2 from the view model and 0x4 from invalidateAll.
 * executeBindings rewrites text and visibility only under bits 0x2 or 0x4 (mask 0x6). It rewrites
 * background and colour under any bit (mask 0x7), so a continuous_days tick updates only the icon
 * and colour. Each pass also points the continuous_days observer at whatever ObservableInt the
 * current view model holds.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinovex.android.R;

import widget.RatioFrameLayout;

/**
 * Binds a com.prinovex.android.task.SignCoinItemVM to sign_coin_item. It observes two things: the
 * view model itself in slot 1 and its continuous_days ObservableInt in slot 0.
 */
public class SignCoinItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding index 2. Its background switches between the signed and unsigned coin drawables.
     */
    @NonNull
    public final RatioFrameLayout rlIcon;
    /**
     * Binding index 3. Shows content, with a text colour chosen by the continuous_days comparison.
     */
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSignTxt;
    /**
     * Binding index 1. Hidden when days is greater than 4.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Binding index 5. Shows content followed by the coin string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private com.prinovex.android.task.SignCoinItemVM mSignCoinItemVM;

    // runtime
    private long mDirtyFlags = -1;

    public SignCoinItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: slot 0 for continuous_days, slot 1 for the view model itself.
        super(bindingComponent, root, 2);
        // Maps six views: 0 root LinearLayout, 1 ImageView, 2 RatioFrameLayout, 3 name, 4 sign
        // text, 5 coin TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlIcon = (RatioFrameLayout) bindings[2];
        this.rlIcon.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvSignTxt = (TextView) bindings[4];
        this.tvSignTxt.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first rebind fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone passes both the 0x6 and 0x7 tests, so every view is rewritten.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 125 is accepted, the id this binding reports through
        // notifyPropertyChanged. Any other id returns false.
        if (125 == variableId) {
            setSignCoinItemVM((com.prinovex.android.task.SignCoinItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSignCoinItemVM(@Nullable com.prinovex.android.task.SignCoinItemVM SignCoinItemVM) {
        // Slot 1 watches the view model. Slot 0 is not touched here; it is re-pointed at the new
        // model's continuous_days on the next executeBindings pass.
        updateRegistration(1, SignCoinItemVM);
        this.mSignCoinItemVM = SignCoinItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Nullable
    public com.prinovex.android.task.SignCoinItemVM getSignCoinItemVM() {
        return mSignCoinItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends the change to a handler by observer slot. Each handler raises only its own dirty
        // bit, which limits the rebind to the views that depend on it.
        switch (localFieldId) {
            case 0:
                return onChangeSignCoinItemVMContinuousDays((ObservableInt) object, fieldId);
            case 1:
                return onChangeSignCoinItemVM((com.prinovex.android.task.SignCoinItemVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSignCoinItemVMContinuousDays(ObservableInt SignCoinItemVMContinuousDays, int fieldId) {
        // An ObservableInt reports its value change as fieldId 0. Only that raises bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSignCoinItemVM(com.prinovex.android.task.SignCoinItemVM SignCoinItemVM, int fieldId) {
        // Only fieldId 0 on the view model raises bit 0x2. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes raised during this pass schedule a fresh
        // rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvNameAndroidColorColorFea47TvNameAndroidColorColorF2f0f0 = 0;
        java.lang.String signCoinItemVMContentSignCoinResourcesGetStringRIdStringCoin = null;
        com.prinovex.android.task.SignCoinItemVM signCoinItemVM = mSignCoinItemVM;
        java.lang.String signCoinItemVMContent = null;
        boolean signCoinItemVMContinuousDaysGtSignCoinItemVMDaysInt0 = false;
        int signCoinItemVMContinuousDaysGtSignCoinItemVMDaysSignCoinItemVMContinuousDaysGetSignCoinItemVMDays = 0;
        android.graphics.drawable.Drawable signCoinItemVMContinuousDaysGtSignCoinItemVMDaysRlIconAndroidDrawableIconSignedCoinRlIconAndroidDrawableIconUnSignCoin = null;
        int signCoinItemVMContinuousDaysGtSignCoinItemVMDaysInt0280x1801 = 0;
        java.lang.String signCoinItemVMSignName = null;
        ObservableInt signCoinItemVMContinuousDays = null;
        int signCoinItemVMDays = 0;


        // Any of the three bits enters this block, because the background and colour depend on
        // both the view model and continuous_days.
        if ((dirtyFlags & 0x7L) != 0) {


            // With no view model, days stays 0 and continuous_days stays null.
            if (signCoinItemVM != null) {
                // read signCoinItemVM.days
                signCoinItemVMDays = signCoinItemVM.getDays();
                // read signCoinItemVM.continuous_days
                signCoinItemVMContinuousDays = signCoinItemVM.continuous_days;
            }
            // Runs on every pass, so slot 0 follows whichever ObservableInt the current view model
            // exposes. With a null view model, null is passed and slot 0 stops observing.
            updateRegistration(0, signCoinItemVMContinuousDays);


            // The days > 4 check depends only on the view model, so a continuous_days-only change
            // (bit 0x1) skips it. Example: days 5 gives GONE for the ImageView, while days 4 gives
            // VISIBLE.
            if ((dirtyFlags & 0x6L) != 0) {
                // read signCoinItemVM.days > 4
                signCoinItemVMContinuousDaysGtSignCoinItemVMDaysInt0 = (signCoinItemVMDays) > (4);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (signCoinItemVMContinuousDaysGtSignCoinItemVMDaysInt0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read signCoinItemVM.days > 4 ? View.GONE : View.VISIBLE
                signCoinItemVMContinuousDaysGtSignCoinItemVMDaysInt0280x1801 = ((signCoinItemVMContinuousDaysGtSignCoinItemVMDaysInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // read signCoinItemVM.continuous_days.get()
            signCoinItemVMContinuousDaysGtSignCoinItemVMDaysSignCoinItemVMContinuousDaysGetSignCoinItemVMDays = ((signCoinItemVMContinuousDays != null) ? (signCoinItemVMContinuousDays.get()) : (0));
            // read signCoinItemVM.continuous_days.get() >= signCoinItemVM.days
            signCoinItemVMContinuousDaysGtSignCoinItemVMDaysInt0 = (signCoinItemVMContinuousDaysGtSignCoinItemVMDaysSignCoinItemVMContinuousDaysGetSignCoinItemVMDays) >= (signCoinItemVMDays);
            // The boolean now holds continuous_days.get() >= days, with a null ObservableInt read
            // as 0. Example: continuous_days 3 and days 3 give true, so the icon_signed_coin
            // background and color_fea47 name. Continuous_days 2 and days 3 give false, so
            // icon_un_sign_coin and color_f2f0f0.
            if ((dirtyFlags & 0x7L) != 0) {
                if (signCoinItemVMContinuousDaysGtSignCoinItemVMDaysInt0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // read signCoinItemVM.continuous_days.get() >= signCoinItemVM.days ? @drawable/icon_signed_coin : @drawable/icon_un_sign_coin
            signCoinItemVMContinuousDaysGtSignCoinItemVMDaysRlIconAndroidDrawableIconSignedCoinRlIconAndroidDrawableIconUnSignCoin = ((signCoinItemVMContinuousDaysGtSignCoinItemVMDaysInt0) ? (getDrawableFromResource(rlIcon, R.drawable.icon_signed_coin)) : (getDrawableFromResource(rlIcon, R.drawable.icon_un_sign_coin)));
            // read signCoinItemVM.continuous_days.get() >= signCoinItemVM.days ? @color/color_fea47 : @color/color_f2f0f0
            tvNameAndroidColorColorFea47TvNameAndroidColorColorF2f0f0 = ((signCoinItemVMContinuousDaysGtSignCoinItemVMDaysInt0) ? (getColorFromResource(tvName, R.color.color_fea47)) : (getColorFromResource(tvName, R.color.color_f2f0f0)));

            // Content and signName come from the view model alone, so they are read only when bit
            // 0x2 or 0x4 is set. The coin string is looked up from mboundView5's resources and
            // appended to content.
            if ((dirtyFlags & 0x6L) != 0) {

                if (signCoinItemVM != null) {
                    // read signCoinItemVM.content
                    signCoinItemVMContent = signCoinItemVM.getContent();
                    // read signCoinItemVM.signName
                    signCoinItemVMSignName = signCoinItemVM.getSignName();
                }
                // read signCoinItemVM.content + @string/coin
                signCoinItemVMContentSignCoinResourcesGetStringRIdStringCoin = (signCoinItemVMContent) + (mboundView5.getResources().getString(R.string.coin));
            }
        }
        // None of these four views depends on continuous_days, so a bit-0x1-only pass leaves them
        // as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(signCoinItemVMContinuousDaysGtSignCoinItemVMDaysInt0280x1801);
            TextViewBindingAdapter.setText(this.mboundView5, signCoinItemVMContentSignCoinResourcesGetStringRIdStringCoin);
            TextViewBindingAdapter.setText(this.tvName, signCoinItemVMContent);
            TextViewBindingAdapter.setText(this.tvSignTxt, signCoinItemVMSignName);
        }
        // Runs for any dirty bit, including a continuous_days change alone, and applies the
        // drawable and colour resolved above from rlIcon's and tvName's resources.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.rlIcon, signCoinItemVMContinuousDaysGtSignCoinItemVMDaysRlIconAndroidDrawableIconSignedCoinRlIconAndroidDrawableIconUnSignCoin);
            this.tvName.setTextColor(tvNameAndroidColorColorFea47TvNameAndroidColorColorF2f0f0);
        }
    }

    @NonNull
    public static SignCoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignCoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SignCoinItemBinding>inflate(inflater, R.layout.sign_coin_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SignCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignCoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag and constructs the binding through bind.
        return bind(inflater.inflate(R.layout.sign_coin_item, null, false), bindingComponent);
    }

    @NonNull
    public static SignCoinItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignCoinItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/sign_coin_item_0" is accepted. Any other tag, or no tag,
        // raises a RuntimeException that quotes the tag found.
        if (!"layout/sign_coin_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SignCoinItemBinding(bindingComponent, view);
    }
}
