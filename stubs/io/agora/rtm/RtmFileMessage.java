// Stand-in for the Agora RTM SDK (not served): a file message. The app only receives this type
// in listener callbacks; this stand-in never makes one (no media upload).
package io.agora.rtm;

public class RtmFileMessage extends RtmMessage {
    RtmFileMessage(String text) {
        super(text);
    }
}
