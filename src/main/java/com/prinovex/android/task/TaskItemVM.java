/*
 * Wraps one Task as a list row: it formats progress as current/total and picks a state label and
 * background from that progress. It also hides the action button when the task has no action name,
 * and routes a tap on the action to the screen its action string names. taskState and background
 * share one progress rule: a total of zero means an uncapped task, and progress at or past the
 * total counts as done.
 */
package com.prinovex.android.task;

import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

import base.BaseViewModel;

import com.prinovex.android.R;
import com.prinovex.android.task.invitation.FillInvitationCodeActivity;
import com.prinovex.android.web.WebViewActivity;

import eventbus.Event;
import eventbus.EventBusUtil;

import model.Task;

import utils.BaseUtils;

public class TaskItemVM extends BaseViewModel {
    public Task task;

    public TaskItemVM(Context mContext, Task task, int layoutId, int bindingVariable) {
        this.mContext = mContext;
        this.task = task;
        this.layoutId = layoutId;
        this.bindingVariable = bindingVariable;
    }

    public String getNameWithProgress() {
        // For example, progress 2 of 5 gives "2/5", and an uncapped task with progress 2 gives
        // "2/0".
        return task.getCurrent_progress() + "/" + task.getTotal_times();
    }

    @Override
    public void itemClick(View view) {
    }

    public void action(View view) {

        Task task = getTask();

        // The action must be non-null. The three app-scheme links are matched exactly, http and
        // https links open in WebViewActivity with the task title, and any other action does
        // nothing.
        String action = task.getAction();

        if (action.equals("kantoutiao://jump/home")) {
            //跳转到首页,首页选中tab
            EventBusUtil.sendEvent(new Event<>(51, Integer.valueOf(0)));
        } else if (action.equals("kantoutiao://jump/fill_invitation_code")) {
            //填写邀请码
            mContext.startActivity(new Intent(mContext, FillInvitationCodeActivity.class));
        } else if (action.equals("kantoutiao://jump/check_in")) {
            //每日签到
            mContext.startActivity(new Intent(mContext, EveryDayTaskActivity.class));

        } else if (action.startsWith("http://") || action.startsWith("https://")) {
            Intent intent = new Intent();
            intent.setClass(mContext, WebViewActivity.class);
            intent.putExtra("web_url", action);
            intent.putExtra("web_title", task.getTitle());
            mContext.startActivity(intent);
        }
    }

    /**
     * 任务状态
     */
    public String taskState() {
        // Checked before progress, so an uncapped task never reads as done, whatever its progress.
        if (task.getTotal_times() == 0) {
            return "该任务奖励上不封顶";
        }
        if (task.getCurrent_progress() >= task.getTotal_times()) {
            return "已完成";
        } else {
            return "未完成";
        }
    }

    @Bindable
    public Task getTask() {
        return task;
    }

    public void setTask(Task task) {
        this.task = task;
        // Property id 0 is the data-binding id that marks all bound properties as changed.
        notifyPropertyChanged(0);
    }

    public Drawable background() {
        // Uncapped and unfinished tasks share shape_task_state_bg; only finished tasks get the
        // other shape.
        if (task.getTotal_times() == 0) {
            return mContext.getResources().getDrawable(R.drawable.shape_task_state_bg);
        }
        if (task.getCurrent_progress() >= task.getTotal_times()) {
            return mContext.getResources().getDrawable(R.drawable.shape_task_un_state_bg);
        } else {
            return mContext.getResources().getDrawable(R.drawable.shape_task_state_bg);
        }

    }

    public int isVisibility() {
        // INVISIBLE rather than GONE keeps the button's space in the row layout.
        if (BaseUtils.isEmptyString(task.getAction_name())) {
            return View.INVISIBLE;
        } else {
            return View.VISIBLE;
        }
    }
}
