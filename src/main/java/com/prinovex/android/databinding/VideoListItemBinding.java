/*
 * Keeps one video list row in step with a VideoListItemVM and the Information object it exposes as
 * news. The setter and change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later copies and clears those bits, reads the model's getters, and writes the
 * results into the views. A click-handler pass and a text-and-player pass use different masks, so
 * a change to news alone never touches the click handlers. The static inflate and bind methods are
 * the only ways shown to build an instance, and bind rejects any view whose tag does not belong to
 * this layout.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.maimeng.bottomtab.item.IconView;
import com.prinovex.android.R;
import com.prinovex.android.video.KttVideoPlayerView;
import com.prinovex.android.video.VideoListItemVM;

import model.Information;

/**
 * Binds a VideoListItemVM to the video_list_item views. Slots: 0 is the model, 1 is its news.
 * Bits: 0x1 is the model, 0x2 is news or model field 76, and 0x4 is a full rebind.
 */
@SuppressWarnings("unchecked")
public class VideoListItemBinding extends ViewDataBinding  {

    /**
     * Null because this layout embeds no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the view that is matched by id rather than by binding tag; every other bound
        // view is found through its tag.
        sViewsWithIds = new SparseIntArray();
        // The player is found by id. setVideoUp and the view model look it up the same way, since
        // a playing row gets a fresh player under this id.
        sViewsWithIds.put(R.id.videoPlayer, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvAuthor;
    @NonNull
    private final LinearLayout llComment;
    @NonNull
    private final TextView tvCommentCount;
    @NonNull
    private final IconView tvShare;
    @NonNull
    private final IconView tvClose;
    /**
     * Public and never re-tagged: unlike the other views it is looked up by id, so there is no
     * binding tag to clear.
     */
    @NonNull
    public final KttVideoPlayerView videoPlayer;
    // variables
    @Nullable
    private VideoListItemVM mVideoListItemVMs;
    // listeners
    private OnClickListenerImpl itemClickListener;
    /**
     * Each listener field is created lazily on the first bind pass and then reused, with only its
     * model reference replaced.
     */
    private OnClickListenerImpl1 commentListener;
    private OnClickListenerImpl2 shareVideoListener;
    private OnClickListenerImpl3 closeNewsListener;
    /**
     * Starts all-set, so hasPendingBindings is true until the first pass. The constructor narrows
     * it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public VideoListItemBinding(@NonNull DataBindingComponent bindingComponent,@NonNull View root) {
        // The 2 is the number of observable slots that onFieldChange switches over.
        super(bindingComponent, root, 2);
        // Maps seven views at indices 0 to 6. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Clearing each matched view's tag leaves getTag free for other code once the binding owns
        // the view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAuthor = (TextView) bindings[1];
        this.tvAuthor.setTag(null);
        this.llComment = (LinearLayout) bindings[2];
        this.llComment.setTag(null);
        this.tvCommentCount = (TextView) bindings[3];
        this.tvCommentCount.setTag(null);
        this.tvShare = (IconView) bindings[4];
        this.tvShare.setTag(null);
        this.tvClose = (IconView) bindings[5];
        this.tvClose.setTag(null);
        this.videoPlayer = (KttVideoPlayerView) bindings[6];
        // Links the root view to this binding, so later lookups from the view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so every view refreshes.
                mDirtyFlags = 0x4L;
        }
        // The pass runs later, not immediately; hasPendingBindings reports true until it has.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the full-rebind bit or a single field
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 145 is accepted. Other ids return false.
        if (145 == variableId) {
            // The cast throws ClassCastException if the id matches but the object is not a
            // VideoListItemVM.
            setVideoListItemVMs((VideoListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoListItemVMs(@Nullable VideoListItemVM VideoListItemVMs) {
        // Moves the change listener to the new model. Passing null only unregisters.
        updateRegistration(0, VideoListItemVMs);
        // The field is assigned before the dirty bit is set, so the next pass reads the new model.
        this.mVideoListItemVMs = VideoListItemVMs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 145 that setVariable accepts, so observers of this binding see the
        // variable change.
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Nullable
    public VideoListItemVM getVideoListItemVMs() {
        return mVideoListItemVMs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is registered in the setter, 1 in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoListItemVMs((VideoListItemVM) object, fieldId);
            case 1 :
                return onChangeVideoListItemVMsNews((Information) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoListItemVMs(VideoListItemVM VideoListItemVMs, int fieldId) {
        // Field id 0 sets the model bit, which refreshes both click handlers and text; id 76 sets
        // only 0x2, the text-and-player bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id returns false and leaves the flags unchanged, so no rebind follows.
        return false;
    }
    private boolean onChangeVideoListItemVMsNews(Information VideoListItemVMsNews, int fieldId) {
        // Only field id 0 on the news object counts; it sets 0x2, so news changes never reassign
        // the click handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes arriving mid-pass trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works from a single model reference even if the
        // setter runs meanwhile.
        VideoListItemVM videoListItemVMs = mVideoListItemVMs;
        OnClickListenerImpl videoListItemVMsItemClickListener = null;
        OnClickListenerImpl1 videoListItemVMsCommentListener = null;
        OnClickListenerImpl2 videoListItemVMsShareVideoListener = null;
        OnClickListenerImpl3 videoListItemVMsCloseNewsListener = null;
        // These stay null when the model is null, so the views below receive null text, null news
        // and null handlers.
        Information videoListItemVMsNews = null;
        String videoListItemVMsAuthorCommentCountAndTime = null;
        String videoListItemVMsCommentCount = null;

        // 0x7 covers every bit. Example: a news change sets only 0x2; 0x2 & 0x7 is 2, so this
        // block runs, but 0x2 & 0x5 is 0, so the handlers are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x5 means the click handlers refresh only on a model change or full rebind.
            if ((dirtyFlags & 0x5L) != 0 && videoListItemVMs != null) {
                if (itemClickListener == null) {
                    itemClickListener = new OnClickListenerImpl();
                }
                // Reuses one listener each. A null model yields null and clears the click handler.
                videoListItemVMsItemClickListener = itemClickListener.setValue(videoListItemVMs);
                if (commentListener == null) {
                    commentListener = new OnClickListenerImpl1();
                }
                videoListItemVMsCommentListener = commentListener.setValue(videoListItemVMs);
                if (shareVideoListener == null) {
                    shareVideoListener = new OnClickListenerImpl2();
                }
                videoListItemVMsShareVideoListener = shareVideoListener.setValue(videoListItemVMs);
                if (closeNewsListener == null) {
                    closeNewsListener = new OnClickListenerImpl3();
                }
                videoListItemVMsCloseNewsListener = closeNewsListener.setValue(videoListItemVMs);
            }
            // The getters run on any dirty bit, because both the 0x2 and 0x5 passes below depend
            // on their values.
            if (videoListItemVMs != null) {
                // read videoListItemVMs.news
                videoListItemVMsNews = videoListItemVMs.getNews();
                // read videoListItemVMs.getAuthorCommentCountAndTime()
                videoListItemVMsAuthorCommentCountAndTime = videoListItemVMs.getAuthorCommentCountAndTime();
                // read videoListItemVMs.getCommentCount()
                videoListItemVMsCommentCount = videoListItemVMs.getCommentCount();
            }
            // Registers on the current news object, so a replaced Information stops reporting
            // into this binding.
            updateRegistration(1, videoListItemVMsNews);
        }

        // Runs on bits 0x1 or 0x4 only. A null model reaches here with all four locals null, which
        // removes every click handler.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(videoListItemVMsItemClickListener);
            this.llComment.setOnClickListener(videoListItemVMsCommentListener);
            this.tvShare.setOnClickListener(videoListItemVMsShareVideoListener);
            this.tvClose.setOnClickListener(videoListItemVMsCloseNewsListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The root layout and the news object are handed to the model's static method; on a
            // null model news is null here.
            VideoListItemVM.setVideoUp(this.rootLayout, videoListItemVMsNews);
            TextViewBindingAdapter.setText(this.tvAuthor, videoListItemVMsAuthorCommentCountAndTime);
            TextViewBindingAdapter.setText(this.tvCommentCount, videoListItemVMsCommentCount);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model most recently passed in; it is replaced on each pass, not copied.
         */
        private VideoListItemVM value;
        public OnClickListenerImpl setValue(VideoListItemVM value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to detach the handler.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the click, with the clicked view, to the model held at that moment.
            this.value.itemClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VideoListItemVM value;
        public OnClickListenerImpl1 setValue(VideoListItemVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.comment(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private VideoListItemVM value;
        public OnClickListenerImpl2 setValue(VideoListItemVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareVideo(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private VideoListItemVM value;
        public OnClickListenerImpl3 setValue(VideoListItemVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.closeNews(arg0);
        }
    }
    @NonNull
    public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding for layout video_list_item;
        // attachToRoot decides whether the view is added to root.
        return (VideoListItemBinding)DataBindingUtil.<VideoListItemBinding>inflate(inflater, R.layout.video_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is not attached to any container.
        return bind(inflater.inflate(R.layout.video_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static VideoListItemBinding bind(@NonNull View view) {
        // Same default-component shortcut for a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of a video_list_item layout inflated for binding carries this tag. Any
        // other view fails immediately.
        if (!"layout/video_list_item_0".equals(view.getTag())) {
            // The message includes the tag found, which shows which layout the view actually came
            // from.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views and queues the first full rebind.
        return new VideoListItemBinding(bindingComponent, view);
    }
}
