/*
 * Binds the comment row without a cover image to a RecordCommentItemVM, which is held here under
 * the variable name RecordCommentNoImagItemVM. The row shows the commentator's avatar and
 * nickname, the comment text, the time, and the Information title in tvInfo, which also takes the
 * item click. As in RecordCommentItemBinding, four objects are observed as local fields, and their
 * notices set bits that executeBindings takes to update only the matching views. The local field
 * numbers and the bit values here differ from that class. Instances come from inflate or bind, and
 * the view model is set through setRecordCommentNoImagItemVM or setVariable with id 103.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.personal.record.RecordCommentItemVM;

import glide.GlideUtils;

import model.Comment;
import model.Information;
import model.RecordComment;
import model.User;

public class RecordCommentNoImagItemBinding extends ViewDataBinding {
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
    public final RelativeLayout llContent;
    @NonNull
    public final TextView tvContent;
    /**
     * Shows the Information title and carries the item click listener.
     */
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * Typed as RecordCommentItemVM, the same view model class the image row binds.
     */
    @Nullable
    private RecordCommentItemVM mRecordCommentNoImagItemVM;
    // Bit set marking which bound values need to be refreshed
    private long mDirtyFlags;
    /**
     * Created on the first bind that has a view model and then reused. Each pass points them at
     * the current view model.
     */
    private OnClickListenerImpl mRecordCommentNoImagItemVMUserInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mRecordCommentNoImagItemVMItemClickAndroidViewViewOnClickListener;

    /**
     * The 4 given to super is the number of observed local fields. mapBindings returns the 6
     * tagged views, indices 0 to 5, and the casts below rely on those indices.
     */
    public RecordCommentNoImagItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // Every bit starts set, but invalidateAll at the end narrows this to bit 256.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgAvatar = (ImageView) bindings[1];
        // Each captured view's binding tag is cleared; setRootTag then ties the root view to this
        // binding.
        this.imgAvatar.setTag(null);
        this.llContent = (RelativeLayout) bindings[0];
        this.llContent.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvInfo = (TextView) bindings[5];
        this.tvInfo.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind. With no view model yet, every text view receives null and the
        // avatar gets a null URL plus the default drawable.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 is part of every mask in executeBindings, so the next pass refreshes all
            // views.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is waiting for executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 103 is accepted; any other id returns false without casting the value.
        if (103 == variableId) {
            this.setRecordCommentNoImagItemVM((RecordCommentItemVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setRecordCommentNoImagItemVM(@Nullable RecordCommentItemVM RecordCommentNoImagItemVM) {
        // Here the view model is observed on local field 2, which must match case 2 in
        // onFieldChange.
        this.updateRegistration(2, RecordCommentNoImagItemVM);
        this.mRecordCommentNoImagItemVM = RecordCommentNoImagItemVM;
        synchronized (this) {
            // Bit 4 is part of every mask in executeBindings, so a new view model refreshes
            // everything.
            this.mDirtyFlags |= 4L;
        }

        // Tells observers of the binding that variable 103 changed, then schedules the rebind.
        this.notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Nullable
    public RecordCommentItemVM getRecordCommentNoImagItemVM() {
        return this.mRecordCommentNoImagItemVM;
    }

    /**
     * Local field 0 is the Comment, 1 the commentator User, 2 the view model and 3 the
     * Information. A true result from a handler asks for a rebind; false ignores the notice.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeRecordCommentNoImagItemVMRecordCommentComment((Comment) object, fieldId);
            case 1:
                return this.onChangeRecordCommentNoImagItemVMRecordCommentCommentCommentator((User) object, fieldId);
            case 2:
                return this.onChangeRecordCommentNoImagItemVM((RecordCommentItemVM) object, fieldId);
            case 3:
                return this.onChangeRecordCommentNoImagItemVMRecordCommentInformation((Information) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1, which refreshes content, nickname and avatar. Id 27 sets bit 2, the
     * commentator's bit, so the commentator is fetched again. Id 28 sets bit 16, which among the
     * view masks is only in 0x115, so only the content text changes.
     */
    private boolean onChangeRecordCommentNoImagItemVMRecordCommentComment(Comment RecordCommentNoImagItemVMRecordCommentComment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 27) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Field id 0 sets bit 2, which re-reads both nickname and avatar. Id 8 sets bit 32, which
     * among the view masks is only in 0x127, so only the avatar reloads. Id 87 sets bit 64, which
     * is only in 0x147, so only the nickname is reset.
     */
    private boolean onChangeRecordCommentNoImagItemVMRecordCommentCommentCommentator(User RecordCommentNoImagItemVMRecordCommentCommentCommentator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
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
     * Only field id 0 from the view model counts; notices for single properties return false.
     */
    private boolean onChangeRecordCommentNoImagItemVM(RecordCommentItemVM RecordCommentNoImagItemVM, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Field id 0 sets bit 8 and id 137 sets bit 128. Among the view masks both are only in 0x18c.
     * Example: a notice with 137 gives dirty = 128; 128 & 0x104 and 128 & 0x177 are 0, so only
     * tvInfo's text is set again.
     */
    private boolean onChangeRecordCommentNoImagItemVMRecordCommentInformation(Information RecordCommentNoImagItemVMRecordCommentInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 137) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Takes and zeroes the dirty bits under the lock, so notices that arrive during binding wait
     * for the next pass. It then walks view model, RecordComment, Comment and commentator, or
     * Information, re-registering each observed object, and sets the views whose masks meet the
     * snapshot. A null link leaves the locals below it null, so those views get null.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RecordCommentItemVM RecordCommentNoImagItemVM = this.mRecordCommentNoImagItemVM;
        OnClickListenerImpl RecordCommentNoImagItemVMUserInfoAndroidViewViewOnClickListener = null;
        String RecordCommentNoImagItemVMRecordCommentCommentCommentatorAvatar = null;
        OnClickListenerImpl1 RecordCommentNoImagItemVMItemClickAndroidViewViewOnClickListener = null;
        String RecordCommentNoImagItemVMRecordCommentInformationTitle = null;
        String RecordCommentNoImagItemVMTime = null;
        String RecordCommentNoImagItemVMRecordCommentCommentContent = null;
        String RecordCommentNoImagItemVMRecordCommentCommentCommentatorNickname = null;
        Information RecordCommentNoImagItemVMRecordCommentInformation = null;
        User RecordCommentNoImagItemVMRecordCommentCommentCommentator = null;
        RecordComment RecordCommentNoImagItemVMRecordComment = null;
        Comment RecordCommentNoImagItemVMRecordCommentComment = null;
        // 0x1ff is the union of all nine bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // 0x104 holds bits 4 and 256 only, so the time and both listeners change only with a
            // new view model or a full refresh.
            if ((dirtyFlags & 0x104L) != 0L && RecordCommentNoImagItemVM != null) {
                RecordCommentNoImagItemVMTime = RecordCommentNoImagItemVM.getTime();
                if (this.mRecordCommentNoImagItemVMUserInfoAndroidViewViewOnClickListener == null) {
                    RecordCommentNoImagItemVMUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mRecordCommentNoImagItemVMUserInfoAndroidViewViewOnClickListener = RecordCommentNoImagItemVMUserInfoAndroidViewViewOnClickListener;
                } else {
                    RecordCommentNoImagItemVMUserInfoAndroidViewViewOnClickListener = this.mRecordCommentNoImagItemVMUserInfoAndroidViewViewOnClickListener;
                }

                RecordCommentNoImagItemVMUserInfoAndroidViewViewOnClickListener = RecordCommentNoImagItemVMUserInfoAndroidViewViewOnClickListener.setValue(RecordCommentNoImagItemVM);
                if (this.mRecordCommentNoImagItemVMItemClickAndroidViewViewOnClickListener == null) {
                    RecordCommentNoImagItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    this.mRecordCommentNoImagItemVMItemClickAndroidViewViewOnClickListener = RecordCommentNoImagItemVMItemClickAndroidViewViewOnClickListener;
                } else {
                    RecordCommentNoImagItemVMItemClickAndroidViewViewOnClickListener = this.mRecordCommentNoImagItemVMItemClickAndroidViewViewOnClickListener;
                }

                RecordCommentNoImagItemVMItemClickAndroidViewViewOnClickListener = RecordCommentNoImagItemVMItemClickAndroidViewViewOnClickListener.setValue(RecordCommentNoImagItemVM);
            }

            // Fetched on every pass that has a view model because both branches start from it. The
            // RecordComment itself is not observed.
            if (RecordCommentNoImagItemVM != null) {
                RecordCommentNoImagItemVMRecordComment = RecordCommentNoImagItemVM.getRecordComment();
            }

            // 0x177 leaves out bits 8 and 128, so Information notices skip the Comment branch.
            if ((dirtyFlags & 0x177L) != 0L) {
                if (RecordCommentNoImagItemVMRecordComment != null) {
                    RecordCommentNoImagItemVMRecordCommentComment = RecordCommentNoImagItemVMRecordComment.getComment();
                }

                // Registering on every pass in this branch moves observation to the current
                // Comment, or drops it when there is none.
                this.updateRegistration(0, RecordCommentNoImagItemVMRecordCommentComment);
                // 0x167 leaves out bit 16, so a content-only notice does not fetch the commentator
                // again.
                if ((dirtyFlags & 0x167L) != 0L) {
                    if (RecordCommentNoImagItemVMRecordCommentComment != null) {
                        RecordCommentNoImagItemVMRecordCommentCommentCommentator = RecordCommentNoImagItemVMRecordCommentComment.getCommentator();
                    }

                    this.updateRegistration(1, RecordCommentNoImagItemVMRecordCommentCommentCommentator);
                    // The avatar mask 0x127 leaves out bit 64 and the nickname mask 0x147 leaves
                    // out bit 32, so each user property notice updates one view.
                    if ((dirtyFlags & 0x127L) != 0L && RecordCommentNoImagItemVMRecordCommentCommentCommentator != null) {
                        RecordCommentNoImagItemVMRecordCommentCommentCommentatorAvatar = RecordCommentNoImagItemVMRecordCommentCommentCommentator.getAvatar();
                    }

                    if ((dirtyFlags & 0x147L) != 0L && RecordCommentNoImagItemVMRecordCommentCommentCommentator != null) {
                        RecordCommentNoImagItemVMRecordCommentCommentCommentatorNickname = RecordCommentNoImagItemVMRecordCommentCommentCommentator.getNickname();
                    }
                }

                // 0x115 holds bits 1, 4, 16 and 256: a new Comment, a new view model, Comment id
                // 28, or a full refresh.
                if ((dirtyFlags & 0x115L) != 0L && RecordCommentNoImagItemVMRecordCommentComment != null) {
                    RecordCommentNoImagItemVMRecordCommentCommentContent = RecordCommentNoImagItemVMRecordCommentComment.getContent();
                }
            }

            // 0x18c holds bits 4, 8, 128 and 256, with no Comment bits, so comment changes leave
            // the title untouched.
            if ((dirtyFlags & 0x18cL) != 0L) {
                if (RecordCommentNoImagItemVMRecordComment != null) {
                    RecordCommentNoImagItemVMRecordCommentInformation = RecordCommentNoImagItemVMRecordComment.getInformation();
                }

                this.updateRegistration(3, RecordCommentNoImagItemVMRecordCommentInformation);
                if (RecordCommentNoImagItemVMRecordCommentInformation != null) {
                    RecordCommentNoImagItemVMRecordCommentInformationTitle = RecordCommentNoImagItemVMRecordCommentInformation.getTitle();
                }
            }
        }

        // tvInfo receives the item click listener here and its title text further below.
        if ((dirtyFlags & 0x104L) != 0L) {
            this.imgAvatar.setOnClickListener(RecordCommentNoImagItemVMUserInfoAndroidViewViewOnClickListener);
            this.tvInfo.setOnClickListener(RecordCommentNoImagItemVMItemClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvTime, RecordCommentNoImagItemVMTime);
        }

        if ((dirtyFlags & 0x127L) != 0L) {
            // The avatar URL may be null when the chain is broken; the default drawable from
            // resources is passed with it.
            GlideUtils.loadImageGlide(this.imgAvatar, RecordCommentNoImagItemVMRecordCommentCommentCommentatorAvatar, this.getDrawableFromResource(this.imgAvatar, R.drawable.img_cover_default), true);
        }

        if ((dirtyFlags & 0x115L) != 0L) {
            TextViewBindingAdapter.setText(this.tvContent, RecordCommentNoImagItemVMRecordCommentCommentContent);
        }

        if ((dirtyFlags & 0x18cL) != 0L) {
            TextViewBindingAdapter.setText(this.tvInfo, RecordCommentNoImagItemVMRecordCommentInformationTitle);
        }

        if ((dirtyFlags & 0x147L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, RecordCommentNoImagItemVMRecordCommentCommentCommentatorNickname);
        }

    }

    @NonNull
    public static RecordCommentNoImagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentNoImagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecordCommentNoImagItemBinding) DataBindingUtil.inflate(inflater, R.layout.record_comment_no_imag_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecordCommentNoImagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentNoImagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.record_comment_no_imag_item, null, false), bindingComponent);
    }

    @NonNull
    public static RecordCommentNoImagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordCommentNoImagItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, and reports the tag it found.
        if (!"layout/record_comment_no_imag_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecordCommentNoImagItemBinding(bindingComponent, view);
    }

    /**
     * Sends clicks on tvInfo to itemClick of the view model it was last pointed at. It is attached
     * only after setValue returned it for a non-null view model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RecordCommentItemVM value;

        public OnClickListenerImpl1 setValue(RecordCommentItemVM value) {
            this.value = value;
            // Null in gives null out, so a missing view model leaves tvInfo with no listener.
            return this.value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.itemClick(arg0);
        }
    }

    /**
     * Sends avatar clicks to userInfo and follows the same null rule in setValue.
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
