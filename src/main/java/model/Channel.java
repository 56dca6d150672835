/*
 * Stores one channel's id, name, priority and status as an observable, serializable data-binding
 * model. Each setter stores the value and then notifies observers with that property's numeric id,
 * so bound views refresh.
 */
package model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class Channel extends BaseObservable implements Serializable {
    /**
     * Fixed at 1, so serialized instances keep matching this class until a field change makes them
     * incompatible.
     */
    private static final long serialVersionUID = 1L;
    private Long channel_id;
    private String channel_name;
    private int priority;
    private int status;

    /**
     * Assigns fields without notifications, so only setter calls refresh bound views.
     */
    public Channel(Long channel_id, String channel_name, int priority, int status) {
        this.channel_id = channel_id;
        this.channel_name = channel_name;
        this.priority = priority;
        this.status = status;
    }

    public Channel() {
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
    public Long getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(Long channel_id) {
        this.channel_id = channel_id;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
        notifyPropertyChanged(16);
    }

    @Bindable
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        notifyPropertyChanged(98);
    }
}
