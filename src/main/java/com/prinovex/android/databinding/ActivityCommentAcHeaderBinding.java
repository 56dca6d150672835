/*
 * Binds a comment header layout to a CommentACVM. The view model's comments object supplies the
 * like state, the like count and the commentator's avatar and nickname, and its commentTime field
 * supplies the time text. Setters and change callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * values whose mask is hit and writes them to the views. Each read also re-registers the object it
 * read in one of four observer slots, and the static inflate and bind methods create the
 * instances.
 */
package com.prinovex.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinovex.android.R;
import com.prinovex.android.photo.comment.CommentACVM;

import glide.GlideUtils;

import model.Comment;
import model.User;

public class ActivityCommentAcHeaderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id only: rl_content lands in slot 7 and
        // tv_content in slot 8 of the array built by mapBindings, after the tagged views in slots
        // 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgAvatar;
    @NonNull
    public final com.maimeng.bottomtab.item.IconView imgLike;
    @NonNull
    public final android.widget.LinearLayout llLike;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvLikeCount;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private CommentACVM mCommentACVM;
    // listeners
    private OnClickListenerImpl mCommentACVMLikeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCommentACVMUserInfoAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCommentAcHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observer slots, matching localFieldId 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // 9 is the slot count: the seven tagged views plus the two views mapped by id in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgAvatar = (android.widget.ImageView) bindings[1];
        // Each tagged view has its tag cleared once it is captured; rlContent and tvContent were
        // found by id rather than by tag and are not cleared.
        this.imgAvatar.setTag(null);
        this.imgLike = (com.maimeng.bottomtab.item.IconView) bindings[6];
        this.imgLike.setTag(null);
        this.llLike = (android.widget.LinearLayout) bindings[4];
        this.llLike.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[7];
        this.tvContent = (android.widget.TextView) bindings[8];
        this.tvLikeCount = (android.widget.TextView) bindings[5];
        this.tvLikeCount.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views would stay empty until a variable or
        // an observed field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit: every mask tested in executeBindings contains it,
                // so one pass rewrites every bound view, and replacing the other bits loses
                // nothing.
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
        // Only variable id 22 is accepted; it routes to setCommentACVM, and any other id returns
        // false so the caller knows the variable was not taken.
        if (22 == variableId) {
            setCommentACVM((CommentACVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentACVM(@Nullable CommentACVM CommentACVM) {
        // Moves the slot-1 observer to the new view model before storing the reference, so
        // property changes on the old object no longer mark this binding dirty.
        updateRegistration(1, CommentACVM);
        this.mCommentACVM = CommentACVM;
        synchronized(this) {
            // Bit 0x2 is in every mask that reads through the view model: the comments-derived
            // values, the click listeners and the time text.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 22 that setVariable accepts.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public CommentACVM getCommentACVM() {
        return mCommentACVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, as assigned by the updateRegistration calls: 0
        // comments, 1 view model, 2 commentator, 3 commentTime.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentACVMComments((Comment) object, fieldId);
            case 1 :
                return onChangeCommentACVM((CommentACVM) object, fieldId);
            case 2 :
                return onChangeCommentACVMCommentsCommentator((User) object, fieldId);
            case 3 :
                return onChangeCommentACVMCommentTime((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole comments object changed and raises 0x1, which every
     * comments-derived mask contains. The other ids each raise one bit: 28 sets 0x4 (commentator
     * re-read, so avatar and nickname), 65 sets 0x10 (like count only) and 66 sets 0x20 (icon and
     * colours only).
     */
    private boolean onChangeCommentACVMComments(Comment CommentACVMComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) is tracked for the view model, raising the same 0x2
     * bit as setCommentACVM.
     */
    private boolean onChangeCommentACVM(CommentACVM CommentACVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole commentator change reuses 0x4, so both avatar and nickname are re-read. fieldId 8
     * raises 0x40, which among the view writes only the avatar mask 0x147 contains, and 89 raises
     * 0x80, found only in the nickname mask 0x187.
     */
    private boolean onChangeCommentACVMCommentsCommentator(User CommentACVMCommentsCommentator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any set on commentTime raises 0x8; 0x1f7 leaves that bit out, so a time change skips every
     * comments read and only tvTime is rewritten.
     */
    private boolean onChangeCommentACVMCommentTime(android.databinding.ObservableField<String> CommentACVMCommentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or comments object the strings stay null and liked stays false,
        // so the views get empty text and the not-liked icon and colours.
        String commentsLikeCount = null;
        Comment commentACVMComments = null;
        String commentACVMCommentsCommentatorNickname = null;
        java.lang.String commentACVMCommentTimeGet = null;
        String commentACVMCommentsCommentatorAvatar = null;
        boolean commentsLiked = false;
        java.lang.String imgLikeText = null;
        int imgLikeTextColor = 0;
        int tvLikeCountTextColor = 0;
        User commentACVMCommentsCommentator = null;
        android.databinding.ObservableField<String> commentACVMCommentTime = null;
        com.prinovex.android.photo.comment.CommentACVM commentACVM = mCommentACVM;
        OnClickListenerImpl commentACVMLikeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 commentACVMUserInfoAndroidViewViewOnClickListener = null;

        // 0x1ff is the union of all nine bits, 0x1 through 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x1f7L) != 0) {

                if (commentACVM != null) {
                    // read commentACVM.comments
                    commentACVMComments = commentACVM.comments;
                }
                // Re-registering slot 0 on every read points the observer at whichever comments
                // object the view model holds now, including null.
                updateRegistration(0, commentACVMComments);

                // Example: a change of field 66 on comments sets 0x20. 0x20 & 0x123 is non-zero,
                // while 0x20 & 0x113, 0x20 & 0x1c7 and 0x20 & 0x10a are zero. So only the icon and
                // the colours are recomputed and rewritten.
                if ((dirtyFlags & 0x123L) != 0) {

                    if (commentACVMComments != null) {
                        // read commentACVM.comments.liked
                        commentsLiked = commentACVMComments.isLiked();
                    }
                    if(commentsLiked) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    // liked state picks the icon and the colors of icon and count
                    imgLikeText = ((commentsLiked) ? (imgLike.getResources().getString(R.string.icon_liked)) : (imgLike.getResources().getString(R.string.icon_un_like)));
                    tvLikeCountTextColor = ((commentsLiked) ? (getColorFromResource(tvLikeCount, R.color.color_F93C27)) : (getColorFromResource(tvLikeCount, R.color.color_B3B3B3)));
                    imgLikeTextColor = ((commentsLiked) ? (getColorFromResource(imgLike, R.color.color_F93C27)) : (getColorFromResource(imgLike, R.color.color_B3B3B3)));
                }
                if (((dirtyFlags & 0x113L) != 0) && (commentACVMComments != null)) {
                    // read commentACVM.comments.like_count
                    commentsLikeCount = commentACVMComments.getLike_count();
                }

                if ((dirtyFlags & 0x1c7L) != 0) {

                    if (commentACVMComments != null) {
                        // read commentACVM.comments.commentator
                        commentACVMCommentsCommentator = commentACVMComments.getCommentator();
                    }
                    // Slot 2 follows the current commentator, so avatar or nickname changes made
                    // on that object reach this binding.
                    updateRegistration(2, commentACVMCommentsCommentator);

                    if (((dirtyFlags & 0x147L) != 0) && (commentACVMCommentsCommentator != null)) {
                        // read commentACVM.comments.commentator.avatar
                        commentACVMCommentsCommentatorAvatar = commentACVMCommentsCommentator.getAvatar();
                    }
                    if (((dirtyFlags & 0x187L) != 0) && (commentACVMCommentsCommentator != null)) {
                        // read commentACVM.comments.commentator.nickname
                        commentACVMCommentsCommentatorNickname = commentACVMCommentsCommentator.getNickname();
                    }
                }
            }
        }
        // Listeners are rebuilt only when the view model itself is set or on a full refresh. With
        // a null view model both locals stay null, and the setOnClickListener calls below remove
        // the handlers.
        if (((dirtyFlags & 0x102L) != 0) && (commentACVM != null)) {

                // The listener objects are created once per binding and reused; setValue only
                // repoints them at the current view model.
                if (mCommentACVMLikeAndroidViewViewOnClickListener == null) {
                    mCommentACVMLikeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                commentACVMLikeAndroidViewViewOnClickListener = mCommentACVMLikeAndroidViewViewOnClickListener.setValue(commentACVM);


                if (mCommentACVMUserInfoAndroidViewViewOnClickListener == null) {
                    mCommentACVMUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                commentACVMUserInfoAndroidViewViewOnClickListener = mCommentACVMUserInfoAndroidViewViewOnClickListener.setValue(commentACVM);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

                if (commentACVM != null) {
                    // read commentACVM.commentTime
                    commentACVMCommentTime = commentACVM.commentTime;
                }
                // Slot 3 watches the commentTime field object itself, so set calls on it reach
                // onChangeCommentACVMCommentTime and raise 0x8.
                updateRegistration(3, commentACVMCommentTime);


                    // read commentACVM.commentTime.get()
                    commentACVMCommentTimeGet = ((commentACVMCommentTime != null) ? commentACVMCommentTime.get() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x102L) != 0) {

            this.imgAvatar.setOnClickListener(commentACVMUserInfoAndroidViewViewOnClickListener);
            this.llLike.setOnClickListener(commentACVMLikeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x147L) != 0) {

            // The avatar is reloaded whenever the commentator or its avatar may have changed.
            // img_cover_default is passed to GlideUtils together with the avatar string, which is
            // null when the commentator or comments is missing.
            GlideUtils.loadImageGlide(this.imgAvatar, commentACVMCommentsCommentatorAvatar, getDrawableFromResource(this.imgAvatar, R.drawable.img_cover_default), true);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            // imgLike receives text through the TextView adapter, so the like icon is set as text
            // and coloured in the same step as the count.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imgLike, imgLikeText);
            this.imgLike.setTextColor(imgLikeTextColor);
            this.tvLikeCount.setTextColor(tvLikeCountTextColor);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, commentsLikeCount);
        }
        if ((dirtyFlags & 0x187L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, commentACVMCommentsCommentatorNickname);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, commentACVMCommentTimeGet);
        }
    }
    // Listener Setters
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the view model last given to setValue; a tap reads this field at click time.
         */
        private CommentACVM value;
        /**
         * Returns null rather than this when there is no view model, so the result can go straight
         * to setOnClickListener and leave the view without a handler.
         */
        public OnClickListenerImpl setValue(CommentACVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * A tap on llLike is forwarded to the view model's like method.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.like(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a tap on imgAvatar is forwarded to the view model's
     * userInfo method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private CommentACVM value;
        public OnClickListenerImpl1 setValue(CommentACVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.userInfo(view); 
        }
    }
    @NonNull
    public static ActivityCommentAcHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentAcHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_comment_ac_header under the given parent and returns
        // the binding for it, cast to this type.
        return (ActivityCommentAcHeaderBinding)android.databinding.DataBindingUtil.<ActivityCommentAcHeaderBinding>inflate(inflater, R.layout.activity_comment_ac_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommentAcHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentAcHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, so the returned root is not attached to
        // any view group.
        return bind(inflater.inflate(R.layout.activity_comment_ac_header, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommentAcHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentAcHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not the root marker of activity_comment_ac_header is refused with
        // a RuntimeException, so the slot casts in the constructor only run on this layout.
        if (!"layout/activity_comment_ac_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentAcHeaderBinding(bindingComponent, view);
    }
}
