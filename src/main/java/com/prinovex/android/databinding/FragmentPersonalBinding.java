/*
 * Binds the personal-page layout to a User and a PersonalFragVM. Setters and observable callbacks
 * set bits in mDirtyFlags; executeBindings later takes a snapshot of those bits, recomputes only
 * the values whose masks match, and pushes them onto the views. Three ObservableBoolean fields of
 * the view model drive login-dependent visibility, check-in state and a red-dot indicator, while
 * the user supplies the avatar and nickname. Clicks go through twelve small listener classes, each
 * holding the current view model and forwarding to one of its methods. Instances come from inflate
 * or bind, and bind requires the root view to carry the layout's tag.
 */
package com.prinovex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prinovex.android.R;
import com.prinovex.android.personal.PersonalFragVM;
import com.maimeng.bottomtab.item.IconView;

import glide.GlideUtils;

import model.User;

public class FragmentPersonalBinding extends ViewDataBinding {
    /**
     * No included layouts exist, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to slots 19–24 of the bindings array, so
     * mapBindings can find them by id; the constructor reads those slots without clearing any tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_today_task, 19);
        sViewsWithIds.put(R.id.tv_invite_friend, 20);
        sViewsWithIds.put(R.id.tv_income_detail, 21);
        sViewsWithIds.put(R.id.tv_withdraw_tip, 22);
        sViewsWithIds.put(R.id.iv_msg, 23);
        sViewsWithIds.put(R.id.tv_arrow, 24);
    }

    /**
     * Public views come from fixed slots of the bindings array. ivMsg, tvArrow, tvIncomeDetail,
     * tvInviteFriend, tvTodayTask and tvWithdrawTip come from the id-mapped slots and get no
     * updates from executeBindings.
     */
    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final IconView ivMsg;

    @NonNull
    public final TextView tvArrow;

    @NonNull
    public final TextView tvIncomeDetail;

    @NonNull
    public final TextView tvInviteFriend;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSignState;

    @NonNull
    public final TextView tvTodayTask;

    @NonNull
    public final TextView tvWeChatLogin;

    @NonNull
    public final TextView tvWithdrawTip;
    /**
     * Each mboundViewN is the unnamed view at slot N of the bindings array, used only by
     * executeBindings for listeners, visibility or backgrounds.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final ImageView mboundView9;
    /**
     * Nullable; with no user, the avatar URL and the nickname both stay null during a pass.
     */
    @Nullable
    private User mUser;
    @Nullable
    private PersonalFragVM mPersonalFragVM;
    /**
     * Bit layout: 0x1, 0x2 and 0x4 mark the three ObservableBoolean fields, 0x8 the user object,
     * 0x10 the view model, 0x20 and 0x40 user field ids 8 and 89, and 0x80 a full invalidation.
     * Starts as -1 (every bit) until the constructor's invalidateAll replaces it; always read and
     * written under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Listener instances are kept across passes, so each pass reuses the same object and only
     * repoints it at the current view model.
     */
    private OnClickListenerImpl mPersonalFragVMWalletAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPersonalFragVMMessageCenterAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPersonalFragVMLoginPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPersonalFragVMSettingCenterAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPersonalFragVMUserInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPersonalFragVMRecordAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPersonalFragVMLoginQQAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPersonalFragVMLoginWechatAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mPersonalFragVMSignInAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mPersonalFragVMIncomeDetailAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mPersonalFragVMTodayTaskAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mPersonalFragVMInvitionAndroidViewViewOnClickListener;

    /**
     * Collects the layout's views, clears their binding tags and schedules the first full bind;
     * the root view must already have passed the tag check in bind.
     */
    public FragmentPersonalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots, matching localFieldId 0–4 in onFieldChange.
        super(bindingComponent, root, 5);
        // 25 is the size of the bindings array, so valid indexes run 0–24; unmapped slots would be
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.imgAvatar = (ImageView) bindings[5];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.imgAvatar.setTag(null);
        this.ivMsg = (IconView) bindings[23];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvArrow = (TextView) bindings[24];
        this.tvIncomeDetail = (TextView) bindings[21];
        this.tvInviteFriend = (TextView) bindings[20];
        this.tvLevel = (TextView) bindings[7];
        this.tvLevel.setTag(null);
        this.tvName = (TextView) bindings[6];
        this.tvName.setTag(null);
        this.tvSignState = (TextView) bindings[10];
        this.tvSignState.setTag(null);
        this.tvTodayTask = (TextView) bindings[19];
        this.tvWeChatLogin = (TextView) bindings[2];
        this.tvWeChatLogin.setTag(null);
        this.tvWithdrawTip = (TextView) bindings[22];
        // Associates this binding with the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Sets the full-invalidation bit and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 is contained in every mask executeBindings checks
            // (0xa8, 0xdf, 0x90, 0x91, 0x92, 0xdc, 0x94), so the next pass recomputes every value
            // and the dropped bits are implied.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-invalidation bit, counts as pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point that routes a variable by id to the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 139 goes to setUser and id 92 to setPersonalFragVM; any other id returns false,
        // telling the caller this layout has no such variable.
        if (139 == variableId) {
            setUser((User) variable);
        } else if (92 == variableId) {
            setPersonalFragVM((PersonalFragVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the user on slot 3, so its change notifications arrive as localFieldId 3; a new
     * user replaces the old registration. Bit 0x8 lies in masks 0xa8 and 0xdc, so the avatar and
     * the name text are recomputed.
     */
    public void setUser(@Nullable User User) {
        updateRegistration(3, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Registers the view model on slot 4. Bit 0x10 lies in 0x90, 0x91, 0x92, 0xdc and 0x94, so
     * listeners, check-in state, red dot, login state and name are recomputed; only the avatar
     * mask 0xa8 lacks it.
     */
    public void setPersonalFragVM(@Nullable PersonalFragVM PersonalFragVM) {
        updateRegistration(4, PersonalFragVM);
        this.mPersonalFragVM = PersonalFragVM;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Nullable
    public PersonalFragVM getPersonalFragVM() {
        return mPersonalFragVM;
    }

    /**
     * Dispatches by slot: 0–2 are the view model's booleans, 3 the user, 4 the view model itself.
     * A true result tells the base class the binding is dirty; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePersonalFragVMIsAllowCheckIn((ObservableBoolean) object, fieldId);
            case 1:
                return onChangePersonalFragVMIsShowRedDot((ObservableBoolean) object, fieldId);
            case 2:
                return onChangePersonalFragVMIsLoginObser((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeUser((User) object, fieldId);
            case 4:
                return onChangePersonalFragVM((PersonalFragVM) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts; bit 0x1 lies in 0x91, so just the check-in background, icon and text
     * are redone.
     */
    private boolean onChangePersonalFragVMIsAllowCheckIn(ObservableBoolean PersonalFragVMIsAllowCheckIn, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 lies only in 0x92 among the apply masks, so only the red-dot view changes.
     */
    private boolean onChangePersonalFragVMIsShowRedDot(ObservableBoolean PersonalFragVMIsShowRedDot, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 lies in 0x94 and 0xdc, so login visibilities, the header background and the name
     * text are redone.
     */
    private boolean onChangePersonalFragVMIsLoginObser(ObservableBoolean PersonalFragVMIsLoginObser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 marks 0x8 like a new user. Field 8 marks 0x20, which only mask 0xa8 contains, so
     * just the avatar reloads. Field 89 marks 0x40, which among apply masks only 0xdc contains, so
     * only the name text is recomputed. Other ids return false.
     */
    private boolean onChangeUser(User User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 8: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 89: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 marks 0x10, giving the same recomputation as calling setPersonalFragVM again.
     */
    private boolean onChangePersonalFragVM(PersonalFragVM PersonalFragVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases: first compute every needed value under mask checks, then apply them to
     * views under the same masks, so a view whose inputs did not change is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them inside the lock; a change arriving during
        // the pass sets fresh bits and causes a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        PersonalFragVM personalFragVM = mPersonalFragVM;
        boolean personalFragVMIsAllowCheckInGet = false;
        boolean personalFragVMIsShowRedDotGet = false;
        boolean personalFragVMIsLoginObserGet = false;
        String userNickname = null;
        String userAvatar = null;
        String personalFragVMIsLoginObserUserNicknameTvNameResourcesGetStringRStringLogin = null;
        Drawable mboundView8AndroidDrawableShapeUnSignedMboundView8AndroidDrawableShapeSigned = null;
        String personalFragVMIsAllowCheckInTvSignStateResourcesGetStringRStringMineSignRewardPersonalFragVMIsAllowCheckInTvSignStateResourcesGetStringRStringMineTodaySinged = null;
        Drawable personalFragVMIsLoginObserMboundView1AndroidDrawableImgPersonalBgJavaLangObjectNull = null;
        int personalFragVMIsAllowCheckInMboundView9AndroidViewViewVISIBLEViewGONE = 0;
        int personalFragVMIsShowRedDotViewVISIBLEViewINVISIBLE = 0;
        int personalFragVMIsLoginObserViewVISIBLEViewINVISIBLE = 0;
        int personalFragVMIsLoginObserViewINVISIBLEViewVISIBLE = 0;
        ObservableBoolean personalFragVMIsAllowCheckIn = null;
        ObservableBoolean personalFragVMIsShowRedDot = null;
        ObservableBoolean personalFragVMIsLoginObser = null;
        OnClickListenerImpl personalFragVMWalletAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 personalFragVMMessageCenterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 personalFragVMLoginPhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 personalFragVMSettingCenterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 personalFragVMUserInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 personalFragVMRecordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 personalFragVMLoginQQAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 personalFragVMLoginWechatAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 personalFragVMSignInAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 personalFragVMIncomeDetailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 personalFragVMTodayTaskAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 personalFragVMInvitionAndroidViewViewOnClickListener = null;

        // Mask 0xa8 = full invalidation, new user, or user field 8; only these reload the avatar.
        if ((dirtyFlags & 0xa8L) != 0) {


                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
        }

        // Mask 0xdf gates every value from the view model; it excludes only 0x20, so a user field
        // 8 change alone skips this block.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Listeners are rebuilt only on a new view model or full invalidation. With a null
            // view model the local listeners stay null, and the views then get null click
            // listeners.
            if ((dirtyFlags & 0x90L) != 0) {

                if (personalFragVM != null) {
                    // read PersonalFragVM::wallet
                    if (mPersonalFragVMWalletAndroidViewViewOnClickListener == null) {
                        mPersonalFragVMWalletAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue repoints the cached listener and returns it; it returns null only
                    // for a null view model, which this guard excludes.
                    personalFragVMWalletAndroidViewViewOnClickListener = mPersonalFragVMWalletAndroidViewViewOnClickListener.setValue(personalFragVM);
                    // read PersonalFragVM::messageCenter
                    if (mPersonalFragVMMessageCenterAndroidViewViewOnClickListener == null) {
                        mPersonalFragVMMessageCenterAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    personalFragVMMessageCenterAndroidViewViewOnClickListener = mPersonalFragVMMessageCenterAndroidViewViewOnClickListener.setValue(personalFragVM);
                    // read PersonalFragVM::loginPhone
                    if (mPersonalFragVMLoginPhoneAndroidViewViewOnClickListener == null) {
                        mPersonalFragVMLoginPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    personalFragVMLoginPhoneAndroidViewViewOnClickListener = mPersonalFragVMLoginPhoneAndroidViewViewOnClickListener.setValue(personalFragVM);
                    // read PersonalFragVM::settingCenter
                    if (mPersonalFragVMSettingCenterAndroidViewViewOnClickListener == null) {
                        mPersonalFragVMSettingCenterAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    personalFragVMSettingCenterAndroidViewViewOnClickListener = mPersonalFragVMSettingCenterAndroidViewViewOnClickListener.setValue(personalFragVM);
                    // read PersonalFragVM::userInfo
                    if (mPersonalFragVMUserInfoAndroidViewViewOnClickListener == null) {
                        mPersonalFragVMUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    personalFragVMUserInfoAndroidViewViewOnClickListener = mPersonalFragVMUserInfoAndroidViewViewOnClickListener.setValue(personalFragVM);
                    // read PersonalFragVM::record
                    if (mPersonalFragVMRecordAndroidViewViewOnClickListener == null) {
                        mPersonalFragVMRecordAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    personalFragVMRecordAndroidViewViewOnClickListener = mPersonalFragVMRecordAndroidViewViewOnClickListener.setValue(personalFragVM);
                    // read PersonalFragVM::loginQQ
                    if (mPersonalFragVMLoginQQAndroidViewViewOnClickListener == null) {
                        mPersonalFragVMLoginQQAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    personalFragVMLoginQQAndroidViewViewOnClickListener = mPersonalFragVMLoginQQAndroidViewViewOnClickListener.setValue(personalFragVM);
                    // read PersonalFragVM::loginWechat
                    if (mPersonalFragVMLoginWechatAndroidViewViewOnClickListener == null) {
                        mPersonalFragVMLoginWechatAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    personalFragVMLoginWechatAndroidViewViewOnClickListener = mPersonalFragVMLoginWechatAndroidViewViewOnClickListener.setValue(personalFragVM);
                    // read PersonalFragVM::signIn
                    if (mPersonalFragVMSignInAndroidViewViewOnClickListener == null) {
                        mPersonalFragVMSignInAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    personalFragVMSignInAndroidViewViewOnClickListener = mPersonalFragVMSignInAndroidViewViewOnClickListener.setValue(personalFragVM);
                    // read PersonalFragVM::incomeDetail
                    if (mPersonalFragVMIncomeDetailAndroidViewViewOnClickListener == null) {
                        mPersonalFragVMIncomeDetailAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                    }
                    personalFragVMIncomeDetailAndroidViewViewOnClickListener = mPersonalFragVMIncomeDetailAndroidViewViewOnClickListener.setValue(personalFragVM);
                    // read PersonalFragVM::todayTask
                    if (mPersonalFragVMTodayTaskAndroidViewViewOnClickListener == null) {
                        mPersonalFragVMTodayTaskAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                    }
                    personalFragVMTodayTaskAndroidViewViewOnClickListener = mPersonalFragVMTodayTaskAndroidViewViewOnClickListener.setValue(personalFragVM);
                    // read PersonalFragVM::invition
                    if (mPersonalFragVMInvitionAndroidViewViewOnClickListener == null) {
                        mPersonalFragVMInvitionAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                    }
                    personalFragVMInvitionAndroidViewViewOnClickListener = mPersonalFragVMInvitionAndroidViewViewOnClickListener.setValue(personalFragVM);
                }
            }

            // Mask 0x91: check-in field change, new view model, or full invalidation.
            if ((dirtyFlags & 0x91L) != 0) {


                    if (personalFragVM != null) {
                        // read PersonalFragVM::isAllowCheckIn
                        personalFragVMIsAllowCheckIn = personalFragVM.isAllowCheckIn;
                    }
                    // Re-registering slot 0 with the current view model's field moves observation
                    // when the view model changes; with a null view model, null is registered.
                    updateRegistration(0, personalFragVMIsAllowCheckIn);


                    // A null field or view model leaves the value false, giving GONE, shape_signed
                    // and mine_today_singed.
                    if (personalFragVMIsAllowCheckIn != null) {
                        // read PersonalFragVM.isAllowCheckIn.get()
                        personalFragVMIsAllowCheckInGet = personalFragVMIsAllowCheckIn.get();
                    }
                // Records in the local copy of the flags which branch the boolean took.
                if((dirtyFlags & 0x91L) != 0) {
                    if(personalFragVMIsAllowCheckInGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read PersonalFragVM.isAllowCheckIn.get() ? View.VISIBLE : View.GONE
                    personalFragVMIsAllowCheckInMboundView9AndroidViewViewVISIBLEViewGONE = ((personalFragVMIsAllowCheckInGet) ? (View.VISIBLE) : (View.GONE));
                    // read PersonalFragVM.isAllowCheckIn.get() ? @drawable/shape_un_signed : @drawable/shape_signed
                    mboundView8AndroidDrawableShapeUnSignedMboundView8AndroidDrawableShapeSigned = ((personalFragVMIsAllowCheckInGet) ? (getDrawableFromResource(mboundView8, R.drawable.shape_un_signed)) : (getDrawableFromResource(mboundView8, R.drawable.shape_signed)));
                    // read PersonalFragVM.isAllowCheckIn.get() ? @string/mine_sign_reward : @string/mine_today_singed
                    personalFragVMIsAllowCheckInTvSignStateResourcesGetStringRStringMineSignRewardPersonalFragVMIsAllowCheckInTvSignStateResourcesGetStringRStringMineTodaySinged = ((personalFragVMIsAllowCheckInGet) ? (tvSignState.getResources().getString(R.string.mine_sign_reward)) : (tvSignState.getResources().getString(R.string.mine_today_singed)));
            }
            // Mask 0x92: red-dot field change, new view model, or full invalidation; false yields
            // INVISIBLE, which keeps the view's space in the layout.
            if ((dirtyFlags & 0x92L) != 0) {


                    if (personalFragVM != null) {
                        // read PersonalFragVM::isShowRedDot
                        personalFragVMIsShowRedDot = personalFragVM.isShowRedDot;
                    }
                    // Same slot-moving registration as for slot 0, here on slot 1.
                    updateRegistration(1, personalFragVMIsShowRedDot);


                    if (personalFragVMIsShowRedDot != null) {
                        // read PersonalFragVM.isShowRedDot.get()
                        personalFragVMIsShowRedDotGet = personalFragVMIsShowRedDot.get();
                    }
                if((dirtyFlags & 0x92L) != 0) {
                    if(personalFragVMIsShowRedDotGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read PersonalFragVM.isShowRedDot.get() ? View.VISIBLE : View.INVISIBLE
                    personalFragVMIsShowRedDotViewVISIBLEViewINVISIBLE = ((personalFragVMIsShowRedDotGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Mask 0xdc also covers a new user and user field 89, because the name text depends on
            // both the login state and the nickname.
            if ((dirtyFlags & 0xdcL) != 0) {


                    if (personalFragVM != null) {
                        // read PersonalFragVM::isLoginObser
                        personalFragVMIsLoginObser = personalFragVM.isLoginObser;
                    }
                    // Same slot-moving registration, on slot 2.
                    updateRegistration(2, personalFragVMIsLoginObser);


                    if (personalFragVMIsLoginObser != null) {
                        // read PersonalFragVM.isLoginObser.get()
                        personalFragVMIsLoginObserGet = personalFragVMIsLoginObser.get();
                    }
                // Mask 0x94 omits the user bits, so visibility and background choices are made
                // only for login-state, view-model or full changes.
                if((dirtyFlags & 0x94L) != 0) {
                    if(personalFragVMIsLoginObserGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // 0x80000 is set only when logged in, and the check before the nickname read tests
                // it, so the nickname is read only when it will be shown.
                if((dirtyFlags & 0xdcL) != 0) {
                    if(personalFragVMIsLoginObserGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Computes the logged-in visibility, its inverse and the header background in one
                // place so the views always agree.
                if((dirtyFlags & 0x94L) != 0) {
                        // read PersonalFragVM.isLoginObser.get() ? View.VISIBLE : View.INVISIBLE
                        personalFragVMIsLoginObserViewVISIBLEViewINVISIBLE = ((personalFragVMIsLoginObserGet) ? (View.VISIBLE) : (View.INVISIBLE));
                        // read PersonalFragVM.isLoginObser.get() ? View.INVISIBLE : View.VISIBLE
                        personalFragVMIsLoginObserViewINVISIBLEViewVISIBLE = ((personalFragVMIsLoginObserGet) ? (View.INVISIBLE) : (View.VISIBLE));
                        // read PersonalFragVM.isLoginObser.get() ? @drawable/img_personal_bg : null
                        personalFragVMIsLoginObserMboundView1AndroidDrawableImgPersonalBgJavaLangObjectNull = ((personalFragVMIsLoginObserGet) ? (getDrawableFromResource(mboundView1, R.drawable.img_personal_bg)) : (null));
                }
            }
        }
        // Example: logged out with a non-null user; 0x40000 is set instead, userNickname stays
        // null and tvName later shows @string/login.
        if ((dirtyFlags & 0x80000L) != 0) {


                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                }
        }
        // Logged in with a null user or null nickname gives null text for tvName.
        if ((dirtyFlags & 0xdcL) != 0) {
                // read PersonalFragVM.isLoginObser.get() ? user.nickname : @string/login
                personalFragVMIsLoginObserUserNicknameTvNameResourcesGetStringRStringLogin = ((personalFragVMIsLoginObserGet) ? (userNickname) : (tvName.getResources().getString(R.string.login)));
        }

        // Both imgAvatar and tvName get the userInfo listener.
        if ((dirtyFlags & 0x90L) != 0) {

            this.imgAvatar.setOnClickListener(personalFragVMUserInfoAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(personalFragVMTodayTaskAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(personalFragVMInvitionAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(personalFragVMIncomeDetailAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(personalFragVMWalletAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(personalFragVMRecordAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(personalFragVMMessageCenterAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(personalFragVMSettingCenterAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(personalFragVMLoginPhoneAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(personalFragVMLoginQQAndroidViewViewOnClickListener);
            this.tvName.setOnClickListener(personalFragVMUserInfoAndroidViewViewOnClickListener);
            this.tvSignState.setOnClickListener(personalFragVMSignInAndroidViewViewOnClickListener);
            this.tvWeChatLogin.setOnClickListener(personalFragVMLoginWechatAndroidViewViewOnClickListener);
        }
        // Logged in: imgAvatar, mboundView8, tvLevel and tvName are VISIBLE; mboundView3,
        // mboundView4 and tvWeChatLogin are INVISIBLE; mboundView1 gets img_personal_bg. Logged
        // out reverses this and sets the background to null.
        if ((dirtyFlags & 0x94L) != 0) {

            this.imgAvatar.setVisibility(personalFragVMIsLoginObserViewVISIBLEViewINVISIBLE);
            ViewBindingAdapter.setBackground(this.mboundView1, personalFragVMIsLoginObserMboundView1AndroidDrawableImgPersonalBgJavaLangObjectNull);
            this.mboundView3.setVisibility(personalFragVMIsLoginObserViewINVISIBLEViewVISIBLE);
            this.mboundView4.setVisibility(personalFragVMIsLoginObserViewINVISIBLEViewVISIBLE);
            this.mboundView8.setVisibility(personalFragVMIsLoginObserViewVISIBLEViewINVISIBLE);
            this.tvLevel.setVisibility(personalFragVMIsLoginObserViewVISIBLEViewINVISIBLE);
            this.tvName.setVisibility(personalFragVMIsLoginObserViewVISIBLEViewINVISIBLE);
            this.tvWeChatLogin.setVisibility(personalFragVMIsLoginObserViewINVISIBLEViewVISIBLE);
        }
        // True shows mboundView9, uses shape_un_signed and mine_sign_reward; false hides
        // mboundView9 with GONE, uses shape_signed and mine_today_singed.
        if ((dirtyFlags & 0x91L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView8, mboundView8AndroidDrawableShapeUnSignedMboundView8AndroidDrawableShapeSigned);
            this.mboundView9.setVisibility(personalFragVMIsAllowCheckInMboundView9AndroidViewViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvSignState, personalFragVMIsAllowCheckInTvSignStateResourcesGetStringRStringMineSignRewardPersonalFragVMIsAllowCheckInTvSignStateResourcesGetStringRStringMineTodaySinged);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // Passes userAvatar, which is null when there is no user, together with the
            // img_cover_default drawable loaded for every call.
            GlideUtils.loadImageGlide(this.imgAvatar, userAvatar, getDrawableFromResource(imgAvatar, R.drawable.img_cover_default), true);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // Applied only under mask 0x92, so login or user changes do not touch the red dot.
            this.mboundView17.setVisibility(personalFragVMIsShowRedDotViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdcL) != 0) {

            // Set whenever the login state, view model, user or user field 89 changed.
            TextViewBindingAdapter.setText(this.tvName, personalFragVMIsLoginObserUserNicknameTvNameResourcesGetStringRStringLogin);
        }
    }

    /**
     * Convenience overload that uses the default binding component.
     */
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil so that root and attachToRoot are honoured during inflation.
     */
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPersonalBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_personal, root, attachToRoot, bindingComponent);
    }

    /**
     * Convenience overload that inflates without a parent and uses the default component.
     */
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then runs bind, so the tag check applies
     * here too.
     */
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_personal, null, false), bindingComponent);
    }

    /**
     * Wraps an already inflated view using the default component.
     */
    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this exact tag; any other value, including null, throws a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_personal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalBinding(bindingComponent, view);
    }
    /**
     * Holds the view model and forwards a click to wallet; installed on mboundView14. setValue
     * returns null for a null view model so no listener is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.PersonalFragVM value;
        public OnClickListenerImpl setValue(com.prinovex.android.personal.PersonalFragVM value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.wallet(arg0); 
        }
    }
    /**
     * Forwards a click to messageCenter; installed on mboundView16.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.PersonalFragVM value;
        public OnClickListenerImpl1 setValue(com.prinovex.android.personal.PersonalFragVM value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.messageCenter(arg0); 
        }
    }
    /**
     * Forwards a click to loginPhone; installed on mboundView3, which is visible only when logged
     * out.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.PersonalFragVM value;
        public OnClickListenerImpl2 setValue(com.prinovex.android.personal.PersonalFragVM value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.loginPhone(arg0); 
        }
    }
    /**
     * Forwards a click to settingCenter; installed on mboundView18.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.PersonalFragVM value;
        public OnClickListenerImpl3 setValue(com.prinovex.android.personal.PersonalFragVM value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.settingCenter(arg0); 
        }
    }
    /**
     * Forwards a click to userInfo; one instance is shared by imgAvatar and tvName.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.PersonalFragVM value;
        public OnClickListenerImpl4 setValue(com.prinovex.android.personal.PersonalFragVM value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.userInfo(arg0); 
        }
    }
    /**
     * Forwards a click to record; installed on mboundView15.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.PersonalFragVM value;
        public OnClickListenerImpl5 setValue(com.prinovex.android.personal.PersonalFragVM value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.record(arg0); 
        }
    }
    /**
     * Forwards a click to loginQQ; installed on mboundView4, which is visible only when logged
     * out.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.PersonalFragVM value;
        public OnClickListenerImpl6 setValue(com.prinovex.android.personal.PersonalFragVM value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.loginQQ(arg0); 
        }
    }
    /**
     * Forwards a click to loginWechat; installed on tvWeChatLogin.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.PersonalFragVM value;
        public OnClickListenerImpl7 setValue(com.prinovex.android.personal.PersonalFragVM value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.loginWechat(arg0); 
        }
    }
    /**
     * Forwards a click to signIn; installed on tvSignState, whose text reflects the check-in
     * state.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.PersonalFragVM value;
        public OnClickListenerImpl8 setValue(com.prinovex.android.personal.PersonalFragVM value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.signIn(arg0); 
        }
    }
    /**
     * Forwards a click to incomeDetail; installed on mboundView13.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.PersonalFragVM value;
        public OnClickListenerImpl9 setValue(com.prinovex.android.personal.PersonalFragVM value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.incomeDetail(arg0); 
        }
    }
    /**
     * Forwards a click to todayTask; installed on mboundView11.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.PersonalFragVM value;
        public OnClickListenerImpl10 setValue(com.prinovex.android.personal.PersonalFragVM value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.todayTask(arg0); 
        }
    }
    /**
     * Forwards a click to invition; installed on mboundView12.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.prinovex.android.personal.PersonalFragVM value;
        public OnClickListenerImpl11 setValue(com.prinovex.android.personal.PersonalFragVM value) {
            this.value = value; 
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.invition(arg0); 
        }
    }
}
