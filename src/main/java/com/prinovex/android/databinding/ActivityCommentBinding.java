/*
 * Binds the comment screen layout to two view models: a CommentVM that drives xCommentRecyclerView
 * and the click on mboundView5, and a CommentACVM that drives the title, xRecyclerView and
 * tvPostComment. Setters and observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes only
 * the affected values to the views. Observable inputs are watched through five registration slots,
 * 0 to 4, whose indexes match the cases in onFieldChange and the bit order in the flag mapping.
 * Instances come from the static inflate and bind factories, which all end in the constructor.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.LayoutManagers;
import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.home.news.CommentItemVM;
import com.prinovex.android.photo.comment.CommentACVM;
import com.prinovex.android.photo.comment.CommentVM;
import com.prinovex.android.video.drag.TextDragLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.maimeng.bottomtab.item.IconView;

import widget.TitleBarView;

public class ActivityCommentBinding extends ViewDataBinding  {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding array slots 6 to 13, so these views are found by id. Slots 0 to
        // 5 hold the bound views found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContent, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.drag_layout, 8);
        sViewsWithIds.put(R.id.iv_cover, 9);
        sViewsWithIds.put(R.id.rl_drag, 10);
        sViewsWithIds.put(R.id.fl_title, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.v_, 13);
    }
    // views
    @NonNull
    public final TextDragLayout dragLayout;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final IconView ivClose;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The click target for CommentVM's comment action, assigned in executeBindings.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final LinearLayout rlDrag;
    @NonNull
    public final TitleBarView title;
    @NonNull
    public final TextView tvPostComment;
    @NonNull
    public final View v;
    @NonNull
    public final XRecyclerView xCommentRecyclerView;
    @NonNull
    public final XRecyclerView xRecyclerView;
    // variables
    private OnClickListenerImpl mCommentACVMCommentAndroidViewViewOnClickListener;
    @Nullable
    private CommentACVM mCommentACVM;
    private OnClickListenerImpl1 mCommentVMCommentAndroidViewViewOnClickListener;
    @Nullable
    private CommentVM mCommentVM;

    // General variables.
    private long mDirtyFlags = -1L;

    public ActivityCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable registration slots, used by updateRegistration with
        // ids 0 to 4.
        super(bindingComponent, root, 5);
        // 14 is the size of the binding array, one entry per view index 0 to 13.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.dragLayout = (TextDragLayout) bindings[8];
        this.flContent = (FrameLayout) bindings[6];
        this.flTitle = (FrameLayout) bindings[11];
        this.ivClose = (IconView) bindings[12];
        this.ivCover = (ImageView) bindings[9];
        this.llBottom = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags on the bound views are cleared once the views are collected into fields.
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlDrag = (LinearLayout) bindings[10];
        this.title = (TitleBarView) bindings[1];
        this.title.setTag(null);
        this.tvPostComment = (TextView) bindings[3];
        this.tvPostComment.setTag(null);
        this.v = (View) bindings[13];
        this.xCommentRecyclerView = (XRecyclerView) bindings[4];
        this.xCommentRecyclerView.setTag(null);
        this.xRecyclerView = (XRecyclerView) bindings[2];
        this.xRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, including the
        // layout managers, which bind only on the 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask tested in executeBindings includes 0x20, so
                // this one bit rebinds all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a setter call or observable change has not
            // yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 24 and 22 return false. A matching id with a value of the wrong type
        // fails with a ClassCastException in the cast.
        if (24 == variableId) {
            setCommentVM((CommentVM) variable);
        }
        else if (22 == variableId) {
            setCommentACVM((CommentACVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentVM(@Nullable CommentVM CommentVM) {
        // Slot 0 drops the listener on any previous CommentVM and watches the new one, so an old
        // model's changes no longer reach this binding.
        updateRegistration(0, CommentVM);
        this.mCommentVM = CommentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public CommentVM getCommentVM() {
        return mCommentVM;
    }
    public void setCommentACVM(@Nullable CommentACVM CommentACVM) {
        // Slot 2 watches the CommentACVM. Bit 0x4 later refreshes its click listener, loading
        // listener, item list and title.
        updateRegistration(2, CommentACVM);
        this.mCommentACVM = CommentACVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public CommentACVM getCommentACVM() {
        return mCommentACVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentVM((CommentVM) object, fieldId);
            case 1 :
                return onChangeCommentVMCommentItemVMs((ObservableArrayList<CommentItemVM>) object, fieldId);
            case 2 :
                return onChangeCommentACVM((CommentACVM) object, fieldId);
            case 3 :
                return onChangeCommentACVMCommentItemVMs((ObservableArrayList<CommentItemVM>) object, fieldId);
            case 4 :
                return onChangeCommentACVMCommentNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentVM(CommentVM CommentVM, int fieldId) {
        // Only field id 0, which the binding library sends when the whole object changed, sets the
        // bit. A notification for a single property returns false and leaves the views as they
        // are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentVMCommentItemVMs(ObservableArrayList<CommentItemVM> CommentVMCommentItemVMs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass hand the current list to xCommentRecyclerView
                    // again without touching its listeners.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentACVM(CommentACVM CommentACVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentACVMCommentItemVMs(ObservableArrayList<CommentItemVM> CommentACVMCommentItemVMs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentACVMCommentNum(ObservableField<String> CommentACVMCommentNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 makes the next pass re-read the comment count text into the title.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String acvmCommentNumString = null;
        CommentVM commentVM = mCommentVM;
        ObservableArrayList<CommentItemVM> commentVMCommentItemVMs = null;
        CommentACVM commentACVM = mCommentACVM;
        ObservableArrayList<CommentItemVM> acvmCommentItemVMs = null;
        XRecyclerView.LoadingListener commentVMLoadingListener = null;
        XRecyclerView.LoadingListener commentACVMLoadingListener = null;
        OnClickListenerImpl1 commentVMCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl commentACVMCommentAndroidViewViewOnClickListener = null;
        ObservableField<String> acvmCommentNum = null;

        // 0x23 covers CommentVM, its list and the full refresh. Example: if only the list changed,
        // dirtyFlags is 0x2, so 0x2 & 0x23 is non-zero and the list is re-read, while 0x2 & 0x21
        // is zero and both listeners are left in place.
        if ((dirtyFlags & 0x23L) != 0) {



                if ((dirtyFlags & 0x21L) != 0) {

                        if (commentVM != null) {
                            // read commentVM::loadingListener
                            commentVMLoadingListener = commentVM.loadingListener();
                        }


                        // If commentVM is null, the listener locals stay null and the view's
                        // listeners are cleared further down.
                        if (commentVM != null) {
                            // read (commentVM::comment)::comment
                            commentVMCommentAndroidViewViewOnClickListener = (((mCommentVMCommentAndroidViewViewOnClickListener == null) ? (mCommentVMCommentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCommentVMCommentAndroidViewViewOnClickListener).setValue(commentVM));
                        }
                }

                if (commentVM != null) {
                    // read commentVM.commentItemVMs
                    commentVMCommentItemVMs = commentVM.commentItemVMs;
                }
                // Re-registers slot 1 on the current list. With null it only drops the old
                // registration, so a replaced list is watched instead of the old one.
                updateRegistration(1, commentVMCommentItemVMs);
        }
        // 0x3c covers the CommentACVM, its list, its comment count and the full refresh.
        if ((dirtyFlags & 0x3cL) != 0) {



                if ((dirtyFlags & 0x24L) != 0) {

                        if (commentACVM != null) {
                            // read commentACVM::comment
                            commentACVMCommentAndroidViewViewOnClickListener = (((mCommentACVMCommentAndroidViewViewOnClickListener == null) ? (mCommentACVMCommentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommentACVMCommentAndroidViewViewOnClickListener).setValue(commentACVM));
                        }

                        if (commentACVM != null) {
                            // read commentACVM::loadingListener
                            commentACVMLoadingListener = commentACVM.loadingListener();
                        }
                }
                // 0x2c limits the list read to the CommentACVM, its list or a full refresh, so a
                // count change alone (0x10) leaves the list as it is.
                if ((dirtyFlags & 0x2cL) != 0) {



                        if (commentACVM != null) {
                            // read commentACVM.commentItemVMs
                            acvmCommentItemVMs = commentACVM.commentItemVMs;
                        }
                        updateRegistration(3, acvmCommentItemVMs);
                }
                // 0x34: the title depends on the CommentACVM and its commentNum field, but not on
                // the list.
                if ((dirtyFlags & 0x34L) != 0) {


                        if (commentACVM != null) {
                            // read commentACVM.commentNum
                            acvmCommentNum = commentACVM.commentNum;
                        }
                        updateRegistration(4, acvmCommentNum);


                        // Stays null when there is no CommentACVM or no commentNum field, and then
                        // the title is set to null.
                        if (acvmCommentNum != null) {
                            // read commentACVM.commentNum.get()
                            acvmCommentNumString = acvmCommentNum.get();
                        }
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Runs only when CommentVM itself changed or on a full refresh (0x21). A null view
            // model passes null listeners, which removes the old ones.
            this.mboundView5.setOnClickListener(commentVMCommentAndroidViewViewOnClickListener);
            RecyclerViewBindings.setLoadingListener(this.xCommentRecyclerView, commentVMLoadingListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TitleBarView.setCenterTitle(this.title, acvmCommentNumString);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // With no CommentACVM the post button gets a null listener and xRecyclerView a null
            // loading listener.
            this.tvPostComment.setOnClickListener(commentACVMCommentAndroidViewViewOnClickListener);
            RecyclerViewBindings.setLoadingListener(this.xRecyclerView, commentACVMLoadingListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Both a new CommentVM (0x1) and a change inside its list (0x2) reach this call.
            RecyclerViewBindings.setItems(this.xCommentRecyclerView, commentVMCommentItemVMs);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on bit 0x20, so the layout managers are set once per invalidateAll and not
            // on view model changes.
            RecyclerViewBindings.setLayoutManager(this.xCommentRecyclerView, LayoutManagers.linear());
            RecyclerViewBindings.setLayoutManager(this.xRecyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            RecyclerViewBindings.setItems(this.xRecyclerView, acvmCommentItemVMs);
        }
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommentBinding)DataBindingUtil.<ActivityCommentBinding>inflate(inflater, com.prinovex.android.R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated with no root and then bound, so it also goes
        // through the tag check in bind.
        return bind(inflater.inflate(com.prinovex.android.R.layout.activity_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of the activity_comment layout,
        // rather than mapping the wrong views.
        if (!"layout/activity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commentVM
        flag 1 (0x2L): commentVM.commentItemVMs
        flag 2 (0x4L): commentACVM
        flag 3 (0x8L): commentACVM.commentItemVMs
        flag 4 (0x10L): commentACVM.commentNum
        flag 5 (0x20L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; replaced on each rebind that reads the
         * CommentACVM.
         */
        private CommentACVM value;
        public OnClickListenerImpl setValue(CommentACVM value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener instead of one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this instance was installed by executeBindings,
            // because setValue is called only with a non-null model there.
            this.value.comment(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The CommentVM that clicks on mboundView5 are forwarded to.
         */
        private CommentVM value;
        public OnClickListenerImpl1 setValue(CommentVM value) {
            this.value = value;
            // Same contract as OnClickListenerImpl: null in, null out, so a missing CommentVM
            // leaves mboundView5 without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to CommentVM.comment. executeBindings installs this only
            // after setting a non-null CommentVM.
            this.value.comment(arg0);
        }
    }
}
