/*
 * Binds one channel row: a LinearLayout holding a TextView that shows the name of the Channel held
 * by a ChannelItemVM and passes clicks to that view model. Setting the view model, or a change
 * reported by it or its Channel, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits and updates only the view properties they cover. The static
 * inflate and bind methods build instances from the channel_item layout, and the constructor maps
 * the two views and schedules a full first bind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.RecyclerViewBindings;
import binding.ViewBindings;

import com.prinovex.android.R;
import com.prinovex.android.home.channel.ChannelItemVM;

import model.Channel;

public class ChannelItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvChannel;
    // variables
    @Nullable
    private ChannelItemVM mChannelItemVM;
    // listeners
    private OnClickListenerImpl mChannelItemVMOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 marks a new or changed view model, 0x2 a replaced Channel, 0x4 a change of Channel
     * field 16, and 0x8 a full invalidation; starting at -1 keeps hasPendingBindings true until
     * the first bind clears it.
     */
    private long mDirtyFlags = -1L;

    public ChannelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 reserves the two observed slots used by updateRegistration: slot 0 for the
        // view model and slot 1 for its Channel.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChannel = (android.widget.TextView) bindings[1];
        this.tvChannel.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which still passes every 0xf check in executeBindings, so the first
        // bind writes the text, the listener and the fixed margin and width.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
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
        // Only variable id 14 is accepted; any other id returns false and changes nothing.
        if (14 == variableId) {
            setChannelItemVM((ChannelItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelItemVM(@Nullable ChannelItemVM ChannelItemVM) {
        // Moves observation in slot 0 to the new view model, so its change reports reach
        // onChangeChannelItemVM.
        updateRegistration(0, ChannelItemVM);
        this.mChannelItemVM = ChannelItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public ChannelItemVM getChannelItemVM() {
        return mChannelItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChannelItemVM((ChannelItemVM) object, fieldId);
            case 1 :
                // Slot 1 is the Channel registered during executeBindings.
                return onChangeChannelItemVMChannel((Channel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannelItemVM(ChannelItemVM ChannelItemVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChannelItemVMChannel(Channel ChannelItemVMChannel, int fieldId) {
        // Field id 0 sets 0x2 and field id 16 sets 0x4; both fall within 0xf, so either one
        // rebinds the channel name but not the listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while binding
            // sets fresh bits and is picked up by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelItemVMChannelChannelName = null;
        com.prinovex.android.home.channel.ChannelItemVM channelItemVM = mChannelItemVM;
        OnClickListenerImpl channelItemVMOnClickAndroidViewViewOnClickListener = null;
        model.Channel channelItemVMChannel = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model, the channel and listener both stay null, so the text and
                // click listener are cleared.
                if (channelItemVM != null) {
                    // For example, flags 0x4 alone skip this, so the existing listener is kept;
                    // 0x1 or 0x8 rebuild it around the current model.
                    if ((dirtyFlags & 0x9L) != 0) {
                        // read channelItemVM::onClick
                        channelItemVMOnClickAndroidViewViewOnClickListener = (((mChannelItemVMOnClickAndroidViewViewOnClickListener == null) ? (mChannelItemVMOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChannelItemVMOnClickAndroidViewViewOnClickListener).setValue(channelItemVM));
                    }
                    // read channelItemVM.channel
                    channelItemVMChannel = channelItemVM.channel;
                }
                // Re-registering on each pass keeps slot 1 observing whichever Channel the view
                // model holds now, including none.
                updateRegistration(1, channelItemVMChannel);


                if (channelItemVMChannel != null) {
                    // read channelItemVM.channel.channelName
                    channelItemVMChannelChannelName = channelItemVMChannel.getChannel_name();
                }
        }
        // The fixed bottom margin and width are applied only on full invalidation;
        // setChannelItemVM alone (flags 0x1) skips them.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindings.setBottomMargin(this.mboundView0, 86.0F);
            RecyclerViewBindings.setWidth(this.tvChannel, 240.0F);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, channelItemVMChannelChannelName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvChannel.setOnClickListener(channelItemVMOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChannelItemVM value;
        public OnClickListenerImpl setValue(ChannelItemVM value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the click listener
            // instead of installing one with no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout, and the cast expects
        // channel_item to map to this class.
        return (ChannelItemBinding)DataBindingUtil.<ChannelItemBinding>inflate(inflater, com.prinovex.android.R.layout.channel_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting root view directly.
        return bind(inflater.inflate(com.prinovex.android.R.layout.channel_item, null, false), bindingComponent);
    }
    @NonNull
    public static ChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying the channel_item layout tag is accepted; any other view,
        // including one with no tag, raises a RuntimeException.
        if (!"layout/channel_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChannelItemBinding(bindingComponent, view);
    }
}
