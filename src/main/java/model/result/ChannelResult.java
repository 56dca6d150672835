/*
 * Holds the channel list under the key channels; null if that key is absent.
 */
package model.result;

import java.util.List;

import model.Channel;

public class ChannelResult {

    private List<Channel> channels;

    public List<Channel> getChannels() {
        return channels;
    }

    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }
}
