/*
 * Binds one row of the record list that has no image. A RecordPushItemVM supplies the title, the
 * author/comment/time text, a checked flag and a click handler, and the static
 * RecordActivity.obPushVisibility flag shows or hides the ring view. Five observable slots are
 * registered. When one reports a change, its onChange method ORs a bit into mDirtyFlags under the
 * object's lock and returns true, so the base class schedules a rebind. executeBindings then takes
 * and clears those bits, re-reads only the values whose masks they touch, and writes them to the
 * views; a full invalidate sets 0x40, which every mask contains, so the first pass writes every
 * view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.personal.record.RecordActivity;
import com.prinovex.android.personal.record.RecordPushItemVM;

import model.Information;
import model.RecordView;

/**
 * Keeps the row's views and the current view model. Building it through inflate or bind checks the
 * root tag before the constructor maps the views.
 */
public class RecordPushNoImgItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no binding expression are found by id; rl_content lands at index 5
     * of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_content, 5);
    }

    /**
     * Root row, which receives the click listener; the listener is removed again when no view
     * model is bound.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    /**
     * May be null. Every read below checks for null, so an unbound row shows null texts and has no
     * click listener.
     */
    @Nullable
    private RecordPushItemVM mRecordPushNoImgItemVM;
    /**
     * Reused across rebinds: setValue swaps the view model it forwards to instead of allocating a
     * new listener.
     */
    private OnClickListenerImpl mRecordPushNoImgItemVMItemClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vRing;
    /**
     * Bits: 0x1 Information object, 0x2 isCheck, 0x4 RecordView, 0x8 view model, 0x10 push
     * visibility flag, 0x20 Information field 134, 0x40 full rebind. The -1 start is overwritten
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RecordPushNoImgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable slots, 0 to 4, which the onFieldChange switch and every
        // updateRegistration call must agree on.
        super(bindingComponent, root, 5);
        // Collects the six views, by their binding tags plus sViewsWithIds, into an array indexed
        // as in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Bound views have their layout binding tag cleared; rlContent is reached by id and its
        // tag is left alone.
        this.mboundView0.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((View) bindings[4]);
        this.mboundView4.setTag(null);
        this.rlContent = ((RelativeLayout) bindings[5]);
        this.tvTitle = ((TextView) bindings[2]);
        this.tvTitle.setTag(null);
        this.vRing = ((View) bindings[1]);
        this.vRing.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because 0x40 lies in every mask, so any other pending bit
            // adds nothing.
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
        // Only variable id 105 belongs to this layout. Any other id returns false and changes
        // nothing, and a value of another type under 105 fails the cast.
        if (105 == variableId) {
            setRecordPushNoImgItemVM((RecordPushItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecordPushNoImgItemVM(@Nullable RecordPushItemVM RecordPushNoImgItemVM) {
        // Moves slot 3's listener from the old view model to the new one before the field is
        // replaced, so changes on the old object no longer reach this row.
        updateRegistration(3, RecordPushNoImgItemVM);
        this.mRecordPushNoImgItemVM = RecordPushNoImgItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that property 105 changed, then requests the rebind for
        // bit 0x8.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Nullable
    public RecordPushItemVM getRecordPushNoImgItemVM() {
        return mRecordPushNoImgItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots here must match updateRegistration: 0 Information, 1 isCheck, 2 RecordView, 3 view
        // model, 4 push visibility. A true return asks for a rebind; unknown slots or field ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeRecordPushNoImgItemVMRecordViewInformation((Information) object, fieldId);
            case 1:
                return onChangeRecordPushNoImgItemVMIsCheck((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeRecordPushNoImgItemVMRecordView((RecordView) object, fieldId);
            case 3:
                return onChangeRecordPushNoImgItemVM((RecordPushItemVM) object, fieldId);
            case 4:
                return onChangeRecordActivityObPushVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecordPushNoImgItemVMRecordViewInformation(Information RecordPushNoImgItemVMRecordViewInformation, int fieldId) {
        // Both field ids set a bit inside the title mask 0x6d, so either one leads to a fresh
        // title read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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

    private boolean onChangeRecordPushNoImgItemVMIsCheck(ObservableBoolean RecordPushNoImgItemVMIsCheck, int fieldId) {
        // Of the output masks, only the ring background mask 0x4a contains 0x2, so a toggle
        // redraws the background and nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordPushNoImgItemVMRecordView(RecordView RecordPushNoImgItemVMRecordView, int fieldId) {
        // A change on the RecordView sets 0x4 and re-runs the title chain from the RecordView
        // down.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordPushNoImgItemVM(RecordPushItemVM RecordPushNoImgItemVM, int fieldId) {
        // Field id 56 reuses the isCheck bit 0x2, so it re-reads isCheck and the ring background
        // without touching the texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordActivityObPushVisibility(ObservableBoolean recordActivityObPushVisibility, int fieldId) {
        // Bit 0x10 is in the visibility mask 0x50 only.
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
        // Snapshot and clear happen in one locked step, so a change that arrives during this pass
        // sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recordPushNoImgItemVMAuthorCommentCountAndTime = null;
        RecordPushItemVM recordPushNoImgItemVM = mRecordPushNoImgItemVM;
        String recordPushNoImgItemVMRecordViewInformationTitle = null;
        ObservableBoolean recordPushNoImgItemVMIsCheck = null;
        Information recordPushNoImgItemVMRecordViewInformation = null;
        boolean isCheckGet = false;
        int vRingVisibility = 0;
        ObservableBoolean recordActivityObPushVisibility = null;
        boolean recordActivityObPushVisibilityGet = false;
        RecordView recordPushNoImgItemVMRecordView = null;
        OnClickListenerImpl recordPushNoImgItemVMItemClickAndroidViewViewOnClickListener = null;
        Drawable vRingBackground = null;

        // 0x6f is every bit except the push visibility bit, so a visibility change alone skips the
        // view model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Only a new view model or a full rebind refreshes the text and the click listener.
            if ((dirtyFlags & 0x48L) != 0) {


                    // With a null view model both stay null, so the text clears and
                    // setOnClickListener(null) removes the click.
                    if (recordPushNoImgItemVM != null) {
                        // read recordPushNoImgItemVM.authorCommentCountAndTime
                        recordPushNoImgItemVMAuthorCommentCountAndTime = recordPushNoImgItemVM.getAuthorCommentCountAndTime();

                        if (mRecordPushNoImgItemVMItemClickAndroidViewViewOnClickListener == null) {
                            mRecordPushNoImgItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        recordPushNoImgItemVMItemClickAndroidViewViewOnClickListener = mRecordPushNoImgItemVMItemClickAndroidViewViewOnClickListener.setValue(recordPushNoImgItemVM);
                    }
            }
            // Example: toggling isCheck sets 0x2. Here 0x2 & 0x4a is 0x2, so this branch runs,
            // while 0x2 & 0x48 and 0x2 & 0x6d are 0 and the texts stay as they are.
            if ((dirtyFlags & 0x4aL) != 0) {


                    if (recordPushNoImgItemVM != null) {
                        // read recordPushNoImgItemVM.isCheck
                        recordPushNoImgItemVMIsCheck = recordPushNoImgItemVM.getIsCheck();
                    }
                    // Re-registering points slot 1 at the current isCheck object, replacing the
                    // listener on any earlier one.
                    updateRegistration(1, recordPushNoImgItemVMIsCheck);


                    // isCheckGet stays false when isCheck or the view model is null, which selects
                    // the unchecked shape.
                    if (recordPushNoImgItemVMIsCheck != null) {
                        // read recordPushNoImgItemVM.isCheck.get()
                        isCheckGet = recordPushNoImgItemVMIsCheck.get();
                    }
                if((dirtyFlags & 0x4aL) != 0) {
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
            // level yields a null title.
            if ((dirtyFlags & 0x6dL) != 0) {


                    if (recordPushNoImgItemVM != null) {
                        // read recordPushNoImgItemVM.recordView
                        recordPushNoImgItemVMRecordView = recordPushNoImgItemVM.getRecordView();
                    }
                    // Slots 2 and 0 are re-pointed at the current RecordView and Information on
                    // each pass, so a replaced object stops reporting here.
                    updateRegistration(2, recordPushNoImgItemVMRecordView);


                    if (recordPushNoImgItemVMRecordView != null) {
                        // read recordPushNoImgItemVM.recordView.information
                        recordPushNoImgItemVMRecordViewInformation = recordPushNoImgItemVMRecordView.getInformation();
                    }
                    updateRegistration(0, recordPushNoImgItemVMRecordViewInformation);


                    if (recordPushNoImgItemVMRecordViewInformation != null) {
                        // read recordPushNoImgItemVM.recordView.information.title
                        recordPushNoImgItemVMRecordViewInformationTitle = recordPushNoImgItemVMRecordViewInformation.getTitle();
                    }
            }
        }

        // The flag is a static field shared by every row, so one change reaches each bound row
        // through its slot 4.
        if ((dirtyFlags & 0x50L) != 0) {


                // read recordActivity.obPushVisibility
                recordActivityObPushVisibility = RecordActivity.obPushVisibility;
                updateRegistration(4, recordActivityObPushVisibility);


                // A null flag leaves the value false, which hides the ring with GONE.
                if (recordActivityObPushVisibility != null) {
                    // read recordActivity.obPushVisibility.get()
                    recordActivityObPushVisibilityGet = recordActivityObPushVisibility.get();
                }
            if((dirtyFlags & 0x50L) != 0) {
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
        // Each view is written only when its own mask was hit, using values computed above in the
        // same pass.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView0.setOnClickListener(recordPushNoImgItemVMItemClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView3, recordPushNoImgItemVMAuthorCommentCountAndTime);
        }
        // Bit 0x40 comes only from invalidateAll, so the fixed 44.0f width is written on the first
        // pass and after later full invalidations.
        if ((dirtyFlags & 0x40L) != 0) {

            RecyclerViewBindings.setLayoutWidth(this.mboundView4, 44.0f);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, recordPushNoImgItemVMRecordViewInformationTitle);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            ViewBindingAdapter.setBackground(this.vRing, vRingBackground);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.vRing.setVisibility(vRingVisibility);
        }
    }
    @NonNull
    public static RecordPushNoImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under root and returns its binding.
     */
    @NonNull
    public static RecordPushNoImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecordPushNoImgItemBinding>inflate(inflater, R.layout.record_push_no_img_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordPushNoImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and unattached, then goes through bind so the tag is checked.
     */
    @NonNull
    public static RecordPushNoImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.record_push_no_img_item, null, false), bindingComponent);
    }
    @NonNull
    public static RecordPushNoImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordPushNoImgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or none, throws a RuntimeException
        // naming the tag found.
        if (!"layout/record_push_no_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordPushNoImgItemBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the bound view model's itemClick. setValue returns null for a null view
     * model, so the row then gets no listener.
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
