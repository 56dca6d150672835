/*
 * Observable holder for one withdrawal entry: id, creation time, message type, status and content
 * text. Getters are @Bindable, and each setter stores its value and then calls
 * notifyPropertyChanged with a fixed id. The constructor assigns all five fields and notifies
 * nothing.
 */
package model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class WithdrawRecord extends BaseObservable {

    private Long withdrawRecord_id;
    /**
     * created_at is a boxed Long here, while News keeps its created_at as a String, yet both
     * setters notify with the same id.
     */
    private Long      created_at;
    private int message_type;
    /**
     * message_type and status are plain ints with no range enforced.
     */
    private int status;
    private String content;

    public WithdrawRecord(Long    withdrawRecord_id,
    Long      created_at,
    int message_type,
    int           status,
    String content){
        this.withdrawRecord_id=withdrawRecord_id;
        this.created_at=created_at;
        this.message_type=message_type;
        this.status=status;
        this.content=content;

    }

    /**
     * Leaves the id, time and content null and both ints 0.
     */
    public WithdrawRecord(){

    }

    @Bindable
    public Long getWithdrawRecord_id() {
        return withdrawRecord_id;
    }

    public void setWithdrawRecord_id(Long withdrawRecord_id) {
        this.withdrawRecord_id = withdrawRecord_id;
        notifyPropertyChanged(155);
    }

    @Bindable
    public Long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Long created_at) {
        this.created_at = created_at;
        notifyPropertyChanged(34);
    }

    @Bindable
    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
        notifyPropertyChanged(73);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(127);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(29);
    }
}
