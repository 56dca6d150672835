/*
 * Backs the task tab: start shows loading, and getTasks fetches the task list, turns each Task
 * into a TaskItemVM in the observable list the layout binds to, then switches the state view to
 * empty or content. The layout also binds to money and coinInfo, which open the income and
 * coin-detail screens, and to getItemDecoration for list spacing. TaskFragment supplies the
 * binding and the state view, and calls start each time it is shown again.
 */
package com.prinovex.android.task;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.databinding.FragmentTaskBinding;
import com.prinovex.android.personal.wallet.income.CoinDetailActivity;
import com.prinovex.android.personal.wallet.income.IncomeActivity;

import java.util.List;

import model.Task;
import model.result.Result;
import model.result.TaskResult;

import source.DataRepository;
import source.base.DataCallBack;

import widget.SpaceItemDecoration;

public class TaskFragVM extends BaseViewModel {

    private FragmentTaskBinding binding;
    /**
     * Rebuilt from scratch by notifyTasksData on each non-null load.
     */
    public ObservableArrayList<TaskItemVM> taskItemVMs;

    public TaskFragVM(Context mContext) {
        this.mContext = mContext;
        taskItemVMs = new ObservableArrayList<>();
    }

    public void start() {
        showLoading();
        getTasks();
    }


    /**
     * A null payload leaves the state view unchanged; a failed request shows the retry view.
     */
    public void getTasks() {
        DataRepository.getInstance().getTasks(new DataCallBack<TaskResult>() {
            @Override
            public void onDataLoaded(Result<TaskResult> result) {
                TaskResult data = result.getData();
                if (data != null) {
                    notifyTasksData(data.getTasks());
                    // Checked after the list is filled, so a null or empty task list leaves no
                    // rows and shows the empty view.
                    if (data.getTasks() == null || data.getTasks().size() == 0) {
                        showEmpty();
                    } else {
                        showContent();
                    }
                }
            }

            @Override
            public void onDataNotAvailable(Throwable error) {
                showError();
            }
        });

    }

    private void notifyTasksData(List<Task> tasks) {
        // Cleared first because start() runs again each time the fragment is shown, and rows would
        // otherwise repeat. A null list leaves it empty.
        taskItemVMs.clear();
        if (tasks == null) {
            return;
        }
        for (int i = 0; i < tasks.size(); i++) {
            // Each row uses the task_item layout and binding variable 131, and keeps the context
            // for the navigation in its action handler.
            taskItemVMs.add(new TaskItemVM(mContext, tasks.get(i), R.layout.task_item, 131));
        }
    }

    public void setBinding(FragmentTaskBinding binding) {
        this.binding = binding;
    }


    public void money(View view) {
        Intent intent = new Intent(mContext, IncomeActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Returns a new decoration on every call.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceItemDecoration(mContext);
    }


    public void coinInfo(View view) {
        mContext.startActivity(new Intent(mContext, CoinDetailActivity.class));
    }
}
