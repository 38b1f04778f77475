// Stand-in for the Agora RTM SDK (not served): progress of a media upload or download.
package io.agora.rtm;

public class RtmMediaOperationProgress {
    public long currentSize;
    public long totalSize;
}
