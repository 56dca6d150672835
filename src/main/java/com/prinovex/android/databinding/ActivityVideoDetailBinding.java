/*
 * Connects the video detail screen's views to two view models: a VideoDetailVM that drives the
 * favourite icon, the comment-count badge, five click handlers and one comment list, and a
 * CommentVM that drives a second comment list and one click handler. Setters and observable-change
 * callbacks only set bits in a shared dirty mask under the object lock and request a rebind.
 * executeBindings later snapshots and clears that mask and pushes only the affected values into
 * the views. Seven observable slots, numbered 0 to 6, track the two view models and five of their
 * observable members. Instances come from the static inflate or bind entry points, which check the
 * root view's layout tag.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.prinovex.android.photo.comment.CommentVM;
import com.prinovex.android.video.VideoDetailVM;
import com.prinovex.android.video.drag.TextDragLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Holds every view the screen's code touches, whether located by binding tag or by id, plus the
 * two bound view models and the listener objects that forward clicks to them.
 */
public class ActivityVideoDetailBinding extends ViewDataBinding {
    /**
     * Null is passed to mapBindings, so no nested bindings are created for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 18 of the array filled by mapBindings. Slots 0 to 9 are the
     * views found by their binding tags instead, which is why only those views get setTag(null) in
     * the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_video_content, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.img_comment, 12);
        sViewsWithIds.put(R.id.drag_layout, 13);
        sViewsWithIds.put(R.id.rl_drag, 14);
        sViewsWithIds.put(R.id.fl_title, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
        sViewsWithIds.put(R.id.v_, 17);
        sViewsWithIds.put(R.id.flContent, 18);
    }
    // views
    @NonNull
    public final com.maimeng.bottomtab.item.IconView backShow;
    @NonNull
    public final TextDragLayout dragLayout;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final FrameLayout flVideoContent;
    @NonNull
    public final com.maimeng.bottomtab.item.IconView imgCollect;
    @NonNull
    public final com.maimeng.bottomtab.item.IconView imgComment;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final com.maimeng.bottomtab.item.IconView ivClose;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * Views without public fields: mboundView3 and mboundView9 receive click listeners in
     * executeBindings, while the root mboundView0 is only held after its tag is cleared.
     */
    @NonNull
    private final widget.SwipeView mboundView0;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RelativeLayout rlComment;
    @NonNull
    public final LinearLayout rlDrag;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final View v;
    @NonNull
    public final XRecyclerView xCommentRecyclerView;
    @NonNull
    public final XRecyclerView xRecyclerView;
    // variables
    @Nullable
    private VideoDetailVM mVideoDetailVM;
    /**
     * Set through setCommentVM. When it is null, the next rebind hands mboundView9 and
     * xCommentRecyclerView null listeners and a null item list.
     */
    @Nullable
    private com.prinovex.android.photo.comment.CommentVM mCommentVM;
    // listeners
    private OnClickListenerImpl1 mCommentVMCommentAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on the first rebind that has a non-null view model and are then
     * reused. Later rebinds only retarget them through setValue.
     */
    private OnClickListenerImpl mVideoDetailVMBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVideoDetailVMLikeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVideoDetailVMShareNewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVideoDetailVMToCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVideoDetailVMCommentAndroidViewViewOnClickListener;

    // Dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks the base class for 7 observable slots, matching local field ids 0 to 6 in
     * onFieldChange. mapBindings walks the 19 views of the layout and fills the array by tag or
     * through sViewsWithIds. invalidateAll at the end replaces the all-ones initial mask with
     * 0x80, so the first rebind refreshes every view.
     */
    public ActivityVideoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.backShow = (com.maimeng.bottomtab.item.IconView) bindings[1];
        // Each view found by its binding tag has that tag cleared once the field holds it.
        this.backShow.setTag(null);
        this.dragLayout = (TextDragLayout) bindings[13];
        this.flContent = (FrameLayout) bindings[18];
        this.flTitle = (FrameLayout) bindings[15];
        this.flVideoContent = (FrameLayout) bindings[10];
        this.imgCollect = (com.maimeng.bottomtab.item.IconView) bindings[6];
        this.imgCollect.setTag(null);
        this.imgComment = (com.maimeng.bottomtab.item.IconView) bindings[12];
        this.imgShare = (ImageView) bindings[7];
        this.imgShare.setTag(null);
        this.ivClose = (com.maimeng.bottomtab.item.IconView) bindings[16];
        this.llBottom = (LinearLayout) bindings[11];
        this.mboundView0 = (widget.SwipeView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlComment = (RelativeLayout) bindings[4];
        this.rlComment.setTag(null);
        this.rlDrag = (LinearLayout) bindings[14];
        this.tvCommentCount = (TextView) bindings[5];
        this.tvCommentCount.setTag(null);
        this.v = (View) bindings[17];
        this.xCommentRecyclerView = (XRecyclerView) bindings[8];
        this.xCommentRecyclerView.setTag(null);
        this.xRecyclerView = (XRecyclerView) bindings[2];
        this.xRecyclerView.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (143 == variableId) {
            setVideoDetailVM((VideoDetailVM) variable);
        }
        else if (24 == variableId) {
            setCommentVM((CommentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves slot 2's listener onto the new view model, so changes from the old
     * one stop marking this binding dirty; with null the slot is simply cleared. Bit 0x4 then
     * reaches every VideoDetailVM branch of executeBindings, because it is part of masks 0x84,
     * 0x8c, 0x94, 0xa4 and 0xc4.
     */
    public void setVideoDetailVM(@Nullable VideoDetailVM VideoDetailVM) {
        updateRegistration(2, VideoDetailVM);
        this.mVideoDetailVM = VideoDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public VideoDetailVM getVideoDetailVM() {
        return mVideoDetailVM;
    }
    /**
     * Same pattern as setVideoDetailVM, using slot 0 and bit 0x1. That bit is part of the 0x81
     * listener mask and the 0x83 list mask.
     */
    public void setCommentVM(@Nullable CommentVM CommentVM) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentVM((CommentVM) object, fieldId);
            case 1 :
                return onChangeCommentVMCommentItemVMs((ObservableArrayList<CommentItemVM>) object, fieldId);
            case 2 :
                return onChangeVideoDetailVM((VideoDetailVM) object, fieldId);
            case 3 :
                return onChangeVideoDetailVMIsFavored((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVideoDetailVMHasCommentNews((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVideoDetailVMCommentItemVMs((ObservableArrayList<CommentItemVM>) object, fieldId);
            case 6 :
                return onChangeVideoDetailVMCommentCountObser((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the view model dirty. Any other property id is
     * ignored and returns false, so the base class requests no rebind for it.
     */
    private boolean onChangeCommentVM(CommentVM CommentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only part of mask 0x83. A list change therefore re-reads commentItemVMs and
     * reapplies it to xCommentRecyclerView, but leaves the click and loading listeners alone,
     * since those need 0x81.
     */
    private boolean onChangeCommentVMCommentItemVMs(ObservableArrayList<CommentItemVM> CommentVMCommentItemVMs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks every VideoDetailVM-derived value for recomputation, the same as calling
     * setVideoDetailVM again.
     */
    private boolean onChangeVideoDetailVM(VideoDetailVM VideoDetailVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is only part of mask 0x8c, so only the favourite icon's text and colour are
     * recomputed.
     */
    private boolean onChangeVideoDetailVMIsFavored(ObservableBoolean VideoDetailVMIsFavored, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is only part of mask 0x94, so only the visibility of tvCommentCount is updated.
     */
    private boolean onChangeVideoDetailVMHasCommentNews(ObservableBoolean VideoDetailVMHasCommentNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is only part of mask 0xa4, so only the item list of xRecyclerView is re-read and
     * reapplied.
     */
    private boolean onChangeVideoDetailVMCommentItemVMs(ObservableArrayList<CommentItemVM> VideoDetailVMCommentItemVMs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is only part of mask 0xc4, so only the text of tvCommentCount is reset.
     */
    private boolean onChangeVideoDetailVMCommentCountObser(ObservableField<String> VideoDetailVMCommentCountObser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change that arrives while the views are
        // being written sets fresh bits and is handled by the following rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read once into locals, so the whole pass works against one pair
        // even if a setter replaces a field meanwhile.
        CommentVM commentVM = mCommentVM;
        ObservableArrayList<CommentItemVM> commentVMCommentItemVMs = null;
        VideoDetailVM videoDetailVM = mVideoDetailVM;
        // Every local starts at null, false or zero. A local keeps that default when its view
        // model or member is null, and that default is what reaches the view.
        int videoDetailVMIsFavoredImgCollectAndroidColorPersonalBarColorColor4D4D4D = 0;
        java.lang.String videoDetailVMIsFavoredImgCollectAndroidStringIconCollectedHeartImgCollectAndroidStringIconCollectHeart = null;
        int androidVisibilityVideoDetailVMHasCommentNewsVISIBLEVISIBLEINVISIBLE = 0;
        boolean videoDetailVMHasCommentNewsGet = false;
        android.databinding.ObservableBoolean videoDetailVMIsFavored = null;
        com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener commentVMLoadingListener = null;
        java.lang.String videoDetailVMCommentCountObserGet = null;
        com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener videoDetailVMLoadingListener = null;
        android.databinding.ObservableArrayList<CommentItemVM> videoDetailVMCommentItemVMs = null;
        boolean videoDetailVMIsFavoredGet = false;
        android.databinding.ObservableBoolean videoDetailVMHasCommentNews = null;
        android.databinding.ObservableField<java.lang.String> videoDetailVMCommentCountObser = null;
        OnClickListenerImpl1 commentVMCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl videoDetailVMBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 videoDetailVMLikeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 videoDetailVMShareNewsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 videoDetailVMToCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 videoDetailVMCommentAndroidViewViewOnClickListener = null;

        // Mask 0x83 holds when the comment view model was replaced (0x1), its list changed (0x2)
        // or everything was invalidated (0x80).
        if ((dirtyFlags & 0x83L) != 0) {

            // Listeners are refreshed only for a new view model or a full refresh, not for a list
            // change alone. If commentVM is null, both stay null and are applied as null further
            // down.
            if ((dirtyFlags & 0x81L) != 0 && commentVM != null) {
                // read CommentVM.loadingListener
                commentVMLoadingListener = commentVM.loadingListener();

                // read CommentVM::comment
                if (mCommentVMCommentAndroidViewViewOnClickListener == null) {
                    mCommentVMCommentAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                commentVMCommentAndroidViewViewOnClickListener = mCommentVMCommentAndroidViewViewOnClickListener.setValue(commentVM);
            }

                // Read outside the 0x81 test so that a list-only change still fetches the list
                // commentItemVMs currently holds.
                if (commentVM != null) {
                    // read CommentVM.commentItemVMs
                    commentVMCommentItemVMs = commentVM.commentItemVMs;
                }
                // Re-registering slot 1 on each pass makes the binding follow whichever list
                // commentVM now exposes. Passing null drops the previous registration.
                updateRegistration(1, commentVMCommentItemVMs);
        }
        // Mask 0xfc covers bits 0x4 through 0x40 plus 0x80, that is any VideoDetailVM-related
        // change or a full refresh. The inner tests then narrow it down to each value.
        if ((dirtyFlags & 0xfcL) != 0) {

                // All five click listeners wrap the same view model and differ only in which of
                // its methods onClick calls.
                if ((dirtyFlags & 0x84L) != 0 && videoDetailVM != null) {
                    // read VideoDetailVM::back
                    if (mVideoDetailVMBackAndroidViewViewOnClickListener == null) {
                        mVideoDetailVMBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    videoDetailVMBackAndroidViewViewOnClickListener = mVideoDetailVMBackAndroidViewViewOnClickListener.setValue(videoDetailVM);

                    // read VideoDetailVM::like
                    if (mVideoDetailVMLikeAndroidViewViewOnClickListener == null) {
                        mVideoDetailVMLikeAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    videoDetailVMLikeAndroidViewViewOnClickListener = mVideoDetailVMLikeAndroidViewViewOnClickListener.setValue(videoDetailVM);

                    // read VideoDetailVM::shareNews
                    if (mVideoDetailVMShareNewsAndroidViewViewOnClickListener == null) {
                        mVideoDetailVMShareNewsAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    videoDetailVMShareNewsAndroidViewViewOnClickListener = mVideoDetailVMShareNewsAndroidViewViewOnClickListener.setValue(videoDetailVM);

                    // read VideoDetailVM::toComment
                    if (mVideoDetailVMToCommentAndroidViewViewOnClickListener == null) {
                        mVideoDetailVMToCommentAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    videoDetailVMToCommentAndroidViewViewOnClickListener = mVideoDetailVMToCommentAndroidViewViewOnClickListener.setValue(videoDetailVM);

                    // read VideoDetailVM::comment
                    if (mVideoDetailVMCommentAndroidViewViewOnClickListener == null) {
                        mVideoDetailVMCommentAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    videoDetailVMCommentAndroidViewViewOnClickListener = mVideoDetailVMCommentAndroidViewViewOnClickListener.setValue(videoDetailVM);

                    // read VideoDetailVM.loadingListener
                    videoDetailVMLoadingListener = videoDetailVM.loadingListener();
                }
            // Favourite state example: isFavored holding true yields R.string.icon_collected_heart
            // and R.color.personal_bar_color. False, a null isFavored or a null view model yields
            // R.string.icon_collect_heart and R.color.color_4D4D4D.
            if ((dirtyFlags & 0x8cL) != 0) {
                    if (videoDetailVM != null) {
                        // read VideoDetailVM.isFavored
                        videoDetailVMIsFavored = videoDetailVM.isFavored;
                    }
                // Slot 3 is re-registered even when the value is null, so the binding always
                // listens to the ObservableBoolean the view model currently holds.
                updateRegistration(3, videoDetailVMIsFavored);


                if (videoDetailVMIsFavored != null) {
                    // read VideoDetailVM.isFavored.get()
                    videoDetailVMIsFavoredGet = videoDetailVMIsFavored.get();
                }
            if((dirtyFlags & 0x8cL) != 0) {
                if(videoDetailVMIsFavoredGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // read VideoDetailVM.isFavored.get() ? @string/icon_collected_heart : @string/icon_collect_heart
                videoDetailVMIsFavoredImgCollectAndroidStringIconCollectedHeartImgCollectAndroidStringIconCollectHeart = ((videoDetailVMIsFavoredGet) ? (imgCollect.getResources().getString(R.string.icon_collected_heart)) : (imgCollect.getResources().getString(R.string.icon_collect_heart)));
                // read VideoDetailVM.isFavored.get() ? @color/personal_bar_color : @color/color_4D4D4D
                videoDetailVMIsFavoredImgCollectAndroidColorPersonalBarColorColor4D4D4D = ((videoDetailVMIsFavoredGet) ? (getColorFromResource(imgCollect, R.color.personal_bar_color)) : (getColorFromResource(imgCollect, R.color.color_4D4D4D)));
            }

            // Badge example: hasCommentNews holding true makes tvCommentCount VISIBLE. Otherwise,
            // including when the view model is null, it becomes INVISIBLE, which hides it but
            // keeps its space in the layout.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (videoDetailVM != null) {
                        // read VideoDetailVM.hasCommentNews
                        videoDetailVMHasCommentNews = videoDetailVM.hasCommentNews;
                    }
                updateRegistration(4, videoDetailVMHasCommentNews);


                if (videoDetailVMHasCommentNews != null) {
                    // read VideoDetailVM.hasCommentNews.get()
                    videoDetailVMHasCommentNewsGet = videoDetailVMHasCommentNews.get();
                }
            if((dirtyFlags & 0x94L) != 0) {
                if(videoDetailVMHasCommentNewsGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read VideoDetailVM.hasCommentNews.get() ? View.VISIBLE : View.INVISIBLE
                androidVisibilityVideoDetailVMHasCommentNewsVISIBLEVISIBLEINVISIBLE = ((videoDetailVMHasCommentNewsGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            // Only the list reference is read here. Its contents reach the view through
            // RecyclerViewBindings.setItems further down, and slot 5 tracks changes to that list.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (videoDetailVM != null) {
                        // read VideoDetailVM.commentItemVMs
                        videoDetailVMCommentItemVMs = videoDetailVM.commentItemVMs;
                    }
                updateRegistration(5, videoDetailVMCommentItemVMs);
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (videoDetailVM != null) {
                        // read VideoDetailVM.commentCountObser
                        videoDetailVMCommentCountObser = videoDetailVM.commentCountObser;
                    }
                updateRegistration(6, videoDetailVMCommentCountObser);


                // A null commentCountObser or a null value leaves the text null, and null is then
                // set on tvCommentCount.
                if (videoDetailVMCommentCountObser != null) {
                    // read VideoDetailVM.commentCountObser.get()
                    videoDetailVMCommentCountObserGet = videoDetailVMCommentCountObser.get();
                }
            }
        }
        // Views are written only after all values are computed. Each group is gated by the same
        // mask as the value it reads, so an unrelated change leaves these views untouched.
        if ((dirtyFlags & 0x81L) != 0) {

            // mboundView9 takes CommentVM's comment handler, while mboundView3 further down takes
            // VideoDetailVM's comment handler.
            this.mboundView9.setOnClickListener(commentVMCommentAndroidViewViewOnClickListener);
            RecyclerViewBindings.setLoadingListener(this.xCommentRecyclerView, commentVMLoadingListener);
        }
        // One gate sets all five click targets and the main list's loading listener, because they
        // all come from the VideoDetailVM reference itself.
        if ((dirtyFlags & 0x84L) != 0) {

            this.backShow.setOnClickListener(videoDetailVMBackAndroidViewViewOnClickListener);
            this.imgCollect.setOnClickListener(videoDetailVMLikeAndroidViewViewOnClickListener);
            this.imgShare.setOnClickListener(videoDetailVMShareNewsAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(videoDetailVMCommentAndroidViewViewOnClickListener);
            this.rlComment.setOnClickListener(videoDetailVMToCommentAndroidViewViewOnClickListener);
            RecyclerViewBindings.setLoadingListener(this.xRecyclerView, videoDetailVMLoadingListener);
        }
        // The text and the visibility of tvCommentCount come from separate observables, so either
        // can change without recomputing the other.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, videoDetailVMCommentCountObserGet);
        }
        // The comment list is pushed whenever the view model or its list changes, and null is
        // passed through when either is absent.
        if ((dirtyFlags & 0x83L) != 0) {

            RecyclerViewBindings.setItems(this.xCommentRecyclerView, commentVMCommentItemVMs);
        }
        // Layout managers are installed only on a full refresh, so a new view model or a new list
        // keeps the existing ones.
        if ((dirtyFlags & 0x80L) != 0) {

            RecyclerViewBindings.setLayoutManager(this.xCommentRecyclerView, LayoutManagers.linear());
            RecyclerViewBindings.setLayoutManager(this.xRecyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            RecyclerViewBindings.setItems(this.xRecyclerView, videoDetailVMCommentItemVMs);
        }
        // imgCollect is passed to TextViewBindingAdapter and given setTextColor, so the favourite
        // icon is shown as text whose string and colour both come from the resources chosen above.
        if ((dirtyFlags & 0x8cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.imgCollect, videoDetailVMIsFavoredImgCollectAndroidStringIconCollectedHeartImgCollectAndroidStringIconCollectHeart);
            this.imgCollect.setTextColor(videoDetailVMIsFavoredImgCollectAndroidColorPersonalBarColorColor4D4D4D);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.tvCommentCount.setVisibility(androidVisibilityVideoDetailVMHasCommentNewsVISIBLEVISIBLEINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VideoDetailVM value;
        /**
         * Returns null for a null view model, so executeBindings hands the view a null listener
         * and its clicks are cleared. With a model, it returns itself for reuse.
         */
        public OnClickListenerImpl setValue(VideoDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but bound to CommentVM.comment and attached to
     * mboundView9.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CommentVM value;
        public OnClickListenerImpl1 setValue(CommentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.comment(arg0); 
        }
    }
    /**
     * Forwards clicks to like. It is attached to imgCollect, the favourite icon.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private VideoDetailVM value;
        public OnClickListenerImpl2 setValue(VideoDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.like(arg0); 
        }
    }
    /**
     * Forwards clicks to shareNews. It is attached to imgShare.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private VideoDetailVM value;
        public OnClickListenerImpl3 setValue(VideoDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareNews(arg0); 
        }
    }
    /**
     * Forwards clicks to toComment. It is attached to rlComment.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private VideoDetailVM value;
        public OnClickListenerImpl4 setValue(VideoDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toComment(arg0); 
        }
    }
    /**
     * Forwards clicks to VideoDetailVM.comment. It is attached to mboundView3.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private VideoDetailVM value;
        public OnClickListenerImpl5 setValue(VideoDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.comment(arg0); 
        }
    }
    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVideoDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.prinovex.android.R.layout.activity_video_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.prinovex.android.R.layout.activity_video_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_video_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): commentVM
        flag 1 (0x2L): commentVM.commentItemVMs
        flag 2 (0x4L): videoDetailVM
        flag 3 (0x8L): videoDetailVM.isFavored
        flag 4 (0x10L): videoDetailVM.hasCommentNews
        flag 5 (0x20L): videoDetailVM.commentItemVMs
        flag 6 (0x40L): videoDetailVM.commentCountObser
        flag 7 (0x80L): null
        flag 8 (0x100L): videoDetailVM.hasCommentNews.get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): videoDetailVM.hasCommentNews.get() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): videoDetailVM.isFavored.get() ? @string/icon_collected_heart : @string/icon_collect_heart
        flag 11 (0x800L): videoDetailVM.isFavored.get() ? @string/icon_collected_heart : @string/icon_collect_heart
        flag 12 (0x1000L): videoDetailVM.isFavored.get() ? @color/personal_bar_color : @color/color_4D4D4D
        flag 13 (0x2000L): videoDetailVM.isFavored.get() ? @color/personal_bar_color : @color/color_4D4D4D
    flag mapping end*/
}
