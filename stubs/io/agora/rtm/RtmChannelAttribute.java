// Stand-in for the Agora RTM SDK (not served): one key/value attribute of a channel, as delivered
// to RtmChannelListener.onAttributesUpdated.
package io.agora.rtm;

public class RtmChannelAttribute {
    private final String key;
    private final String value;

    public RtmChannelAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
