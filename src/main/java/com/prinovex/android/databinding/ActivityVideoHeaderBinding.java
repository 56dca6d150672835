/*
 * Binds the activity_video_header layout to a VideoDetailVM, keeping its titles, two RecyclerView
 * lists and four section visibilities in step with the model. It listens to eight observables: the
 * model itself and seven of its fields. Each change reaches onFieldChange and sets one bit in
 * mDirtyFlags under a lock. executeBindings later takes and clears those bits and refreshes only
 * the views whose masks match. A binding is built through bind or inflate, which check or create
 * the layout. setVideoVM (or setVariable) then supplies the model and asks for a rebind.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import binding.LayoutManagers;
import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.home.NewsItemVM;
import com.prinovex.android.home.news.CommentItemVM;
import com.prinovex.android.video.VideoDetailVM;

public class ActivityVideoHeaderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views that have an id but no bound expression are listed here. They are
        // mapped to array slots 9 and 10; the views the bindings update take slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad, 9);
        sViewsWithIds.put(R.id.ll_all_commend, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout flAd;
    @NonNull
    public final android.widget.LinearLayout llAllCommend;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These private views have no id and are kept only so executeBindings can set their
     * visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvRecommendHot;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvRecommendNews;
    @NonNull
    public final android.widget.TextView tvSubTxt;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private VideoDetailVM mVideoVM;

    // State
    private long mDirtyFlags = -1L;

    public ActivityVideoHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots this binding can listen to, matching local ids 0
        // to 7 handled in onFieldChange.
        super(bindingComponent, root, 8);
        // 11 is the total number of views collected from the layout, so the bindings array holds
        // indexes 0 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.flAd = (android.widget.LinearLayout) bindings[9];
        this.llAllCommend = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvRecommendHot = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rvRecommendHot.setTag(null);
        this.rvRecommendNews = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rvRecommendNews.setTag(null);
        this.tvSubTxt = (android.widget.TextView) bindings[2];
        this.tvSubTxt.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This sets flag 8 (0x100), so the first binding pass runs every branch, including the
        // layout managers that only a full invalidation installs.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs because 0x100 is part of every mask executeBindings tests.
     * Replacing any pending bits with it therefore still refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit, including the full-invalidation bit, is still waiting for
     * executeBindings to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 146 is accepted and is routed to setVideoVM. Any other id leaves state
     * unchanged and returns false, so the caller knows the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setVideoVM((VideoDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the model on local id 4 makes its own change notifications arrive as
     * onChangeVideoVM. A null model is allowed: every read in executeBindings then falls back to
     * null text, empty lists and false booleans.
     */
    public void setVideoVM(@Nullable VideoDetailVM VideoVM) {
        updateRegistration(4, VideoVM);
        this.mVideoVM = VideoVM;
        synchronized(this) {
            // Flag 4 (0x10) appears in every data mask but not in the layout-manager one (0x100
            // alone). Swapping models therefore re-reads and re-registers all seven child
            // observables but keeps the existing layout managers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Nullable
    public VideoDetailVM getVideoVM() {
        return mVideoVM;
    }

    /**
     * The local id is the slot given to updateRegistration, so the cast here must match the type
     * registered under that slot in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoVMHasCommentNews((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVideoVMHotCommentItemVMs((ObservableArrayList<CommentItemVM>) object, fieldId);
            case 2 :
                return onChangeVideoVMTitleObser((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVideoVMAuthorComment((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVideoVM((VideoDetailVM) object, fieldId);
            case 5 :
                return onChangeVideoVMHasRecommendNews((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVideoVMHasHotNews((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVideoVMRecommendNewsItemVMs((ObservableArrayList<NewsItemVM>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows the same rule: only a change reported with field id 0 sets its bit and
     * returns true to request a rebind. Any other field id is ignored and returns false.
     */
    private boolean onChangeVideoVMHasCommentNews(ObservableBoolean VideoVMHasCommentNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoVMHotCommentItemVMs(ObservableArrayList<CommentItemVM> VideoVMHotCommentItemVMs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoVMTitleObser(ObservableField<String> VideoVMTitleObser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoVMAuthorComment(ObservableField<String> VideoVMAuthorComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This covers notifications from the model object itself and sets the same bit as setVideoVM.
     * All of the model's fields are then read again on the next pass.
     */
    private boolean onChangeVideoVM(VideoDetailVM VideoVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoVMHasRecommendNews(ObservableBoolean VideoVMHasRecommendNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoVMHasHotNews(ObservableBoolean VideoVMHasHotNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoVMRecommendNewsItemVMs(ObservableArrayList<NewsItemVM> VideoVMRecommendNewsItemVMs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A change that arrives while views
            // are being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<CommentItemVM> videoVMHotCommentItemVMs = null;
        String videoVMTitleObserGet = null;
        String videoVMAuthorCommentGet = null;
        ObservableBoolean videoVMHasHotNews = null;
        ObservableArrayList<NewsItemVM> videoVMRecommendNewsItemVMs = null;
        boolean videoVMHasCommentNewsGet = false;
        int videoVMHasCommentNewsViewVISIBLEViewGONE = 0;
        int videoVMHasRecommendNewsViewVISIBLEViewGONE = 0;
        int videoVMHasHotNewsViewVISIBLEViewGONE = 0;
        boolean videoVMHasHotNewsGet = false;
        VideoDetailVM videoVM = mVideoVM;

        // 0x1ff covers flags 0 to 8. If none are set, every model read is skipped and the locals
        // keep their defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x151 combines hasCommentNews (0x1), the model (0x10), hasHotNews (0x40) and full
            // invalidation (0x100). These are all inputs to both comment-related visibilities.
            if ((dirtyFlags & 0x151L) != 0) {
                // read videoVM.hasCommentNews
                ObservableBoolean videoVMHasCommentNews = ((videoVM != null) ? videoVM.hasCommentNews : null);
                updateRegistration(0, videoVMHasCommentNews);
                // read videoVM.hasCommentNews.get()
                videoVMHasCommentNewsGet = ((videoVMHasCommentNews != null) ? videoVMHasCommentNews.get() : false);
                if ((dirtyFlags & 0x111L) != 0) {
                    if (videoVMHasCommentNewsGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Records which way hasCommentNews went. When it is false, flag 17 (0x20000) is
                // set, and the block after this one uses it to read hasHotNews.
                if ((dirtyFlags & 0x151L) != 0) {
                    if (videoVMHasCommentNewsGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read videoVM.hasCommentNews.get() ? View.VISIBLE : View.GONE
                videoVMHasCommentNewsViewVISIBLEViewGONE = (((dirtyFlags & 0x111L) != 0 && !videoVMHasCommentNewsGet) ? (View.GONE) : (View.VISIBLE));
            }
            // The list is only fetched and re-registered here. It is handed to the RecyclerView
            // further down under the same 0x112 mask.
            if ((dirtyFlags & 0x112L) != 0) {
                        // read videoVM.hotCommentItemVMs
                        videoVMHotCommentItemVMs = ((videoVM != null) ? videoVM.hotCommentItemVMs : null);
                        updateRegistration(1, videoVMHotCommentItemVMs);
            }
            // titleObser feeds tvTitle. With a null model or a null field, the text becomes null.
            if ((dirtyFlags & 0x114L) != 0) {
                        // read videoVM.titleObser
                        ObservableField<String> videoVMTitleObser = ((videoVM != null) ? videoVM.titleObser : null);
                        updateRegistration(2, videoVMTitleObser);
                        // read videoVM.titleObser.get()
                        videoVMTitleObserGet = ((videoVMTitleObser != null) ? videoVMTitleObser.get() : null);
            }
            // authorComment feeds tvSubTxt. It is re-read only when that field, the model or
            // everything is dirty (0x118).
            if ((dirtyFlags & 0x118L) != 0) {
                        // read videoVM.authorComment
                        ObservableField<String> videoVMAuthorComment = ((videoVM != null) ? videoVM.authorComment : null);
                        updateRegistration(3, videoVMAuthorComment);
                        // read videoVM.authorComment.get()
                        videoVMAuthorCommentGet = ((videoVMAuthorComment != null) ? videoVMAuthorComment.get() : null);
            }
            // A missing model or field counts as false, so the recommend section (mboundView3) is
            // hidden by default.
            if ((dirtyFlags & 0x130L) != 0) {
                        // read videoVM.hasRecommendNews
                        ObservableBoolean videoVMHasRecommendNews = ((videoVM != null) ? videoVM.hasRecommendNews : null);
                        updateRegistration(5, videoVMHasRecommendNews);
                        // read videoVM.hasRecommendNews.get()
                        boolean videoVMHasRecommendNewsGet = ((videoVMHasRecommendNews != null) ? videoVMHasRecommendNews.get() : false);
                if((dirtyFlags & 0x130L) != 0) {
                    if(videoVMHasRecommendNewsGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                        // read videoVM.hasRecommendNews.get() ? View.VISIBLE : View.GONE
                        videoVMHasRecommendNewsViewVISIBLEViewGONE = ((videoVMHasRecommendNewsGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x150 leaves out the hasCommentNews bit, so a change to hasCommentNews alone does
            // not enter this block.
            if ((dirtyFlags & 0x150L) != 0) {
                        // read videoVM.hasHotNews
                        videoVMHasHotNews = ((videoVM != null) ? videoVM.hasHotNews : null);
                        updateRegistration(6, videoVMHasHotNews);
                        // read videoVM.hasHotNews.get()
                        videoVMHasHotNewsGet = ((videoVMHasHotNews != null) ? videoVMHasHotNews.get() : false);
                        // read videoVM.hasHotNews.get() ? View.VISIBLE : View.GONE
                        videoVMHasHotNewsViewVISIBLEViewGONE = ((videoVMHasHotNewsGet) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x150L) != 0) {
                    if(videoVMHasHotNewsGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // The recommended news list is refreshed only when that list, the model or everything
            // is dirty (0x190).
            if ((dirtyFlags & 0x190L) != 0) {
                        // read videoVM.recommendNewsItemVMs
                        videoVMRecommendNewsItemVMs = ((videoVM != null) ? videoVM.recommendNewsItemVMs : null);
                        updateRegistration(7, videoVMRecommendNewsItemVMs);
            }
        }
        // hasHotNews is only needed here when there are no comment news
        if ((dirtyFlags & 0x20000L) != 0) {
                // read videoVM.hasHotNews
                if (videoVM != null) {
                    // Example: if hasCommentNews alone changes to false, 0x1 passes 0x151 but not
                    // 0x150, so this is the only place the current hasHotNews value is obtained.
                    // Without it, the OR below would use a default of false.
                    videoVMHasHotNews = videoVM.hasHotNews;
                }
                // Registering on slot 6 again keeps hasHotNews observed, so a later change to it
                // still reaches onChangeVideoVMHasHotNews.
                updateRegistration(6, videoVMHasHotNews);
                // read videoVM.hasHotNews.get()
                if (videoVMHasHotNews != null) {
                    videoVMHasHotNewsGet = videoVMHasHotNews.get();
                }
                if((dirtyFlags & 0x150L) != 0) {
                    if(videoVMHasHotNewsGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        int videoVMHasCommentNewsOrHasHotNewsViewGONEViewVISIBLE = 0;
        // Example: hasCommentNews is false and hasHotNews is true. The OR is then true and
        // mboundView5 is hidden. With both false, it is shown. When hasCommentNews is true,
        // hasHotNews is not needed.
        if ((dirtyFlags & 0x151L) != 0) {
                // read videoVM.hasCommentNews.get() || videoVM.hasHotNews.get()
                boolean videoVMHasCommentNewsOrHasHotNews = videoVMHasCommentNewsGet || videoVMHasHotNewsGet;
                if((dirtyFlags & 0x151L) != 0) {
                    if(videoVMHasCommentNewsOrHasHotNews) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read (videoVM.hasCommentNews.get() || videoVM.hasHotNews.get()) ? View.GONE : View.VISIBLE
                videoVMHasCommentNewsOrHasHotNewsViewGONEViewVISIBLE = ((videoVMHasCommentNewsOrHasHotNews) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x130L) != 0) {
            // The recommend section is shown exactly when hasRecommendNews is true.
            this.mboundView3.setVisibility(videoVMHasRecommendNewsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x151L) != 0) {
            // mboundView5 is the fallback section, visible only when there are neither comment
            // news nor hot news.
            this.mboundView5.setVisibility(videoVMHasCommentNewsOrHasHotNewsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // Follows hasHotNews directly: VISIBLE when true, GONE when false or when no model is
            // set.
            this.mboundView6.setVisibility(videoVMHasHotNewsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The conditional that computed this value treats a false hasCommentNews as GONE and a
            // true one as VISIBLE.
            this.mboundView8.setVisibility(videoVMHasCommentNewsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // The hot comment list can be null when the model or its field is null.
            RecyclerViewBindings.setItems(this.rvRecommendHot, videoVMHotCommentItemVMs);
        }
        // Only full invalidation (0x100) reaches this. Layout managers are therefore installed on
        // the constructor's first pass and after invalidateAll, not when the model or a list
        // changes.
        if ((dirtyFlags & 0x100L) != 0) {
            RecyclerViewBindings.setLayoutManager(this.rvRecommendHot, LayoutManagers.linear());
            RecyclerViewBindings.setLayoutManager(this.rvRecommendNews, LayoutManagers.linear());
        }
        // This runs after the layout-manager block, so the list is set on a RecyclerView that
        // already has its linear manager on a full pass.
        if ((dirtyFlags & 0x190L) != 0) {
            RecyclerViewBindings.setItems(this.rvRecommendNews, videoVMRecommendNewsItemVMs);
        }
        // The sub-title text is refreshed with the author comment value read under the same 0x118
        // mask.
        if ((dirtyFlags & 0x118L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubTxt, videoVMAuthorCommentGet);
        }
        // The title text is refreshed with the titleObser value read under the same 0x114 mask.
        if ((dirtyFlags & 0x114L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, videoVMTitleObserGet);
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil inflate the layout into the
     * given parent.
     */
    @NonNull
    public static ActivityVideoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because activity_video_header is the layout this binding class serves.
        return (ActivityVideoHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_video_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the new view through
        // bind.
        return bind(inflater.inflate(R.layout.activity_video_header, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVideoHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A missing tag or one from another layout
        // throws instead of mapping the wrong views.
        if (!"layout/activity_video_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): videoVM.hasCommentNews
        flag 1 (0x2L): videoVM.hotCommentItemVMs
        flag 2 (0x4L): videoVM.titleObser
        flag 3 (0x8L): videoVM.authorComment
        flag 4 (0x10L): videoVM
        flag 5 (0x20L): videoVM.hasRecommendNews
        flag 6 (0x40L): videoVM.hasHotNews
        flag 7 (0x80L): videoVM.recommendNewsItemVMs
        flag 8 (0x100L): null
        flag 9 (0x200L): videoVM.hasRecommendNews.get() is false
        flag 10 (0x400L): videoVM.hasRecommendNews.get() is true
        flag 11 (0x800L): videoVM.hasCommentNews.get() || videoVM.hasHotNews.get() is false
        flag 12 (0x1000L): videoVM.hasCommentNews.get() || videoVM.hasHotNews.get() is true
        flag 13 (0x2000L): videoVM.hasCommentNews.get() is false
        flag 14 (0x4000L): videoVM.hasCommentNews.get() is true
        flag 15 (0x8000L): videoVM.hasHotNews.get() is false
        flag 16 (0x10000L): videoVM.hasHotNews.get() is true
        flag 17 (0x20000L): videoVM.hasCommentNews.get() is false, videoVM.hasHotNews.get() is read
        flag 18 (0x40000L): videoVM.hasCommentNews.get() is true
    flag mapping end*/
}
