/*
 * Observable holder for a task shown to the user: id, title, icon URL, description, money and coin
 * rewards, progress against a total, a show flag, and an action with its name. Every getter is
 * @Bindable, and every setter stores the value and then calls notifyPropertyChanged with a fixed
 * id. The full constructor assigns all eleven fields without notifying.
 */
package model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class Task extends BaseObservable {
    private Long task_id;

    private String title;

    private String icon_url;

    private String description;

    private int increased_money;

    private int increased_coin;

    private int current_progress;

    private int total_times;

    /**
     * is_show is an int flag, and nothing here limits its values.
     */
    private int is_show;

    private String action_name;

    private String action;

    /**
     * The five int parameters in a row, from increased_money to is_show, can be swapped without a
     * compile error, so callers must match this order.
     */
    public Task(Long task_id,String title,String icon_url,String description,int increased_money,int increased_coin,int current_progress,int total_times,int is_show,String action_name,String action){
        this.task_id=task_id;
        this.title=title;
        this.icon_url=icon_url;
        this.description=description;
        this.increased_money=increased_money;
        this.increased_coin=increased_coin;
        this.current_progress=current_progress;
        this.total_times=total_times;
        this.is_show=is_show;
        this.action_name=action_name;
        this.action=action;
    }

    /**
     * Leaves the strings and task_id null and every int 0, so current_progress and total_times
     * both start at 0.
     */
    public Task() {

    }
    @Bindable
    public Long getTask_id() {
        return task_id;
    }

    public void setTask_id(Long task_id) {
        this.task_id = task_id;
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Uses the same notification id as the title setters in News and Photo.
        notifyPropertyChanged(134);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(37);
    }
    @Bindable
    public int getIncreased_money() {
        return increased_money;
    }

    public void setIncreased_money(int increased_money) {
        this.increased_money = increased_money;
        notifyPropertyChanged(51);
    }
    @Bindable
    public int getIncreased_coin() {
        return increased_coin;
    }

    public void setIncreased_coin(int increased_coin) {
        this.increased_coin = increased_coin;
        notifyPropertyChanged(50);
    }

    @Bindable
    public int getCurrent_progress() {
        return current_progress;
    }

    /**
     * The parameter name has no effect: the value passed is stored in current_progress and
     * announced under that property's id.
     */
    public void setCurrent_progress(int task_total_times) {
        this.current_progress = task_total_times;
        notifyPropertyChanged(36);
    }

    @Bindable
    public int getTotal_times() {
        return total_times;
    }

    /**
     * Whatever is passed becomes total_times, regardless of the parameter's name.
     */
    public void setTotal_times(int task_current_times) {
        this.total_times = task_current_times;
        notifyPropertyChanged(137);
    }

    @Bindable
    public String getAction_name() {
        return action_name;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getAction() {
        return action;
    }

    /**
     * Stores the value into action, the field getAction returns.
     */
    public void setAction(String action_event) {
        this.action = action_event;
        notifyPropertyChanged(2);
    }
    @Bindable
    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String img) {
        this.icon_url = img;
        notifyPropertyChanged(44);
    }

    @Bindable
    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int state) {
        this.is_show = state;
        notifyPropertyChanged(59);
    }
}
