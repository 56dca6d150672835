/*
 * Binds a user-profile screen's views to three observable values: a UserInfoVM, an Account and a
 * User. Setters and onFieldChange record each change as a bit in mDirtyFlags under the object's
 * lock and then request a rebind. executeBindings later takes and clears those bits, reads only
 * the values that the set bits call for, and writes text, text colors, visibility, the avatar
 * image and click listeners. Bits 0x1, 0x2 and 0x4 mean a whole variable was replaced, 0x8 to
 * 0x100 mean one property changed, and 0x200 means a full redraw. Instances come from the static
 * inflate and bind methods, which insist on the layout's root tag.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinovex.android.R;
import com.prinovex.android.personal.account.UserInfoVM;

import glide.GlideUtils;

import model.Account;
import model.User;

/**
 * The view fields are final and set once in the constructor. The three variables and the six
 * cached listeners change over the binding's lifetime, and every write to mDirtyFlags happens
 * inside synchronized(this).
 */
public class ActivityUserInfoBinding extends ViewDataBinding {
    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array so mapBindings can find that view by id
     * rather than by tag; tv_bind_account lands in slot 15.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinovex.android.R.id.tv_bind_account, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.ImageView imgAvatar;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Taken from slot 15 through sViewsWithIds; no expression in executeBindings writes to it.
     */
    @NonNull
    public final android.widget.TextView tvBindAccount;
    @NonNull
    public final android.widget.TextView tvQq;
    @NonNull
    public final android.widget.TextView tvWechat;
    // variables
    @Nullable
    private UserInfoVM mUserInfoVM;
    @Nullable
    private Account mAccount;
    @Nullable
    private User mUser;
    // listeners
    private OnClickListenerImpl mUserInfoVMUpdateSexAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUserInfoVMBindQQAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUserInfoVMUpdateAvatarAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mUserInfoVMBindWXAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mUserInfoVMUpdateNicknameAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mUserInfoVMUpdateTelephoneAndroidViewViewOnClickListener;

    /**
     * The 3 passed to super is the number of observable slots, matching the local field ids 0, 1
     * and 2 used by updateRegistration; the 16 is the size of the bindings array, covering slots 0
     * to 15.
     */
    public ActivityUserInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.imgAvatar = (android.widget.ImageView) bindings[2];
        // Clears the tag that mapBindings used to locate this view, so the tag is free for other
        // use once the view is held in a field.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Unlike the other views, its tag is left as it is, since it was located by id.
        this.tvBindAccount = (android.widget.TextView) bindings[15];
        this.tvQq = (android.widget.TextView) bindings[13];
        this.tvQq.setTag(null);
        this.tvWechat = (android.widget.TextView) bindings[10];
        this.tvWechat.setTag(null);
        // The root must be tagged before the first rebind so the binding can be found again from
        // its root view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x200 and schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (140 == variableId) {
            setUserInfoVM((UserInfoVM) variable);
        }
        else if (1 == variableId) {
            setAccount((Account) variable);
        }
        else if (139 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters here. updateRegistration(0, ...) stops observing the old view model and starts
     * observing the new one, so its later changes arrive in onFieldChange with local id 0. Then
     * the field is stored, bit 0x1 is marked, observers of this binding are notified, and a rebind
     * is requested.
     */
    public void setUserInfoVM(@Nullable UserInfoVM UserInfoVM) {
        updateRegistration(0, UserInfoVM);
        this.mUserInfoVM = UserInfoVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Nullable
    public UserInfoVM getUserInfoVM() {
        return mUserInfoVM;
    }
    public void setAccount(@Nullable Account Account) {
        // Registers the account under local id 1, which onFieldChange routes to onChangeAccount;
        // bit 0x2 marks the replacement.
        updateRegistration(1, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public Account getAccount() {
        return mAccount;
    }
    public void setUser(@Nullable User User) {
        // Registers the user under local id 2, which onFieldChange routes to onChangeUser; bit 0x4
        // marks the replacement.
        updateRegistration(2, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoVM((UserInfoVM) object, fieldId);
            case 1 :
                return onChangeAccount((Account) object, fieldId);
            case 2 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change reported for the whole object, counts, and it is treated like
     * replacing the view model, which rebuilds the click listeners.
     */
    private boolean onChangeUserInfoVM(UserInfoVM UserInfoVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 marks the whole account (0x2). Field 133 marks 0x8, which feeds the telephone text;
     * 152 marks 0x10 for the WeChat text; 99 marks 0x20 for the QQ text. Visibility and colors
     * depend on bit 0x2 alone, so a single-property change refreshes text only.
     */
    private boolean onChangeAccount(Account Account, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 marks the whole user (0x4). Field 8 marks 0x40 for the avatar, 89 marks 0x80 for the
     * nickname, and 123 marks 0x100 for the sex label.
     */
    private boolean onChangeUser(User User, int fieldId) {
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
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means any change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        // The variables are copied into locals once so the whole pass sees one consistent set of
        // objects even if a setter runs meanwhile.
        com.prinovex.android.personal.account.UserInfoVM userInfoVM = mUserInfoVM;
        java.lang.String accountTelephone = null;
        boolean accountBoundQq = false;
        boolean isMale = false;
        boolean accountBoundTelephone = false;
        java.lang.String userAvatar = null;
        OnClickListenerImpl4 userInfoVMUpdateNicknameAndroidViewViewOnClickListener = null;
        model.Account account = mAccount;
        java.lang.String accountWechatName = null;
        boolean accountBoundWechat = false;
        java.lang.String accountQqName = null;
        OnClickListenerImpl3 userInfoVMBindWXAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 userInfoVMBindQQAndroidViewViewOnClickListener = null;
        model.User user = mUser;
        int userSex = 0;
        OnClickListenerImpl5 userInfoVMUpdateTelephoneAndroidViewViewOnClickListener = null;
        java.lang.String localizeSex = null;
        OnClickListenerImpl userInfoVMUpdateSexAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 userInfoVMUpdateAvatarAndroidViewViewOnClickListener = null;
        int accountBoundQqViewGONEViewVISIBLE = 0;
        int accountBoundWechatViewGONEViewVISIBLE = 0;
        int accountBoundQqTextColor = 0;
        int accountBoundTelephoneTextColor = 0;
        int accountBoundWechatTextColor = 0;
        java.lang.String accountBoundQqText = null;
        java.lang.String accountBoundTelephoneText = null;
        java.lang.String accountBoundWechatText = null;

        // 0x201 means the view model was replaced or everything was invalidated.
        if ((dirtyFlags & 0x201L) != 0) {



                // When the view model is null the local listener stays null, and the views get a
                // null listener further down.
                if (userInfoVM != null) {
                    userInfoVMUpdateSexAndroidViewViewOnClickListener = (((mUserInfoVMUpdateSexAndroidViewViewOnClickListener == null) ? (mUserInfoVMUpdateSexAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserInfoVMUpdateSexAndroidViewViewOnClickListener).setValue(userInfoVM));
            }
                if (userInfoVM != null) {
                    userInfoVMBindQQAndroidViewViewOnClickListener = (((mUserInfoVMBindQQAndroidViewViewOnClickListener == null) ? (mUserInfoVMBindQQAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUserInfoVMBindQQAndroidViewViewOnClickListener).setValue(userInfoVM));
            }
                if (userInfoVM != null) {
                    userInfoVMUpdateAvatarAndroidViewViewOnClickListener = (((mUserInfoVMUpdateAvatarAndroidViewViewOnClickListener == null) ? (mUserInfoVMUpdateAvatarAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUserInfoVMUpdateAvatarAndroidViewViewOnClickListener).setValue(userInfoVM));
            }
                if (userInfoVM != null) {
                    userInfoVMBindWXAndroidViewViewOnClickListener = (((mUserInfoVMBindWXAndroidViewViewOnClickListener == null) ? (mUserInfoVMBindWXAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mUserInfoVMBindWXAndroidViewViewOnClickListener).setValue(userInfoVM));
            }
                if (userInfoVM != null) {
                    userInfoVMUpdateNicknameAndroidViewViewOnClickListener = (((mUserInfoVMUpdateNicknameAndroidViewViewOnClickListener == null) ? (mUserInfoVMUpdateNicknameAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mUserInfoVMUpdateNicknameAndroidViewViewOnClickListener).setValue(userInfoVM));
            }
                if (userInfoVM != null) {
                    userInfoVMUpdateTelephoneAndroidViewViewOnClickListener = (((mUserInfoVMUpdateTelephoneAndroidViewViewOnClickListener == null) ? (mUserInfoVMUpdateTelephoneAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mUserInfoVMUpdateTelephoneAndroidViewViewOnClickListener).setValue(userInfoVM));
            }
        }
        // 0x23a is the union of all account-related bits, so the QQ, telephone and WeChat blocks
        // below are skipped together when none of them applies.
        if ((dirtyFlags & 0x23aL) != 0) {

            if ((dirtyFlags & 0x222L) != 0) {

                if (account != null) {
                    // read account.bound_qq
                    accountBoundQq = account.getBound_qq();
                }
                // Bits from 0x400 upward are never stored in mDirtyFlags; they are set only in the
                // local copy to record which branch a flag took. Only 0x2000, 0x800000 and
                // 0x8000000 are tested later, to decide whether a name or telephone is read.
                if((dirtyFlags & 0x222L) != 0) {
                    if(accountBoundQq) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x202 excludes the per-property bit 0x20, so QQ visibility and color are
                // computed only when the whole account was replaced or everything was invalidated.
                if((dirtyFlags & 0x202L) != 0) {
                    if(accountBoundQq) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x202L) != 0) {
                    // read account.bound_qq ? GONE : VISIBLE
                    accountBoundQqViewGONEViewVISIBLE = ((accountBoundQq) ? (View.GONE) : (View.VISIBLE));
                    // read account.bound_qq ? @color/color_1A1A1A : @color/color_B3B3B3
                    accountBoundQqTextColor = ((accountBoundQq) ? ((int) (getColorFromResource(tvQq, R.color.color_1A1A1A))) : ((int) (getColorFromResource(tvQq, R.color.color_B3B3B3))));
                }
            }
            // 0x20a means the account was replaced, its field 133 changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x20aL) != 0) {

                if (account != null) {
                    // read account.bound_telephone
                    accountBoundTelephone = account.getBound_telephone();
                }
                if((dirtyFlags & 0x202L) != 0) {
                    if(accountBoundTelephone) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x20aL) != 0) {
                    // Sets 0x8000000 only when the telephone is bound, which later gates reading
                    // account.getTelephone().
                    if(accountBoundTelephone) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x202L) != 0) {
                    // read account.bound_telephone ? @color/color_1A1A1A : @color/color_B3B3B3
                    accountBoundTelephoneTextColor = ((accountBoundTelephone) ? ((int) (getColorFromResource(mboundView8, R.color.color_1A1A1A))) : ((int) (getColorFromResource(mboundView8, R.color.color_B3B3B3))));
                }
            }
            // 0x212 covers the WeChat value: the account was replaced, field 152 changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0x212L) != 0) {

                if (account != null) {
                    // read account.bound_wechat
                    accountBoundWechat = account.getBound_wechat();
                }
                if((dirtyFlags & 0x202L) != 0) {
                    if(accountBoundWechat) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x212L) != 0) {
                    if(accountBoundWechat) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x202L) != 0) {
                    // read account.bound_wechat ? GONE : VISIBLE
                    accountBoundWechatViewGONEViewVISIBLE = ((accountBoundWechat) ? (View.GONE) : (View.VISIBLE));
                    // read account.bound_wechat ? @color/color_1A1A1A : @color/color_B3B3B3
                    accountBoundWechatTextColor = ((accountBoundWechat) ? ((int) (getColorFromResource(tvWechat, R.color.color_1A1A1A))) : ((int) (getColorFromResource(tvWechat, R.color.color_B3B3B3))));
                }
            }
        }
        // Any of user replacement (0x4), field 8 (0x40) or a full pass (0x200) reloads the avatar;
        // with a null user the url passed on is null.
        if ((dirtyFlags & 0x244L) != 0) {

                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }
        if ((dirtyFlags & 0x284L) != 0) {

                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                }
        }
        // With a null user userSex stays 0, so isMale is false and the label reads as female; only
        // a sex of exactly 1 gives the male string.
        if ((dirtyFlags & 0x304L) != 0) {

                if (user != null) {
                    // read user.sex
                    userSex = user.getSex();
                }
                isMale = userSex == 1;


                if((dirtyFlags & 0x304L) != 0) {
                    if(isMale) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read user.sex == 1 ? @string/male : @string/female
                localizeSex = ((isMale) ? (mboundView6.getResources().getString(R.string.male)) : (mboundView6.getResources().getString(R.string.female)));
        }
        // account names are only read for bound accounts
        if ((dirtyFlags & 0x8000000L) != 0 && account != null) {
            // Runs only after the telephone block ran in this same pass with bound_telephone true,
            // because that is the only place 0x8000000 is set.
            accountTelephone = account.getTelephone();
        }
        if ((dirtyFlags & 0x800000L) != 0 && account != null) {
            accountWechatName = account.getWechat_name();
        }
        if ((dirtyFlags & 0x2000L) != 0 && account != null) {
            accountQqName = account.getQq_name();
        }
        // When QQ is bound but the account has no name, or the account is null, the text is null
        // or the click_bind string respectively.
        if ((dirtyFlags & 0x222L) != 0) {
            // read account.bound_qq ? account.qq_name : @string/click_bind
            accountBoundQqText = ((accountBoundQq) ? (accountQqName) : (tvQq.getResources().getString(R.string.click_bind)));
        }
        if ((dirtyFlags & 0x212L) != 0) {
            // read account.bound_wechat ? account.wechat_name : @string/click_bind
            accountBoundWechatText = ((accountBoundWechat) ? (accountWechatName) : (tvWechat.getResources().getString(R.string.click_bind)));
        }
        // Same pattern as the QQ text: a bound telephone shows the number read above, otherwise
        // the click_bind string.
        if ((dirtyFlags & 0x20aL) != 0) {
            // read account.bound_telephone ? account.telephone : @string/click_bind
            accountBoundTelephoneText = ((accountBoundTelephone) ? (accountTelephone) : (mboundView8.getResources().getString(R.string.click_bind)));
        }
        // View writes come last, after every value is computed, and each is guarded by the same
        // mask that produced its value, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView11.setVisibility(accountBoundWechatViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(accountBoundQqViewGONEViewVISIBLE);
            // The telephone text color uses mask 0x202, but its text uses 0x20a, so a field-133
            // change updates the number without recoloring it.
            this.mboundView8.setTextColor(accountBoundTelephoneTextColor);
            this.tvQq.setTextColor(accountBoundQqTextColor);
            this.tvWechat.setTextColor(accountBoundWechatTextColor);
        }
        // Passing the null listeners computed above removes click handling from all six rows when
        // the view model is null.
        if ((dirtyFlags & 0x201L) != 0) {

            this.mboundView1.setOnClickListener(userInfoVMUpdateAvatarAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(userInfoVMBindQQAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(userInfoVMUpdateNicknameAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(userInfoVMUpdateSexAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(userInfoVMUpdateTelephoneAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(userInfoVMBindWXAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // Called with a null drawable and true on every avatar change, including a null url
            // when the user is null.
            GlideUtils.loadImageGlide(this.imgAvatar, userAvatar, (android.graphics.drawable.Drawable) null, true);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // The nickname view in slot 4 receives null when the user is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userNickname);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, localizeSex);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, accountBoundTelephoneText);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            TextViewBindingAdapter.setText(this.tvQq, accountBoundQqText);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            TextViewBindingAdapter.setText(this.tvWechat, accountBoundWechatText);
        }
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the result directly, so the root
        // tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the layout's root tag, for example a view inflated
        // from a different layout, by throwing a RuntimeException that shows the tag it found.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserInfoVM value;
        public OnClickListenerImpl setValue(UserInfoVM value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings pass the result straight
            // to setOnClickListener and clear the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because a listener reaches a view only when setValue was
            // given a non-null view model.
            this.value.updateSex(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserInfoVM value;
        public OnClickListenerImpl1 setValue(UserInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.bindQQ(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserInfoVM value;
        public OnClickListenerImpl2 setValue(UserInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateAvatar(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private UserInfoVM value;
        public OnClickListenerImpl3 setValue(UserInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.bindWX(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private UserInfoVM value;
        public OnClickListenerImpl4 setValue(UserInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateNickname(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private UserInfoVM value;
        public OnClickListenerImpl5 setValue(UserInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateTelephone(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
