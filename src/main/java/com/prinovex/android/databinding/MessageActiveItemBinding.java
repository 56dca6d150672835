/*
 * Fills a message row from a MessageReadItemVM: the message title, a main content text and a click
 * handler on the root layout. The view model arrives through setMessageReadItemVM, or through
 * setVariable with id 68, and is observed in slot 0. Its change under field id 0 sets bit 0x1,
 * while invalidateAll sets 0x2. executeBindings reads the view model, its message and that
 * message's title, then writes both text views and the root's click listener. A single
 * OnClickListenerImpl is created lazily and then reused, pointed at whichever view model was bound
 * last.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinovex.android.R;
import com.prinovex.android.personal.message.MessageReadItemVM;

public class MessageActiveItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvSubTxt;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private MessageReadItemVM mMessageReadItemVM;
    /**
     * Created on the first pass that has a view model; after that it is only retargeted through
     * setValue.
     */
    private OnClickListenerImpl mMessageReadItemVMItemClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a new or changed view model and 0x2 a full rebind. The all-ones start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public MessageActiveItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three tagged views: the root at index 0, the title at 1 and the sub text at 2. The order
        // of the field assignments below does not follow the index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTxt = (android.widget.TextView) bindings[2];
        this.tvSubTxt.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which is inside the 0x3 test in executeBindings, so the next pass
                // rereads the view model and rewrites all three targets.
                mDirtyFlags = 0x2L;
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
        // Only id 68 is bound. Any other id returns false and leaves the binding untouched.
        if (68 == variableId) {
            setMessageReadItemVM((MessageReadItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageReadItemVM(@Nullable MessageReadItemVM MessageReadItemVM) {
        // Moves observation to the new view model before storing it, so changes from the previous
        // one stop marking this binding dirty.
        updateRegistration(0, MessageReadItemVM);
        this.mMessageReadItemVM = MessageReadItemVM;
        synchronized(this) {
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
    /**
     * Only field id 0 sets bit 0x1. Changes reported under other field ids return false, and the
     * texts stay as they were.
     */
    private boolean onChangeMessageReadItemVM(MessageReadItemVM MessageReadItemVM, int fieldId) {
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
        synchronized(this) {
            // Copied and cleared together under the lock, so a change made during binding sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence messageReadItemVMCommentMainContent = null;
        com.prinovex.android.personal.message.MessageReadItemVM messageReadItemVM = mMessageReadItemVM;
        // Stays null unless a view model is bound, since setValue hands back the cached adapter
        // only for a non-null view model.
        OnClickListenerImpl messageReadItemVMItemClickAndroidViewViewOnClickListener = null;
        model.MessageRead messageReadItemVMMessage = null;
        java.lang.String messageReadItemVMMessageTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener, the content and the message all stay null.
                // That clears both texts and removes the root's click listener below.
                if (messageReadItemVM != null) {
                    // read messageReadItemVM::itemClick
                    messageReadItemVMItemClickAndroidViewViewOnClickListener = (((mMessageReadItemVMItemClickAndroidViewViewOnClickListener == null) ? (mMessageReadItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMessageReadItemVMItemClickAndroidViewViewOnClickListener).setValue(messageReadItemVM));
                    // read messageReadItemVM.commentMainContent()
                    messageReadItemVMCommentMainContent = messageReadItemVM.commentMainContent();
                    // read messageReadItemVM.message
                    messageReadItemVMMessage = messageReadItemVM.getMessage();
                }


                // Repeats the outer 0x3 test. The title is read only when the view model returned
                // a message, so a null message leaves the title null.
                if ((dirtyFlags & 0x3L) != 0) {
                    // read messageReadItemVM.message.title
                    if (messageReadItemVMMessage != null)
                    {
                        messageReadItemVMMessageTitle = messageReadItemVMMessage.getTitle();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three targets are written on every pass that reaches here, so a null listener
            // from an unbound view model replaces any earlier one.
            this.mboundView0.setOnClickListener(messageReadItemVMItemClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTxt, messageReadItemVMCommentMainContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageReadItemVMMessageTitle);
        }
    }
    @NonNull
    public static MessageActiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageActiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attach flag go straight to DataBindingUtil, which inflates
        // message_active_item and builds the binding for its root.
        return DataBindingUtil.<MessageActiveItemBinding>inflate(inflater, R.layout.message_active_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageActiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageActiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from one, then goes through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.message_active_item, null, false), bindingComponent);
    }
    @NonNull
    public static MessageActiveItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageActiveItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for message_active_item. Any other tag throws before a
        // binding is constructed.
        if (!"layout/message_active_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageActiveItemBinding(bindingComponent, view);
    }

    /**
     * Turns a View.OnClickListener call into a call to the view model's itemClick, keeping its
     * target in a mutable field so one instance can be reused.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MessageReadItemVM value;
        /**
         * Returns this for a non-null view model and null otherwise, so the caller attaches no
         * listener when nothing is bound.
         */
        public OnClickListenerImpl setValue(MessageReadItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reads value at click time, so after a later setValue, clicks go to the newly bound
            // view model.
            this.value.itemClick(arg0);
        }
    }
}
