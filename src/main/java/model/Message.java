/*
 * Holds one message: its id, title, a mode id, body text, an icon URL and a read marker. It is a
 * data-binding observable whose setters each store the value and then notify observers with a
 * numeric property id.
 */
package model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class Message extends BaseObservable {
    private Long message_id;
    private String title;
    private int mode_id;
    private String content;
    private String icon_url;
    /**
     * An int rather than a boolean; nothing here restricts it to particular values.
     */
    private int read;

    /**
     * Assigns the six fields directly, so observers get no notification for these initial values.
     */
    public Message(Long message_id, String title, int mode_id, String content, String icon_url, int read) {
        this.message_id = message_id;
        this.title = title;
        this.mode_id = mode_id;
        this.content = content;
        this.icon_url = icon_url;
        this.read = read;
    }

    public Message() {
    }

    @Bindable
    public Long getMessage_id() {
        return message_id;
    }

    public void setMessage_id(Long message_id) {
        this.message_id = message_id;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // Title and content use ids 134 and 29, the same ids Information raises for its own title
        // and content.
        notifyPropertyChanged(134);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
        notifyPropertyChanged(44);
    }

    @Bindable
    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
        notifyPropertyChanged(100);
    }

    @Bindable
    public int getMode_id() {
        return mode_id;
    }

    public void setMode_id(int mode_id) {
        this.mode_id = mode_id;
        notifyPropertyChanged(74);
    }
}
