/*
 * Binds a comment header layout to a CommentVM, keeping the avatar, nickname, time, like icon,
 * like colours and like count in step with the view model, its current Comment and that comment's
 * commentator User. Changes arrive through three observed slots (0 the view model, 1 the
 * commentator, 2 the comment) and through setCommentVM or invalidateAll. Each of these ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * recomputes only the values whose mask matches. It then re-registers the comment and commentator
 * it read, so later changes on them are heard, and writes the results into the views. The two
 * nested listeners forward avatar and like clicks to the view model.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.photo.comment.CommentVM;
import com.maimeng.bottomtab.item.IconView;

import glide.GlideUtils;

import model.Comment;
import model.User;

public class ActivityCommentHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views held by id only. Their numbers 6 to 8 are their slots in the array from mapBindings,
     * after the root at 0 and the bound views at 1 to 5.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rl_content, 6);
        viewsWithIds.put(R.id.ll_like, 7);
        viewsWithIds.put(R.id.tv_content, 8);
    }

    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final IconView imgLike;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * These listener objects are made on first use and then reused; executeBindings only re-points
     * them at the current view model.
     */
    private OnClickListenerImpl mCommentVMCommentatorInfoComand;
    private OnClickListenerImpl1 mCommentVMSetLikeCommand;
    @Nullable
    private CommentVM mCommentVM;
    /**
     * Pending work bits: 0x1 the view model; 0x2 the commentator as a whole or comment field 28;
     * 0x4 the comment as a whole; 0x8 and 0x10 commentator fields 8 and 89; 0x20 and 0x40 comment
     * fields 65 and 66; 0x80 everything. The initial -1 is replaced by 0x80 through the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommentHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observed slots, the local field ids 0 to 2 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the view tree once and returns 9 views indexed by slot, with the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.imgAvatar = (ImageView) bindings[1];
        // Clears the tag mapBindings used to find this bound view.
        this.imgAvatar.setTag(null);
        this.imgLike = (IconView) bindings[5];
        this.imgLike.setTag(null);
        this.llLike = (LinearLayout) bindings[7];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.rlContent = (RelativeLayout) bindings[6];
        this.tvContent = (TextView) bindings[8];
        this.tvLikeCount = (TextView) bindings[4];
        this.tvLikeCount.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so a full invalidation
            // recomputes and rewrites all bound views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit still awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the variable id this layout uses for its view model. Any other id is ignored and
        // reported as not set.
        if (24 == variableId) {
            setCommentVM((CommentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommentVM(@Nullable CommentVM CommentVM) {
        // Moves the observation in slot 0 to this view model, so its property notices reach
        // onChangeCommentVM.
        updateRegistration(0, CommentVM);
        this.mCommentVM = CommentVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that variable 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public CommentVM getCommentVM() {
        return mCommentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeCommentVM(
                        (CommentVM) object,
                        fieldId);
            case 1:
                return onChangeCommentVMCommentsCommentator(
                        (User) object,
                        fieldId);
            case 2:
                return onChangeCommentVMComments(
                        (Comment) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeCommentVM(CommentVM CommentVM, int fieldId) {
        // Only field id 0 is acted on; any other notice from the view model returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentVMCommentsCommentator(User CommentVMCommentsCommentator, int fieldId) {
        // Field 0 marks the whole commentator (0x2). Fields 8 and 89 set their own bits: 0x8 feeds
        // the avatar mask 0x8f but not the nickname mask 0x97, and 0x10 the reverse.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentVMComments(Comment CommentVMComments, int fieldId) {
        // Field 28 sets 0x2, the commentator bit, so a replaced commentator is re-read and
        // re-registered. 0x4 is in every comment-derived mask, 0x20 only in the like-count mask
        // 0xa5, and 0x40 only in the liked mask 0xc5.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change arriving during this pass sets fresh
        // bits and asks for another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, false for liked) are what the views receive when the view
        // model, comment or commentator is null.
        int commentVMSetLikeImgLikeAndroidColorColorF9 = 0;
        int commentVMSetLikeTvLikeCountAndroidColorColorF9 = 0;
        String commentVMCommentsCommentatorAvatar = null;
        String commentVMCommentsLikeCount = null;
        CommentVM commentVM = mCommentVM;
        boolean commentVMLiked = false;
        String commentVMCommentsCommentatorNickname = null;
        Comment commentVMComments = null;
        String commentVMSetLikeImgLikeAndroidStringIconLikedCommentVMSetLikeImgLikeAndroidStringIconUnLike = null;
        String commentVMTime = null;
        User commentVMCommentsCommentator = null;
        OnClickListenerImpl commentVMUserInfoListener = null;
        OnClickListenerImpl1 commentVMLikeListener = null;

        // 0xff covers all eight change bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // Time and both listeners depend only on the view model itself (0x1) or a full
            // invalidation (0x80).
            if ((dirtyFlags & 0x81L) != 0) {
                // With a null view model the time and both listeners stay null, so the time text
                // is cleared and the click handlers are removed.
                if (commentVM != null) {
                    // read commentVM.time
                    commentVMTime = commentVM.time();

                    // read commentVM::userInfo
                    commentVMUserInfoListener = ((mCommentVMCommentatorInfoComand == null) ? (mCommentVMCommentatorInfoComand = new OnClickListenerImpl()) : mCommentVMCommentatorInfoComand).setValue(commentVM);
                    // read commentVM::like
                    commentVMLikeListener = ((mCommentVMSetLikeCommand == null) ? (mCommentVMSetLikeCommand = new OnClickListenerImpl1()) : mCommentVMSetLikeCommand).setValue(commentVM);
                }
            }
            // The comment is read on every pass with any bit set, since every later value hangs
            // off it and its registration must follow the current object.
            if (commentVM != null) {
                // read commentVM.comments
                commentVMComments = commentVM.comments;
            }
            // Re-points slot 2 at the current comment, so a replaced Comment is no longer observed
            // and notices from the new one reach onChangeCommentVMComments.
            updateRegistration(2, commentVMComments);


            // 0xa5 = 0x80|0x20|0x4|0x1: the like count is re-read on a full invalidation, a view
            // model or comment change, or comment field 65.
            if ((dirtyFlags & 0xa5L) != 0) {

                if (commentVMComments != null) {
                    // read commentVM.comments.likeCount
                    commentVMCommentsLikeCount = commentVMComments.getLike_count();
                }
            }
            // 0x9f covers every bit through which the commentator can be replaced or changed. The
            // commentator is re-read and slot 1 re-pointed at it, even when it is null.
            if ((dirtyFlags & 0x9fL) != 0) {
                if (commentVMComments != null) {
                    // read commentVM.comments.commentator
                    commentVMCommentsCommentator = commentVMComments.getCommentator();
                }
                updateRegistration(1, commentVMCommentsCommentator);


                // 0x97 leaves out 0x8, so a change to commentator field 8 does not rewrite the
                // name.
                if ((dirtyFlags & 0x97L) != 0) {

                    if (commentVMCommentsCommentator != null) {
                        // read commentVM.comments.commentator.nickname
                        commentVMCommentsCommentatorNickname = commentVMCommentsCommentator.getNickname();
                    }
                }
                // 0x8f leaves out 0x10, so a change to commentator field 89 does not reload the
                // avatar.
                if ((dirtyFlags & 0x8fL) != 0) {

                    if (commentVMCommentsCommentator != null) {
                        // read commentVM.comments.commentator.avatar
                        commentVMCommentsCommentatorAvatar = commentVMCommentsCommentator.getAvatar();
                    }
                }
            }
            // 0xc5 = 0x80|0x40|0x4|0x1. With a null comment, liked stays false, so the un-liked
            // icon string and color_B3B3B3 are used.
            if ((dirtyFlags & 0xc5L) != 0) {
                if (commentVMComments != null) {
                    // read commentVM.comments.liked
                    commentVMLiked = commentVMComments.isLiked();
                }
                if ((dirtyFlags & 0xc5L) != 0) {
                    if (commentVMLiked) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read commentVMLiked ? @color/color_F93C27 : @color/color_B3B3B3
                commentVMSetLikeTvLikeCountAndroidColorColorF9 = ((commentVMLiked) ? (getColorFromResource(tvLikeCount, R.color.color_F93C27)) : (getColorFromResource(tvLikeCount,
                        R.color.color_B3B3B3)));
                // read commentVMLiked ? @color/color_F93C27 : @color/color_B3B3B3
                commentVMSetLikeImgLikeAndroidColorColorF9 = ((commentVMLiked) ? (getColorFromResource(imgLike, R.color.color_F93C27)) : (getColorFromResource(
                        imgLike, R.color.color_B3B3B3)));

                // read commentVMLiked ? @string/icon_liked : @string/icon_un_like
                commentVMSetLikeImgLikeAndroidStringIconLikedCommentVMSetLikeImgLikeAndroidStringIconUnLike = ((commentVMLiked) ? (imgLike.getResources().getString(
                        R.string.icon_liked)) : (imgLike.getResources().getString(R.string.icon_un_like)));
            }
        }
        // Each write below is guarded by the same mask as the read of its value, so a view is
        // touched only when its inputs may have changed.
        if ((dirtyFlags & 0x81L) != 0) {
            this.imgAvatar.setOnClickListener(commentVMUserInfoListener);
            // The like icon and the count share one listener, so a tap on either calls like on the
            // view model.
            this.imgLike.setOnClickListener(commentVMLikeListener);
            this.tvLikeCount.setOnClickListener(commentVMLikeListener);
            TextViewBindingAdapter.setText(this.tvTime, commentVMTime);
        }
        if ((dirtyFlags & 0x8fL) != 0) {
            // The avatar URL, null included, goes to GlideUtils together with img_cover_default
            // taken from the resources.
            GlideUtils.loadImageGlide(this.imgAvatar, commentVMCommentsCommentatorAvatar, getDrawableFromResource(imgAvatar,R.drawable.img_cover_default), true);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            // The like glyph is a string resource set as text on the IconView. The icon and the
            // count take the same colour.
            TextViewBindingAdapter.setText(this.imgLike, commentVMSetLikeImgLikeAndroidStringIconLikedCommentVMSetLikeImgLikeAndroidStringIconUnLike);
            this.imgLike.setTextColor(commentVMSetLikeImgLikeAndroidColorColorF9);
            this.tvLikeCount.setTextColor(commentVMSetLikeTvLikeCountAndroidColorColorF9);
        }
        if ((dirtyFlags & 0xa5L) != 0) {
            TextViewBindingAdapter.setText(this.tvLikeCount, commentVMCommentsLikeCount);
        }
        if ((dirtyFlags & 0x97L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, commentVMCommentsCommentatorNickname);
        }
    }

    @NonNull
    public static ActivityCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every inflate variant ends in DataBindingUtil.inflate or bind with
        // activity_comment_header. Variants without a component use the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommentHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_comment_header, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view throws, and so
        // does the root of an existing binding, whose tag the constructor cleared.
        if ("layout/activity_comment_header_0".equals(view.getTag())) {
            return new ActivityCommentHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards clicks to CommentVM.like. setValue returns null for a null model, so no listener is
     * attached and onClick never sees a null value.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CommentVM value;

        public OnClickListenerImpl1 setValue(CommentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.like(arg0);
        }
    }

    /**
     * Forwards avatar clicks to CommentVM.userInfo, and is likewise returned as null when the
     * model is null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CommentVM value;

        public OnClickListenerImpl setValue(CommentVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.userInfo(arg0);
        }
    }

}
