/*
 * Loads withdrawal records page by page into an observable list of row view models shown by the
 * recycler view. Paging uses from_record_id: 0 asks for the first page, the last record id of a
 * reply asks for the next one, and -1 follows a page shorter than 10. Refresh resets the cursor to
 * 0. Start and refresh both pass loadMore false, so the list is cleared when data arrives, while
 * load-more appends. The state view switches between loading, content and an empty layout whose
 * texts are set up on its first use.
 */
package com.prinovex.android.personal.wallet.withdraw;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.databinding.ActivityWithdrawRecordBinding;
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

public class WithdrawRecordVM extends BaseViewModel {
    /**
     * Row view models for the list; ObservableArrayList reports each add and clear to its
     * listeners.
     */
    public ObservableArrayList<WithdrawRecordItemVM> withdrawRecordItemVMs;
    /**
     * Paging cursor: 0 at first or after a refresh, then the reply's last record id, or -1 once a
     * page comes back with fewer than 10 records.
     */
    private int from_record_id;
    private ActivityWithdrawRecordBinding binding;
    /**
     * Non-null once the empty layout's texts and link have been set up, so that setup runs at most
     * once.
     */
    private TextView tv_tip;

    public WithdrawRecordVM(Context context) {
        this.mContext = context;
        withdrawRecordItemVMs = new ObservableArrayList<>();
    }

    public XRecyclerView.LoadingListener loadingListener() {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reset the cursor so a refresh starts again from the first page.
                from_record_id = 0;
                getWithdrawRecords(false);
            }

            @Override
            public void onLoadMore() {
                getWithdrawRecords(true);
            }
        };
    }

    public void start() {
        showLoading();
        getWithdrawRecords(false);
    }


    private void getWithdrawRecords(boolean loadMore) {
        DataRepository.getInstance().getWithdrawRecord(1, from_record_id, new DataCallBack<IncomeRecordResult>() {
            @Override
            public void onDataLoaded(Result<IncomeRecordResult> result) {
                // Runs before the null check, so the recycler is refreshed on every successful
                // reply, even one without data.
                refreshXRecyclerView();
                IncomeRecordResult incomeRecordResult = result.getData();
                if (incomeRecordResult != null) {
                    // A first-page load replaces the rows; load-more keeps the existing ones.
                    if (!loadMore) {
                        withdrawRecordItemVMs.clear();
                    }
                    // The empty layout appears only when no rows remain and the reply has no
                    // records. With 30 rows shown, an empty load-more page takes the else branch
                    // instead: the cursor becomes -1 and nothing is added.
                    if (withdrawRecordItemVMs.isEmpty() && BaseUtils.isEmptyList(incomeRecordResult.getTransaction_records())) {
                        showEmpty();
                        if (tv_tip == null) {
                            TextView textView = mStateView.getmEmptyView().findViewById(R.id.tv_how_to_money);
                            tv_tip = mStateView.getmEmptyView().findViewById(R.id.tv_emptyText);
                            tv_tip.setText("还没有提现记录");
                            SpannableString span = new SpannableString("赚钱很容易，查看如何赚钱>>");
                            // Color and click span cover index 6 to the end, everything after the
                            // first six characters.
                            span.setSpan(new ForegroundColorSpan(Color.parseColor("#F93C2F")), 6, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            span.setSpan(new ClickableSpan() {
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
                            }, 6, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            textView.setText(span);
                            // Transparent highlight hides the press background behind the link.
                            textView.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                        // Returning here leaves the cursor and load-more state as they were.
                        return;
                    } else {
                        // Example: a page of 10 records whose last id is 870 sets the cursor to
                        // 870 for the next load-more; a page of 7 sets it to -1 whatever its last
                        // id.
                        from_record_id = incomeRecordResult.getLast_record_id();
                        if(incomeRecordResult.getTransaction_records().size()<10){
                            from_record_id = -1;
                        }
                        // setLoadMore gets the updated cursor, including -1 after a short page.
                        setLoadMore(from_record_id);
                        showContent();
                        notifyIncomeRecordsData(incomeRecordResult.getTransaction_records());
                    }

                }
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                // On failure the recycler is refreshed and content is shown, keeping the rows
                // already listed; the retry layout is not selected here.
                refreshXRecyclerView();
                showContent();
            }
        });
    }

    private void notifyIncomeRecordsData(@NonNull List<IncomeRecord> incomeRecords) {
        for (int i = 0; i < incomeRecords.size(); i++) {
            // Rows are appended in reply order, each with the withdraw_record_item layout and
            // binding variable 153.
            withdrawRecordItemVMs.add(new WithdrawRecordItemVM(mContext, incomeRecords.get(i), R.layout.withdraw_record_item, 153));
        }

    }

    /**
     * Also gives the recycler view to the base view model; WithdrawRecordActivity calls this
     * before start.
     */
    public void setBinding(ActivityWithdrawRecordBinding binding) {
        this.binding = binding;
        setXRecyclerView(binding.xRecyclerView);
    }
}
