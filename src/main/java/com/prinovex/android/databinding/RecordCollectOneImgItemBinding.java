/*
 * Binds one row of the collected-record list, the kind with a single cover image, to a
 * RecordCollectItemVM and to the shared RecordActivity.obVisibility flag. The constructor finds
 * nine views through mapBindings and then calls invalidateAll, so the first executeBindings pass
 * fills every view. Setting the view model, or a change reported by any of the five observed
 * objects (isCheck, the RecordView, its Information, the view model itself and obVisibility), ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and refreshes only the views whose masks they hit. The static inflate and bind factories are the
 * entry points, and bind only accepts a root view carrying this layout's tag.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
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
import com.prinovex.android.personal.record.RecordCollectItemVM;

import glide.GlideUtils;

import model.Information;
import model.RecordView;

import widget.RoundImageView;

public class RecordCollectOneImgItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 and 8 in the array
        // that mapBindings returns, while the bound views take slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.fl_cover, 8);
    }

    @NonNull
    public final FrameLayout flCover;
    @NonNull
    public final RoundImageView imgCover;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotalVideo;
    @NonNull
    public final View vRing;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView6;
    private OnClickListenerImpl mRecordCollectOneImgItemVMItemClickAndroidViewViewOnClickListener;
    /**
     * Bits 0x1 to 0x100 stand for isCheck, Information, RecordView, the view model, obVisibility,
     * title, video size, information type and a full rebind. The bits from 0x200 upward are only
     * ever set on the local copy inside executeBindings. Starting at -1 means every bit is set.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private RecordCollectItemVM mRecordCollectOneImgItemVM;

    public RecordCollectOneImgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observed local fields, ids 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5);
        // Nine slots hold the seven bound views plus the two id-only views; the casts below depend
        // on these slot numbers matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.flCover = (FrameLayout) bindings[8];
        this.imgCover = (RoundImageView) bindings[4];
        // Removes the marker tag the layout placed so mapBindings could find this view; each bound
        // view gets the same treatment.
        this.imgCover.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.rlContent = (RelativeLayout) bindings[7];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvTotalVideo = (TextView) bindings[5];
        this.tvTotalVideo.setTag(null);
        this.vRing = (View) bindings[1];
        this.vRing.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x100 is part of every mask in executeBindings, so
            // this bit alone makes every view refresh and any narrower bits would add nothing.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings to run later rather than running it now.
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
        // 102: variable id of recordCollectOneImgItemVM
        if (102 == variableId) {
            // A value of another type throws ClassCastException here; any other id returns false
            // to report that the id is not handled.
            setRecordCollectOneImgItemVM((RecordCollectItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecordCollectOneImgItemVM(@Nullable RecordCollectItemVM RecordCollectOneImgItemVM) {
        // Local field 3 now watches the new model, and the listener on any previous model is
        // dropped.
        updateRegistration(3, RecordCollectOneImgItemVM);
        this.mRecordCollectOneImgItemVM = RecordCollectOneImgItemVM;
        synchronized (this) {
            // 0x8 is in every mask that reads from the model, so every model-driven view
            // refreshes; only vRing's visibility (mask 0x110) is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Nullable
    public RecordCollectItemVM getRecordCollectOneImgItemVM() {
        return mRecordCollectOneImgItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 isCheck, 1 Information, 2
        // RecordView, 3 view model, 4 obVisibility. Returning true asks for a rebind, and
        // returning false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeRecordCollectOneImgItemVMIsCheck((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeRecordCollectOneImgItemVMRecordViewInformation((Information) object, fieldId);
            case 2:
                return onChangeRecordCollectOneImgItemVMRecordView((RecordView) object, fieldId);
            case 3:
                return onChangeRecordCollectOneImgItemVM((RecordCollectItemVM) object, fieldId);
            case 4:
                return onChangeRecordActivityObVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecordCollectOneImgItemVMIsCheck(ObservableBoolean RecordCollectOneImgItemVMIsCheck, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableBoolean.set reports
        // a new value.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordCollectOneImgItemVMRecordViewInformation(Information RecordCollectOneImgItemVMRecordViewInformation, int fieldId) {
        // A whole-object change sets 0x2, which lies in the title, video size and type masks, so
        // all three are read again; the specific field ids set only their own narrower bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 134) {
            // title changed
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 148) {
            // video size changed
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 53) {
            // information type changed
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordCollectOneImgItemVMRecordView(RecordView RecordCollectOneImgItemVMRecordView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Handled like 0x2: RecordView is read again, Information is fetched afresh from
                // it, and all three Information-driven views refresh.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordCollectOneImgItemVM(RecordCollectItemVM RecordCollectOneImgItemVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Same bit as setting a new model, so every model-driven view refreshes.
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 56) {
            // check state changed
            synchronized (this) {
                // Routed to 0x1 so the isCheck block reads the model's current isCheck again and
                // registers on it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordActivityObVisibility(ObservableBoolean RecordActivityObVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // obVisibility is static on RecordActivity, so one change reaches every row bound
                // to it.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean isCheck = null;
        java.lang.String video_size = null;
        int tvTotalVideoAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int recordActivityObVisibilityVRingAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        java.lang.String authorCommentCountAndTime = null;
        boolean recordCollectOneImgItemVMIsCheckGet = false;
        boolean informationInformationTypeJavaLangObjectNull2Int1 = false;
        boolean recordActivityObVisibilityGet = false;
        RecordCollectItemVM RecordCollectOneImgItemVM = null;
        java.lang.String title = null;
        RecordView recordCollectOneImgItemVMRecordView = null;
        Drawable recordCollectOneImgItemVMIsCheckGetVRingAndroidDrawableIconRecordCheckedVRingAndroidDrawableShapeCircleUnCheck = null;
        ObservableBoolean recordActivityObVisibility = null;
        java.lang.String cover_first = null;
        Information recordCollectOneImgItemVMRecordViewInformation = null;
        OnClickListenerImpl itemClickListener = null;

        RecordCollectOneImgItemVM = mRecordCollectOneImgItemVM;
        // 0x1ef is every low bit except 0x10, that is, anything that needs the model; a change to
        // obVisibility alone skips this whole block.
        if ((dirtyFlags & 0x1efL) != 0) {

            if ((dirtyFlags & 0x109L) != 0) {

                if (RecordCollectOneImgItemVM != null) {
                    // read RecordCollectOneImgItemVM.isCheck
                    isCheck = RecordCollectOneImgItemVM.getIsCheck();
                }
                // Registering on each pass moves the listener to whatever isCheck object the model
                // now holds. A null model or null isCheck leaves the state false, which gives the
                // unchecked circle.
                updateRegistration(0, isCheck);

                if (isCheck != null) {
                    // read RecordCollectOneImgItemVM.isCheck.get()
                    recordCollectOneImgItemVMIsCheckGet = isCheck.get();
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    dirtyFlags |= recordCollectOneImgItemVMIsCheckGet ?
                            0x1000L : 0x800L;
                }
                recordCollectOneImgItemVMIsCheckGetVRingAndroidDrawableIconRecordCheckedVRingAndroidDrawableShapeCircleUnCheck = recordCollectOneImgItemVMIsCheckGet ?
                        getDrawableFromResource(vRing, R.drawable.icon_record_checked) :
                        getDrawableFromResource(vRing, R.drawable.shape_circle_un_check);
            }

            // The cover, the comment/time text and the click listener change only when the model
            // itself is new or on a full rebind.
            if ((dirtyFlags & 0x108L) != 0) {

                if (RecordCollectOneImgItemVM != null) {
                    // read RecordCollectOneImgItemVM.coverFirst
                    cover_first = RecordCollectOneImgItemVM.getCoverFirst();
                    // read RecordCollectOneImgItemVM.authorCommentCountAndTime
                    authorCommentCountAndTime = RecordCollectOneImgItemVM.getAuthorCommentCountAndTime();
                    // The listener object is created once and reused; setValue points it at the
                    // current model.
                    if (this.mRecordCollectOneImgItemVMItemClickAndroidViewViewOnClickListener == null) {
                        this.mRecordCollectOneImgItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // When the model is null this stays null, so the row's click listener is
                    // cleared further down.
                    itemClickListener = this.mRecordCollectOneImgItemVMItemClickAndroidViewViewOnClickListener.setValue(RecordCollectOneImgItemVM);
                }
            }
            if ((dirtyFlags & 0x1eeL) != 0) {

                if (RecordCollectOneImgItemVM != null) {
                    // read RecordCollectOneImgItemVM.recordView
                    recordCollectOneImgItemVMRecordView = RecordCollectOneImgItemVM.getRecordView();
                }
                // Registration follows the chain, RecordView on field 2 and then its Information
                // on field 1, so replacing either object moves the listener to the new one.
                updateRegistration(2, recordCollectOneImgItemVMRecordView);
                if (recordCollectOneImgItemVMRecordView != null) {
                    // read RecordCollectOneImgItemVM.recordView.information
                    recordCollectOneImgItemVMRecordViewInformation = recordCollectOneImgItemVMRecordView.getInformation();
                }
                updateRegistration(1, recordCollectOneImgItemVMRecordViewInformation);

                // Example: a title change sets only 0x20. That passes 0x1ef and 0x1ee, so
                // RecordView and Information are read again, but of the three masks here only
                // 0x12e matches, so only the title is read and only tvTitle is set.
                if ((dirtyFlags & 0x14eL) != 0) {
                    // read RecordCollectOneImgItemVM.recordView.information.video_size
                    if (recordCollectOneImgItemVMRecordViewInformation != null) {
                        video_size = recordCollectOneImgItemVMRecordViewInformation.getVideo_size();
                    }
                }
                if ((dirtyFlags & 0x12eL) != 0) {
                    // read RecordCollectOneImgItemVM.recordView.information.title
                    if (recordCollectOneImgItemVMRecordViewInformation != null) {
                        title = recordCollectOneImgItemVMRecordViewInformation.getTitle();
                    }
                }
                if ((dirtyFlags & 0x18eL) != 0) {
                    // read (information_type) == (3)
                    informationInformationTypeJavaLangObjectNull2Int1 = (recordCollectOneImgItemVMRecordViewInformation != null ?
                            recordCollectOneImgItemVMRecordViewInformation.getInformation_type() : 0) == 3;
                    if ((dirtyFlags & 0x18eL) != 0) {
                        dirtyFlags |= informationInformationTypeJavaLangObjectNull2Int1 ?
                                0x400L : 0x200L;
                    }
                    tvTotalVideoAndroidViewViewGONEAndroidViewViewVISIBLE = informationInformationTypeJavaLangObjectNull2Int1 ? View.VISIBLE : View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Read from the static field, so this value is shared by all rows rather than taken
            // from the model.
            recordActivityObVisibility = RecordActivity.obVisibility;
            updateRegistration(4, recordActivityObVisibility);
            if (recordActivityObVisibility != null) {
                // read RecordActivity.obVisibility.get()
                recordActivityObVisibilityGet = recordActivityObVisibility.get();
            }
            if ((dirtyFlags & 0x110L) != 0) {
                dirtyFlags |= recordActivityObVisibilityGet ?
                        0x4000L : 0x2000L;
            }
            recordActivityObVisibilityVRingAndroidViewViewVISIBLEAndroidViewViewGONE = recordActivityObVisibilityGet ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on a full rebind, since the width is the constant 44, applied through the
            // project's RecyclerViewBindings adapter.
            RecyclerViewBindings.setLayoutWidth(this.mboundView6, (float) 44);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Reloads the cover only when the model is new or on a full rebind, passing no
            // placeholder drawable.
            GlideUtils.loadImageGlide(this.imgCover, cover_first, (Drawable) null, false);
            this.mboundView0.setOnClickListener(itemClickListener);
            TextViewBindingAdapter.setText(this.mboundView3, authorCommentCountAndTime);
        }
        if ((dirtyFlags & 0x12eL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x14eL) != 0) {

            TextViewBindingAdapter.setText(this.tvTotalVideo, video_size);
        }
        if ((dirtyFlags & 0x18eL) != 0) {

            this.tvTotalVideo.setVisibility(tvTotalVideoAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The ring's background follows isCheck, while its visibility below follows
            // obVisibility, so the two are updated independently.
            ViewBindingAdapter.setBackground(this.vRing, recordCollectOneImgItemVMIsCheckGetVRingAndroidDrawableIconRecordCheckedVRingAndroidDrawableShapeCircleUnCheck);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.vRing.setVisibility(recordActivityObVisibilityVRingAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }

    @NonNull
    public static RecordCollectOneImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCollectOneImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.record_collect_one_img_item, null, false), bindingComponent);
    }

    @NonNull
    public static RecordCollectOneImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCollectOneImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it if attachToRoot is true, and
        // creates the binding.
        return android.databinding.DataBindingUtil.<RecordCollectOneImgItemBinding>inflate(inflater, R.layout.record_collect_one_img_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordCollectOneImgItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCollectOneImgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag; any other view is rejected with a RuntimeException
        // that shows the tag it found.
        if (!"layout/record_collect_one_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordCollectOneImgItemBinding(bindingComponent, view);
    }

    /**
     * Click listener that is reused across rebinds and forwards each click to whichever model
     * setValue last received.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RecordCollectItemVM value;

        public OnClickListenerImpl setValue(RecordCollectItemVM value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's itemClick.
            this.value.itemClick(arg0);
        }
    }
}
