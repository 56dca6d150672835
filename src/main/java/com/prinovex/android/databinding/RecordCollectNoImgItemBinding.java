/*
 * Binds one record list row without an image. A RecordCollectItemVM supplies the title from its
 * recordView's information, the text from getAuthorCommentCountAndTime, a root click listener, and
 * an isCheck flag that picks the ring drawable. A static ObservableBoolean on RecordActivity shows
 * or hides the ring. Setters and onFieldChange only OR bits into mDirtyFlags under the lock;
 * executeBindings takes those bits and refreshes the views whose masks match. Five observable
 * slots are used: 0 isCheck, 1 view model, 2 RecordActivity.obVisibility, 3 recordView, 4
 * information. Each is re-registered whenever executeBindings reads it again.
 */
package com.prinovex.android.databinding;

import android.databinding.ObservableBoolean;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.personal.record.RecordCollectItemVM;

import model.Information;
import model.RecordView;

public class RecordCollectNoImgItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only rl_content is located through this id table. Its index 5 lies past the tagged views
        // 0 to 4, giving six views in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vRing;
    @Nullable
    private RecordCollectItemVM mRecordCollectNoImgItemVM;
    /**
     * Cached listener reused across rebinds; it is created on first need and retargeted to the
     * current view model on each rebind that includes 0x42.
     */
    private OnClickListenerImpl mRecordCollectNoImgItemVMItemClickAndroidViewViewOnClickListener;
    /**
     * All bits set, so a binding is pending from construction. 0x40 is the full-refresh bit, 0x1
     * isCheck, 0x2 view model, 0x4 the shared visibility flag, 0x8 recordView, and 0x10 and 0x20
     * information.
     */
    private long mDirtyFlags = -1L;

    public RecordCollectNoImgItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots, matching localFieldId cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        // rlContent keeps its tag and is never updated in executeBindings; it is only exposed as a
        // public field.
        this.rlContent = (RelativeLayout) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.vRing = (View) bindings[1];
        this.vRing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, which is in every executeBindings mask. It is also the only bit
                // that reaches the fixed-width step, so the 44f width is applied only on a full
                // invalidation.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101 is the only accepted variable id; any other id returns false without changing
        // anything.
        if (101 == variableId) {
            setRecordCollectNoImgItemVM((RecordCollectItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordCollectNoImgItemVM(@Nullable RecordCollectItemVM RecordCollectNoImgItemVM) {
        // The view model sits in slot 1, not 0, because slot 0 is taken by its isCheck observable.
        updateRegistration(1, RecordCollectNoImgItemVM);
        this.mRecordCollectNoImgItemVM = RecordCollectNoImgItemVM;
        synchronized(this) {
            // 0x2 is in the masks for the ring drawable, the text line, the click listener and the
            // title. It is not in the visibility mask 0x44, which depends only on the static flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Nullable
    public RecordCollectItemVM getRecordCollectNoImgItemVM() {
        return mRecordCollectNoImgItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordCollectNoImgItemVMIsCheck((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRecordCollectNoImgItemVM((RecordCollectItemVM) object, fieldId);
            case 2 :
                return onChangeRecordActivityObVisibility((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRecordCollectNoImgItemVMRecordView((RecordView) object, fieldId);
            case 4 :
                return onChangeRecordCollectNoImgItemVMRecordViewInformation((Information) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordCollectNoImgItemVMIsCheck(ObservableBoolean RecordCollectNoImgItemVMIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordCollectNoImgItemVM(RecordCollectItemVM RecordCollectNoImgItemVM, int fieldId) {
        // Field 0 marks the whole view model stale. Field 56 is treated like an isCheck change
        // (0x1), so only the ring drawable is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The observable is static, so one change reaches every binding that registered it in slot 2,
     * and each of them toggles its ring on its next pass.
     */
    private boolean onChangeRecordActivityObVisibility(ObservableBoolean RecordActivityObVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordCollectNoImgItemVMRecordView(RecordView RecordCollectNoImgItemVMRecordView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordCollectNoImgItemVMRecordViewInformation(Information RecordCollectNoImgItemVMRecordViewInformation, int fieldId) {
        // Field 0 sets 0x10 and field 134 sets 0x20. Both fall only in mask 0x7a, which reads
        // recordView, information and the title again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock, so changes arriving during the update set fresh bits
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordCollectNoImgItemVMRecordViewInformationTitle = null;
        java.lang.String recordCollectNoImgItemVMAuthorCommentCountAndTime = null;
        android.databinding.ObservableBoolean recordCollectNoImgItemVMIsCheck = null;
        boolean recordCollectNoImgItemVMIsCheckGet = false;
        Drawable vRingBackground = null;
        model.RecordView recordCollectNoImgItemVMRecordView = null;
        com.prinovex.android.personal.record.RecordCollectItemVM recordCollectNoImgItemVM = mRecordCollectNoImgItemVM;
        com.prinovex.android.databinding.RecordCollectNoImgItemBinding.OnClickListenerImpl recordCollectNoImgItemVMItemClickAndroidViewViewOnClickListener = null;
        boolean recordActivityObVisibilityGet = false;
        int recordActivityObVisibilityViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean recordActivityObVisibility = null;
        model.Information recordCollectNoImgItemVMRecordViewInformation = null;

        // 0x7b is every incoming bit except 0x4, so a visibility-only change skips all view model
        // reads.
        if ((dirtyFlags & 0x7bL) != 0) {


            if((dirtyFlags & 0x43L) != 0) {


                    if (recordCollectNoImgItemVM != null) {
                        // read recordCollectNoImgItemVM.isCheck
                        recordCollectNoImgItemVMIsCheck = recordCollectNoImgItemVM.getIsCheck();
                    }
                    // Registers even when isCheck is null, so slot 0 always follows what the
                    // current view model returns.
                    updateRegistration(0, recordCollectNoImgItemVMIsCheck);


                    if((dirtyFlags & 0x43L) != 0) {
                            if (recordCollectNoImgItemVMIsCheck != null) {
                                // read recordCollectNoImgItemVM.isCheck.get()
                                recordCollectNoImgItemVMIsCheckGet = recordCollectNoImgItemVMIsCheck.get();
                            }
                        // These branch bits are ORed only into the local copy; mDirtyFlags is not
                        // touched.
                        if((dirtyFlags & 0x43L) != 0) {
                                if(recordCollectNoImgItemVMIsCheckGet) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                        }
                    }
                if((dirtyFlags & 0x43L) != 0) {

                        // read recordCollectNoImgItemVM.isCheck.get() ? @drawable/icon_record_checked : @drawable/shape_circle_un_check
                        vRingBackground = getDrawableFromResource(vRing, (recordCollectNoImgItemVMIsCheckGet) ? (R.drawable.icon_record_checked) : (R.drawable.shape_circle_un_check));
                }
            }
            if((dirtyFlags & 0x42L) != 0) {


                    if (recordCollectNoImgItemVM != null) {
                        // read recordCollectNoImgItemVM.authorCommentCountAndTime
                        recordCollectNoImgItemVMAuthorCommentCountAndTime = recordCollectNoImgItemVM.getAuthorCommentCountAndTime();
                    }
                    // A null view model leaves the listener null, which clears the root click
                    // listener further down.
                    if (recordCollectNoImgItemVM != null) {
                        // read recordCollectNoImgItemVM::itemClick
                        recordCollectNoImgItemVMItemClickAndroidViewViewOnClickListener = (((mRecordCollectNoImgItemVMItemClickAndroidViewViewOnClickListener == null) ? (mRecordCollectNoImgItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRecordCollectNoImgItemVMItemClickAndroidViewViewOnClickListener).setValue(recordCollectNoImgItemVM));
                    }
            }


                // The reads are chained: recordView goes into slot 3 and information into slot 4.
                // Replacing either object, or a change to information field 134, therefore
                // refreshes the title.
                if((dirtyFlags & 0x7aL) != 0) {



                        if (recordCollectNoImgItemVM != null) {
                            // read recordCollectNoImgItemVM.recordView
                            recordCollectNoImgItemVMRecordView = recordCollectNoImgItemVM.getRecordView();
                        }
                        updateRegistration(3, recordCollectNoImgItemVMRecordView);


                        // read recordCollectNoImgItemVM.recordView.information
                        recordCollectNoImgItemVMRecordViewInformation = (recordCollectNoImgItemVMRecordView) != (null) ? recordCollectNoImgItemVMRecordView.getInformation() : null;
                        updateRegistration(4, recordCollectNoImgItemVMRecordViewInformation);


                        // read recordCollectNoImgItemVM.recordView.information.title
                        recordCollectNoImgItemVMRecordViewInformationTitle = (recordCollectNoImgItemVMRecordViewInformation) != (null) ? recordCollectNoImgItemVMRecordViewInformation.getTitle() : null;
                }

        }

        // Kept outside the 0x7b block because this flag comes from RecordActivity, not from the
        // view model; only 0x4 or 0x40 trigger it.
        if ((dirtyFlags & 0x44L) != 0) {

                    // read RecordActivity.obVisibility
                    recordActivityObVisibility = com.prinovex.android.personal.record.RecordActivity.obVisibility;
                    updateRegistration(2, recordActivityObVisibility);


                    if((dirtyFlags & 0x44L) != 0) {
                            if (recordActivityObVisibility != null) {
                                // read RecordActivity.obVisibility.get()
                                recordActivityObVisibilityGet = recordActivityObVisibility.get();
                            }
                        if((dirtyFlags & 0x44L) != 0) {
                                if(recordActivityObVisibilityGet) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                        }
                    }
                if((dirtyFlags & 0x44L) != 0) {

                        // read RecordActivity.obVisibility.get() ? View.VISIBLE : View.GONE
                        recordActivityObVisibilityViewVISIBLEViewGONE = ((recordActivityObVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView0.setOnClickListener(recordCollectNoImgItemVMItemClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordCollectNoImgItemVMAuthorCommentCountAndTime);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Sets mboundView4 to a fixed width of 44f through RecyclerViewBindings; this runs
            // only when 0x40 is present.
            RecyclerViewBindings.setLayoutWidth(this.mboundView4, 44f);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recordCollectNoImgItemVMRecordViewInformationTitle);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Background and visibility use separate masks, so a selection change leaves
            // visibility alone and a visibility change leaves the drawable alone.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.vRing, vRingBackground);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.vRing.setVisibility(recordActivityObVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.record.RecordCollectItemVM value;
        public OnClickListenerImpl setValue(com.prinovex.android.personal.record.RecordCollectItemVM value) {
            this.value = value;
            // A null view model yields a null listener, so the root ends up with no click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click on the root layout to the bound view model's itemClick, together
            // with the clicked view.
            this.value.itemClick(arg0); 
        }
    }
    @NonNull
    public static RecordCollectNoImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordCollectNoImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RecordCollectNoImgItemBinding>inflate(inflater, R.layout.record_collect_no_img_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordCollectNoImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordCollectNoImgItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind so the layout tag check
        // applies.
        return bind(inflater.inflate(R.layout.record_collect_no_img_item, null, false), bindingComponent);
    }
    @NonNull
    public static RecordCollectNoImgItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordCollectNoImgItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view makes bind throw
        // a RuntimeException that includes the tag actually found.
        if (!"layout/record_collect_no_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordCollectNoImgItemBinding(bindingComponent, view);
    }
}
