/*
 * Declares callbacks for playback being ready, playing, pausing, ending, and failing with a
 * message.
 */
package com.fenledor.library.h;

public interface VideoListener {
    void onReady();
    void onPlay();
    void onPause();
    void onEnd();
    void onError(String mensaje);

}
