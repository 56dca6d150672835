/*
 * Binds the settings screen's views to a SettingVM: two switches, five clickable views and one
 * icon whose visibility can change. Setting the view model, or a change in any of its three
 * ObservableBoolean fields, sets bits in mDirtyFlags under the object's lock. executeBindings
 * later reads and clears those bits and refreshes only the views that depend on them. Click and
 * check events go through small static handler classes that hold the view model and forward each
 * event to one of its methods; each handler is created once and re-pointed when the view model
 * changes. Instances come from the static inflate and bind methods, and bind rejects a root view
 * without the expected layout tag.
 */
package com.prinovex.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinovex.android.R;

public class ActivitySettingBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; tv_version_update goes to slot 9,
        // so mapBindings places it in bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_version_update, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.Switch swPhoto;
    @NonNull
    public final android.widget.Switch swPush;
    @NonNull
    public final android.widget.TextView tvClear;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvNewIcon;
    @NonNull
    public final android.widget.TextView tvUpApp;
    @NonNull
    public final android.widget.TextView tvVersionUpdate;
    // variables
    @Nullable
    private com.prinovex.android.personal.setting.SettingVM mSettingVM;
    // listeners
    private OnCheckedChangeListenerImpl mSettingVMSwitchPushAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Each handler field here is created on the first pass that has a non-null view model and
     * reused on later passes; only the view model it forwards to is replaced.
     */
    private OnClickListenerImpl2 mSettingVMClearCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSettingVMSetFontSizeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSettingVMUserRulerAndroidViewViewOnClickListener;
    private OnClickListenerImpl mSettingVMLoginOutAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl1 mSettingVMSwitchPhotoAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnClickListenerImpl1 mSettingVMUpdateAppAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 4 passed to the superclass is the number of observable slots used with
     * updateRegistration (0 to 3, the same slots onFieldChange switches on). mapBindings walks the
     * view tree into 10 slots, one per bound view index 0 to 9.
     */
    public ActivitySettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag of each expression-bound view is cleared once it has been located;
        // tvVersionUpdate, found by id through sViewsWithIds, is left as is.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.swPhoto = (android.widget.Switch) bindings[3];
        this.swPhoto.setTag(null);
        this.swPush = (android.widget.Switch) bindings[1];
        this.swPush.setTag(null);
        this.tvClear = (android.widget.TextView) bindings[6];
        this.tvClear.setTag(null);
        this.tvLogin = (android.widget.TextView) bindings[8];
        this.tvLogin.setTag(null);
        this.tvNewIcon = (android.widget.TextView) bindings[4];
        this.tvNewIcon.setTag(null);
        this.tvUpApp = (android.widget.TextView) bindings[5];
        this.tvUpApp.setTag(null);
        this.tvVersionUpdate = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Schedules the first full pass, so every view gets set even before a view model is given;
        // with no model the handlers are null and both switches are set unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone means update everything, because every mask
                // tested in executeBindings includes that bit. The field's all-ones start value is
                // replaced here when the constructor calls this method.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set during a pass that has not yet run, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 122 is handled; any other id returns false, so the caller can tell the
        // variable does not belong to this binding. A value of the wrong type for id 122 throws
        // ClassCastException from the cast.
        if (122 == variableId) {
            setSettingVM((com.prinovex.android.personal.setting.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingVM(@Nullable com.prinovex.android.personal.setting.SettingVM SettingVM) {
        // Slot 3 subscribes to the view model itself, so a property change it reports with field
        // id 0 sets bit 0x8 through onChangeSettingVM; passing null drops that subscription.
        updateRegistration(3, SettingVM);
        this.mSettingVM = SettingVM;
        synchronized(this) {
            // Bit 0x8 makes every branch in executeBindings that depends on the view model run
            // again, including the rewiring of the handlers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Nullable
    public com.prinovex.android.personal.setting.SettingVM getSettingVM() {
        return mSettingVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isOpenPush, 1
        // isNeedUpdateObser, 2 isOpenPhoto and 3 the view model. Returning true reports that the
        // change affects this binding; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingVMIsOpenPush((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSettingVMIsNeedUpdateObser((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSettingVMIsOpenPhoto((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSettingVM((com.prinovex.android.personal.setting.SettingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingVMIsOpenPush(android.databinding.ObservableBoolean SettingVMIsOpenPush, int fieldId) {
        // Only field id 0 counts, the id an ObservableBoolean uses for its value; any other id
        // sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVMIsNeedUpdateObser(android.databinding.ObservableBoolean SettingVMIsNeedUpdateObser, int fieldId) {
        // Sets bit 0x2, which drives the visibility of tvNewIcon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVMIsOpenPhoto(android.databinding.ObservableBoolean SettingVMIsOpenPhoto, int fieldId) {
        // Sets bit 0x4, which drives only the checked state of swPhoto.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVM(com.prinovex.android.personal.setting.SettingVM SettingVM, int fieldId) {
        // Sets the same bit as setSettingVM, so a change reported by the view model redoes every
        // dependent branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 isOpenPush, 0x2 isNeedUpdateObser, 0x4 isOpenPhoto, 0x8 view model and
     * 0x10 full invalidation. Each mask joins a value's own bit with 0x8 and 0x10: 0x19 is push,
     * 0x1a the update flag, 0x1c photo and 0x18 the handlers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets under the lock, so a change that arrives while the views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read in this pass uses this one local copy of the view model.
        com.prinovex.android.personal.setting.SettingVM model1 = mSettingVM;
        android.databinding.ObservableBoolean settingVMIsOpenPush = null;
        boolean settingVMIsNeedUpdateObserGet = false;
        android.widget.CompoundButton.OnCheckedChangeListener settingVMSwitchPushAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.databinding.ObservableBoolean settingVMIsNeedUpdateObser = null;
        android.view.View.OnClickListener settingVMSetFontSizeAndroidViewViewOnClickListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener settingVMSwitchPhotoAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        android.view.View.OnClickListener settingVMUpdateAppAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingVMUserRulerAndroidViewViewOnClickListener = null;
        boolean settingVMIsOpenPhotoGet = false;
        android.view.View.OnClickListener settingVMClearCacheAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean settingVMIsOpenPhoto = null;
        boolean settingVMIsOpenPushGet = false;
        android.view.View.OnClickListener settingVMLoginOutAndroidViewViewOnClickListener = null;
        int tvNewIconAndroidViewVisibleViewVISIBLEViewGONE = 0;

        // Skips all observable reads when no bit is set. For example, flags 0x4 after isOpenPhoto
        // changes enter only the 0x1c branch, so only the checked state of swPhoto is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                        if (model1 != null) {
                            // read isOpenPush
                            settingVMIsOpenPush = model1.isOpenPush;
                        }
                        // Registers slot 0 with the current field object, or with null, so the
                        // subscription follows a new view model or a replaced field; a null model
                        // or field leaves settingVMIsOpenPushGet false.
                        updateRegistration(0, settingVMIsOpenPush);


                        if (settingVMIsOpenPush != null) {
                            // read isOpenPush.get()
                            settingVMIsOpenPushGet = settingVMIsOpenPush.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (model1 != null) {
                            // read isNeedUpdateObser
                            settingVMIsNeedUpdateObser = model1.isNeedUpdateObser;
                        }
                        // Same re-registration for slot 1; a null model or field leaves the flag
                        // false, which later hides the icon.
                        updateRegistration(1, settingVMIsNeedUpdateObser);


                        if (settingVMIsNeedUpdateObser != null) {
                            // read isNeedUpdateObser.get()
                            settingVMIsNeedUpdateObserGet = settingVMIsNeedUpdateObser.get();
                        }

                if (settingVMIsNeedUpdateObserGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (model1 != null) {
                            // read isOpenPhoto
                            settingVMIsOpenPhoto = model1.isOpenPhoto;
                        }
                        // Slot 2 follows isOpenPhoto in the same way; with nothing to read,
                        // swPhoto is set unchecked.
                        updateRegistration(2, settingVMIsOpenPhoto);


                        if (settingVMIsOpenPhoto != null) {
                            // read isOpenPhoto.get()
                            settingVMIsOpenPhotoGet = settingVMIsOpenPhoto.get();
                        }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // Handlers depend only on which view model is bound, so they are rewired only for
                // bit 0x8 or 0x10. With a null model every handler local stays null, and the views
                // below have their handlers removed.
                if (model1 != null) {
                    // read settingVM::switchPush
                    settingVMSwitchPushAndroidWidgetCompoundButtonOnCheckedChangeListener = (mSettingVMSwitchPushAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mSettingVMSwitchPushAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mSettingVMSwitchPushAndroidWidgetCompoundButtonOnCheckedChangeListener;
                    // setValue points the cached handler at model1 and returns that same instance,
                    // because model1 is non-null here.
                    settingVMSwitchPushAndroidWidgetCompoundButtonOnCheckedChangeListener = mSettingVMSwitchPushAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(model1);
                }
                if (model1 != null) {
                    // read settingVM::clearCache
                    settingVMClearCacheAndroidViewViewOnClickListener = (mSettingVMClearCacheAndroidViewViewOnClickListener == null) ? (mSettingVMClearCacheAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSettingVMClearCacheAndroidViewViewOnClickListener;
                    settingVMClearCacheAndroidViewViewOnClickListener = mSettingVMClearCacheAndroidViewViewOnClickListener.setValue(model1);
                    // read settingVM::setFontSize
                    settingVMSetFontSizeAndroidViewViewOnClickListener = (mSettingVMSetFontSizeAndroidViewViewOnClickListener == null) ? (mSettingVMSetFontSizeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSettingVMSetFontSizeAndroidViewViewOnClickListener;
                    settingVMSetFontSizeAndroidViewViewOnClickListener = mSettingVMSetFontSizeAndroidViewViewOnClickListener.setValue(model1);
                    // read settingVM::loginOut
                    settingVMLoginOutAndroidViewViewOnClickListener = (mSettingVMLoginOutAndroidViewViewOnClickListener == null) ? (mSettingVMLoginOutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingVMLoginOutAndroidViewViewOnClickListener;
                    settingVMLoginOutAndroidViewViewOnClickListener = mSettingVMLoginOutAndroidViewViewOnClickListener.setValue(model1);
                    // read settingVM::switchPhoto
                    settingVMSwitchPhotoAndroidWidgetCompoundButtonOnCheckedChangeListener = (mSettingVMSwitchPhotoAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mSettingVMSwitchPhotoAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mSettingVMSwitchPhotoAndroidWidgetCompoundButtonOnCheckedChangeListener;
                    settingVMSwitchPhotoAndroidWidgetCompoundButtonOnCheckedChangeListener = mSettingVMSwitchPhotoAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(model1);
                    // read settingVM::updateApp
                    settingVMUpdateAppAndroidViewViewOnClickListener = (mSettingVMUpdateAppAndroidViewViewOnClickListener == null) ? (mSettingVMUpdateAppAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSettingVMUpdateAppAndroidViewViewOnClickListener;
                    settingVMUpdateAppAndroidViewViewOnClickListener = mSettingVMUpdateAppAndroidViewViewOnClickListener.setValue(model1);
                    // read settingVM::userRuler
                    settingVMUserRulerAndroidViewViewOnClickListener = (mSettingVMUserRulerAndroidViewViewOnClickListener == null) ? (mSettingVMUserRulerAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSettingVMUserRulerAndroidViewViewOnClickListener;
                    settingVMUserRulerAndroidViewViewOnClickListener = mSettingVMUserRulerAndroidViewViewOnClickListener.setValue(model1);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A true update flag shows the icon; false, or a missing model or field, hides it with
            // GONE, which also removes the space it takes in the layout.
            tvNewIconAndroidViewVisibleViewVISIBLEViewGONE = ((settingVMIsNeedUpdateObserGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // Handlers are attached before the checked states below are applied. A setChecked that
            // flips a switch in the same pass therefore also reaches the view model's switchPhoto
            // or switchPush through the handler.
            this.mboundView2.setOnClickListener(settingVMSetFontSizeAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(settingVMUserRulerAndroidViewViewOnClickListener);
            // With a null InverseBindingListener, the switch state is not written back into the
            // ObservableBoolean; the view model learns of a user toggle only through the handler.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swPhoto, (android.widget.CompoundButton.OnCheckedChangeListener)settingVMSwitchPhotoAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swPush, (android.widget.CompoundButton.OnCheckedChangeListener)settingVMSwitchPushAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            this.tvClear.setOnClickListener(settingVMClearCacheAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(settingVMLoginOutAndroidViewViewOnClickListener);
            this.tvUpApp.setOnClickListener(settingVMUpdateAppAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swPhoto, settingVMIsOpenPhotoGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // swPush follows isOpenPush whenever bit 0x1, 0x8 or 0x10 is set.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swPush, settingVMIsOpenPushGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Applied only when bits in 0x1a are set, so the icon keeps its visibility across
            // passes that change only the switches.
            this.tvNewIcon.setVisibility(tvNewIconAndroidViewVisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * The view model that events go to; setValue replaces it on each pass that rewires the
         * handlers.
         */
        private com.prinovex.android.personal.setting.SettingVM value;
        /**
         * Returns null for a null model so the caller attaches no handler; otherwise it returns
         * this same instance, letting one object be reused across view-model changes.
         */
        public OnCheckedChangeListenerImpl setValue(com.prinovex.android.personal.setting.SettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            // Passes the button and its new state straight to the view model's switchPush.
            this.value.switchPush(button,isChecked);
        }
    }
    /**
     * Click handler for tvLogin that forwards to loginOut. Like the other handlers, it holds one
     * view model set through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.setting.SettingVM value;
        public OnClickListenerImpl setValue(com.prinovex.android.personal.setting.SettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.loginOut(view);
        }
    }
    /**
     * Click handler for tvUpApp that forwards to updateApp.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.setting.SettingVM value;
        public OnClickListenerImpl1 setValue(com.prinovex.android.personal.setting.SettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.updateApp(view);
        }
    }
    /**
     * Check handler for swPhoto that forwards the button and its new state to switchPhoto.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.prinovex.android.personal.setting.SettingVM value;
        public OnCheckedChangeListenerImpl1 setValue(com.prinovex.android.personal.setting.SettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            this.value.switchPhoto(button,isChecked);
        }
    }
    /**
     * Click handler for tvClear that forwards to clearCache.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.setting.SettingVM value;
        public OnClickListenerImpl2 setValue(com.prinovex.android.personal.setting.SettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clearCache(view);
        }
    }
    /**
     * Click handler for the row at slot 2 that forwards to setFontSize.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.setting.SettingVM value;
        public OnClickListenerImpl3 setValue(com.prinovex.android.personal.setting.SettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.setFontSize(view);
        }
    }
    /**
     * Click handler for the row at slot 7 that forwards to userRuler.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.setting.SettingVM value;
        public OnClickListenerImpl4 setValue(com.prinovex.android.personal.setting.SettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.userRuler(view);
        }
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_setting into the given parent, attaching the
        // result to it only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind, so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        // For an already inflated view tree; uses the default DataBindingComponent.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_setting_0. Any other view, including one
        // whose tag is null, throws RuntimeException with the found tag in the message.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
