package com.welritia.pfjguordl.bean;

import java.util.List;

/**
 * The channel switch: channelswitch 1 sends the user to the preferred channel.
 */
public class ChannelSwitch {
    public int status;
    public String message;
    public List<Data> data;

    public static class Data {
        public String channelway;
        public int channelswitch;
    }
}
