/*
 * Holds a Task list next to the same CheckIn and check_in_coins pair that SignResult carries, with
 * plain getters and setters.
 */
package model.result;

import java.util.List;

import model.CheckIn;
import model.Task;

/**
 * 任务列表
 */

public class TaskResult {
    private List<Task> tasks;
    private CheckIn check_in;
    /**
     * Each reference field here reads null until set.
     */
    private List<Integer> check_in_coins;

    public CheckIn getCheck_in() {
        return check_in;
    }

    public void setCheck_in(CheckIn check_in) {
        this.check_in = check_in;
    }

    public List<Integer> getCheck_in_coins() {
        return check_in_coins;
    }

    public void setCheck_in_coins(List<Integer> check_in_coins) {
        this.check_in_coins = check_in_coins;
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public void setTasks(List<Task> tasks) {
        this.tasks = tasks;
    }
}
