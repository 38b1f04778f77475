// Stand-in for the Agora RTM SDK (not served): options of a peer message. No server exists here,
// so nothing is cached offline or kept in history whatever these say.
package io.agora.rtm;

public class SendMessageOptions {
    public boolean enableOfflineMessaging;
    public boolean enableHistoricalMessaging;
}
