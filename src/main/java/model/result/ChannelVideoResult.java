/*
 * Wraps a list of ChannelVideo items in the single field channels, with a plain getter and setter.
 */
package model.result;

import java.util.List;

import model.ChannelVideo;

public class ChannelVideoResult {

    private List<ChannelVideo> channels;

    public List<ChannelVideo> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelVideo> channels) {
        this.channels = channels;
    }
}
