/*
 * Binds one comment row layout to a CommentItemVM and keeps its eleven views in step with it. The
 * constructor maps the views, and setCommentItemVM stores the view model and schedules a rebind.
 * executeBindings then pushes text, colors, visibility, the avatar image and click handlers into
 * the views. Pending work is a bit set, mDirtyFlags, read and written under the object lock.
 * onFieldChange turns change notices from five observed objects into bits: the view model, its
 * child list, its hasChild flag, its comment and that comment's commentator. executeBindings takes
 * and clears those bits and recomputes only the values whose masks overlap them.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.LayoutManagers;
import binding.RecyclerViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.home.news.ChildCommentItemVM;
import com.prinovex.android.home.news.CommentItemVM;
import com.maimeng.bottomtab.item.IconView;

import glide.GlideUtils;

import java.util.List;

import model.Comment;
import model.User;

public class CommentItemBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no views are looked up by id; every bound view is reached through the bindings
     * array indexes below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView childList;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final IconView imgLike;
    @NonNull
    public final RelativeLayout llContent;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvAllReply;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private CommentItemVM mCommentItemVM;
    /**
     * Bits: 1 model replaced, 2 child list changed, 4 hasChild changed, 8 comment changed, 16
     * comment field 28 or whole commentator, 32/64/128 other comment fields, 256/512 commentator
     * fields, 1024 full rebind; guarded by synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Listener instances are created lazily in executeBindings and kept, so each rebind reuses
     * them and only repoints them at the current view model through setValue.
     */
    private OnClickListenerImpl mCommentItemVMAllReplyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCommentItemVMCommentLikeAndroidViewViewOnClickListener;
    private OnLongClickListenerImpl mCommentItemVMCopyOrReportAndroidViewViewOnLongClickListener;
    private OnClickListenerImpl3 mCommentItemVMReplyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCommentItemVMUserInfoAndroidViewViewOnClickListener;

    public CommentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 5 is the number of observable slots, matching local ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, view, 5);
        this.mDirtyFlags = -1L;
        // Eleven slots, indexes 0 to 10; each view below is cast from its slot and then has its
        // tag cleared.
        Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        this.childList = (RecyclerView) bindings[9];
        this.childList.setTag(null);
        this.imgAvatar = (ImageView) bindings[2];
        this.imgAvatar.setTag(null);
        this.imgLike = (IconView) bindings[7];
        this.imgLike.setTag(null);
        this.llContent = (RelativeLayout) bindings[0];
        this.llContent.setTag(null);
        this.llLike = (LinearLayout) bindings[5];
        this.llLike.setTag(null);
        this.rlContent = (RelativeLayout) bindings[1];
        this.rlContent.setTag(null);
        this.tvAllReply = (TextView) bindings[10];
        this.tvAllReply.setTag(null);
        this.tvContent = (TextView) bindings[8];
        this.tvContent.setTag(null);
        this.tvLikeCount = (TextView) bindings[6];
        this.tvLikeCount.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        this.setRootTag(view);
        // Overwrites the initial -1 with the full-rebind bit only, which still reaches every
        // branch because every mask includes 1024.
        this.invalidateAll();
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; the overload below accepts an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates the comment_item layout under root, attaching only when attachToRoot is true.
        return (CommentItemBinding) DataBindingUtil.<CommentItemBinding>inflate(inflater, R.layout.comment_item, root, attachToRoot, component);
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, then binds the resulting root.
        return bind(inflater.inflate(R.layout.comment_item, null, false), component);
    }

    @NonNull
    public static CommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view from another layout, or one with a
        // null tag, ends in a RuntimeException that names the tag found.
        if (!"layout/comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new CommentItemBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bits already pending are dropped, since 1024 alone forces
            // every branch of executeBindings.
            this.mDirtyFlags = 1024L;
        }

        // Schedules executeBindings instead of running it here.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits set between a rebind request and its
            // execution.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the only variable id this binding accepts; any other id leaves state untouched and
        // returns false. A value of another type under id 23 fails the cast.
        if (23 == variableId) {
            this.setCommentItemVM((CommentItemVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCommentItemVM(@Nullable CommentItemVM CommentItemVM) {
        // Moves observation in slot 0 from the old model to the new one; passing null stops
        // observing any model.
        this.updateRegistration(0, CommentItemVM);
        this.mCommentItemVM = CommentItemVM;
        synchronized (this) {
            // Bit 1 appears in every mask, so a new model recomputes every value that depends on
            // it.
            this.mDirtyFlags |= 1L;
        }

        // Tells this binding's own observers that the variable changed, then requests the rebind.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public CommentItemVM getCommentItemVM() {
        return this.mCommentItemVM;
    }

    /**
     * The return value tells the base class whether a notice marked anything dirty; unknown slots
     * return false and cause no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeCommentItemVM((CommentItemVM) object, fieldId);
            case 1:
                return this.onChangeCommentItemVMChildComtItemVMs((android.databinding.ObservableArrayList<com.prinovex.android.home.news.ChildCommentItemVM>) object, fieldId);
            case 2:
                return this.onChangeCommentItemVMHasChild((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeCommentItemVMComment((Comment) object, fieldId);
            case 4:
                return this.onChangeCommentItemVMCommentCommentator((User) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCommentItemVM(CommentItemVM ZipCommentItemVM, int fieldId) {
        // Only field id 0 from the model counts; notices with any other id are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCommentItemVMChildComtItemVMs(ObservableArrayList<ChildCommentItemVM> commentItemVMChildComtItemVMs, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Any notice about the child list marks only bit 2, which with 1 and 1024 forms
                // mask 1027 used for the items.
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCommentItemVMHasChild(ObservableBoolean commentItemVMHasChild, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 drives only the child list visibility, mask 1029.
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCommentItemVMComment(Comment commentItemVMComment, int fieldId) {
        // Field id 0 marks bit 8, which every comment-dependent mask contains, so the whole
        // comment section is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeCommentItemVMCommentCommentator(User commentItemVMCommentCommentator, int fieldId) {
        // A whole-commentator notice has no bit of its own; it reuses 16, re-running the
        // commentator lookup and both text and image updates.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a notice arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CommentItemVM CommentItemVM = this.mCommentItemVM;
        OnClickListenerImpl commentItemVMAllReplyAndroidViewViewOnClickListener = null;
        CharSequence commentItemVMCommentText = null;
        ObservableArrayList<ChildCommentItemVM> commentItemVMChildComtItemVMs = null;
        View.OnTouchListener ZipCommentItemVMOnTouchListener = null;
        OnClickListenerImpl1 commentItemVMCommentLikeAndroidViewViewOnClickListener = null;
        String commentItemVMCommentLike_count = null;
        OnLongClickListenerImpl commentItemVMCopyOrReportAndroidViewViewOnLongClickListener = null;
        String commentItemVMCommentCommentatorNickname = null;
        String commentItemVMTime = null;
        User commentItemVMCommentCommentator = null;
        int commentItemVMCommentLikedViewTextColor = 0;
        OnClickListenerImpl2 commentItemVMUserInfoAndroidViewViewOnClickListener = null;
        String commentItemVMCommentLikedImgLikeStringIcon = null;
        String commentItemVMCommentCommentatorAvatar = null;
        Comment commentItemVMComment = null;
        int commentItemVMCommentLikedViewTextColor1 = 0;
        boolean commentItemVMCommentLiked = false;
        OnClickListenerImpl3 commentItemVMReplyAndroidViewViewOnClickListener = null;
        int commentItemVMHasChildViewVISIBLEViewGONE = 0;
        ObservableBoolean commentItemVMHasChild = null;
        int commentItemVMCommentGetChildrenSize2CommentItemVMTvAllReplyAndroid = 0;
        // 2047 covers bits 0 to 10; with no bit set, every local keeps its null or zero default.
        if ((dirtyFlags & 2047L) != 0L) {
            // Listeners, text and time are rebuilt only on a model swap or full rebind; with a
            // null model they stay null, so the views below lose their listeners and text.
            if ((dirtyFlags & 1025L) != 0L && CommentItemVM != null) {
                if (this.mCommentItemVMAllReplyAndroidViewViewOnClickListener == null) {
                    commentItemVMAllReplyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mCommentItemVMAllReplyAndroidViewViewOnClickListener = commentItemVMAllReplyAndroidViewViewOnClickListener;
                } else {
                    commentItemVMAllReplyAndroidViewViewOnClickListener = this.mCommentItemVMAllReplyAndroidViewViewOnClickListener;
                }

                // setValue returns the same listener now pointing at CommentItemVM; it returns
                // null only for a null model, which this branch excludes.
                commentItemVMAllReplyAndroidViewViewOnClickListener = commentItemVMAllReplyAndroidViewViewOnClickListener.setValue(CommentItemVM);
                commentItemVMCommentText = CommentItemVM.commentText();
                ZipCommentItemVMOnTouchListener = CommentItemVM.onTouchListener;
                commentItemVMTime = CommentItemVM.getTime();
                if (this.mCommentItemVMCommentLikeAndroidViewViewOnClickListener == null) {
                    commentItemVMCommentLikeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mCommentItemVMCommentLikeAndroidViewViewOnClickListener = commentItemVMCommentLikeAndroidViewViewOnClickListener;
                } else {
                    commentItemVMCommentLikeAndroidViewViewOnClickListener = this.mCommentItemVMCommentLikeAndroidViewViewOnClickListener;
                }

                commentItemVMCommentLikeAndroidViewViewOnClickListener = commentItemVMCommentLikeAndroidViewViewOnClickListener.setValue(CommentItemVM);
                if (this.mCommentItemVMCopyOrReportAndroidViewViewOnLongClickListener == null) {
                    commentItemVMCopyOrReportAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl();
                    this.mCommentItemVMCopyOrReportAndroidViewViewOnLongClickListener = commentItemVMCopyOrReportAndroidViewViewOnLongClickListener;
                } else {
                    commentItemVMCopyOrReportAndroidViewViewOnLongClickListener = this.mCommentItemVMCopyOrReportAndroidViewViewOnLongClickListener;
                }

                commentItemVMCopyOrReportAndroidViewViewOnLongClickListener = commentItemVMCopyOrReportAndroidViewViewOnLongClickListener.setValue(CommentItemVM);
                if (this.mCommentItemVMUserInfoAndroidViewViewOnClickListener == null) {
                    commentItemVMUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    this.mCommentItemVMUserInfoAndroidViewViewOnClickListener = commentItemVMUserInfoAndroidViewViewOnClickListener;
                } else {
                    commentItemVMUserInfoAndroidViewViewOnClickListener = this.mCommentItemVMUserInfoAndroidViewViewOnClickListener;
                }

                commentItemVMUserInfoAndroidViewViewOnClickListener = commentItemVMUserInfoAndroidViewViewOnClickListener.setValue(CommentItemVM);
                if (this.mCommentItemVMReplyAndroidViewViewOnClickListener == null) {
                    commentItemVMReplyAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    this.mCommentItemVMReplyAndroidViewViewOnClickListener = commentItemVMReplyAndroidViewViewOnClickListener;
                } else {
                    commentItemVMReplyAndroidViewViewOnClickListener = this.mCommentItemVMReplyAndroidViewViewOnClickListener;
                }

                commentItemVMReplyAndroidViewViewOnClickListener = commentItemVMReplyAndroidViewViewOnClickListener.setValue(CommentItemVM);
            }

            // Re-registers slot 1 on the current child list; a null model registers null, so the
            // old list stops being observed.
            if ((dirtyFlags & 1027L) != 0L) {
                if (CommentItemVM != null) {
                    commentItemVMChildComtItemVMs = CommentItemVM.childComtItemVMs;
                }

                this.updateRegistration(1, commentItemVMChildComtItemVMs);
            }

            if ((dirtyFlags & 1029L) != 0L) {
                if (CommentItemVM != null) {
                    commentItemVMHasChild = CommentItemVM.hasChild;
                }

                // Slot 2 follows whatever ObservableBoolean the model holds now, so replacing it
                // on the model needs bit 1 to take effect.
                this.updateRegistration(2, commentItemVMHasChild);
                boolean commentItemVMHasChildGet = false;
                if (commentItemVMHasChild != null) {
                    commentItemVMHasChildGet = commentItemVMHasChild.get();
                }

                if ((dirtyFlags & 1029L) != 0L) {
                    if (commentItemVMHasChildGet) {
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 524288L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE; a null hasChild counts as false, so the
                // list is hidden.
                if (commentItemVMHasChildGet) {
                    commentItemVMHasChildViewVISIBLEViewGONE = 0;
                } else {
                    commentItemVMHasChildViewVISIBLEViewGONE = 8;
                }
            }

            // 2041 is 1024|512|256|128|64|32|16|8|1, true for any comment or commentator bit; slot
            // 3 is re-pointed to the model's current comment.
            if ((dirtyFlags & 2041L) != 0L) {
                if (CommentItemVM != null) {
                    commentItemVMComment = CommentItemVM.comment;
                }

                this.updateRegistration(3, commentItemVMComment);
                boolean commentGetChildrenSize2CommentItemVMTvAllReplyAndroid = false;
                // 1161 is 1024|128|8|1. With 3 children the All-reply text is VISIBLE (0); with 2,
                // an empty list, a null list or a null comment the size counts as 2 or less and it
                // is GONE (8).
                if ((dirtyFlags & 1161L) != 0L) {
                    List<Comment> childrenList = null;
                    if (commentItemVMComment != null) {
                        childrenList = commentItemVMComment.getChildren();
                    }

                    int childrenListSize = 0;
                    if (childrenList != null) {
                        childrenListSize = childrenList.size();
                    }

                    commentGetChildrenSize2CommentItemVMTvAllReplyAndroid = childrenListSize > 2;
                    if ((dirtyFlags & 1161L) != 0L) {
                        if (commentGetChildrenSize2CommentItemVMTvAllReplyAndroid) {
                            dirtyFlags |= 65536L;
                        } else {
                            dirtyFlags |= 32768L;
                        }
                    }

                    if (commentGetChildrenSize2CommentItemVMTvAllReplyAndroid) {
                        commentItemVMCommentGetChildrenSize2CommentItemVMTvAllReplyAndroid = 0;
                    } else {
                        commentItemVMCommentGetChildrenSize2CommentItemVMTvAllReplyAndroid = 8;
                    }
                }

                if ((dirtyFlags & 1065L) != 0L) {
                    // 1065 is 1024|32|8|1; a null comment gives a null like count, which clears
                    // the text.
                    commentItemVMCommentLike_count = commentItemVMComment != null ? commentItemVMComment.getLike_count() : null;
                }

                // 1817 is 1024|512|256|16|8|1; slot 4 follows the current commentator so later
                // commentator notices reach onChangeCommentItemVMCommentCommentator.
                if ((dirtyFlags & 1817L) != 0L) {
                    if (commentItemVMComment != null) {
                        commentItemVMCommentCommentator = commentItemVMComment.getCommentator();
                    }

                    this.updateRegistration(4, commentItemVMCommentCommentator);
                    if ((dirtyFlags & 1561L) != 0L) {
                        // 1561 is 1024|512|16|8|1; a missing commentator gives a null nickname.
                        commentItemVMCommentCommentatorNickname = commentItemVMCommentCommentator != null ? commentItemVMCommentCommentator.getNickname() : null;
                    }

                    if ((dirtyFlags & 1305L) != 0L) {
                        // 1305 is 1024|256|16|8|1; a missing commentator yields a null avatar
                        // address.
                        commentItemVMCommentCommentatorAvatar = commentItemVMCommentCommentator != null ? commentItemVMCommentCommentator.getAvatar() : null;
                    }
                }

                if ((dirtyFlags & 1097L) != 0L) {
                    // 1097 is 1024|64|8|1; a null comment counts as not liked.
                    commentItemVMCommentLiked = commentItemVMComment != null && commentItemVMComment.isLiked();
                    if ((dirtyFlags & 1097L) != 0L) {
                        if (commentItemVMCommentLiked) {
                            dirtyFlags |= 4096L | 16384L | 262144L;
                        } else {
                            dirtyFlags |= 2048L | 8192L | 131072L;
                        }
                    }

                    // One liked flag picks both text colors and the icon string, so icon, count
                    // color and icon color always switch together.
                    commentItemVMCommentLikedViewTextColor = this.getColorFromResource(this.tvLikeCount, commentItemVMCommentLiked ? R.color.color_F93C27 : R.color.color_B3B3B3);
                    commentItemVMCommentLikedViewTextColor1 = this.getColorFromResource(this.imgLike, commentItemVMCommentLiked ? R.color.color_F93C27 : R.color.color_B3B3B3);
                    commentItemVMCommentLikedImgLikeStringIcon = commentItemVMCommentLiked ? this.imgLike.getResources().getString(R.string.icon_liked) : this.imgLike.getResources().getString(R.string.icon_un_like);
                }
            }
        }

        // From here on values are applied; each view is touched only when the same mask used to
        // compute its value overlaps the taken flags.
        if ((dirtyFlags & 1027L) != 0L) {
            RecyclerViewBindings.setItems(this.childList, commentItemVMChildComtItemVMs);
        }

        if ((dirtyFlags & 1024L) != 0L) {
            // Set only on a full rebind, so the list gets its linear layout manager once after
            // construction and again after each invalidateAll.
            RecyclerViewBindings.setLayoutManager(this.childList, LayoutManagers.linear());
        }

        if ((dirtyFlags & 1025L) != 0L) {
            // On a model swap with a null model every listener here is null, which clears the
            // handlers and the content and time text.
            RecyclerViewBindings.setOnTouchListener(this.childList, ZipCommentItemVMOnTouchListener);
            this.imgAvatar.setOnClickListener(commentItemVMUserInfoAndroidViewViewOnClickListener);
            this.llLike.setOnClickListener(commentItemVMCommentLikeAndroidViewViewOnClickListener);
            this.rlContent.setOnClickListener(commentItemVMReplyAndroidViewViewOnClickListener);
            this.rlContent.setOnLongClickListener(commentItemVMCopyOrReportAndroidViewViewOnLongClickListener);
            this.tvAllReply.setOnClickListener(commentItemVMAllReplyAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvContent, commentItemVMCommentText);
            // The like count shares the like listener with llLike, so tapping either runs
            // commentLike.
            this.tvLikeCount.setOnClickListener(commentItemVMCommentLikeAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvTime, commentItemVMTime);
        }

        if ((dirtyFlags & 1029L) != 0L) {
            // Applies the VISIBLE or GONE value computed from hasChild.
            this.childList.setVisibility(commentItemVMHasChildViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 1305L) != 0L) {
            // The avatar reloads whenever the commentator or its avatar field changes; the default
            // drawable comes from imgAvatar's resources, and a null address is passed through as
            // is.
            GlideUtils.loadImageGlide(this.imgAvatar, commentItemVMCommentCommentatorAvatar, this.getDrawableFromResource(this.imgAvatar, R.drawable.img_cover_default), true);
        }

        if ((dirtyFlags & 1097L) != 0L) {
            // The icon is a text glyph from string resources, so it is set as text and recolored
            // rather than given an image.
            TextViewBindingAdapter.setText(this.imgLike, commentItemVMCommentLikedImgLikeStringIcon);
            this.imgLike.setTextColor(commentItemVMCommentLikedViewTextColor1);
            this.tvLikeCount.setTextColor(commentItemVMCommentLikedViewTextColor);
        }

        if ((dirtyFlags & 1161L) != 0L) {
            // Applies the VISIBLE or GONE value computed from the child count.
            this.tvAllReply.setVisibility(commentItemVMCommentGetChildrenSize2CommentItemVMTvAllReplyAndroid);
        }

        if ((dirtyFlags & 1065L) != 0L) {
            // The like count is shown as the string the comment returns, with no formatting here.
            TextViewBindingAdapter.setText(this.tvLikeCount, commentItemVMCommentLike_count);
        }

        if ((dirtyFlags & 1561L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, commentItemVMCommentCommentatorNickname);
        }

    }

    /**
     * Forwards clicks to allReply on the model last given to setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CommentItemVM value;

        public OnClickListenerImpl setValue(CommentItemVM value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.allReply(arg0);
        }
    }

    /**
     * Forwards clicks to commentLike; used by both llLike and tvLikeCount.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CommentItemVM value;

        public OnClickListenerImpl1 setValue(CommentItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.commentLike(arg0);
        }
    }

    /**
     * Forwards clicks on the avatar to userInfo.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CommentItemVM value;

        public OnClickListenerImpl2 setValue(CommentItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.userInfo(arg0);
        }
    }

    /**
     * Forwards clicks on rlContent to reply.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private CommentItemVM value;

        public OnClickListenerImpl3 setValue(CommentItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.reply(arg0);
        }
    }

    /**
     * Forwards long presses on rlContent to copyOrReport.
     */
    public static class OnLongClickListenerImpl implements View.OnLongClickListener {
        private CommentItemVM value;

        public OnLongClickListenerImpl setValue(CommentItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        public boolean onLongClick(View arg0) {
            // The model's result is returned as is, and Android takes true to mean the long press
            // was consumed.
            return this.value.copyOrReport(arg0);
        }
    }
}
