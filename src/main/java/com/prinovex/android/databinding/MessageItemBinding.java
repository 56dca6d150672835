package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.personal.message.MessageItemVM;

import glide.GlideUtils;

import model.Message;

public class MessageItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final widget.RatioImageView ivIcon;
    @NonNull
    public final ImageView ivRed;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvType;
    // variables
    @Nullable
    private MessageItemVM mMessageItemVM;
    // listeners
    private OnClickListenerImpl mMessageItemVMItemClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public MessageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivIcon = (widget.RatioImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.ivRed = (ImageView) bindings[5];
        this.ivRed.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvType = (TextView) bindings[3];
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (67 == variableId) {
            setMessageItemVM((MessageItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageItemVM(@Nullable MessageItemVM MessageItemVM) {
        updateRegistration(1, MessageItemVM);
        this.mMessageItemVM = MessageItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Nullable
    public MessageItemVM getMessageItemVM() {
        return mMessageItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageItemVMMessage((Message) object, fieldId);
            case 1 :
                return onChangeMessageItemVM((MessageItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageItemVMMessage(Message MessageItemVMMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageItemVM(MessageItemVM MessageItemVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageItemVMMessageContent = null;
        String messageItemVMMessageTitle = null;
        int messageItemVMMessageRead = 0;
        com.prinovex.android.personal.message.MessageItemVM messageItemVM = mMessageItemVM;
        model.Message messageItemVMMessage = null;
        java.lang.String messageItemVMMessageIcon_url = null;
        OnClickListenerImpl messageItemVMItemClickAndroidViewViewOnClickListener = null;
        boolean messageItemVMMessageReadInt0 = false;
        boolean messageItemVMMessageContentGetLengthN0 = false;
        int messageItemVMMessageReadInt0Int0VISIBLEInt8GONE = 0;
        String messageItemVMMessageContentGetLengthN0EmptyContent = null;

        if ((dirtyFlags & 0x7fL) != 0) {

                if (messageItemVM != null) {
                    // read messageItemVM.message
                    messageItemVMMessage = messageItemVM.message;
                }
                updateRegistration(0, messageItemVMMessage);

                if ((dirtyFlags & 0x4bL) != 0) {
                    if (messageItemVMMessage != null) {
                        // read messageItemVM.message.title
                        messageItemVMMessageTitle = messageItemVMMessage.getTitle();
                    }
                }
                if ((dirtyFlags & 0x63L) != 0) {
                    if (messageItemVMMessage != null) {
                        // read messageItemVM.message.read
                        messageItemVMMessageRead = messageItemVMMessage.getRead();
                    }
                    // read messageItemVM.message.read == 0
                    messageItemVMMessageReadInt0 = (messageItemVMMessageRead) == (0);
                    if ((dirtyFlags & 0x63L) != 0) {
                        if (messageItemVMMessageReadInt0) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }

                    // read messageItemVM.message.read == 0 ? View.VISIBLE : View.GONE
                    messageItemVMMessageReadInt0Int0VISIBLEInt8GONE = ((messageItemVMMessageReadInt0) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x47L) != 0) {
                    if (messageItemVMMessage != null) {
                        // read messageItemVM.message.icon_url
                        messageItemVMMessageIcon_url = messageItemVMMessage.getIcon_url();
                    }
                }
                if ((dirtyFlags & 0x53L) != 0) {
                    if (messageItemVMMessage != null) {
                        // read messageItemVM.message.content
                        messageItemVMMessageContent = messageItemVMMessage.getContent();
                    }
                    // read messageItemVM.message.content.length() > 0
                    messageItemVMMessageContentGetLengthN0 = ((messageItemVMMessageContent != null) ? (messageItemVMMessageContent.length()) : (0)) > (0);
                    if ((dirtyFlags & 0x53L) != 0) {
                        if (messageItemVMMessageContentGetLengthN0) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                }
                if ((dirtyFlags & 0x42L) != 0 && messageItemVM != null) {
                    // read messageItemVM::itemClick
                    messageItemVMItemClickAndroidViewViewOnClickListener = (((mMessageItemVMItemClickAndroidViewViewOnClickListener == null) ? (mMessageItemVMItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mMessageItemVMItemClickAndroidViewViewOnClickListener)).setValue(messageItemVM));
                }
        }
        if ((dirtyFlags & 0x53L) != 0) {
                // read messageItemVM.message.content.length() > 0 ? messageItemVM.message.content : @string/no_message
                messageItemVMMessageContentGetLengthN0EmptyContent = ((messageItemVMMessageContentGetLengthN0) ? (messageItemVMMessageContent) : (this.mboundView4.getResources().getString(R.string.no_message)));
        }
        // batch finished
        if ((dirtyFlags & 0x47L) != 0) {
            GlideUtils.loadImageGlide(this.ivIcon, messageItemVMMessageIcon_url, (Drawable) null, false);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            this.ivRed.setVisibility(messageItemVMMessageReadInt0Int0VISIBLEInt8GONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView1.setOnClickListener(messageItemVMItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, messageItemVMMessageContentGetLengthN0EmptyContent);
        }
        if ((dirtyFlags & 0x4bL) != 0) {
            TextViewBindingAdapter.setText(this.tvType, messageItemVMMessageTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.message.MessageItemVM value;
        public OnClickListenerImpl setValue(com.prinovex.android.personal.message.MessageItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.itemClick(arg0); 
        }
    }
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageItemBinding>inflate(inflater, R.layout.message_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.message_item, null, false), bindingComponent);
    }
    @NonNull
    public static MessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/message_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageItemBinding(bindingComponent, view);
    }
}
