// Stand-in for the Agora RTM SDK (not served): an image message. The app only receives this type
// in listener callbacks; this stand-in never makes one (no media upload).
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
    RtmImageMessage(String text) {
        super(text);
    }
}
