/*
 * Connects one list row (a selectable ring, a title, a subtitle line and a fixed-width spacer) to
 * a RecordViewItemVM and to the static RecordActivity.obViewVisibility flag. Setting the view
 * model or changing a watched observable sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits in one step, re-reads only the values whose
 * bits are set, and pushes them into the views. The onChange handlers map each observable slot (0
 * to 4) and changed field id onto a dirty bit. The static bind and inflate methods build the
 * binding from a view or layout.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.personal.record.RecordViewItemVM;

public class RecordViewNoImgItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id rl_content sits at index 5 of the mapped bindings array, so mapBindings
        // can find it by id and hand it back as rlContent.
        sViewsWithIds.put(R.id.rl_content, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vRing;
    /**
     * Set only through setRecordViewNoImgItemVM. While it is null, executeBindings skips every
     * read through it, so the ring shows the unchecked drawable and the text views get null.
     */
    @Nullable
    private RecordViewItemVM mRecordViewNoImgItemVM;
    /**
     * Kept across rebinds so one listener object is reused. setValue only swaps the view model it
     * forwards clicks to.
     */
    private OnClickListenerImpl mRecordViewNoImgItemVMItemClickAndroidViewViewOnClickListener;
    /**
     * Bit meanings: 0x1 information object, 0x2 isCheck, 0x4 view model, 0x8 obViewVisibility,
     * 0x10 recordView, 0x20 information field 134, 0x40 full refresh. Starting at -1 keeps
     * hasPendingBindings true until the first bind clears it.
     */
    private long mDirtyFlags = -1L;

    public RecordViewNoImgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed to the superclass is the number of observable slots this binding watches,
        // ids 0 to 4, as used in onFieldChange.
        super(bindingComponent, root, 5);
        // mapBindings walks the root's view tree and returns 6 views by index. Indexes 0 to 4 come
        // from binding tags and index 5 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on each tagged view leaves the root as the only view with a layout tag
        // after setRootTag below. rlContent was found by id and keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.vRing = (android.view.View) bindings[1];
        this.vRing.setTag(null);
        setRootTag(root);
        // Every view then gets filled on the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit every section mask in executeBindings includes, so one full pass
                // refreshes all views. This includes the constant spacer width, which only this
                // bit triggers.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the variable id this binding answers to. Any other id returns false so the caller
        // knows the variable was not taken.
        if (109 == variableId) {
            setRecordViewNoImgItemVM((RecordViewItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordViewNoImgItemVM(@Nullable RecordViewItemVM RecordViewNoImgItemVM) {
        // Watches the new view model in slot 2 so its own property changes reach
        // onChangeRecordViewNoImgItemVM.
        updateRegistration(2, RecordViewNoImgItemVM);
        this.mRecordViewNoImgItemVM = RecordViewNoImgItemVM;
        synchronized(this) {
            // Example: marking 0x4 makes the next pass run the 0x46, 0x75 and 0x44 sections (ring,
            // title, subtitle and click). It skips the 0x48 visibility section because 0x4 & 0x48
            // is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Nullable
    public RecordViewItemVM getRecordViewNoImgItemVM() {
        return mRecordViewNoImgItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class a bit was set and a rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordViewNoImgItemVMRecordViewInformation((model.Information) object, fieldId);
            case 1 :
                return onChangeRecordViewNoImgItemVMIsCheck((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRecordViewNoImgItemVM((RecordViewItemVM) object, fieldId);
            case 3 :
                return onChangeRecordActivityObViewVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRecordViewNoImgItemVMRecordView((model.RecordView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordViewNoImgItemVMRecordViewInformation(model.Information RecordViewNoImgItemVMRecordViewInformation, int fieldId) {
        // Field 0 here means the whole information object changed. Field 134 sets the separate
        // 0x20 bit, which falls only inside mask 0x75, so only the title is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    private boolean onChangeRecordViewNoImgItemVMIsCheck(android.databinding.ObservableBoolean RecordViewNoImgItemVMIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewNoImgItemVM(RecordViewItemVM RecordViewNoImgItemVM, int fieldId) {
        // A whole view-model change sets 0x4 like a new assignment. Field 56 sets 0x2 instead, so
        // only the isCheck branch and ring background are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordActivityObViewVisibility(android.databinding.ObservableBoolean RecordActivityObViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // obViewVisibility is one static observable read by each row. Once registered
                    // here, a change to it marks 0x8 on this binding, which refreshes only the
                    // ring's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewNoImgItemVMRecordView(model.RecordView RecordViewNoImgItemVMRecordView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive while views are
            // being set mark fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable recordViewNoImgItemVMIsCheckViewRingDrawableViewRecordCheckedViewRecordUnChecked = null;
        java.lang.String recordViewNoImgItemVMRecordViewInformationTitle = null;
        java.lang.String recordViewNoImgItemVMAuthorCommentCountAndTime = null;
        android.databinding.ObservableBoolean recordActivityObViewVisibility = null;
        android.databinding.ObservableBoolean recordViewNoImgItemVMIsCheck = null;
        int recordActivityObViewVisibilityViewVISIBLEViewGONE = 0;
        model.RecordView recordViewNoImgItemVMRecordView = null;
        RecordViewItemVM recordViewNoImgItemVM = mRecordViewNoImgItemVM;
        boolean recordViewNoImgItemVMIsCheckGet = false;
        model.Information recordViewNoImgItemVMRecordViewInformation = null;
        boolean recordActivityObViewVisibilityGet = false;
        OnClickListenerImpl recordViewNoImgItemVMItemClickAndroidViewViewOnClickListener = null;

        // 0x77 is the union of the three view-model masks 0x46, 0x75 and 0x44, so nothing is read
        // from the view model unless one of them is dirty.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x46L) != 0) {

                if (recordViewNoImgItemVM != null) {
                    // read RecordViewNoImgItemVM.isCheck
                    recordViewNoImgItemVMIsCheck = recordViewNoImgItemVM.getIsCheck();
                }
                // Re-registers slot 1 on the isCheck object just read. Toggling that object later
                // marks 0x2 without re-reading the view model.
                updateRegistration(1, recordViewNoImgItemVMIsCheck);


                if (recordViewNoImgItemVMIsCheck != null) {
                    // read RecordViewNoImgItemVM.isCheck.get()
                    recordViewNoImgItemVMIsCheckGet = recordViewNoImgItemVMIsCheck.get();
                }
                if((dirtyFlags & 0x46L) != 0) {
                    if(recordViewNoImgItemVMIsCheckGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read RecordViewNoImgItemVM.isCheck.get() ? @drawable/icon_record_checked : @drawable/shape_circle_un_check
                    recordViewNoImgItemVMIsCheckViewRingDrawableViewRecordCheckedViewRecordUnChecked = ((recordViewNoImgItemVMIsCheckGet) ? (getDrawableFromResource(vRing, R.drawable.icon_record_checked)) : (getDrawableFromResource(vRing, R.drawable.shape_circle_un_check)));
            }
                // Walks view model, then recordView, then information, then title. Each step is
                // registered (slots 4 and 0) so a change at any level re-runs this chain. A null
                // at any step leaves the title null.
                if((dirtyFlags & 0x75L) != 0) {

                        if (recordViewNoImgItemVM != null) {
                            // read RecordViewNoImgItemVM.recordView
                            recordViewNoImgItemVMRecordView = recordViewNoImgItemVM.getRecordView();
                        }
                        updateRegistration(4, recordViewNoImgItemVMRecordView);


                        if (recordViewNoImgItemVMRecordView != null) {
                            // read RecordViewNoImgItemVM.recordView.information
                            recordViewNoImgItemVMRecordViewInformation = recordViewNoImgItemVMRecordView.getInformation();
                        }
                        updateRegistration(0, recordViewNoImgItemVMRecordViewInformation);


                        if (recordViewNoImgItemVMRecordViewInformation != null) {
                            // read RecordViewNoImgItemVM.recordView.information.title
                            recordViewNoImgItemVMRecordViewInformationTitle = recordViewNoImgItemVMRecordViewInformation.getTitle();
                        }
                }
                // Only a view-model change or a full refresh re-reads the subtitle and rebinds the
                // click target, because neither is observed on its own.
                if((dirtyFlags & 0x44L) != 0) {
                        if (recordViewNoImgItemVM != null) {
                            // read RecordViewNoImgItemVM.authorCommentCountAndTime
                            recordViewNoImgItemVMAuthorCommentCountAndTime = recordViewNoImgItemVM.getAuthorCommentCountAndTime();
                            if (mRecordViewNoImgItemVMItemClickAndroidViewViewOnClickListener == null) {
                                mRecordViewNoImgItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns null for a null view model. The row then gets a
                            // null click listener instead of one that would dereference null in
                            // onClick.
                            recordViewNoImgItemVMItemClickAndroidViewViewOnClickListener = mRecordViewNoImgItemVMItemClickAndroidViewViewOnClickListener.setValue(recordViewNoImgItemVM);
                        }
                }
        }
        // This value is read from RecordActivity's static field, not from the view model, so it
        // depends only on 0x8 or a full refresh.
        if ((dirtyFlags & 0x48L) != 0) {


                // read RecordActivity.obViewVisibility
                recordActivityObViewVisibility = com.prinovex.android.personal.record.RecordActivity.obViewVisibility;
            // Registering slot 3 each pass follows the field if RecordActivity replaces the
            // observable object.
            updateRegistration(3, recordActivityObViewVisibility);


                if (recordActivityObViewVisibility != null) {
                    // read RecordActivity.obViewVisibility.get()
                    recordActivityObViewVisibilityGet = recordActivityObViewVisibility.get();
                }
                if((dirtyFlags & 0x48L) != 0) {
                    if(recordActivityObViewVisibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read RecordActivity.obViewVisibility.get() ? View.VISIBLE : View.GONE
                    recordActivityObViewVisibilityViewVISIBLEViewGONE = ((recordActivityObViewVisibilityGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The root LinearLayout is the click target, so a tap anywhere on the row reaches
            // itemClick on the current view model.
            this.mboundView0.setOnClickListener(recordViewNoImgItemVMItemClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordViewNoImgItemVMAuthorCommentCountAndTime);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The width is a constant, so it is applied only on a full refresh (bit 0x40) and
            // never on later partial rebinds.
            RecyclerViewBindings.setLayoutWidth(this.mboundView4, 44.0F);
        }
        if ((dirtyFlags & 0x75L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, recordViewNoImgItemVMRecordViewInformationTitle);
        }
        // Background and visibility of vRing are set in separate sections. A check toggle does not
        // touch visibility, and a visibility toggle does not reload the drawable.
        if ((dirtyFlags & 0x46L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.vRing, recordViewNoImgItemVMIsCheckViewRingDrawableViewRecordCheckedViewRecordUnChecked);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.vRing.setVisibility(recordActivityObViewVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RecordViewItemVM value;
        /**
         * Returning this only for a non-null model lets the caller use the result directly as the
         * listener to install.
         */
        public OnClickListenerImpl setValue(RecordViewItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever setValue last stored. Clicks always go to the view model of the
            // most recent bind.
            this.value.itemClick(arg0);
        }
    }
    @NonNull
    public static RecordViewNoImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordViewNoImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it. The cast holds
        // because this layout's binding class is this one.
        return (RecordViewNoImgItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinovex.android.R.layout.record_view_no_img_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordViewNoImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordViewNoImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind, so the root tag check below applies
        // here too.
        return bind(inflater.inflate(com.prinovex.android.R.layout.record_view_no_img_item, null, false), bindingComponent);
    }
    @NonNull
    public static RecordViewNoImgItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordViewNoImgItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or an untagged one,
        // throws here instead of failing later in mapBindings with a bad cast.
        if (!"layout/record_view_no_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordViewNoImgItemBinding(bindingComponent, view);
    }
}
