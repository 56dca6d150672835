/*
 * Binds one RecordViewItemVM to a list row that shows a cover image, a title, an
 * author/comment/time line, a video-size label and a check ring. The row watches five observable
 * sources: the VM, its RecordView, that RecordView's Information, the VM's isCheck flag and the
 * static RecordActivity.obViewVisibility. Each change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * mask overlaps them. Until a VM is set through setRecordViewOneImgItemVM or setVariable, the
 * first pass fills every view from null values.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.personal.record.RecordActivity;
import com.prinovex.android.personal.record.RecordViewItemVM;

import glide.GlideUtils;

import model.Information;
import model.RecordView;

import widget.RoundImageView;

public class RecordViewOneImgItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the two views that have ids but no bound expression, and places them at slots 7 and 8
     * of the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.fl_cover, 8);
    }
    // views
    @NonNull
    public final FrameLayout flCover;
    @NonNull
    public final RoundImageView imgCover;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTotalVideo;
    @NonNull
    public final android.view.View vRing;
    // variables
    @Nullable
    private RecordViewItemVM mRecordViewOneImgItemVM;
    // listeners
    private OnClickListenerImpl mRecordViewOneImgItemVMItemClickAndroidViewViewOnClickListener;

    /**
     * Each bit marks one changed input: 0x1 RecordView, 0x2 obViewVisibility, 0x4 Information, 0x8
     * isCheck, 0x10 the VM, 0x20, 0x40 and 0x80 single Information properties, and 0x100 a full
     * refresh. It starts at -1, with all bits set, so hasPendingBindings reports true before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public RecordViewOneImgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves five observer slots, which match localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // The layout holds nine views, and each lands at a fixed index of the bindings array that
        // the casts below depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flCover = (FrameLayout) bindings[8];
        this.imgCover = (RoundImageView) bindings[4];
        // Clears the lookup tag on each bound view once it has been found.
        this.imgCover.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rlContent = (RelativeLayout) bindings[7];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvTotalVideo = (android.widget.TextView) bindings[5];
        this.tvTotalVideo.setTag(null);
        this.vRing = (android.view.View) bindings[1];
        this.vRing.setTag(null);
        setRootTag(root);
        // Queues a first pass that refreshes every view, so the row shows its empty state even if
        // no VM is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask that executeBindings tests,
                // so this bit alone forces all views to update.
                mDirtyFlags = 0x100L;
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
        // 110 is the variable id for this layout's VM. Any other id returns false, telling the
        // caller the variable was not taken.
        if (110 == variableId) {
            setRecordViewOneImgItemVM((RecordViewItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordViewOneImgItemVM(@Nullable RecordViewItemVM RecordViewOneImgItemVM) {
        // Slot 4 observes the VM itself, so change notices from it reach case 4 of onFieldChange.
        updateRegistration(4, RecordViewOneImgItemVM);
        this.mRecordViewOneImgItemVM = RecordViewOneImgItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Nullable
    public RecordViewItemVM getRecordViewOneImgItemVM() {
        return mRecordViewOneImgItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observer slot. A true result means a dirty bit was set and a rebind
        // should follow, while an unknown slot or property returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordViewOneImgItemVMRecordView((RecordView) object, fieldId);
            case 1 :
                return onChangeRecordActivityObViewVisibility((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRecordViewOneImgItemVMRecordViewInformation((Information) object, fieldId);
            case 3 :
                return onChangeRecordViewOneImgItemVMIsCheck((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRecordViewOneImgItemVM((RecordViewItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordViewOneImgItemVMRecordView(RecordView RecordViewOneImgItemVMRecordView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordActivityObViewVisibility(ObservableBoolean RecordActivityObViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewOneImgItemVMRecordViewInformation(Information RecordViewOneImgItemVMRecordViewInformation, int fieldId) {
        // Field id 0 is a change of the whole Information object and refreshes all three views
        // that depend on it. Ids 134, 148 and 53 each touch one view: the title (0x20), the video
        // size (0x40) and the type-based visibility (0x80), as the masks in executeBindings show.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewOneImgItemVMIsCheck(ObservableBoolean RecordViewOneImgItemVMIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordViewOneImgItemVM(RecordViewItemVM RecordViewOneImgItemVM, int fieldId) {
        // Field 0 is a change of the whole VM and sets the same 0x10 bit as setting a new VM.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordViewItemVM recordViewOneImgItemVM = mRecordViewOneImgItemVM;
        int recordActivityObViewVisibilityVisibility = 0;
        int informationTypeVisibility = 0;
        java.lang.String recordViewOneImgItemVMAuthorCommentCountAndTime = null;
        android.view.View.OnClickListener recordViewOneImgItemVMItemClickAndroidViewViewOnClickListener = null;
        java.lang.String recordViewOneImgItemVMCoverFirst = null;
        Drawable vRingBackground = null;
        java.lang.String recordViewOneImgItemVMRecordViewInformationTitle = null;
        java.lang.String recordViewOneImgItemVMRecordViewInformationVideoSize = null;

        // 0x102 is a visibility-flag change or a full refresh.
        if ((dirtyFlags & 0x102L) != 0) {
                // read RecordActivity.obViewVisibility
                ObservableBoolean recordActivityObViewVisibility = RecordActivity.obViewVisibility;
                // Slot 1 watches a static field, so flipping RecordActivity.obViewVisibility
                // rebinds every row that registered it.
                updateRegistration(1, recordActivityObViewVisibility);
                boolean recordActivityObViewVisibilityGet = false;
                if (recordActivityObViewVisibility != null) {
                    // read RecordActivity.obViewVisibility.get()
                    recordActivityObViewVisibilityGet = recordActivityObViewVisibility.get();
                }
            if ((dirtyFlags & 0x102L) != 0) {
                if (recordActivityObViewVisibilityGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // A true flag gives VISIBLE, and a false or null field gives GONE.
                recordActivityObViewVisibilityVisibility = recordActivityObViewVisibilityGet ? View.VISIBLE : View.GONE;
        }
        // 0x1fd covers every input bit except 0x2, so this section is skipped when only the
        // visibility flag changed.
        if ((dirtyFlags & 0x1fdL) != 0) {

            // One OnClickListenerImpl is kept per binding and pointed at the current VM on each
            // pass instead of being created again.
            if ((dirtyFlags & 0x110L) != 0) {
                    // With a null VM the listener, cover URL and author text stay null. The row
                    // then has no click handler and shows empty text.
                    if (recordViewOneImgItemVM != null) {
                        // read RecordViewOneImgItemVM::itemClick
                        recordViewOneImgItemVMItemClickAndroidViewViewOnClickListener = (((mRecordViewOneImgItemVMItemClickAndroidViewViewOnClickListener == null) ? (mRecordViewOneImgItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRecordViewOneImgItemVMItemClickAndroidViewViewOnClickListener).setValue(recordViewOneImgItemVM));
                        // read RecordViewOneImgItemVM.getCoverFirst()
                        recordViewOneImgItemVMCoverFirst = recordViewOneImgItemVM.getCoverFirst();
                        // read RecordViewOneImgItemVM.getAuthorCommentCountAndTime()
                        recordViewOneImgItemVMAuthorCommentCountAndTime = recordViewOneImgItemVM.getAuthorCommentCountAndTime();
                    }
            }
            // 0x1f5 leaves out 0x2 and 0x8, so an isCheck-only change does not re-read the
            // RecordView chain.
            if ((dirtyFlags & 0x1f5L) != 0) {
                    RecordView recordViewOneImgItemVMRecordView = null;
                    if (recordViewOneImgItemVM != null) {
                        // read RecordViewOneImgItemVM.getRecordView()
                        recordViewOneImgItemVMRecordView = recordViewOneImgItemVM.getRecordView();
                    }
                    // Registers slot 0 on whatever RecordView the VM returns now, because it may
                    // differ from the last pass; slot 2 is handled the same way for Information.
                    updateRegistration(0, recordViewOneImgItemVMRecordView);
                    Information recordViewOneImgItemVMRecordViewInformation = null;
                    if (recordViewOneImgItemVMRecordView != null) {
                        // read RecordViewOneImgItemVM.getRecordView().getInformation()
                        recordViewOneImgItemVMRecordViewInformation = recordViewOneImgItemVMRecordView.getInformation();
                    }
                    updateRegistration(2, recordViewOneImgItemVMRecordViewInformation);

                // 0x135 is a full refresh, the VM, RecordView, Information, or the title property
                // 0x20.
                if ((dirtyFlags & 0x135L) != 0) {
                        if (recordViewOneImgItemVMRecordViewInformation != null) {
                            // read RecordViewOneImgItemVM.getRecordView().getInformation().getTitle()
                            recordViewOneImgItemVMRecordViewInformationTitle = recordViewOneImgItemVMRecordViewInformation.getTitle();
                        }
                }
                // 0x195 is the same set, but with the type property bit 0x80.
                if ((dirtyFlags & 0x195L) != 0) {
                        int recordViewOneImgItemVMRecordViewInformationInformationType = 0;
                        if (recordViewOneImgItemVMRecordViewInformation != null) {
                            // read RecordViewOneImgItemVM.getRecordView().getInformation().getInformation_type()
                            recordViewOneImgItemVMRecordViewInformationInformationType = recordViewOneImgItemVMRecordViewInformation.getInformation_type();
                        }
                        // information type 3 shows the video size label
                        boolean isVideoInformation = recordViewOneImgItemVMRecordViewInformationInformationType == 3;
                    // For example, type 3 makes tvTotalVideo VISIBLE, while type 1, or a null
                    // Information that leaves the type at 0, makes it GONE.
                    if ((dirtyFlags & 0x195L) != 0) {
                        if (isVideoInformation) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        informationTypeVisibility = isVideoInformation ? View.VISIBLE : View.GONE;
                }
                // 0x155 is the same set, but with the video-size bit 0x40.
                if ((dirtyFlags & 0x155L) != 0) {
                        if (recordViewOneImgItemVMRecordViewInformation != null) {
                            // read RecordViewOneImgItemVM.getRecordView().getInformation().getVideo_size()
                            recordViewOneImgItemVMRecordViewInformationVideoSize = recordViewOneImgItemVMRecordViewInformation.getVideo_size();
                        }
                }
            }
            // 0x118 is a full refresh, a new VM, or an isCheck change, which are the only inputs
            // that affect the ring drawable.
            if ((dirtyFlags & 0x118L) != 0) {
                    ObservableBoolean recordViewOneImgItemVMIsCheck = null;
                    if (recordViewOneImgItemVM != null) {
                        // read RecordViewOneImgItemVM.getIsCheck()
                        recordViewOneImgItemVMIsCheck = recordViewOneImgItemVM.getIsCheck();
                    }
                    // Re-registers slot 3 on the current isCheck object, so toggling it later sets
                    // bit 0x8.
                    updateRegistration(3, recordViewOneImgItemVMIsCheck);
                    // A null isCheck reads as false and gives the unchecked drawable.
                    boolean recordViewOneImgItemVMIsCheckGet = false;
                    if (recordViewOneImgItemVMIsCheck != null) {
                        // read RecordViewOneImgItemVM.getIsCheck().get()
                        recordViewOneImgItemVMIsCheckGet = recordViewOneImgItemVMIsCheck.get();
                    }
                if ((dirtyFlags & 0x118L) != 0) {
                    if (recordViewOneImgItemVMIsCheckGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read RecordViewOneImgItemVM.getIsCheck().get() ? @drawable/icon_record_checked : @drawable/shape_circle_un_check
                    vRingBackground = recordViewOneImgItemVMIsCheckGet ? getDrawableFromResource(this.vRing, R.drawable.icon_record_checked) : getDrawableFromResource(this.vRing, R.drawable.shape_circle_un_check);
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Passes the first cover URL with no placeholder drawable; the URL is null when there
            // is no VM.
            GlideUtils.loadImageGlide(this.imgCover, recordViewOneImgItemVMCoverFirst, (Drawable) null, false);
            this.mboundView0.setOnClickListener(recordViewOneImgItemVMItemClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView3, recordViewOneImgItemVMAuthorCommentCountAndTime);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The 44f width does not depend on data, so it is applied only on a full refresh.
            RecyclerViewBindings.setLayoutWidth(this.mboundView6, 44f);
        }
        if ((dirtyFlags & 0x135L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, recordViewOneImgItemVMRecordViewInformationTitle);
        }
        if ((dirtyFlags & 0x155L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalVideo, recordViewOneImgItemVMRecordViewInformationVideoSize);
        }
        if ((dirtyFlags & 0x195L) != 0) {
            // Visibility and text are applied under separate masks, so a type change alone leaves
            // the size text as it is.
            this.tvTotalVideo.setVisibility(informationTypeVisibility);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            ViewBindingAdapter.setBackground(this.vRing, vRingBackground);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.vRing.setVisibility(recordActivityObViewVisibilityVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.record.RecordViewItemVM value;
        /**
         * Returns null for a null VM, so the view gets no listener rather than one whose onClick
         * would dereference null.
         */
        public OnClickListenerImpl setValue(com.prinovex.android.personal.record.RecordViewItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the clicked view to the VM that the last setValue call
            // stored.
            this.value.itemClick(arg0); 
        }
    }
    @NonNull
    public static RecordViewOneImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordViewOneImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout's root.
        return (RecordViewOneImgItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinovex.android.R.layout.record_view_one_img_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordViewOneImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordViewOneImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.prinovex.android.R.layout.record_view_one_img_item, null, false), bindingComponent);
    }
    @NonNull
    public static RecordViewOneImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordViewOneImgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view is rejected before the
        // constructor casts its children.
        if (!"layout/record_view_one_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordViewOneImgItemBinding(bindingComponent, view);
    }
}
