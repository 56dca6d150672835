/*
 * Drives the favorites list: it pages records from getRecordFavorites, wraps each in a
 * RecordCollectItemVM, and deletes the checked ones when a bus event asks for it. The
 * constructor's bus subscription calls deleteCollect, which removes checked items locally and then
 * sends their information ids to clearFavorite. Both outcomes report back through
 * RecordActivity.editComplete(1). last_record_id is the shared paging cursor: it is reset to 0 for
 * a fresh load and set to -1 once a short page arrives. The context must be a RecordActivity,
 * since several callbacks cast it.
 */
package com.prinovex.android.personal.record;

import android.content.Context;
import android.databinding.ObservableArrayList;

import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.application.MyApplication;
import com.prinovex.android.databinding.FragmentRecordCollectionBinding;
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

public class RecordCollectionFragVM extends BaseViewModel {

    public ObservableArrayList<RecordCollectItemVM> itemVMs = new ObservableArrayList<>();
    private FragmentRecordCollectionBinding binding;
    /**
     * Reused across deletions; deleteCollect fills it with the comma-joined information ids and
     * doRealDeleteCollect reads it afterwards.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    private int last_record_id;

    public RecordCollectionFragVM(Context context) {
        super(context);
        // Listens on bus key 6, and only action code 1 triggers a deletion. The data is cast to
        // int, so events on this key must carry an Integer. The subscription lasts until
        // unSubscribe, which RecordCollectionFragment calls in onDestroyView.
        addSubscribe(MyApplication.getInstance().getRxBus().toFlowable(6).subscribeWith(new DisposableSubscriber<RxEvent>() {
            @Override
            public void onNext(RxEvent event) {
                int actionCode = (int) event.getData();
                if (actionCode == 1) {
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

    private void deleteCollect() {
        // Emptied first so ids from an earlier deletion are not sent again.
        stringBuilder.delete(0, stringBuilder.length());
        if (!BaseUtils.isEmptyList(itemVMs)) {
            Iterator<RecordCollectItemVM> iterator = itemVMs.iterator();
            // Removing through the iterator lets checked items be dropped while the list is
            // walked. Example: checked items with information ids 12 and 30 produce "12,30", and
            // the adapter is notified after each removal.
            while (iterator.hasNext()) {
                RecordCollectItemVM recordCommentItemVM = iterator.next();
                if (recordCommentItemVM.getIsCheck().get()) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append("," + recordCommentItemVM.getRecordView().getInformation().getInformation_id());
                    } else {
                        stringBuilder.append(recordCommentItemVM.getRecordView().getInformation().getInformation_id());
                    }
                    iterator.remove();
                    mXRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
            // When nothing is checked no request is made and editComplete is not called.
            if (stringBuilder.length() < 1) return;
            doRealDeleteCollect();
        }
    }

    private void doRealDeleteCollect() {
        // Items are already gone from the list before this request. On success the empty state
        // shows if nothing is left. On failure the cursor is reset and the first page is reloaded
        // from the server, so the list again matches what the server holds.
        DataRepository.getInstance().clearFavorite(stringBuilder.toString(),
                new DataCallBack() {
                    @Override
                    public void onDataLoaded(Result data) {
                        if (itemVMs.size() == 0) {
                            showEmpty();
                        }
                        ((RecordActivity) mContext).editComplete(1);
                    }

                    @Override
                    public void onDataNotAvailable(Throwable error) {
                        last_record_id = 0;
                        getRecord(false);
                        ((RecordActivity) mContext).editComplete(1);
                    }
                });
    }

    public void setBinding(FragmentRecordCollectionBinding binding) {
        this.binding = binding;
        setXRecyclerView(binding.xRecyclerView);
    }

    /**
     * Empties the list locally and shows the empty state; it makes no server call itself.
     */
    public void clear() {
        itemVMs.clear();
        binding.xRecyclerView.getAdapter().notifyDataSetChanged();
        showEmpty();
        ((RecordActivity) mContext).editComplete(1);
    }

    public void start() {
        // The cursor is 0 for a new instance, so this fetches the first page.
        showLoading();
        getRecord(false);
    }

    public XRecyclerView.LoadingListener loadingListener() {
        return new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // 刷新数据
                last_record_id = 0;
                getRecord(false);
            }

            @Override
            public void onLoadMore() {
                getRecord(true);
            }
        };
    }

    private void getRecord(final boolean isLoadMore) {
        DataRepository.getInstance().getRecordFavorites(last_record_id, new DataCallBack<RecordViewResult>() {
            @Override
            public void onDataLoaded(Result<RecordViewResult> data) {
                refreshXRecyclerView();
                RecordViewResult viewResult = data.getData();
                if (viewResult != null) {
                    // With no new records and no existing items, only the empty state is shown and
                    // the cursor is left unchanged.
                    if (BaseUtils.isEmptyList(viewResult.getRecords()) && BaseUtils.isEmptyList(itemVMs)) {
                        mStateView.showEmpty();
                        return;
                    }
                    // 如果出现过 则不在刷新顶部
                    if (!isLoadMore) {
                        itemVMs.clear();
                    }
                    // Pages hold ten records. Example: a refresh returning 10 records with
                    // last_record_id 57 clears the list, keeps 57 as the cursor and allows more
                    // loading, while a page of 4 sets the cursor to -1.
                    last_record_id = viewResult.getLast_record_id();
                    if (viewResult.getRecords() == null || viewResult.getRecords().size() < 10) {
                        last_record_id = -1;//停止加载
                    }
                    setLoadMore(last_record_id);
                    notifyRecordDataChanged(viewResult.getRecords());
                }
            }

            @Override
            public void onDataNotAvailable(Throwable error) {
                refreshXRecyclerView();
                // refreshXRecyclerView runs first in both callbacks; on failure the empty state is
                // shown whatever the list holds.
                mStateView.showEmpty();
            }
        });
    }

    private void notifyRecordDataChanged(List<RecordView> recordViewList) {
        if (recordViewList == null) {
            return;
        }
        for (int i = 0; i < recordViewList.size(); i++) {
            RecordView recordView = recordViewList.get(i);
            // Records without cover images use the no-image layout with variable 101, and all
            // others use the one-image layout with variable 102, so a one-image item always has at
            // least one cover.
            if (recordView.getInformation().getCover_images() == null ||
                    recordView.getInformation().getCover_images().size() == 0) {
                itemVMs.add(new RecordCollectItemVM(mContext, R.layout.record_collect_no_img_item, 101, recordViewList.get(i)));
            } else {
                itemVMs.add(new RecordCollectItemVM(mContext, R.layout.record_collect_one_img_item, 102, recordViewList.get(i)));
            }
        }
    }

}
