/*
 * Holds a task_type and show_limit pair plus one WelfareActivity object under the field tasks.
 * That field is a single object, not a list.
 */
package model.result;

import model.WelfareActivity;

public class WelfareActivityResult {
    /**
     * Both ints read 0 when unset.
     */
    private int task_type;
    private int show_limit;
    private WelfareActivity tasks;

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public int getShow_limit() {
        return show_limit;
    }

    public void setShow_limit(int show_limit) {
        this.show_limit = show_limit;
    }

    public WelfareActivity getTasks() {
        return tasks;
    }

    public void setTasks(WelfareActivity tasks) {
        this.tasks = tasks;
    }
}
