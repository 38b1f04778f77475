/*
 * Callback that receives the absolute path of a locally available audio file.
 */
package com.pribero.shouhulife.util.videoCach;

public interface VoiceCalback
{
    void onDownSuccese(String path);
}
