/*
 * Binds one comment row layout to a RecordCommentItemVM. The view model supplies the time, the
 * cover URL and both click handlers. Through its RecordComment it also supplies the Information
 * title, the comment text and the commentator's nickname and avatar. The view model, the
 * Information, the Comment and the commentator User are each observed as a local field. Their
 * change notices set bits in mDirtyFlags, and executeBindings later takes and clears those bits
 * and refreshes only the views whose masks match. Callers get an instance from inflate or bind,
 * then set the view model through setRecordCommentItemVM or setVariable; every requestRebind leads
 * to a later executeBindings pass.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.personal.record.RecordCommentItemVM;

import glide.GlideUtils;

import model.Comment;
import model.Information;
import model.RecordComment;
import model.User;

public class RecordCommentItemBinding extends ViewDataBinding {
    /**
     * With no included layouts and no views found only by id, mapBindings locates every view by
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final RelativeLayout info;
    @NonNull
    public final RelativeLayout llContent;
    /**
     * Kept private with no public name; it is bound index 7 and shows the Information title.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * The row's only variable; every other bound value is read from it during executeBindings.
     */
    @Nullable
    private RecordCommentItemVM mRecordCommentItemVM;
    // Bit set marking which bound values need to be refreshed
    private long mDirtyFlags;
    /**
     * Each listener is created on the first bind that has a view model and is then kept. Later
     * passes point it at the current view model instead of allocating a new one.
     */
    private OnClickListenerImpl mRecordCommentItemVMUserInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mRecordCommentItemVMItemClickAndroidViewViewOnClickListener;

    /**
     * The 4 given to super is the number of observed local fields, ids 0 to 3 in onFieldChange.
     * mapBindings returns the 8 tagged views by binding index, and the casts below depend on those
     * indices matching the layout.
     */
    public RecordCommentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // Every bit starts set, but invalidateAll at the end narrows this to bit 256, the
        // full-refresh bit.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgAvatar = (ImageView) bindings[1];
        // Each captured view's binding tag is cleared; setRootTag then ties the root view to this
        // binding.
        this.imgAvatar.setTag(null);
        this.imgCover = (ImageView) bindings[6];
        this.imgCover.setTag(null);
        this.info = (RelativeLayout) bindings[5];
        this.info.setTag(null);
        this.llContent = (RelativeLayout) bindings[0];
        this.llContent.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind. Until a view model is set, the text views receive null and the
        // avatar gets a null URL with the default drawable.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 is part of every mask tested in executeBindings, so this one bit makes the
            // next pass refresh every view and re-read the whole chain.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is waiting, because executeBindings clears all of them at
            // once.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 102 is accepted. Any other id returns false without casting, so the
        // caller can tell this layout has no such variable.
        if (102 == variableId) {
            this.setRecordCommentItemVM((RecordCommentItemVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setRecordCommentItemVM(@Nullable RecordCommentItemVM RecordCommentItemVM) {
        // Moves observation on local field 0 from the previous view model to this one, so notices
        // from the old object no longer mark this row dirty.
        this.updateRegistration(0, RecordCommentItemVM);
        this.mRecordCommentItemVM = RecordCommentItemVM;
        synchronized (this) {
            // Bit 1 is part of every mask in executeBindings, so a new view model refreshes all
            // views, listeners and observations.
            this.mDirtyFlags |= 1L;
        }

        // Tells observers of the binding itself that variable 102 changed, then schedules the
        // rebind.
        this.notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Nullable
    public RecordCommentItemVM getRecordCommentItemVM() {
        return this.mRecordCommentItemVM;
    }

    /**
     * Routes notices by local field id: 0 is the view model, 1 the Information, 2 the commentator
     * User and 3 the Comment. The handlers set dirty bits and return true to ask for a rebind;
     * returning false ignores the notice.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeRecordCommentItemVM((RecordCommentItemVM) object, fieldId);
            case 1:
                return this.onChangeRecordCommentItemVMRecordCommentInformation((Information) object, fieldId);
            case 2:
                return this.onChangeRecordCommentItemVMRecordCommentCommentCommentator((User) object, fieldId);
            case 3:
                return this.onChangeRecordCommentItemVMRecordCommentComment((Comment) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 from the view model counts, and it sets the same bit 1 as the setter.
     * Notices for any single property return false and leave the row as it is.
     */
    private boolean onChangeRecordCommentItemVM(RecordCommentItemVM RecordCommentItemVM, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Field id 0 sets bit 2 and field id 137 sets bit 16. Both appear only in masks 0x113 and
     * 0x1ff. Example: a notice with 137 gives dirty = 16; 16 & 0x101 and 16 & 0x1ed are 0, so only
     * mboundView7's title text is set again.
     */
    private boolean onChangeRecordCommentItemVMRecordCommentInformation(Information RecordCommentItemVMRecordCommentInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 137) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 0 sets bit 4, which re-reads both nickname and avatar. Id 8 sets bit 32, which
     * among the view masks is only in 0x12d, so it reloads the avatar alone. Id 87 sets bit 64,
     * which is only in 0x14d, so it resets the nickname alone.
     */
    private boolean onChangeRecordCommentItemVMRecordCommentCommentCommentator(User RecordCommentItemVMRecordCommentCommentCommentator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else if (fieldId == 87) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 0 sets bit 8, which refreshes the content, nickname and avatar, because a different
     * Comment can carry a different commentator. Id 27 reuses bit 4, so the commentator is fetched
     * again. Id 28 sets bit 128, which among the view masks is only in 0x189, so it resets just
     * the content text.
     */
    private boolean onChangeRecordCommentItemVMRecordCommentComment(Comment RecordCommentItemVMRecordCommentComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 27) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Snapshots and zeroes the dirty bits in one locked step, so notices that arrive while views
     * are being set add bits for the next pass. It then walks view model, RecordComment,
     * Information or Comment, and commentator, re-registering each observed object it reaches, and
     * sets each view whose mask meets the snapshot. Locals start null, so a null link anywhere
     * sends null text or a null URL to the views below it.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RecordCommentItemVM RecordCommentItemVM = this.mRecordCommentItemVM;
        OnClickListenerImpl RecordCommentItemVMUserInfoAndroidViewViewOnClickListener = null;
        String RecordCommentItemVMRecordCommentInformationTitle = null;
        String RecordCommentItemVMCoverFirst = null;
        String RecordCommentItemVMRecordCommentCommentCommentatorAvatar = null;
        String RecordCommentItemVMTime = null;
        OnClickListenerImpl1 RecordCommentItemVMItemClickAndroidViewViewOnClickListener = null;
        String RecordCommentItemVMRecordCommentCommentCommentatorNickname = null;
        String RecordCommentItemVMRecordCommentCommentContent = null;
        RecordComment RecordCommentItemVMRecordComment = null;
        Information RecordCommentItemVMRecordCommentInformation = null;
        User RecordCommentItemVMRecordCommentCommentCommentator = null;
        Comment RecordCommentItemVMRecordCommentComment = null;
        // 0x1ff is the union of all nine bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Listeners, cover and time depend on the view model alone, through bits 1 and 256.
            // With a null view model the locals stay null and the avatar and info views are left
            // with no click listener.
            if ((dirtyFlags & 0x101L) != 0L && RecordCommentItemVM != null) {
                if (this.mRecordCommentItemVMUserInfoAndroidViewViewOnClickListener == null) {
                    RecordCommentItemVMUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mRecordCommentItemVMUserInfoAndroidViewViewOnClickListener = RecordCommentItemVMUserInfoAndroidViewViewOnClickListener;
                } else {
                    RecordCommentItemVMUserInfoAndroidViewViewOnClickListener = this.mRecordCommentItemVMUserInfoAndroidViewViewOnClickListener;
                }

                RecordCommentItemVMUserInfoAndroidViewViewOnClickListener = RecordCommentItemVMUserInfoAndroidViewViewOnClickListener.setValue(RecordCommentItemVM);
                if (this.mRecordCommentItemVMItemClickAndroidViewViewOnClickListener == null) {
                    RecordCommentItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mRecordCommentItemVMItemClickAndroidViewViewOnClickListener = RecordCommentItemVMItemClickAndroidViewViewOnClickListener;
                } else {
                    RecordCommentItemVMItemClickAndroidViewViewOnClickListener = this.mRecordCommentItemVMItemClickAndroidViewViewOnClickListener;
                }

                RecordCommentItemVMItemClickAndroidViewViewOnClickListener = RecordCommentItemVMItemClickAndroidViewViewOnClickListener.setValue(RecordCommentItemVM);
                RecordCommentItemVMCoverFirst = RecordCommentItemVM.coverFirst();
                RecordCommentItemVMTime = RecordCommentItemVM.getTime();
            }

            // Fetched on every pass that has a view model because both branches below start from
            // it. The RecordComment itself is never observed.
            if (RecordCommentItemVM != null) {
                RecordCommentItemVMRecordComment = RecordCommentItemVM.getRecordComment();
            }

            // 0x113 holds bits 1, 2, 16 and 256: a new view model, a new Information, Information
            // id 137, or a full refresh.
            if ((dirtyFlags & 0x113L) != 0L) {
                if (RecordCommentItemVMRecordComment != null) {
                    RecordCommentItemVMRecordCommentInformation = RecordCommentItemVMRecordComment.getInformation();
                }

                // Registering on every pass in this branch moves observation to whatever
                // Information the record now holds, or drops it when there is none.
                this.updateRegistration(1, RecordCommentItemVMRecordCommentInformation);
                if (RecordCommentItemVMRecordCommentInformation != null) {
                    RecordCommentItemVMRecordCommentInformationTitle = RecordCommentItemVMRecordCommentInformation.getTitle();
                }
            }

            // 0x1ed leaves out bits 2 and 16, so Information notices never reach the Comment
            // branch.
            if ((dirtyFlags & 0x1edL) != 0L) {
                if (RecordCommentItemVMRecordComment != null) {
                    RecordCommentItemVMRecordCommentComment = RecordCommentItemVMRecordComment.getComment();
                }

                this.updateRegistration(3, RecordCommentItemVMRecordCommentComment);
                // 0x16d leaves out bit 128, so a content-only notice does not fetch the
                // commentator again.
                if ((dirtyFlags & 0x16dL) != 0L) {
                    if (RecordCommentItemVMRecordCommentComment != null) {
                        RecordCommentItemVMRecordCommentCommentCommentator = RecordCommentItemVMRecordCommentComment.getCommentator();
                    }

                    this.updateRegistration(2, RecordCommentItemVMRecordCommentCommentCommentator);
                    // The nickname mask 0x14d leaves out bit 32 and the avatar mask 0x12d leaves
                    // out bit 64, so a notice for one user property does not touch the other view.
                    if ((dirtyFlags & 0x14dL) != 0L && RecordCommentItemVMRecordCommentCommentCommentator != null) {
                        RecordCommentItemVMRecordCommentCommentCommentatorNickname = RecordCommentItemVMRecordCommentCommentCommentator.getNickname();
                    }

                    if ((dirtyFlags & 0x12dL) != 0L && RecordCommentItemVMRecordCommentCommentCommentator != null) {
                        RecordCommentItemVMRecordCommentCommentCommentatorAvatar = RecordCommentItemVMRecordCommentCommentCommentator.getAvatar();
                    }
                }

                // 0x189 holds bits 1, 8, 128 and 256: a new view model, a new Comment, Comment id
                // 28, or a full refresh.
                if ((dirtyFlags & 0x189L) != 0L && RecordCommentItemVMRecordCommentComment != null) {
                    RecordCommentItemVMRecordCommentCommentContent = RecordCommentItemVMRecordCommentComment.getContent();
                }
            }
        }

        if ((dirtyFlags & 0x101L) != 0L) {
            this.imgAvatar.setOnClickListener(RecordCommentItemVMUserInfoAndroidViewViewOnClickListener);
            // The cover gets no fallback drawable, while the avatar below gets the default
            // drawable from resources.
            GlideUtils.loadImageGlide(this.imgCover, RecordCommentItemVMCoverFirst, (Drawable) null, false);
            this.info.setOnClickListener(RecordCommentItemVMItemClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvTime, RecordCommentItemVMTime);
        }

        if ((dirtyFlags & 0x12dL) != 0L) {
            GlideUtils.loadImageGlide(this.imgAvatar, RecordCommentItemVMRecordCommentCommentCommentatorAvatar, this.getDrawableFromResource(this.imgAvatar, R.drawable.img_cover_default), true);
        }

        if ((dirtyFlags & 0x113L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, RecordCommentItemVMRecordCommentInformationTitle);
        }

        if ((dirtyFlags & 0x189L) != 0L) {
            TextViewBindingAdapter.setText(this.tvContent, RecordCommentItemVMRecordCommentCommentContent);
        }

        if ((dirtyFlags & 0x14dL) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, RecordCommentItemVMRecordCommentCommentCommentatorNickname);
        }

    }

    @NonNull
    public static RecordCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordCommentItemBinding) DataBindingUtil.inflate(inflater, R.layout.record_comment_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind check the root tag before building the binding.
        return bind(inflater.inflate(R.layout.record_comment_item, null, false), bindingComponent);
    }

    @NonNull
    public static RecordCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, and names the tag it found in the
        // message.
        if (!"layout/record_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordCommentItemBinding(bindingComponent, view);
    }

    /**
     * Sends clicks on the info block to itemClick of the view model it was last pointed at.
     * executeBindings attaches it only after setValue returned it for a non-null view model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RecordCommentItemVM value;

        public OnClickListenerImpl1 setValue(RecordCommentItemVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller attach no listener at all.
            return this.value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.itemClick(arg0);
        }
    }

    /**
     * Sends avatar clicks to the view model's userInfo and follows the same setValue rule as the
     * item listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RecordCommentItemVM value;

        public OnClickListenerImpl setValue(RecordCommentItemVM value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.userInfo(arg0);
        }
    }
}
