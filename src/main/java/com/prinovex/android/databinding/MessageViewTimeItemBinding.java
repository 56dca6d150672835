/*
 * Binds a row holding a single time label to a MessageReadItemVM. The view model is stored by
 * setVariable or setMessageViewTimeItemVM, which registers it at observable slot 0 and sets dirty
 * bit 0x1; its change notifications set the same bit. executeBindings runs when that bit or the
 * full-refresh bit 0x2 is set, reads the view model's time string and writes it into tvTime. The
 * static inflate and bind methods create the binding from the message_view_time_item layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.personal.message.MessageReadItemVM;

public class MessageViewTimeItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvTime;
    // variables
    @Nullable
    private MessageReadItemVM mMessageViewTimeItemVM;

    public MessageViewTimeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the view model at local id 0.
        super(bindingComponent, root, 1);
        // Slot 0 is the root RelativeLayout and slot 1 the time text view; both lose their tags
        // after lookup.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is kept. Because the mask in executeBindings is 0x3, the
            // first pass after construction writes tvTime even when no view model exists yet, in
            // which case the text is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bits left set, including the initial all-ones value, mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout accepts a single variable id; other ids return false and nothing changes.
        if (71 == variableId) {
            setMessageViewTimeItemVM((MessageReadItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageViewTimeItemVM(@Nullable MessageReadItemVM MessageViewTimeItemVM) {
        // Slot 0 now observes the new view model, so its notifications reach onFieldChange as
        // local id 0.
        updateRegistration(0, MessageViewTimeItemVM);
        this.mMessageViewTimeItemVM = MessageViewTimeItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public MessageReadItemVM getMessageViewTimeItemVM() {
        return mMessageViewTimeItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageViewTimeItemVM((MessageReadItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageViewTimeItemVM(MessageReadItemVM MessageViewTimeItemVM, int fieldId) {
        // Only the notification for all properties (field id 0) sets bit 0x1; any other field id
        // returns false and does not refresh the label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets a change arriving during the view writes set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageViewTimeItemVMTime = null;
        MessageReadItemVM messageViewTimeItemVM = mMessageViewTimeItemVM;

        // The 0x3 mask covers a new view model (0x1) and a full refresh (0x2); with no view model
        // the time stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (messageViewTimeItemVM != null) {
                    // read messageViewTimeItemVM.time
                    messageViewTimeItemVMTime = messageViewTimeItemVM.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvTime receives the string exactly as the view model returns it, including null.
            TextViewBindingAdapter.setText(this.tvTime, messageViewTimeItemVMTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MessageViewTimeItemVM
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static MessageViewTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageViewTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MessageViewTimeItemBinding)DataBindingUtil.inflate(inflater, R.layout.message_view_time_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageViewTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageViewTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind, which checks the layout tag.
        return bind(inflater.inflate(R.layout.message_view_time_item, null, false), bindingComponent);
    }
    @NonNull
    public static MessageViewTimeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageViewTimeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout tag makes bind throw a RuntimeException that includes the tag
        // it found.
        if (!"layout/message_view_time_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageViewTimeItemBinding(bindingComponent, view);
    }

}
