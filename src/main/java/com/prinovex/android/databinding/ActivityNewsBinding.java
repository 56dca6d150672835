/*
 * Binds the news screen layout to two view models: NewsVM drives the back, home, collect and share
 * buttons, the comment-count text and the main list, while CommentVM drives a second list and the
 * click on one text view. The constructor pulls the views out of the inflated tree. After that,
 * setters and observable-change callbacks only set bits in one shared dirty mask, and
 * executeBindings later takes that mask and pushes just the affected values into the views. Seven
 * observable slots (0 to 6) each tie one registered observable to one bit, so a change to
 * isFavored recomputes only the collect icon and its color. Instances come from inflate or bind,
 * and bind checks the root tag before constructing.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.prinovex.android.home.news.NewsVM;
import com.prinovex.android.photo.comment.CommentVM;
import com.prinovex.android.video.drag.TextDragLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.maimeng.bottomtab.item.IconView;

/**
 * Holds the layout's views as fields, plus the two bound view models, and keeps every view update
 * inside executeBindings.
 */
public class ActivityNewsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have no binding expression are found by id. Each gets a slot from 11 to 22 in
        // the array that mapBindings fills; slots 0 to 10 belong to the tagged views that carry
        // bindings.
        sViewsWithIds.put(R.id.rl, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.img_comment, 15);
        sViewsWithIds.put(R.id.drag_layout, 16);
        sViewsWithIds.put(R.id.iv_cover, 17);
        sViewsWithIds.put(R.id.rl_drag, 18);
        sViewsWithIds.put(R.id.fl_title, 19);
        sViewsWithIds.put(R.id.iv_close, 20);
        sViewsWithIds.put(R.id.v_, 21);
        sViewsWithIds.put(R.id.flContent, 22);
    }
    // views
    @NonNull
    public final IconView back;
    @NonNull
    public final TextDragLayout dragLayout;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final ImageView imHome;
    @NonNull
    public final IconView imgCollect;
    @NonNull
    public final IconView imgComment;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final IconView ivClose;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * Root RelativeLayout at slot 0. It is private because it is reached only through getRoot and
     * here.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 10 text view, whose click is forwarded to CommentVM.comment in executeBindings.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RelativeLayout rlComment;
    @NonNull
    public final LinearLayout rlDrag;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvPostComment;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View v;
    @NonNull
    public final XRecyclerView xCommentRecyclerView;
    @NonNull
    public final XRecyclerView xRecyclerView;
    // variables
    @Nullable
    private CommentVM mCommentVM;
    @Nullable
    private NewsVM mNewsVM;
    // listeners
    private OnClickListenerImpl mCommentVMCommentAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on first need and then reused, and setValue re-points it at
     * the current NewsVM on every rebind that touches bit 0x2 or 0x80.
     */
    private OnClickListenerImpl1 mNewsVMCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mNewsVMLikeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mNewsVMHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mNewsVMCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mNewsVMShareNewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mNewsVMToCommentAndroidViewViewOnClickListener;

    public ActivityNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable slots, matching local field ids 0 to 6 in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 7);
        // 23 is the total slot count (0 to 22): slots 0 to 10 come from view tags and slots 11 to
        // 22 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.back = (IconView) bindings[1];
        // Every view taken from slots 0 to 10 has its binding tag cleared once it has been found,
        // so the tag plays no part after mapping. Views from 11 to 22 were found by id and keep
        // their tags.
        this.back.setTag(null);
        this.dragLayout = (TextDragLayout) bindings[16];
        this.flContent = (FrameLayout) bindings[22];
        this.flTitle = (FrameLayout) bindings[19];
        this.imHome = (ImageView) bindings[2];
        this.imHome.setTag(null);
        this.imgCollect = (IconView) bindings[7];
        this.imgCollect.setTag(null);
        this.imgComment = (IconView) bindings[15];
        this.imgShare = (ImageView) bindings[8];
        this.imgShare.setTag(null);
        this.ivClose = (IconView) bindings[20];
        this.ivCover = (ImageView) bindings[17];
        this.line = (View) bindings[13];
        this.llBottom = (LinearLayout) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.rl = (RelativeLayout) bindings[11];
        this.rlComment = (RelativeLayout) bindings[5];
        this.rlComment.setTag(null);
        this.rlDrag = (LinearLayout) bindings[18];
        this.tvCommentCount = (TextView) bindings[6];
        this.tvCommentCount.setTag(null);
        this.tvPostComment = (TextView) bindings[4];
        this.tvPostComment.setTag(null);
        this.tvTitle = (TextView) bindings[12];
        this.v = (View) bindings[21];
        this.xCommentRecyclerView = (XRecyclerView) bindings[9];
        this.xCommentRecyclerView.setTag(null);
        this.xRecyclerView = (XRecyclerView) bindings[3];
        this.xRecyclerView.setTag(null);
        // The root keeps a tag that links it back to this binding, and invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit 0x80. Every mask
                // tested in executeBindings includes 0x80, so the next pass recomputes every
                // value, and only this bit installs the layout managers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as a pending binding. There are no included layouts, so this
            // mask is the only thing checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 goes to setCommentVM and id 86 to setNewsVM. Any other id returns false, which
        // signals to the caller that this layout has no such variable.
        if (24 == variableId) {
            setCommentVM((CommentVM) variable);
        }
        else if (86 == variableId) {
            setNewsVM((NewsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentVM(@Nullable CommentVM CommentVM) {
        // Moves slot 0's change registration to the new view model. A later change notification
        // from it lands in onChangeCommentVM and sets bit 0x1 again.
        updateRegistration(0, CommentVM);
        this.mCommentVM = CommentVM;
        synchronized(this) {
            // Bit 0x1 selects the 0x81 and 0x89 branches, which re-read the loading listener, the
            // comment click target and the comment item list.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding using the same id that setVariable accepts.
        // requestRebind then schedules executeBindings rather than running it here.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public CommentVM getCommentVM() {
        return mCommentVM;
    }
    public void setNewsVM(@Nullable NewsVM NewsVM) {
        // Slot 1 watches NewsVM. Bit 0x2 is included in every NewsVM mask (0x86, 0x92, 0xa2, 0x82,
        // 0xc2), so swapping the model refreshes all of its derived views.
        updateRegistration(1, NewsVM);
        this.mNewsVM = NewsVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Nullable
    public NewsVM getNewsVM() {
        return mNewsVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch key is the slot number passed to updateRegistration, so each case casts to
        // the type that was registered in that slot. Returning true tells the base class to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentVM((CommentVM) object, fieldId);
            case 1 :
                return onChangeNewsVM((NewsVM) object, fieldId);
            case 2 :
                return onChangeNewsVMIsFavored((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCommentVMCommentItemVMs((ObservableArrayList<CommentItemVM>) object, fieldId);
            case 4 :
                return onChangeNewsVMHasComment((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeNewsVMCommentCountObser((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeNewsVMCommentItemVMs((ObservableArrayList<CommentItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentVM(CommentVM CommentVM, int fieldId) {
        // Only a notification with field id 0 sets the bit. Any other id returns false and leaves
        // the mask untouched, so the view is not rebound for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsVM(NewsVM NewsVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsVMIsFavored(ObservableBoolean NewsVMIsFavored, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentVMCommentItemVMs(ObservableArrayList<CommentItemVM> CommentVMCommentItemVMs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsVMHasComment(ObservableBoolean NewsVMHasComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsVMCommentCountObser(ObservableField<String> NewsVMCommentCountObser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsVMCommentItemVMs(ObservableArrayList<CommentItemVM> NewsVMCommentItemVMs, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two models are read once into locals. Every value below derives from this snapshot
        // even if a setter runs concurrently.
        CommentVM commentVM = mCommentVM;
        NewsVM newsVM = mNewsVM;
        XRecyclerView.LoadingListener commentVMLoadingListener = null;
        OnClickListenerImpl commentVMCommentListener = null;
        ObservableArrayList<CommentItemVM> commentVMCommentItemVMs = null;
        ObservableBoolean newsVMIsFavored = null;
        boolean newsVMIsFavoredGet = false;
        int newsVMIsFavoredColor = 0;
        String newsVMIsFavoredIcon = null;
        ObservableBoolean newsVMHasComment = null;
        boolean newsVMHasCommentGet = false;
        int newsVMHasCommentVisibility = 0;
        ObservableField<String> newsVMCommentCountObser = null;
        String newsVMCommentCountObserGet = null;
        XRecyclerView.LoadingListener newsVMLoadingListener = null;
        OnClickListenerImpl1 newsVMCommentListener = null;
        OnClickListenerImpl2 newsVMLikeListener = null;
        OnClickListenerImpl3 newsVMHomeListener = null;
        OnClickListenerImpl4 newsVMCloseListener = null;
        OnClickListenerImpl5 newsVMShareNewsListener = null;
        OnClickListenerImpl6 newsVMToCommentListener = null;
        ObservableArrayList<CommentItemVM> newsVMCommentItemVMs = null;

        // 0x89 covers a new CommentVM (0x1), a change to its item list (0x8) and a full pass
        // (0x80).
        if ((dirtyFlags & 0x89L) != 0) {
            // The loading listener and click target depend only on the CommentVM reference, so a
            // change to the item list alone (0x8) skips them. When commentVM is null they stay
            // null, which clears the listener on mboundView10.
            if ((dirtyFlags & 0x81L) != 0 && commentVM != null) {
                // read commentVM.loadingListener()
                commentVMLoadingListener = commentVM.loadingListener();
                // read (commentVM.comment(view))
                commentVMCommentListener = (((mCommentVMCommentAndroidViewViewOnClickListener == null) ? (mCommentVMCommentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mCommentVMCommentAndroidViewViewOnClickListener)).setValue(commentVM));
            }
            if (commentVM != null) {
                // read commentVM.commentItemVMs
                commentVMCommentItemVMs = commentVM.commentItemVMs;
            }
            // Re-registers slot 3 on the current list, or on null when there is no CommentVM, so
            // item-list changes keep setting bit 0x8.
            updateRegistration(3, commentVMCommentItemVMs);
        }
        // 0xf6 is the union of every NewsVM-related bit, so a pass touching only CommentVM skips
        // this whole block.
        if ((dirtyFlags & 0xf6L) != 0) {
            // Example: after isFavored flips, the mask is 0x4. That passes 0xf6 and 0x86 but fails
            // 0x92, 0xa2, 0x82 and 0xc2, so only the collect icon text and color are recomputed.
            if ((dirtyFlags & 0x86L) != 0) {
                if (newsVM != null) {
                    // read newsVM.isFavored
                    newsVMIsFavored = newsVM.isFavored;
                }
                // Slot 2 is re-pointed at the current isFavored observable, so replacing the
                // NewsVM also moves the watch to its field.
                updateRegistration(2, newsVMIsFavored);

                // A null NewsVM or null isFavored leaves the value false, which selects the
                // uncollected icon string and the grey color resource.
                if (newsVMIsFavored != null) {
                    // read newsVM.isFavored.get()
                    newsVMIsFavoredGet = newsVMIsFavored.get();
                }
                if (newsVMIsFavoredGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                // read newsVM.isFavored.get() ? @color/personal_bar_color : @color/color_4D4D4D
                newsVMIsFavoredColor = ((newsVMIsFavoredGet) ? (getColorFromResource(imgCollect, R.color.personal_bar_color)) : (getColorFromResource(imgCollect, R.color.color_4D4D4D)));
                // read newsVM.isFavored.get() ? @string/icon_collected_heart : @string/icon_collect_heart
                newsVMIsFavoredIcon = ((newsVMIsFavoredGet) ? (imgCollect.getResources().getString(R.string.icon_collected_heart)) : (imgCollect.getResources().getString(R.string.icon_collect_heart)));
            }
            // A missing model or false hasComment gives INVISIBLE, so the count text keeps its
            // layout space rather than collapsing.
            if ((dirtyFlags & 0x92L) != 0) {
                if (newsVM != null) {
                    // read newsVM.hasComment
                    newsVMHasComment = newsVM.hasComment;
                }
                updateRegistration(4, newsVMHasComment);

                if (newsVMHasComment != null) {
                    // read newsVM.hasComment.get()
                    newsVMHasCommentGet = newsVMHasComment.get();
                }
                // read newsVM.hasComment.get() ? View.VISIBLE : View.INVISIBLE
                newsVMHasCommentVisibility = ((newsVMHasCommentGet) ? (View.VISIBLE) : (View.INVISIBLE));
                if (newsVMHasCommentGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A null model or null field leaves the string null, and that value is passed straight
            // to setText on tvCommentCount.
            if ((dirtyFlags & 0xa2L) != 0) {
                if (newsVM != null) {
                    // read newsVM.commentCountObser
                    newsVMCommentCountObser = newsVM.commentCountObser;
                }
                // Registers slot 5 before reading, so any later set on commentCountObser sets bit
                // 0x20 and refreshes just the count text.
                updateRegistration(5, newsVMCommentCountObser);

                if (newsVMCommentCountObser != null) {
                    // read newsVM.commentCountObser.get()
                    newsVMCommentCountObserGet = newsVMCommentCountObser.get();
                }
            }
            // All six listeners and the loading listener depend only on the NewsVM reference, so
            // 0x82 excludes the per-field bits. With a null model every one stays null and the
            // views below lose their click handlers.
            if ((dirtyFlags & 0x82L) != 0 && newsVM != null) {
                // read (newsVM.comment(view))
                newsVMCommentListener = (((mNewsVMCommentAndroidViewViewOnClickListener == null) ? (mNewsVMCommentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mNewsVMCommentAndroidViewViewOnClickListener)).setValue(newsVM));
                // read (newsVM.like(view))
                newsVMLikeListener = (((mNewsVMLikeAndroidViewViewOnClickListener == null) ? (mNewsVMLikeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mNewsVMLikeAndroidViewViewOnClickListener)).setValue(newsVM));
                // read (newsVM.home(view))
                newsVMHomeListener = (((mNewsVMHomeAndroidViewViewOnClickListener == null) ? (mNewsVMHomeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : (mNewsVMHomeAndroidViewViewOnClickListener)).setValue(newsVM));
                // read newsVM.loadingListener()
                newsVMLoadingListener = newsVM.loadingListener();
                // read (newsVM.close(view))
                newsVMCloseListener = (((mNewsVMCloseAndroidViewViewOnClickListener == null) ? (mNewsVMCloseAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : (mNewsVMCloseAndroidViewViewOnClickListener)).setValue(newsVM));
                // read (newsVM.shareNews(view))
                newsVMShareNewsListener = (((mNewsVMShareNewsAndroidViewViewOnClickListener == null) ? (mNewsVMShareNewsAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : (mNewsVMShareNewsAndroidViewViewOnClickListener)).setValue(newsVM));
                // read (newsVM.toComment(view))
                newsVMToCommentListener = (((mNewsVMToCommentAndroidViewViewOnClickListener == null) ? (mNewsVMToCommentAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : (mNewsVMToCommentAndroidViewViewOnClickListener)).setValue(newsVM));
            }
            // 0xc2 covers a new NewsVM, a change to its item list (0x40) and a full pass.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (newsVM != null) {
                    // read newsVM.commentItemVMs
                    newsVMCommentItemVMs = newsVM.commentItemVMs;
                }
                updateRegistration(6, newsVMCommentItemVMs);
            }
        }
        // The listener results are written only on a pass that recomputed them. This keeps the
        // view writes in step with the 0x82 branch above.
        if ((dirtyFlags & 0x82L) != 0) {
            this.back.setOnClickListener(newsVMCloseListener);
            this.imHome.setOnClickListener(newsVMHomeListener);
            this.imgCollect.setOnClickListener(newsVMLikeListener);
            this.imgShare.setOnClickListener(newsVMShareNewsListener);
            this.rlComment.setOnClickListener(newsVMToCommentListener);
            this.tvPostComment.setOnClickListener(newsVMCommentListener);
            RecyclerViewBindings.setLoadingListener(this.xRecyclerView, newsVMLoadingListener);
        }
        // The icon is set as text on imgCollect, and the color is applied as a text color, from
        // the same isFavored reading.
        if ((dirtyFlags & 0x86L) != 0) {
            TextViewBindingAdapter.setText(this.imgCollect, newsVMIsFavoredIcon);
            this.imgCollect.setTextColor(newsVMIsFavoredColor);
        }
        // mboundView10 and the comment list follow CommentVM, while the back, home, collect,
        // share, comment-row and post-comment clicks all go to NewsVM.
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView10.setOnClickListener(commentVMCommentListener);
            RecyclerViewBindings.setLoadingListener(this.xCommentRecyclerView, commentVMLoadingListener);
        }
        // Text and visibility of tvCommentCount are updated separately, so a count change (0x20)
        // does not recompute visibility and a hasComment change (0x10) does not reset the text.
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentCount, newsVMCommentCountObserGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.tvCommentCount.setVisibility(newsVMHasCommentVisibility);
        }
        // The item list is handed over whenever CommentVM or its list changes. With no CommentVM
        // it receives null.
        if ((dirtyFlags & 0x89L) != 0) {
            RecyclerViewBindings.setItems(this.xCommentRecyclerView, commentVMCommentItemVMs);
        }
        // Runs only on a full pass, so each list gets a fresh linear layout manager when the
        // binding is created or invalidateAll is called, never on ordinary field changes.
        if ((dirtyFlags & 0x80L) != 0) {
            RecyclerViewBindings.setLayoutManager(this.xCommentRecyclerView, LayoutManagers.linear());
            RecyclerViewBindings.setLayoutManager(this.xRecyclerView, LayoutManagers.linear());
        }
        // The main list is fed from NewsVM.commentItemVMs, not from CommentVM. It is refreshed on
        // a model swap or any change reported by that list.
        if ((dirtyFlags & 0xc2L) != 0) {
            RecyclerViewBindings.setItems(this.xRecyclerView, newsVMCommentItemVMs);
        }
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The overload with a component delegates to
        // DataBindingUtil with this class's layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNewsBinding>inflate(inflater, R.layout.activity_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching. The tag check in bind then confirms the
        // view really is this layout.
        return bind(inflater.inflate(R.layout.activity_news, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout with suffix 0. A view from any other layout, or one
        // with no tag, throws instead of being cast into the wrong fields.
        if (!"layout/activity_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CommentVM value;
        /**
         * Returns null for a null model, so the caller's expression installs a null listener and
         * clears the click handler instead of leaving a listener with no target.
         */
        public OnClickListenerImpl setValue(CommentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each click goes to the model most recently passed to setValue. That is the one from
            // the latest rebind, since the same instance is reused.
            this.value.comment(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private NewsVM value;
        public OnClickListenerImpl1 setValue(NewsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Here comment goes to NewsVM, unlike OnClickListenerImpl, whose comment call goes to
            // CommentVM. Both share a name but are wired to different views.
            this.value.comment(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private NewsVM value;
        public OnClickListenerImpl2 setValue(NewsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.like(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private NewsVM value;
        public OnClickListenerImpl3 setValue(NewsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.home(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private NewsVM value;
        public OnClickListenerImpl4 setValue(NewsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.close(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private NewsVM value;
        public OnClickListenerImpl5 setValue(NewsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareNews(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private NewsVM value;
        public OnClickListenerImpl6 setValue(NewsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toComment(arg0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any pass. Bits 0 to 6 match observable slots 0 to 6, and executeBindings resets the mask to
     * zero at the start of each pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentVM
        flag 1 (0x2L): newsVM
        flag 2 (0x4L): newsVM.isFavored
        flag 3 (0x8L): commentVM.commentItemVMs
        flag 4 (0x10L): newsVM.hasComment
        flag 5 (0x20L): newsVM.commentCountObser
        flag 6 (0x40L): newsVM.commentItemVMs
        flag 7 (0x80L): null
        flag 8 (0x100L): newsVM.hasComment.get() is false
        flag 9 (0x200L): newsVM.hasComment.get() is true
        flag 10 (0x400L), 12 (0x1000L): newsVM.isFavored.get() is false
        flag 11 (0x800L), 13 (0x2000L): newsVM.isFavored.get() is true
    flag mapping end*/
}
