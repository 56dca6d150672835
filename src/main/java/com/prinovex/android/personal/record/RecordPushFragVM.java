/*
 * Loads and edits the push-record list shown in the third tab. Pages come from
 * DataRepository.getRecordComments keyed by last_record_id and become RecordPushItemVM rows in
 * itemVMs. A subscription on RxBus channel 6, which RecordVM.delete posts to with the current tab
 * index, calls deletePush when the index is 2. Checked rows are removed locally, their information
 * ids are sent comma-joined to clearPush, and RecordActivity.editComplete(2) then ends edit mode.
 * setBinding must run before start and before any delete, because the adapter notifications use
 * the recycler view it stores.
 */
package com.prinovex.android.personal.record;

import android.content.Context;
import android.databinding.ObservableArrayList;

import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.FragmentRecordPushBinding;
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

public class RecordPushFragVM extends BaseViewModel {
    private FragmentRecordPushBinding binding;

    public ObservableArrayList<RecordPushItemVM> itemVMs = new ObservableArrayList<>();

    /**
     * A reused buffer for the comma-separated ids of checked rows; deletePush empties it before
     * each use.
     */
    private StringBuilder stringBuilder = new StringBuilder();

    public RecordPushFragVM(Context context) {
        super(context);
        // The subscription is registered through addSubscribe, and RecordPushFragment disposes it
        // with unSubscribe in onDestroyView.
        addSubscribe(MyApplication.getInstance()
                     .getRxBus()
                     .toFlowable(6)
                     .subscribeWith(new DisposableSubscriber<RxEvent>() {
                         @Override
                         public void onNext(RxEvent rxEvent) {
                             // The data is the tab index RecordVM posts, so only a delete pressed
                             // on the push tab (index 2) acts here.
                             if ((Integer) rxEvent.getData() == 2) {
                                 deletePush();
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

    /**
     * 删除推送
     */
    private void deletePush() {
        stringBuilder.delete(0, stringBuilder.length());
        if (!BaseUtils.isEmptyList(itemVMs)) {
            // Removing through the iterator lets checked rows be dropped during the walk, and the
            // adapter is notified after each removal.
            for (Iterator<RecordPushItemVM> iterator = itemVMs.iterator(); iterator.hasNext(); ) {
                RecordPushItemVM vm = iterator.next();
                if (vm.getIsCheck().get()) {
                    // The comma goes before each id except the first, so checked rows with ids 5
                    // and 9 give "5,9".
                    stringBuilder.append(stringBuilder.length() > 0 ? ("," + vm.getRecordView()
                                                                               .getInformation()
                                                                               .getInformation_id())
                                                 : vm.getRecordView().getInformation().getInformation_id());
                    iterator.remove();
                    mXRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }

            // When no row was checked, no request is sent and edit mode stays on.
            if (stringBuilder.length() < 1) return;

            deleteRecordPush();
        }
    }

    private void deleteRecordPush() {
        // The rows are already gone locally, so a success only needs the empty-state check and the
        // exit from edit mode.
        DataRepository.getInstance().clearPush(stringBuilder.toString(), new DataCallBack() {
            @Override
            public void onDataLoaded(Result t) {
                // This shows the empty view when the deletion removed every row.
                if (BaseUtils.isEmptyList(itemVMs)) {
                    mStateView.showEmpty();
                }
                ((RecordActivity) mContext).editComplete(2);
            }

            @Override
            public void onDataNotAvailable(Throwable t) {
                // The delete failed, so reload the list from the server and leave edit mode.
                last_record_id = 0;
                getRecordComment(false);
                ((RecordActivity) mContext).editComplete(2);
            }
        });
    }

    public void setBinding(FragmentRecordPushBinding binding) {
        this.binding = binding;
        setXRecyclerView(binding.xRecyclerView);
    }

    public void start() {
        getRecordComment(false);
    }

    /**
     * 清空推送记录
     */
    public void clear() {
        itemVMs.clear();
        binding.xRecyclerView.getAdapter().notifyDataSetChanged();
        showEmpty();
        ((RecordActivity) mContext).editComplete(2);
    }

    public XRecyclerView.LoadingListener loadingListener() {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh resets the cursor to 0 so the first page is requested again and
                // replaces the list, while load more reuses the cursor from the last response and
                // appends.
                last_record_id = 0;
                getRecordComment(false);
            }

            @Override
            public void onLoadMore() {
                getRecordComment(true);
            }
        };
    }

    /**
     * Paging cursor: 0 requests the first page, a server-given value requests the next page, and
     * -1 is stored after a page shorter than 10 records.
     */
    private int last_record_id;

    private void getRecordComment(final boolean isLoadMore) {
        DataRepository.getInstance().getRecordComments(last_record_id, new DataCallBack<RecordViewResult>() {

            @Override
            public void onDataLoaded(Result<RecordViewResult> t) {
                // The recycler's refresh or load state is reset before the result is checked, so
                // it also stops on empty results.
                refreshXRecyclerView();
                RecordViewResult result = t.getData();
                if (result != null) {
                    // The empty view is shown only when the page and the current list are both
                    // empty; a non-empty list that gets an empty page skips this check.
                    if (BaseUtils.isEmptyList(result.getRecords()) && BaseUtils.isEmptyList(itemVMs)) {
                        mStateView.showEmpty();
                        return;
                    }
                    if (!isLoadMore) {
                        itemVMs.clear();
                    }
                    // If 7 records come back, the cursor becomes -1 before setLoadMore; if 10 come
                    // back, the server's last_record_id is kept.
                    last_record_id = result.getLast_record_id();
                    // 不足一页时没有更多数据
                    if (result.getRecords()
                              .size() < 10) {
                        last_record_id = -1;
                    }

                    setLoadMore(last_record_id);

                    notifyRecordCommentDataChanged(result.getRecords());
                }
            }

            @Override
            public void onDataNotAvailable(Throwable t) {
                dealThrowable(t);
            }
        });
    }

    private void notifyRecordCommentDataChanged(List<RecordView> records) {
        if (records == null) return;
        for (int i = 0; i < records.size(); i++) {
            RecordView view = records.get(i);
            // Records with a null or empty cover list get the no-image layout, and all others get
            // the one-image layout, each with its own binding variable id.
            if (view.getInformation()
                    .getCover_images() == null || view.getInformation()
                                                       .getCover_images()
                                                       .size() == 0) {
                itemVMs.add(new RecordPushItemVM(mContext, R.layout.record_push_no_img_item, 105, view));
            } else {
                itemVMs.add(new RecordPushItemVM(mContext, R.layout.record_push_one_img_item,
                        106, view));
            }
        }
    }
}
