/*
 * Hosts the daily sign-in screen. onCreate inflates the data-bound layout, creates EveryDayTaskVM
 * with this activity as its context, hands it the binding and starts it, and the VM then loads the
 * check-in data and an ad. The VM calls back into showSignPop when the current request did the
 * check-in. onDestroy asks the VM to release its ad view before the activity is torn down.
 */
package com.prinovex.android.task;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import base.BaseActivity;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityEveryDayTaskBinding;

import utils.PopWindowHelper;

public class EveryDayTaskActivity extends BaseActivity {
    private ActivityEveryDayTaskBinding binding;
    private EveryDayTaskVM everyDayTaskVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_every_day_task);
        everyDayTaskVM = new EveryDayTaskVM(this);
        binding.setEveryDayVM(everyDayTaskVM);
        // setbinding must run before start, because the VM's request callbacks write straight into
        // views on this binding.
        everyDayTaskVM.setbinding(binding);
        everyDayTaskVM.start();

        setPageName("签到页");

    }

    /**
     * Builds a centered popup from layout_today_signin with the coin count and streak length
     * wrapped in highlighted HTML font tags. The OK button dismisses it through the same
     * PopWindowHelper singleton that built and showed it.
     */
    public void showSignPop(int coins, int continuousDays) {
        View popView = View.inflate(this, R.layout.layout_today_signin, null);
        TextView tvSignTip = popView.findViewById(R.id.tv_sign_tip);
        TextView tvContinuousCount = popView.findViewById(R.id.tv_continuous_count);
        Button btnOk = popView.findViewById(R.id.btn_ok);

        tvSignTip.setText(Html.fromHtml("今日已签到<font color='#FFEA47' >+" + coins + "</font>金币"));
        tvContinuousCount.setText(Html.fromHtml("您已连续签到<font color='#FFEA47' >" + continuousDays + "</font>天了"));
        btnOk.setOnClickListener(v -> {
            PopWindowHelper.getInstance().dismiss(this);
        });
        PopWindowHelper.getInstance().build(this, popView, true);
        PopWindowHelper.getInstance().show(this, findViewById(android.R.id.content), Gravity.CENTER);

    }

    @Override
    protected void onDestroy() {
        everyDayTaskVM.destroyAdView();

        super.onDestroy();
    }
}
