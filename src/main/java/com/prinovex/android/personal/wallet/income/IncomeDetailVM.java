/*
 * Loads income records, record type 1, page by page into an observable list of IncomeRecordItemVM
 * bound to the recycler view. setBinding has to come first: it registers the recycler view and
 * gives its footer the three-month notice text. One cursor, from_record_id, carries paging state
 * between requests. Refresh sets it to 0, load-more reuses it, and a successful page advances it.
 * When the first page is empty, the state view shows its empty layout with a link that opens the
 * invitation web page.
 */
package com.prinovex.android.personal.wallet.income;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityIncomeDetailBinding;
import com.prinovex.android.web.WebViewActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import constant.Constant;

import java.util.List;

import model.IncomeRecord;
import model.result.IncomeRecordResult;
import model.result.Result;

import source.DataRepository;
import source.base.DataCallBack;

import utils.BaseUtils;

public class IncomeDetailVM extends BaseViewModel {
    private ActivityIncomeDetailBinding bindingIncome;
    public ObservableArrayList<IncomeRecordItemVM> incomeRecordItemVMs;
    /**
     * 0 asks for the first page; afterwards it holds the last record id of the previous page, or
     * -1 after a short page.
     */
    private int from_record_id;


    public IncomeDetailVM(Context context) {
        mContext = context;
        incomeRecordItemVMs = new ObservableArrayList<>();
    }

    public void setBinding(ActivityIncomeDetailBinding bindingIncome) {
        this.bindingIncome = bindingIncome;
        //设置XRecyclerView
        setXRecyclerView(this.bindingIncome.xRecyclerView);

        // Unlike CoinDetailVM, the footer gets its own text here as well as the colour and size.
        mXRecyclerView.getDefaultFootView().getmText().setText("只显示3个月内的收入明细");
        bindingIncome.xRecyclerView.getDefaultFootView().getmText().setTextColor(mContext.getResources().getColor(R.color.color_B3B3B3));
        bindingIncome.xRecyclerView.getDefaultFootView().getmText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    public XRecyclerView.LoadingListener loadingListener() {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Without this reset a pull-to-refresh would ask for the page after the last one
                // loaded.
                from_record_id = 0;
                getIncomeRecords(false);
            }

            @Override
            public void onLoadMore() {
                getIncomeRecords(true);
            }
        };
    }

    public void start() {
        getIncomeRecords(false);
    }

    private void getIncomeRecords(final boolean isLoadMore) {
        // 1 selects income records; CoinDetailVM sends 2.
        DataRepository.getInstance().getIncomeRecord(1, from_record_id, new DataCallBack<IncomeRecordResult>() {
            @Override
            public void onDataLoaded(Result<IncomeRecordResult> incomeRecordResultResult) {
                //刷新xrecyclerview
                refreshXRecyclerView();
                IncomeRecordResult incomeRecordResult = incomeRecordResultResult.getData();
                if (null != incomeRecordResult) {
                    // Only load-more keeps earlier rows; every other load starts from an empty
                    // list.
                    if (!isLoadMore) {
                        incomeRecordItemVMs.clear();
                    }
                    // Empty state needs both an empty list at this point and an empty page. So a
                    // blank load-more page after real rows just ends paging.
                    if (incomeRecordItemVMs.isEmpty() && BaseUtils.isEmptyList(incomeRecordResult.getTransaction_records())) {
                        showEmpty();
                        // Uses the view given through setStateView, so the activity must have
                        // supplied one before an empty first page arrives.
                        TextView tv = (TextView) mStateView.getmEmptyView().findViewById(R.id.tv_how_to_money);
                        String tvContent = "赚钱很容易，查看如何赚钱>>";
                        SpannableString ss = new SpannableString(tvContent);
                        // Characters from index 6 to the end, the part after the comma, get the
                        // red colour and the click target.
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#F93C2F")), 6, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent();
                                intent.setClass(mContext, WebViewActivity.class);
                                intent.putExtra("web_url", Constant.WEB_INVITION_FRIEND);
                                intent.putExtra("web_title", mContext.getString(R.string.text_invitation));
                                mContext.startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 6, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv.setText(ss);
                        tv.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        // The early return keeps the cursor unchanged and skips showContent.
                        return;
                    }
                    from_record_id = incomeRecordResult.getLast_record_id();
                    // Example: 10 records ending at id 120 set the cursor to 120; 7 records set it
                    // to -1 whatever their last id, and that value goes to setLoadMore.
                    if (incomeRecordResult.getTransaction_records().size() < 10) {
                        from_record_id = -1;
                    }
                    setLoadMore(from_record_id);
                    showContent();
                    notifyIncomeRecordsData(incomeRecordResult.getTransaction_records());
                }
            }

            // Only the list view is refreshed on failure; rows and cursor stay as they were.
            @Override
            public void onDataNotAvailable(Throwable throwable) {
                //刷新xrecyclerview
                refreshXRecyclerView();
            }
        });
    }


    /**
     * Each record is wrapped with type 1, so its row shows money and description.
     */
    private void notifyIncomeRecordsData(@NonNull List<IncomeRecord> incomeRecords) {
        for (int i = 0; i < incomeRecords.size(); i++) {
            incomeRecordItemVMs.add(new IncomeRecordItemVM(mContext, incomeRecords.get(i), 1, R.layout.income_record_item, 48));
        }
    }
}
