/*
 * Connects a VideoListFragVM to the fragment_video_list layout, feeding its video list, loading
 * listener and scroll listener into the XRecyclerView and giving it a linear layout manager. The
 * model is observed in slot 0 and its videoItemVMs list in slot 1. Changes from either slot, and
 * calls to setVideoListFragVM, only OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits and updates only the views each bit affects,
 * registering the list observer again on every pass so it follows the current model's list.
 * tipView and flContent are exposed by id only and receive no bound values.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import binding.LayoutManagers;
import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.video.VideoListFragVM;
import com.prinovex.android.video.VideoListItemVM;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import widget.TipView;

/**
 * Binds VideoListFragVM to the video list. Slot 0 observes the view model and slot 1 its videoItemVMs
 * list. Dirty bits: 0x1 view model, 0x2 list contents, 0x4 full rebind.
 */
public class FragmentVideoListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views listed here are located by id and get no bound values. The number is their index
        // in the bindings array.
        sViewsWithIds.put(R.id.tip_view, 2);
        sViewsWithIds.put(R.id.flContent, 3);
    }
    // views
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final XRecyclerView rvVideos;
    @NonNull
    public final TipView tipView;
    // variables
    @Nullable
    private VideoListFragVM mVideoListFragVM;

    public FragmentVideoListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observable slots: slot 0 for the model and slot 1 for its list, matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        // 4 covers indices 0 to 3: the root, rvVideos and the two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flContent = (FrameLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvVideos = (XRecyclerView) bindings[1];
        this.rvVideos.setTag(null);
        this.tipView = (TipView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both the 0x5 and 0x7 masks, so a full rebind runs every branch of
            // executeBindings.
            mDirtyFlags = 0x4L;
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
        switch (variableId) {
            // Only id 144 is handled. Any other id returns false.
            case 144:
                setVideoListFragVM((VideoListFragVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVideoListFragVM(@Nullable VideoListFragVM VideoListFragVM) {
        // Moves the slot-0 observer to the new model before the field is stored. Passing null just
        // drops the observation.
        updateRegistration(0, VideoListFragVM);
        this.mVideoListFragVM = VideoListFragVM;
        synchronized (this) {
            // 0x1 re-reads the listeners and the list but leaves the layout manager alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Nullable
    public VideoListFragVM getVideoListFragVM() {
        return mVideoListFragVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVideoListFragVM((VideoListFragVM) object, fieldId);
            case 1:
                // Slot 1 holds whichever list executeBindings last registered.
                return onChangeVideoListFragVMVideoItemVMs((ObservableArrayList<VideoListItemVM>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVideoListFragVM(VideoListFragVM VideoListFragVM, int fieldId) {
        // Only field id 0 marks the model dirty. Other ids return false and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVideoListFragVMVideoItemVMs(ObservableArrayList<VideoListItemVM> VideoListFragVMVideoItemVMs, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A list change sets only 0x2, so the next pass reassigns the items but not
                    // the loading or scroll listeners.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a change arriving during this pass sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if the setter runs meanwhile.
        com.prinovex.android.video.VideoListFragVM videoListFragVM = mVideoListFragVM;
        android.databinding.ObservableArrayList<com.prinovex.android.video.VideoListItemVM> videoListFragVMVideoItemVMs = null;
        com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener videoListFragVMLoadingListener = null;
        RecyclerView.OnScrollListener videoListFragVMScrollChangeListener = null;

        // Example: dirtyFlags 0x2 enters this block but skips the 0x5 branch, so the listener
        // locals stay null. Those locals are applied only under 0x5 below, so the installed
        // listeners survive.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                    // read videoListFragVM == null ? null : videoListFragVM.loadingListener()
                    videoListFragVMLoadingListener = ((videoListFragVM == null) ? null : videoListFragVM.loadingListener());
                    // read videoListFragVM == null ? null : videoListFragVM.scrollChangeListener()
                    videoListFragVMScrollChangeListener = ((videoListFragVM == null) ? null : videoListFragVM.scrollChangeListener());
            }
                // read videoListFragVM == null ? null : videoListFragVM.videoItemVMs
                videoListFragVMVideoItemVMs = ((videoListFragVM == null) ? null : videoListFragVM.videoItemVMs);
            // observe the list so that changes to it trigger a rebind
            updateRegistration(1, videoListFragVMVideoItemVMs);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model this hands setItems a null list.
            RecyclerViewBindings.setItems(this.rvVideos, videoListFragVMVideoItemVMs);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only invalidateAll sets 0x4, so the layout manager is installed on the first pass
            // and on explicit full rebinds only.
            RecyclerViewBindings.setLayoutManager(this.rvVideos, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same 0x5 mask as the reads above, so null locals from a list-only pass are
            // never applied. With a null model both listeners are set to null.
            RecyclerViewBindings.setLoadingListener(this.rvVideos, videoListFragVMLoadingListener);
            RecyclerViewBindings.setOnScrollChangeListener(this.rvVideos, videoListFragVMScrollChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for the inflated root. attachToRoot controls whether
        // the root is added to the parent.
        return DataBindingUtil.<FragmentVideoListBinding>inflate(inflater, R.layout.fragment_video_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied to the root before
        // bind checks its tag.
        return bind(inflater.inflate(R.layout.fragment_video_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_video_list carries this tag. Any other view throws
        // before a binding is built.
        if (!"layout/fragment_video_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVideoListBinding(bindingComponent, view);
    }
}
