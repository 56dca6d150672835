/*
 * Holds a list of MessageRead entries and a last_message_id marker, with plain getters and setters
 * and no logic.
 */
package model.result;

import java.util.List;

import model.MessageRead;

/**
 * 一键已读
 */

public class MessageReadResult {

    private List<MessageRead> message;
    /**
     * An int, so it defaults to 0 when never set.
     */
    private int last_message_id;

    public List<MessageRead> getMessage() {
        return message;
    }

    public void setMessage(List<MessageRead> message) {
        this.message = message;
    }

    public int getLast_message_id() {
        return last_message_id;
    }

    public void setLast_message_id(int last_message_id) {
        this.last_message_id = last_message_id;
    }
}
