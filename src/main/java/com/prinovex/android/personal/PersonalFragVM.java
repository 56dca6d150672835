/*
 * Backs the personal-center screen through data binding. It fetches center entries and the user
 * profile from DataRepository, writes them into bound views and observable flags, and routes taps
 * to other activities. WeChat and QQ sign-in get platform info from Umeng, then run a shared login
 * request that stores the account, token and user in the application object and local database
 * before refreshing the center list. setBinding must be called before any callback arrives, and
 * the context must be a MainActivity because several paths cast it. Most navigation goes through
 * invoke, which sends the user to login when nobody is signed in.
 */
package com.prinovex.android.personal;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.util.Log;
import android.view.View;

import base.BaseActivity;
import base.BaseViewModel;

import com.prinovex.android.MainActivity;
import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.FragmentPersonalBinding;
import com.prinovex.android.personal.account.LoginByCodeActivity;
import com.prinovex.android.personal.account.UserInfoActivity;
import com.prinovex.android.personal.message.MessageActivity;
import com.prinovex.android.personal.record.RecordActivity;
import com.prinovex.android.personal.setting.SettingActivity;
import com.prinovex.android.personal.wallet.income.IncomeActivity;
import com.prinovex.android.personal.wallet.income.IncomeDetailActivity;
import com.prinovex.android.task.EveryDayTaskActivity;
import com.prinovex.android.web.WebViewActivity;
import com.prinovex.track.TCEvent;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDAccount;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import constant.Constant;

import db.impl.AccountMananger;
import db.impl.UserManager;

import java.util.HashMap;
import java.util.Map;

import model.Account;
import model.User;
import model.UserCenter;
import model.result.CenterListResult;
import model.result.Result;
import model.result.UserResult;

import source.DataRepository;
import source.base.DataCallBack;

import utils.LogUtil;
import utils.StatusBarUtil;
import utils.ToastHelper;

public class PersonalFragVM extends BaseViewModel {
    /**
     * Login state read by the layout. getUser sets it from getIsLogin, and a successful login sets
     * it to true.
     */
    public ObservableBoolean isLoginObser = new ObservableBoolean();
    /**
     * True when center entry 6 has the value "0". The MainActivity tab-3 dot is kept in step with
     * it.
     */
    public ObservableBoolean isShowRedDot = new ObservableBoolean(false);
    /**
     * Set from the center list's check_in data, and forced to false whenever the bus posts event
     * 7.
     */
    public ObservableBoolean isAllowCheckIn = new ObservableBoolean(false);
    private FragmentPersonalBinding binding;

    PersonalFragVM(Context context) {
        mContext = context;
        // The disposable is handed to the base view model, and PersonalFragment calls unSubscribe
        // in onDestroyView.
        addSubscribe(MyApplication.getInstance().getRxBus().toFlowable(7).subscribe(rxEvent -> isAllowCheckIn.set(false)));
    }

    /**
     * On success each UserCenter entry is matched by center_id. Ids 1 to 4 fill the today-task,
     * invite, income and withdraw texts, id 6 drives the red dot, and any other id is ignored.
     */
    public void getCenterList() {
        DataRepository.getInstance().getCenterList(new DataCallBack<CenterListResult>() {
            @Override
            public void onDataLoaded(Result<CenterListResult> resultData) {
                CenterListResult resultResult = resultData.getData();
                isAllowCheckIn.set(resultResult.getCheck_in().isAllow_check_in());
                for (UserCenter weblDataDtoItem : resultResult.getUserCenter()) {
                    switch (weblDataDtoItem.getCenter_id()) {
                        case 1:
                            binding.tvTodayTask.setText(weblDataDtoItem.getValue());
                            break;
                        case 2:
                            binding.tvInviteFriend.setText(weblDataDtoItem.getValue());
                            break;
                        case 3:
                            binding.tvIncomeDetail.setText(weblDataDtoItem.getValue());
                            break;
                        case 4:
                            binding.tvWithdrawTip.setText(weblDataDtoItem.getValue());
                            break;
                        case 6:
                            // Example: an entry with id 6 and value "0" sets the flag true, so tab
                            // 3 shows its dot. Any other value hides it.
                            isShowRedDot.set(weblDataDtoItem.getValue().equals("0"));
                            ((MainActivity) mContext).setMsgRedVisibility(3, isShowRedDot.get());
                            break;
                    }
                }
            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
                // On failure the income text is cleared and the dot is hidden both here and on the
                // tab, so nothing stale stays on screen.
                binding.tvIncomeDetail.setText(null);
                isShowRedDot.set(false);
                ((MainActivity) mContext).setMsgRedVisibility(3,false);
            }
        });
    }

    /**
     * The login flag is set before the network call, so the layout switches state even if the
     * request fails. With no cached user, no request is made and the binding keeps its current
     * user.
     */
    public void getUser() {
        isLoginObser.set(getIsLogin());
        User user = MyApplication.getInstance().getUser_2();
        if (user != null) {
            DataRepository.getInstance().getRemoteUser(user.getUser_id(), new DataCallBack<UserResult>() {
                @Override
                public void onDataLoaded(Result<UserResult> userResult) {
                    if (userResult.getData() != null) {
                        MyApplication.getInstance().setUser(userResult.getData().getUser());
                        // The fresh user and account are written both to the application object
                        // and to the local database.
                        UserManager.getInstance().insertOrReplace(userResult.getData().getUser());
                        AccountMananger.getInstance().insertOrReplace(userResult.getData().getAccount());
                        binding.setUser(MyApplication.getInstance().getUser_2());
                        // The level is formatted as "Lv" plus the number, so level 5 shows "Lv5".
                        binding.tvLevel.setText(String.format("Lv%d", userResult.getData().getAccount().getLevel()));
                    }
                }

                @Override
                public void onDataNotAvailable(Throwable throwable) {
                    // Falls back to the cached user read before the request.
                    binding.setUser(user);
                }
            });
        }
    }

    public void setBinding(FragmentPersonalBinding personalFragmentBinding) {
        binding = personalFragmentBinding;
    }

    /**
     * 跳编辑页面
     */
    public void userInfo(View view) {
        if (getIsLogin()) {
            mContext.startActivity(new Intent(mContext, UserInfoActivity.class));
        } else {
            mContext.startActivity(new Intent(mContext, LoginByCodeActivity.class));
        }
    }

    /**
     * 跳消息中心
     */
    public void messageCenter(View view) {
        invoke(1);
    }

    /**
     * 收益明细
     */
    public void incomeDetail(View view) {
        invoke(2);
    }

    /**
     * Modes 1 to 5 open messages, income detail, income, record and the invite web page. Any other
     * mode does nothing. Every mode first checks login and goes to toLogin instead when nobody is
     * signed in.
     */
    public void invoke(int mode) {
        if (!getIsLogin()) {
            toLogin();
            return;
        }
        switch (mode) {
            case 1:
                mContext.startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case 2:
                mContext.startActivity(new Intent(mContext, IncomeDetailActivity.class));
                break;
            case 3:
                mContext.startActivity(new Intent(mContext, IncomeActivity.class));
                break;
            case 4:
                mContext.startActivity(new Intent(mContext, RecordActivity.class));
                break;
            case 5:
                Intent intent = new Intent();
                intent.setClass(mContext, WebViewActivity.class);
                // WebViewActivity receives the invite URL and title through the "web_url" and
                // "web_title" extras.
                intent.putExtra("web_url", Constant.WEB_INVITION_FRIEND);
                intent.putExtra("web_title", mContext.getString(R.string.text_invitation));
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * @desc 跳每日签到界面
     */
    public void signIn(View view) {
        // Unlike the invoke paths, this opens without a login check, as settingCenter does.
        mContext.startActivity(new Intent(mContext, EveryDayTaskActivity.class));
    }

    /**
     * 跳设置中心
     */
    public void settingCenter(View view) {
        mContext.startActivity(new Intent(mContext, SettingActivity.class));
    }

    /**
     * 跳钱包
     */
    public void wallet(View view) {
        invoke(3);
    }

    /**
     * 跳记录页面
     */
    public void record(View view) {
        invoke(4);
    }

    /**
     * Starts phone login for a result with request code 200 on the MainActivity, so the result is
     * delivered to that activity, not to this view model.
     */
    public void loginPhone(View view) {
        ((MainActivity) mContext).startActivityForResult(new Intent(mContext, LoginByCodeActivity.class), 200);
        TCEvent.event("Profile-Home", "9", "Login-Phone", "9", "pageview");
    }

    /**
     * 跳转邀请好友界面
     */
    public void invition(View view) {
        invoke(5);
    }

    /**
     * 今日任务
     */
    public void todayTask(View view) {
        ((MainActivity) mContext).setSelectTab(2);
    }

    /**
     * 微信登录
     */
    public void loginWechat(View view) {
        // Umeng opens WeChat authorization with the activity, then reports the outcome through one
        // of the four callbacks below.
        UMShareAPI.get(mContext).getPlatformInfo((BaseActivity) mContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

                TCEvent.event("Profile-Home", "9", "Open-WeChat", "10", "pageview");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String token = map.get("accessToken");
                String name = map.get("name");//昵称
                String gender = map.get("gender");
                String iconurl = map.get("iconurl");//用户头像
                LogUtil.d("Umeng info==" + uid + " ---- " + token);
                // Third-party login sends empty phone and SMS code with type 3. Gender "男" maps to
                // 1, and anything else, including a missing value, maps to 2.
                login("", "", openid, unionid, token, 3, name, iconurl, "男".equals(gender) ? 1 : 2);

                TCEvent.event("WeChat", "10", "Profile-Home", "9", "pageview");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // The error message is shown to the user and also sent with the tracking event
                // under the "failed" key.
                ToastHelper.getInstance().showShort(throwable.getMessage());
                Map<String, String> map = new HashMap<>();
                map.put("failed", throwable.getMessage());
                TCEvent.event("WeChat", "10", "Profile-Home", "9", "pageview", "", map);
            }

            // A cancelled authorization shows nothing and records no event.
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * Shared by WeChat (type 3) and QQ (type 5). A progress indicator is shown before the request
     * and closed on both success and failure.
     */
    private void login(String phone, String smsCode, String openid, String unionid, String token, int type, String name, String iconurl, int gender) {
        showProgress();
        DataRepository.getInstance().login(phone, smsCode, openid, unionid, token, type, name, iconurl, gender, new DataCallBack<UserResult>() {
            @Override
            public void onDataLoaded(Result<UserResult> result) {
                closeProgress();
                Account account = result.getData().getAccount();
                MyApplication.getInstance().setAccount(account);
                AccountMananger.getInstance().insertOrReplace(account);
                MyApplication.getInstance().setToken(result.getData().getToken());
                MyApplication.getInstance().setUser(result.getData().getUser());
                // The user is saved to the database after setUser, so the stored record is the one
                // the application object now returns.
                UserManager.getInstance().insertOrReplace(MyApplication.getInstance().getUser_2());
                binding.tvLevel.setText("Lv" + result.getData().getAccount().getLevel());
                binding.setUser(result.getData().getUser());
                isLoginObser.set(true);

                // Analytics gets the user id as a string. Type 3 is reported as a WeChat account
                // and every other type as a registered account, so QQ counts as registered.
                TCAgent.onLogin(result.getData().getUser().getUser_id() + "", type == 3 ? TDAccount.AccountType.WEIXIN : TDAccount.AccountType.REGISTERED, result.getData().getUser().getNickname());
                //获取当前用户状态
                getCenterList();
                // After login the status bar takes the personal page's colour, which needs the
                // context to be a BaseActivity.
                StatusBarUtil.setColor((BaseActivity) mContext, mContext.getResources().getColor(R.color.personal_bar_color), 0);
            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
                Log.i("onDataNotAvailable", String.valueOf(throwable.getMessage()));
                closeProgress();
            }
        });
    }

    /**
     * Works like loginWechat but sends login type 5. It also calls closeProgress in its complete
     * and error callbacks before login shows progress again.
     */
    public void loginQQ(View view) {
        UMShareAPI.get(mContext).getPlatformInfo((BaseActivity) mContext, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                TCEvent.event("Profile-Home", "9", "Open-QQ", "10", "pageview");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Closes any progress left open before login opens its own indicator.
                closeProgress();
                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String token = map.get("accessToken");
                String name = map.get("name");//昵称
                String gender = map.get("gender");
                String iconurl = map.get("iconurl");
                LogUtil.d("Umeng info==" + uid + " ---- " + token);
                login("", "", openid, unionid, token, 5, name, iconurl, "男".equals(gender) ? 1 : 2);
                TCEvent.event("QQ", "10", "Profile-Home", "9", "pageview");

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                closeProgress();
                ToastHelper.getInstance().showShort(throwable.getMessage());
                Map<String, String> map = new HashMap<>();
                map.put("failed", throwable.getMessage());

                TCEvent.event("QQ", "10", "Profile-Home", "9", "pageview", "", map);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    /**
     * The message result is ignored, and getCenterList runs whether the request succeeds or fails.
     * This keeps the center list and red dot refreshed after every message fetch.
     */
    public void getMessageList() {
        DataRepository repository = DataRepository.getInstance();
        repository.getMessage(new DataCallBack() {
            @Override
            public void onDataLoaded(Result result) {
                getCenterList();
            }

            @Override
            public void onDataNotAvailable(Throwable throwable) {
                getCenterList();
            }
        });
    }
}
