/*
 * Binds a WithdrawRuleItemVM to a four-view item layout: a FrameLayout root, a title TextView, a
 * subtitle TextView and an ImageView. Setting the view model, or a change notification from it or
 * from its anInt observable, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, and writes only the affected values to the views.
 * When anInt equals the rule's withdraw_sum, the root gets one background drawable and the image
 * is visible. Otherwise it gets the other drawable and the image is invisible.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.personal.wallet.withdraw.WithdrawRuleItemVM;

import model.WithdrawRule;

public class WithdrawRuleItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private WithdrawRuleItemVM mWithdrawRuleItemVM;
    private OnClickListenerImpl mWithdrawRuleItemVMItemClickAndroidViewViewOnClickListener;
    /**
     * Pending-change bit mask: 1 means the view model was replaced or notified, 2 means anInt
     * changed, and 4 means full invalidation. The constructor's invalidateAll call replaces the
     * initial all-ones value with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvWithdrawSuccess;

    public WithdrawRuleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the number of observed local fields, matching the registration slots 0
        // (view model) and 1 (anInt).
        super(bindingComponent, root, 2);
        // Collects the four tagged views into an array indexed by their binding index; clearing
        // each tag afterwards leaves only the root tag set by setRootTag.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        frameLayout2 = (FrameLayout) bindings[0];
        frameLayout2.setTag((Object) null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag((Object) null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag((Object) null);
        tvWithdrawSuccess = (TextView) bindings[1];
        tvWithdrawSuccess.setTag((Object) null);
        setRootTag((View) root);
        invalidateAll();
    }

    @NonNull
    public static WithdrawRuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.withdraw_rule_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.withdraw_rule_item, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawRuleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawRuleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this root tag; any other view, or a view
        // with no tag, fails with a RuntimeException.
        if (!"layout/withdraw_rule_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new WithdrawRuleItemBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside both the 7 and the 5 masks in executeBindings, so the next pass
            // refreshes every view.
            this.mDirtyFlags = 4L;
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
        // Only id 156 is accepted, the same id that setWithdrawRuleItemVM passes to
        // notifyPropertyChanged; any other id returns false and nothing is set.
        if (156 == variableId) {
            this.setWithdrawRuleItemVM((WithdrawRuleItemVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setWithdrawRuleItemVM(@Nullable WithdrawRuleItemVM WithdrawRuleItemVM) {
        // Slot 0 now observes the new model and drops the listener on the previous one; a null
        // model just clears the slot.
        this.updateRegistration(0, WithdrawRuleItemVM);
        this.mWithdrawRuleItemVM = WithdrawRuleItemVM;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Nullable
    public WithdrawRuleItemVM getWithdrawRuleItemVM() {
        return this.mWithdrawRuleItemVM;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the view model and 1 for its
     * anInt observable.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeWithdrawRuleItemVM((WithdrawRuleItemVM) object, fieldId);
            case 1:
                return this.onChangeWithdrawRuleItemVMAnInt((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeWithdrawRuleItemVM(WithdrawRuleItemVM WithdrawRuleItemVM, int fieldId) {
        // Only fieldId 0 marks the model dirty; a notification for any other property returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeWithdrawRuleItemVMAnInt(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 alone matches mask 7 but not mask 5, so an anInt change redraws the
                // background and image without touching the texts or the click listener.
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The bits are read and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String WithdrawRuleItemVMSubTitle = null;
        OnClickListenerImpl WithdrawRuleItemVMItemClickAndroidViewViewOnClickListener = null;
        String WithdrawRuleItemVMTitle = null;
        WithdrawRuleItemVM withdrawRuleItemVM = this.mWithdrawRuleItemVM;
        boolean withdrawRuleItemVMAnIntGetInt_0 = false;
        int withdrawRuleItemVMAnIntGetInt_1 = 0;
        int withdrawRuleItemVMWithdrawRuleGetWithdraw_sumWithdrawRuleItemVMAnIntGetInt_1 = 0;
        android.graphics.drawable.Drawable frameLayout2Drawable2Drawable1 = null;
        WithdrawRule withdrawRuleItemVMWithdrawRule = null;
        ObservableInt withdrawRuleItemVMAnInt = null;


        if ((dirtyFlags & 7L) != 0L) {
            if (withdrawRuleItemVM != null) {
                // read withdrawRuleItemVM.withdrawRule
                withdrawRuleItemVMWithdrawRule = withdrawRuleItemVM.withdrawRule;
                // read withdrawRuleItemVM.anInt
                withdrawRuleItemVMAnInt = withdrawRuleItemVM.anInt;
            }
            // Registration is redone on every pass so slot 1 follows the anInt of the current
            // model, or is cleared when there is none.
            this.updateRegistration(1, withdrawRuleItemVMAnInt);


            // A null rule or a null anInt leaves its side at 0, so with a null model both sides
            // are 0 and count as a match: the first drawable is used and the image stays visible.
            if (withdrawRuleItemVMWithdrawRule != null) {
                // read withdrawRuleItemVM.withdrawRule.withdraw_sum
                withdrawRuleItemVMWithdrawRuleGetWithdraw_sumWithdrawRuleItemVMAnIntGetInt_1 = withdrawRuleItemVMWithdrawRule.getWithdraw_sum();
            }
            if (withdrawRuleItemVMAnInt != null) {
                // read withdrawRuleItemVM.anInt.get()
                withdrawRuleItemVMAnIntGetInt_1 = withdrawRuleItemVMAnInt.get();
            }


            // read withdrawRuleItemVM.anInt.get() == withdrawRuleItemVM.withdrawRule.withdraw_sum
            withdrawRuleItemVMAnIntGetInt_0 = (withdrawRuleItemVMAnIntGetInt_1) == (withdrawRuleItemVMWithdrawRuleGetWithdraw_sumWithdrawRuleItemVMAnIntGetInt_1);
            // Bits 8, 16, 32 and 64 go only into the local copy, and nothing later in this method
            // reads them.
            if ((dirtyFlags & 7) != 0) {
                if (withdrawRuleItemVMAnIntGetInt_0) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (withdrawRuleItemVMAnIntGetInt_0) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // read !(withdrawRuleItemVM.anInt.get() == withdrawRuleItemVM.withdrawRule.withdraw_sum) == false
            // read !(withdrawRuleItemVM.anInt.get() == withdrawRuleItemVM.withdrawRule.withdraw_sum)
            withdrawRuleItemVMAnIntGetInt_1 = ((withdrawRuleItemVMAnIntGetInt_0 ? 0 : 4));
            // read frameLayout2Drawable2Drawable1
            frameLayout2Drawable2Drawable1 = (withdrawRuleItemVMAnIntGetInt_0) ? (
                    getDrawableFromResource(this.frameLayout2, R.drawable.shape_corners_3c2f_5)
                    ) : (
                    getDrawableFromResource(this.frameLayout2, R.drawable.shape_corners_eb_5)
            );
        }
        // read withdrawRuleItemVM.itemClick(arg0)
        // read withdrawRuleItemVM.itemClick
        if ((dirtyFlags & 5) != 0 && withdrawRuleItemVM != null) {
            // One listener instance is created lazily and reused across passes; setValue points it
            // at the current model.
            if (this.mWithdrawRuleItemVMItemClickAndroidViewViewOnClickListener == null) {
                WithdrawRuleItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mWithdrawRuleItemVMItemClickAndroidViewViewOnClickListener = WithdrawRuleItemVMItemClickAndroidViewViewOnClickListener;
            } else {
                WithdrawRuleItemVMItemClickAndroidViewViewOnClickListener = this.mWithdrawRuleItemVMItemClickAndroidViewViewOnClickListener;
            }
            // setValue returns null only for a null model, which this branch excludes. With a null
            // model the local stays null, and the later setOnClickListener call removes the click
            // handler.
            WithdrawRuleItemVMItemClickAndroidViewViewOnClickListener = WithdrawRuleItemVMItemClickAndroidViewViewOnClickListener.setValue(withdrawRuleItemVM);
        }
        // read withdrawRuleItemVM.getSubTitle()
        // read withdrawRuleItemVM.getTitle()

        if ((dirtyFlags & 5L) != 0L) {
            // Title and subtitle are read only under mask 5, so an anInt change alone keeps the
            // current texts. A null model leaves both null, which blanks the texts.
            if (withdrawRuleItemVM != null) {


                // read withdrawRuleItemVM.title
                WithdrawRuleItemVMTitle = withdrawRuleItemVM.getTitle();


                // read withdrawRuleItemVM.subTitle
                WithdrawRuleItemVMSubTitle = withdrawRuleItemVM.getSubTitle();


            }
        }
        if ((dirtyFlags & 7) != 0) {
            ViewBindingAdapter.setBackground(this.frameLayout2, frameLayout2Drawable2Drawable1);
            // The int variable now holds a visibility, 0 (VISIBLE) on a match and 4 (INVISIBLE)
            // otherwise. For example, anInt 100 and withdraw_sum 100 show the image, while 50
            // against 100 hides it but keeps its layout space.
            this.mboundView3.setVisibility(withdrawRuleItemVMAnIntGetInt_1);


        }
        if ((dirtyFlags & 5) != 0) {
            this.frameLayout2.setOnClickListener(WithdrawRuleItemVMItemClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView2, WithdrawRuleItemVMSubTitle);
            TextViewBindingAdapter.setText(this.tvWithdrawSuccess, WithdrawRuleItemVMTitle);
        }
    }

    /**
     * Holds the current model so that a single listener forwards clicks to whichever model was
     * bound last.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WithdrawRuleItemVM value;

        public OnClickListenerImpl setValue(WithdrawRuleItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // value is never null here because a listener is only attached when setValue returned
            // it for a non-null model.
            this.value.itemClick(arg0);
        }
    }
}
