/*
 * Binds one list row whose only changing content is a text view filled from a MessageReadItemVM.
 * The view model comes in through setVariable or setMessageReadItemVM, which registers it as
 * observed slot 0 and sets dirty bit 0x1; a change notification from it sets the same bit. That
 * bit, or bit 0x2 from invalidateAll, lets executeBindings read the message title through the view
 * model and write it into tvSubTxt. The static inflate and bind methods build the binding from the
 * message_notice_no_title_item layout.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.personal.message.MessageReadItemVM;

import model.MessageRead;

public class MessageNoticeNoTitleItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvSubTxt;
    // variables
    @Nullable
    private MessageReadItemVM mMessageReadItemVM;

    public MessageNoticeNoTitleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observable slot, the view model registered at
        // local id 0.
        super(bindingComponent, root, 1);
        // Two binding slots are mapped: slot 0 is the root ConstraintLayout and slot 1 the text
        // view; their tags are cleared once the views are found.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubTxt = (TextView) bindings[1];
        this.tvSubTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only the full-refresh bit; executeBindings
            // masks with 0x3, so after construction (0x2 & 0x3 = 2) the text is written once, as
            // null if no view model is set yet.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (68 == variableId) {
            setMessageReadItemVM((MessageReadItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageReadItemVM(@Nullable MessageReadItemVM MessageReadItemVM) {
        // Moves the change listener onto the new view model, so its later notifications reach
        // onFieldChange with local id 0.
        updateRegistration(0, MessageReadItemVM);
        this.mMessageReadItemVM = MessageReadItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Nullable
    public MessageReadItemVM getMessageReadItemVM() {
        return mMessageReadItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageReadItemVM((MessageReadItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageReadItemVM(MessageReadItemVM MessageReadItemVM, int fieldId) {
        // Only field id 0, the notification for all properties, marks the row dirty; notifications
        // for single properties return false and leave the text as it is.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageReadItemVM messageReadItemVM = mMessageReadItemVM;
        MessageRead messageReadItemVMMessage = null;
        String messageReadItemVMMessageSubTxt = null;

        // Either bit selects this branch: 0x1 after a view model change, 0x2 after a full refresh.
        // A null view model or a null message leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (messageReadItemVM != null) {
                // read messageReadItemVM.message
                messageReadItemVMMessage = messageReadItemVM.getMessage();
            }

            if (messageReadItemVMMessage != null) {
                // read messageReadItemVM.message.title
                messageReadItemVMMessageSubTxt = messageReadItemVMMessage.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The value written is the message's title, so that is what the row shows.
            TextViewBindingAdapter.setText(this.tvSubTxt, messageReadItemVMMessageSubTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageReadItemVM
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static MessageNoticeNoTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageNoticeNoTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MessageNoticeNoTitleItemBinding) DataBindingUtil.inflate(inflater, R.layout.message_notice_no_title_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageNoticeNoTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageNoticeNoTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.message_notice_no_title_item, null, false), bindingComponent);
    }

    @NonNull
    public static MessageNoticeNoTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageNoticeNoTitleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; a view from any other layout is rejected
        // with a RuntimeException before any cast is made.
        if (!"layout/message_notice_no_title_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageNoticeNoTitleItemBinding(bindingComponent, view);
    }

}
