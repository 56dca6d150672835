/*
 * Drives the reading-history list. It pages records from DataRepository, using last_record_id as a
 * cursor, and turns each page into row view models. A month header row is inserted whenever a
 * record's month differs from the row above it. An event with code 6 and data 0 removes every
 * checked row locally, joins their information ids into one comma-separated string and asks the
 * server to clear them; if that fails, it reloads from the first page. setBinding must run before
 * start, because loading and deleting use the list registered there. Clearing and deleting both
 * report back to the hosting RecordActivity through editComplete(0).
 */
package com.prinovex.android.personal.record;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.util.TypedValue;

import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.FragmentRecordViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Iterator;
import java.util.List;

import model.RecordView;
import model.result.RecordViewResult;
import model.result.Result;

import rx.RxEvent;

import source.DataRepository;
import source.base.DataCallBack;

import utils.BaseUtils;
import utils.TimeUtils;

public class RecordViewFragVM extends BaseViewModel {

    private FragmentRecordViewBinding binding;


    /**
     * Paging cursor sent with each request. 0 asks for the first page; otherwise it holds the
     * server's last_record_id. It becomes -1 after any page of fewer than 10 records, and that
     * value is passed to setLoadMore.
     */
    private int last_record_id;

    /**
     * Reused buffer for the ids to delete. deleteCollect empties it first, and doRealDeleteView
     * reads it when building the request.
     */
    private StringBuilder stringBuilder = new StringBuilder();

    /**
     * Flat row list for the recycler view. A month header row holds the same RecordView as the
     * article row that follows it.
     */
    public ObservableArrayList<RecordViewItemVM> itemVMs = new ObservableArrayList<>();

    public RecordViewFragVM(Context mContext) {
        super(mContext);
        // Edit actions arrive over the application RxBus as events with code 6. Only data 0
        // triggers deletion; other values do nothing.
        addSubscribe(MyApplication.getInstance().getRxBus().toFlowable(6).subscribeWith(new DisposableSubscriber<RxEvent>() {
            @Override
            public void onNext(RxEvent rxEvent) {
                if ((Integer) rxEvent.getData() == 0) {
                    deleteCollect();
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    public void setBinding(FragmentRecordViewBinding binding) {
        this.binding = binding;
        // Hands the list to the base class; deleteCollect later notifies the adapter through
        // mXRecyclerView.
        setXRecyclerView(binding.xRecyclerView);
        binding.xRecyclerView.getDefaultFootView().setNoMoreHint("仅展示最近30天内阅读记录");
        binding.xRecyclerView.getDefaultFootView().getmText().setTextColor(mContext.getResources().getColor(R.color.color_B3B3B3));
        binding.xRecyclerView.getDefaultFootView().getmText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    public void start() {
        getRecordView(false);
    }

    /**
     * Empties only the local rows, with no server request, then shows the empty view and tells the
     * activity that editing ended. The cast requires the context to be a RecordActivity.
     */
    public void clear() {

        itemVMs.clear();
        binding.xRecyclerView.getAdapter().notifyDataSetChanged();
        showEmpty();

        ((RecordActivity) mContext).editComplete(0);

    }

    public XRecyclerView.LoadingListener loadingListener() {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from the first page and replaces the rows, while
                // load-more keeps the cursor and appends.
                last_record_id = 0;
                getRecordView(false);
            }

            @Override
            public void onLoadMore() {
                getRecordView(true);
            }
        };
    }

    private void deleteCollect() {
        stringBuilder.delete(0, stringBuilder.length());

        if (BaseUtils.isEmptyList(itemVMs)) {
            return;
        }

        // An explicit Iterator is used so that it.remove() can drop rows mid-loop without a
        // ConcurrentModificationException.
        for (Iterator<RecordViewItemVM> it = itemVMs.iterator(); it.hasNext(); ) {
            RecordViewItemVM recordViewItemVM = it.next();
            if (recordViewItemVM.getIsCheck().get()) {

                // The first id is written bare and later ones with a leading comma, so checked ids
                // 12 and 34 give "12,34".
                stringBuilder.append(stringBuilder.length() > 0 ? "," + recordViewItemVM.getRecordView().getInformation().getInformation_id() : recordViewItemVM.getRecordView().getInformation().getInformation_id());
                it.remove();
                mXRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }

        // Nothing was checked, so no server request is sent.
        if (stringBuilder.length() < 1) {
            return;
        }
        doRealDeleteView();

    }

    private void doRealDeleteView() {
        DataRepository.getInstance().clearView(stringBuilder.toString(), new DataCallBack() {
            @Override
            public void onDataLoaded(Result result) {
                // The rows are already gone locally; only the empty view and the activity need
                // updating.
                if (BaseUtils.isEmptyList(itemVMs)) {
                    showEmpty();
                }
                ((RecordActivity) mContext).editComplete(0);
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                // The rows were removed locally but not on the server, so reload the list from
                // the first page.
                last_record_id = 0;
                getRecordView(false);
                ((RecordActivity) mContext).editComplete(0);
            }
        });
    }




    private void getRecordView(boolean isLoadMore) {
        DataRepository.getInstance().getRecordViews(last_record_id, new DataCallBack<RecordViewResult>() {
            @Override
            public void onDataLoaded(Result<RecordViewResult> result) {

                // Called before any early return, so it runs on every successful response, even
                // one with no data.
                refreshXRecyclerView();
                RecordViewResult recordViewResult = result.getData();
                if (recordViewResult == null) {
                    return;
                }

                // The empty view appears only when the page is empty and no rows are shown yet. An
                // empty load-more page leaves the existing rows in place.
                if (BaseUtils.isEmptyList(recordViewResult.getRecords()) && BaseUtils.isEmptyList(itemVMs)) {
                    mStateView.showEmpty();
                    return;
                }

                // A first-page load or refresh replaces the rows instead of appending.
                if (!isLoadMore) {
                    itemVMs.clear();
                }
                last_record_id = recordViewResult.getLast_record_id();
                // A short page marks the end: a page of 7 records sets the cursor to -1 whatever
                // id the server sent, while a page of 10 keeps the server's id for the next
                // request.
                if (recordViewResult.getRecords().size() < 10) {
                    last_record_id = -1;
                }
                setLoadMore(last_record_id);
                notifyRecordViewDataChanged(recordViewResult.getRecords());
            }

            @Override
            public void onDataNotAvailable(Throwable e) {
                // Any failure shows the empty view, even when rows are already listed.
                mStateView.showEmpty();
            }
        });
    }




    /**
     * Appends one row per record, with a header row first when the month changes. The header is
     * type 111, followed by type 110 for a record with a cover image or type 109 for one without.
     * Each comparison reads the current last row, so rows appended earlier in this loop count:
     * records from March, March and April give header, row, row, header, row.
     */
    private void notifyRecordViewDataChanged(List<RecordView> result) {

        for (int i = 0; i < result.size(); i++) {
            int time = result.get(i).getView_on();
           if (!BaseUtils.isEmptyList(itemVMs)) {
                //  新条目与数据集最后一条不在同一月份时，先加月份标题，
                //再按新条目有无封面图加条目
                if (!TimeUtils.timeStampToStrMonth(time).equals(TimeUtils.timeStampToStrMonth(itemVMs.get(itemVMs.size() - 1).getRecordView().getView_on()))) {
                    itemVMs.add(new RecordViewItemVM(mContext, R.layout.record_view_time_item, 111, result.get(i)));

                    if (result.get(i).getInformation().getCover_images().size() > 0) {
                        itemVMs.add(new RecordViewItemVM(mContext, R.layout.record_view_one_img_item, 110, result.get(i)));
                    } else {
                        itemVMs.add(new RecordViewItemVM(mContext, R.layout.record_view_no_img_item, 109, result.get(i)));
                    }
                } else {
                    if (result.get(i).getInformation().getCover_images().size() > 0) {
                        itemVMs.add(new RecordViewItemVM(mContext, R.layout.record_view_one_img_item, 110, result.get(i)));

                    } else {
                        itemVMs.add(new RecordViewItemVM(mContext, R.layout.record_view_no_img_item, 109, result.get(i)));

                    }
                }
            } else {

                // An empty list always begins with a month header before its first record.
                itemVMs.add(new RecordViewItemVM(mContext, R.layout.record_view_time_item, 111, result.get(i)));

                if (result.get(i).getInformation().getCover_images().size() > 0) {
                    itemVMs.add(new RecordViewItemVM(mContext, R.layout.record_view_one_img_item, 110, result.get(i)));
                } else {
                    itemVMs.add(new RecordViewItemVM(mContext, R.layout.record_view_no_img_item, 109, result.get(i)));
                }
            }
        }
    }

}
