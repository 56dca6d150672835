/*
 * Backs the withdrawal screen through data binding: it loads withdrawal rules into item view
 * models, tracks the chosen amount in cents and the fee ratio, and formats the amount, fee and
 * total as text. Every item view model is handed the same withdrawAmount and obStringMoney
 * observables, and any change to either one fires the constructor's callback, which rebuilds
 * obSubMoney and obWithdrawMoney. setBinding must come before start, which puts the asset on the
 * binding and requests the rules; once they arrive, the first item is clicked. submit checks the
 * balance, then either posts a withdrawal for the chosen method or shows a popup that leads to
 * WeChat binding or to BindAliPayActivity.
 */
package com.prinovex.android.personal.wallet.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;
import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.ActivityWantWithdrawBinding;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import db.impl.AccountMananger;
import db.impl.UserManager;

import java.util.List;
import java.util.Map;

import model.Account;
import model.Asset;
import model.WithdrawRule;
import model.result.Result;
import model.result.UserResult;
import model.result.WithdrawRuleResult;

import source.DataRepository;
import source.base.DataCallBack;

import utils.BaseUtils;
import utils.LogUtil;
import utils.ToastHelper;

import widget.CommonPopupWindow;

public class WithdrawVM extends BaseViewModel {

    //默认微信提现
    public ObservableBoolean isWxCheckedOB = new ObservableBoolean(true);
    // 记录提现额度（单位：分）
    private ObservableInt withdrawAmount = new ObservableInt();
    // 记录当前的手续费比例
    public ObservableFloat obStringMoney = new ObservableFloat(0.1f);
    // 合计金额（提现金额加手续费）
    public ObservableField<String> obSubMoney = new ObservableField<>();
    // 提现金额：,  手续费：
    public ObservableField<String> obWithdrawMoney = new ObservableField<>();

    /**
     * Injected through setBinding; start dereferences it, so it must be set first.
     */
    private ActivityWantWithdrawBinding binding;
    /**
     * Filled by notifyRuleData with one entry per rule, in list order; each load appends to
     * whatever entries are already there.
     */
    public ObservableArrayList<WithdrawRuleItemVM> withDrawRuleItemVMS;
    /**
     * Built on the first showBindTips call and reused after that, together with shareView.
     */
    private CommonPopupWindow commonPopupWindow;
    private View shareView;
    /**
     * The kind the popup's bind button acts on: 0 for WeChat, anything else for Alipay. It is
     * rewritten on each prompt, so the single click listener follows the latest prompt.
     */
    private int bindType;

    public WithdrawVM(Context context) {
        this.mContext = context;
        withDrawRuleItemVMS = new ObservableArrayList<>();
        // The totals are rebuilt when the fee ratio or the amount changes.
        Observable.OnPropertyChangedCallback totals = new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                obSubMoney.set(getSumMoney());
                obWithdrawMoney.set(getWithDrawMoney());
            }
        };
        // Because the callback is registered on both observables, a change to either one
        // recomputes both strings; until the first change, both fields hold null.
        obStringMoney.addOnPropertyChangedCallback(totals);
        withdrawAmount.addOnPropertyChangedCallback(totals);
    }

    public void start() {
        // The asset is taken from MyApplication once here; getWalletMoney reads it again on each
        // call.
        binding.setAsset(MyApplication.getInstance().getAsset());
        getWithdrawRule();
    }

    /**
     * 获取提现规则
     */
    private void getWithdrawRule() {
        DataRepository.getInstance()
                .getWithDrawRule(new DataCallBack<WithdrawRuleResult>() {

                    @Override
                    public void onDataLoaded(Result<WithdrawRuleResult> data) {
                        // An empty or null list is skipped, so notifyRuleData only ever receives
                        // at least one rule.
                        List<WithdrawRule> list = data.getData().getWithdrawRule();
                        if (!BaseUtils.isEmptyList(list)) {
                            notifyRuleData(list);
                        }
                    }

                    @Override
                    public void onDataNotAvailable(Throwable throwable) {
                        ToastHelper.getInstance().showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * 刷新提现额度
     *
     * @param list
     */
    private void notifyRuleData(List<WithdrawRule> list) {
        // Each item receives its rule, the row layout, the constant 156, the shared amount and
        // ratio observables, and its index.
        for (int i = 0; i < list.size(); i++) {
            withDrawRuleItemVMS
                    .add(new WithdrawRuleItemVM(mContext, list.get(i),
                            R.layout.withdraw_rule_item,
                            156, withdrawAmount, i,
                            obStringMoney));
        }
        // Calling itemClick with a null view on entry 0 makes the first rule the starting
        // selection; index 0 exists because the caller only passes non-empty lists.
        withDrawRuleItemVMS.get(0).itemClick(null);
    }

    /**
     * 注入binding
     *
     * @param binding
     */
    public void setBinding(ActivityWantWithdrawBinding binding) {
        this.binding = binding;
    }

    /**
     * 点击提交提现申请
     *
     * @param view
     */
    public void submit(View view) {
        Asset asset = MyApplication.getInstance().getAsset();
        // Balance and amount are compared as raw cents; for example, a balance of 500 with an
        // amount of 1000 shows the insufficient-balance toast. A null asset skips the check and
        // falls through to submission.
        if (null != asset && asset.getMoney() < withdrawAmount.get()) {
            ToastHelper.getInstance().showShort(R.string.money_balance_not, Gravity.BOTTOM, 0, 300);
        } else {
            // isWxCheckedOB picks the request: type 1 with two empty strings for WeChat, or type 2
            // with the account's Alipay openid and name.
            if (isWxCheckedOB.get()) {
                if (null != MyApplication.getInstance().getAccount() && MyApplication.getInstance().getAccount().getBound_wechat()) {
                    showProgress();
                    // On success, mContext is cast to WithdrawActivity to set RESULT_OK, then the
                    // success screen opens and close(null) runs; on failure the message is toasted
                    // and the progress indicator is closed.
                    DataRepository.getInstance().widthDraw(1,
                            withdrawAmount.get(), "", "",
                            new DataCallBack() {
                                @Override
                                public void onDataLoaded(Result data) {
                                    ((WithdrawActivity) mContext).setResult(Activity.RESULT_OK);
                                    closeProgress();
                                    mContext.startActivity(new Intent(mContext, SubmitSuccessActivity.class));
                                    close(null);
                                }

                                @Override
                                public void onDataNotAvailable(Throwable throwable) {
                                    ToastHelper.getInstance().showShort(throwable.getMessage());
                                    closeProgress();
                                }
                            });
                } else {
                    // Nothing is sent without a bound WeChat account; the popup asks the user to
                    // bind one instead.
                    showBindTips(0);
                }
            } else {
                Account account = MyApplication.getInstance().getAccount();
                // Alipay is sent only when the in-memory account exists and reports it bound; the
                // openid and name come from that same account.
                if (null!=account&&account.getBound_alipay()){
                    showProgress();
                    DataRepository.getInstance().widthDraw(2,
                            withdrawAmount.get(), account.getAlipay_openid(), account.getAlipay_name(),
                            new DataCallBack() {
                                @Override
                                public void onDataLoaded(Result data) {
                                    ((WithdrawActivity) mContext).setResult(Activity.RESULT_OK);
                                    closeProgress();
                                    mContext.startActivity(new Intent(mContext, SubmitSuccessActivity.class));
                                    close(null);
                                }

                                @Override
                                public void onDataNotAvailable(Throwable throwable) {
                                    ToastHelper.getInstance().showShort(throwable.getMessage());
                                    closeProgress();
                                }
                            });
                }else {
                    // Type 1 makes the popup show the Alipay prompt and open BindAliPayActivity.
                    showBindTips(1);
                }
            }
        }
    }

    /**
     * 点击切换微信提现
     *
     * @param view
     */
    public void wxTx(View view) {
        // These toggles only flip the flag; submit reads it when tapped, so the last toggle wins.
        isWxCheckedOB.set(true);
    }

    /**
     * 点击切换支付宝提现
     *
     * @param view
     */
    public void zfbTx(View view) {
        isWxCheckedOB.set(false);
    }

    /**
     * 显示绑定tips（0：微信，其他：支付宝）
     */
    private void showBindTips(int type) {
        // The popup and its view are built once and then reused; the icon, text and the kind the
        // button binds are updated on each call.
        if (commonPopupWindow != null && commonPopupWindow.isShowing())
            return;
        // Execution reaches this point only when the popup is not showing, so tapping again while
        // it is open keeps the first prompt and its bindType.
        bindType = type;
        if (commonPopupWindow == null) {
            shareView = View.inflate(mContext, R.layout.layout_bind_tips, null);
            // A single listener serves the popup's lifetime and reads bindType at click time; the
            // Alipay branch starts BindAliPayActivity from WithdrawActivity with request code 100.
            shareView.findViewById(R.id.btn_to_bind).setOnClickListener(view -> {
                if (bindType==0){
                    bindWX(null);
                }else {
                    Intent intent = new Intent(mContext,BindAliPayActivity.class);
                    ((WithdrawActivity) mContext).startActivityForResult(intent, 100);
                }
            });

            // Full width with wrapped height, dismissed by an outside touch, and with 0.01f passed
            // as the background level.
            commonPopupWindow = new CommonPopupWindow.Builder(mContext)
                    .setView(shareView)
                    .setBackGroundLevel(0.01f)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutsideTouchable(true).create();
        }
        // The same view is rewritten on each call: the icon is swapped and un_bind_social_tip is
        // formatted with the method's name.
        if (type==0){
            ((ImageView)shareView.findViewById(R.id.iv_bd_icon)).setImageResource(R.mipmap.icon_wx_bd_tip);
            ((TextView)shareView.findViewById(R.id.tv_bind_social))
                    .setText(mContext.getString(R.string.un_bind_social_tip,"微信"));
        }else {
            ((ImageView)shareView.findViewById(R.id.iv_bd_icon)).setImageResource(R.mipmap.icon_zfb_bd_tip);
            ((TextView)shareView.findViewById(R.id.tv_bind_social))
                    .setText(mContext.getString(R.string.un_bind_social_tip,"支付宝"));
        }
        // Centered on the activity's content root, which requires mContext to be a BaseActivity.
        commonPopupWindow.showLocationCenter(((BaseActivity) mContext).findViewById(android.R.id.content));
    }

    /**
     * 绑定微信
     *
     * @param view
     */
    public void bindWX(View view) {
        Account account = MyApplication.getInstance().getAccount();
        // Returns at once when WeChat is already bound, so the popup button does not start a
        // second bind.
        if (account != null && account.getBound_wechat()) {
            return;
        }
        // The authorization runs with mContext cast to BaseActivity as host; only onComplete
        // continues, and errors toast their message.
        UMShareAPI.get(mContext)
                .getPlatformInfo((BaseActivity) mContext, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                        String uid = map.get("uid");
                        String openid = map.get("openid");
                        String unionid = map.get("unionid");
                        String accessToken = map.get("accessToken");

                        String name = map.get("name");
                        String gender = map.get("gender");
                        String iconurl = map.get("iconurl");
                        // Only the uid is logged; openid, unionid, accessToken and name go on to
                        // bindWeChat.
                        LogUtil.d("Umeng info==" + uid);

                        bindWeChat(openid, unionid, accessToken, name);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        ToastHelper.getInstance().showShort(throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {

                    }
                });
    }

    /**
     * 绑定微信
     *
     * @param open_id
     * @param unionid
     * @param access_token
     * @param nickname
     */
    private void bindWeChat(String open_id, String unionid, String access_token, String nickname) {
        // Sends the same bind request as the settings screen: two empty strings and type 3. On
        // success it replaces the token, user and account in MyApplication and in storage, so the
        // next submit sees WeChat as bound; the popup stays as it was.
        DataRepository.getInstance().bindAccount("", "", open_id, unionid,
                access_token, 3, nickname, new DataCallBack<UserResult>() {
                    @Override
                    public void onDataLoaded(Result<UserResult> data) {
                        if (data.getData() != null) {
                            MyApplication.getInstance().setToken(data.getData().getToken());
                            MyApplication.getInstance().setUser(data.getData().getUser());
                            MyApplication.getInstance().setAccount(data.getData().getAccount());
                            UserManager.getInstance().insertOrReplace(data.getData().getUser());
                            AccountMananger.getInstance().insertOrReplace(data.getData().getAccount());
                            ToastHelper.getInstance().showShort("绑定微信成功");
                        }
                    }

                    @Override
                    public void onDataNotAvailable(Throwable throwable) {
                    }
                });
    }

    /**
     * 合计金额（提现金额加手续费）
     *
     * @return
     */

    public String getSumMoney() {
        // Amount in cents times 0.01 plus that times the ratio; for example, an amount of 1000
        // with a ratio of 0.1 gives 10.00 + 1.00 = "¥11.00".
        return "¥" + String.format("%1$.2f", (withdrawAmount.get() * 0.01d + withdrawAmount.get() * 0.01d * obStringMoney.get()));
    }

    public String getWithDrawMoney() {
        // The same figures, split: an amount of 1000 with a ratio of 0.1 gives an amount of ¥10.00
        // and a fee of ¥1.00, each formatted to two decimals.
        return "提现金额： ¥" + String.format("%1$.2f", (withdrawAmount.get() * 0.01d)) + ",  手续费： ¥" + String.format("%1$.2f", (withdrawAmount.get() * 0.01d * obStringMoney.get()));
    }

    public String getWalletMoney() {
        // Reads the asset afresh on each call and converts cents to yuan; for example, money of
        // 12345 is shown as 123.45.
        return "(钱包余额" + String.format("%1$.2f", MyApplication.getInstance().getAsset().getMoney() * 0.01d) + "元）";
    }

    /**
     * 取消对话框
     */
    public void dissMissDialog() {
        // Does nothing when the popup was never created or is already closed.
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
            commonPopupWindow.dismiss();
        }
    }

}
