/*
 * Binds one row of the record list that has a cover image. From a RecordPushItemVM it takes the
 * title, the author/comment/time text, a checked ring and a click handler, and it hands the view
 * model's first cover string to GlideUtils for imgCover. The static
 * RecordActivity.obPushVisibility flag shows or hides the ring. A change reported on one of five
 * slots ORs its bit into mDirtyFlags, and executeBindings takes and clears the bits, recomputes
 * only what their masks cover and writes those views. Slot order and bit values differ from the
 * no-image row, while invalidateAll still sets 0x40, which every mask contains.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.personal.record.RecordActivity;
import com.prinovex.android.personal.record.RecordPushItemVM;

import glide.GlideUtils;

import model.Information;
import model.RecordView;

/**
 * Keeps the row's views, including imgCover, and the current view model.
 */
public class RecordPushOneImgItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // rl_content has no binding expression and is found by id at index 6, after the cover
        // image took index 4.
        sViewsWithIds.put(R.id.rl_content, 6);
    }

    /**
     * Root row, which receives the click listener.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    /**
     * Spacer view whose width is set only on a full rebind.
     */
    @NonNull
    private final View mboundView5;
    /**
     * May be null. Reads below check it, leaving the cover string, texts and listener null.
     */
    @Nullable
    private RecordPushItemVM mRecordPushOneImgItemVM;
    /**
     * Reused across rebinds; setValue only changes the view model it forwards to.
     */
    private OnClickListenerImpl mRecordPushOneImgItemVMItemClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vRing;
    /**
     * Bits: 0x1 isCheck, 0x2 view model, 0x4 Information object, 0x8 push visibility flag, 0x10
     * RecordView, 0x20 Information field 134, 0x40 full rebind. The -1 start is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RecordPushOneImgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 isCheck, 1 view model, 2 Information, 3 push visibility, 4 RecordView.
        // These must match onFieldChange and each updateRegistration call.
        super(bindingComponent, root, 5);
        // Seven views are collected; imgCover at index 4 pushes the spacer to 5 and rlContent to
        // 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgCover = ((ImageView) bindings[4]);
        // Bound views have their layout binding tag cleared; rlContent, reached by id, is not
        // touched.
        this.imgCover.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView5 = ((View) bindings[5]);
        this.mboundView5.setTag(null);
        this.rlContent = ((RelativeLayout) bindings[6]);
        this.tvTitle = ((TextView) bindings[2]);
        this.tvTitle.setTag(null);
        this.vRing = ((View) bindings[1]);
        this.vRing.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment suffices because 0x40 lies in every mask, so other pending bits
            // would add nothing.
            mDirtyFlags = 0x40L;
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
        // Only variable id 106 is handled here; other ids return false, and a value of the wrong
        // type under 106 fails the cast.
        if (106 == variableId) {
            setRecordPushOneImgItemVM((RecordPushItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecordPushOneImgItemVM(@Nullable RecordPushItemVM RecordPushOneImgItemVM) {
        // Slot 1 moves to the new view model before the field changes, so the previous object
        // stops triggering rebinds of this row.
        updateRegistration(1, RecordPushOneImgItemVM);
        this.mRecordPushOneImgItemVM = RecordPushOneImgItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 106, then requests the rebind that bit 0x2 calls for.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public RecordPushItemVM getRecordPushOneImgItemVM() {
        return mRecordPushOneImgItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot; a true return asks for a rebind, and unknown slots or field ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeRecordPushOneImgItemVMIsCheck((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRecordPushOneImgItemVM((RecordPushItemVM) object, fieldId);
            case 2:
                return onChangeRecordPushOneImgItemVMRecordViewInformation((Information) object, fieldId);
            case 3:
                return onChangeRecordActivityObPushVisibility((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeRecordPushOneImgItemVMRecordView((RecordView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecordPushOneImgItemVMIsCheck(ObservableBoolean RecordPushOneImgItemVMIsCheck, int fieldId) {
        // Bit 0x1 lies only in the 0x43 background mask and the outer 0x77 gate, so a toggle
        // redraws just the ring background.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordPushOneImgItemVM(RecordPushItemVM RecordPushOneImgItemVM, int fieldId) {
        // Field id 56 reuses the isCheck bit 0x1, re-reading isCheck without reloading the cover
        // or texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordPushOneImgItemVMRecordViewInformation(Information RecordPushOneImgItemVMRecordViewInformation, int fieldId) {
        // Both bits sit in the title mask 0x76, so either one re-reads the title.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordActivityObPushVisibility(ObservableBoolean recordActivityObPushVisibility, int fieldId) {
        // 0x8 appears only in the visibility mask 0x48.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordPushOneImgItemVMRecordView(RecordView RecordPushOneImgItemVMRecordView, int fieldId) {
        // A change on the RecordView sets 0x10 and re-runs the title chain.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change during this pass schedules a
        // separate pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recordPushOneImgItemVMAuthorCommentCountAndTime = null;
        RecordPushItemVM recordPushOneImgItemVM = mRecordPushOneImgItemVM;
        String recordPushOneImgItemVMRecordViewInformationTitle = null;
        ObservableBoolean recordPushOneImgItemVMIsCheck = null;
        Information recordPushOneImgItemVMRecordViewInformation = null;
        boolean isCheckGet = false;
        int vRingVisibility = 0;
        ObservableBoolean recordActivityObPushVisibility = null;
        boolean recordActivityObPushVisibilityGet = false;
        String recordPushOneImgItemVMCoverFirst = null;
        RecordView recordPushOneImgItemVMRecordView = null;
        OnClickListenerImpl recordPushOneImgItemVMItemClickAndroidViewViewOnClickListener = null;
        Drawable vRingBackground = null;

        // 0x77 covers every bit except push visibility 0x8, so a visibility change alone skips the
        // view model reads.
        if ((dirtyFlags & 0x77L) != 0) {



            // The cover, the author text and the listener are re-read only for a new view model or
            // a full rebind, because no slot watches them.
            if ((dirtyFlags & 0x42L) != 0) {


                    // With a null view model, GlideUtils receives a null cover, the text clears
                    // and the click listener is removed.
                    if (recordPushOneImgItemVM != null) {
                        // read recordPushOneImgItemVM.coverFirst
                        recordPushOneImgItemVMCoverFirst = recordPushOneImgItemVM.getCoverFirst();
                        // read recordPushOneImgItemVM.authorCommentCountAndTime
                        recordPushOneImgItemVMAuthorCommentCountAndTime = recordPushOneImgItemVM.getAuthorCommentCountAndTime();

                        if (mRecordPushOneImgItemVMItemClickAndroidViewViewOnClickListener == null) {
                            mRecordPushOneImgItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        recordPushOneImgItemVMItemClickAndroidViewViewOnClickListener = mRecordPushOneImgItemVMItemClickAndroidViewViewOnClickListener.setValue(recordPushOneImgItemVM);
                    }
            }
            // Example: binding a new view model sets 0x2. Then 0x2 & 0x42, 0x2 & 0x43 and 0x2 &
            // 0x76 are all non-zero, so the cover, texts, ring background and title recompute, and
            // only the 0x48 branch is skipped.
            if ((dirtyFlags & 0x43L) != 0) {


                    if (recordPushOneImgItemVM != null) {
                        // read recordPushOneImgItemVM.isCheck
                        recordPushOneImgItemVMIsCheck = recordPushOneImgItemVM.getIsCheck();
                    }
                    // Slot 0 is re-pointed at the current isCheck object; a null one leaves the
                    // slot empty.
                    updateRegistration(0, recordPushOneImgItemVMIsCheck);


                    // isCheckGet stays false when isCheck is missing, which selects the unchecked
                    // shape.
                    if (recordPushOneImgItemVMIsCheck != null) {
                        // read recordPushOneImgItemVM.isCheck.get()
                        isCheckGet = recordPushOneImgItemVMIsCheck.get();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if (isCheckGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read isCheck.get() ? @drawable/icon_record_checked : @drawable/shape_circle_un_check
                    vRingBackground = ((isCheckGet) ? (getDrawableFromResource(vRing, R.drawable.icon_record_checked)) : (getDrawableFromResource(vRing, R.drawable.shape_circle_un_check)));
            }
            // Walks from the view model to RecordView, then Information, then title; a null at any
            // level gives a null title.
            if ((dirtyFlags & 0x76L) != 0) {


                    if (recordPushOneImgItemVM != null) {
                        // read recordPushOneImgItemVM.recordView
                        recordPushOneImgItemVMRecordView = recordPushOneImgItemVM.getRecordView();
                    }
                    // Slots 4 and 2 follow the current RecordView and Information, so a replaced
                    // object stops reporting here.
                    updateRegistration(4, recordPushOneImgItemVMRecordView);


                    if (recordPushOneImgItemVMRecordView != null) {
                        // read recordPushOneImgItemVM.recordView.information
                        recordPushOneImgItemVMRecordViewInformation = recordPushOneImgItemVMRecordView.getInformation();
                    }
                    updateRegistration(2, recordPushOneImgItemVMRecordViewInformation);


                    if (recordPushOneImgItemVMRecordViewInformation != null) {
                        // read recordPushOneImgItemVM.recordView.information.title
                        recordPushOneImgItemVMRecordViewInformationTitle = recordPushOneImgItemVMRecordViewInformation.getTitle();
                    }
            }
        }

        // The flag is static and shared by every row, so one change re-runs this branch in each
        // bound row.
        if ((dirtyFlags & 0x48L) != 0) {


                // read recordActivity.obPushVisibility
                recordActivityObPushVisibility = RecordActivity.obPushVisibility;
                updateRegistration(3, recordActivityObPushVisibility);


                // A null flag leaves the value false, which hides the ring with GONE.
                if (recordActivityObPushVisibility != null) {
                    // read recordActivity.obPushVisibility.get()
                    recordActivityObPushVisibilityGet = recordActivityObPushVisibility.get();
                }
            if((dirtyFlags & 0x48L) != 0) {
                if (recordActivityObPushVisibilityGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read recordActivity.obPushVisibility.get() ? View.VISIBLE : View.GONE
                vRingVisibility = ((recordActivityObPushVisibilityGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Applied together because all three values come from the same 0x42 branch above.
        if ((dirtyFlags & 0x42L) != 0) {

            // Passes the cover string with a null drawable and false to GlideUtils.loadImageGlide.
            GlideUtils.loadImageGlide(this.imgCover, recordPushOneImgItemVMCoverFirst, (Drawable) null, false);
            this.mboundView0.setOnClickListener(recordPushOneImgItemVMItemClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView3, recordPushOneImgItemVMAuthorCommentCountAndTime);
        }
        // Only invalidateAll sets 0x40, so the constant 44.0f width is written on full rebinds
        // alone.
        if ((dirtyFlags & 0x40L) != 0) {

            RecyclerViewBindings.setLayoutWidth(this.mboundView5, 44.0f);
        }
        // Writes the title computed by the 0x76 chain, which may be null.
        if ((dirtyFlags & 0x76L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, recordPushOneImgItemVMRecordViewInformationTitle);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            ViewBindingAdapter.setBackground(this.vRing, vRingBackground);
        }
        // Visibility is set separately from the background, so the ring keeps its drawable while
        // hidden.
        if ((dirtyFlags & 0x48L) != 0) {

            this.vRing.setVisibility(vRingVisibility);
        }
    }
    /**
     * Same as the four-argument form with the default DataBindingComponent.
     */
    @NonNull
    public static RecordPushOneImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordPushOneImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecordPushOneImgItemBinding>inflate(inflater, R.layout.record_push_one_img_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordPushOneImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and unattached, then relies on bind to check the tag.
     */
    @NonNull
    public static RecordPushOneImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.record_push_one_img_item, null, false), bindingComponent);
    }
    @NonNull
    public static RecordPushOneImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordPushOneImgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException names the tag found.
        if (!"layout/record_push_one_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordPushOneImgItemBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the bound view model's itemClick. setValue returns null for a null view
     * model, so no listener is installed then.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RecordPushItemVM value;
        @Override
        public void onClick(View arg0)  {
            this.value.itemClick(arg0);
        }

        public OnClickListenerImpl setValue(RecordPushItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
