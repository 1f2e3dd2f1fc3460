/*
 * Requests or gives up transient audio focus on the music stream, returning true when the
 * AudioManager reports the request granted.
 */
package com.evreza.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class AudioFocusUtils {

    @TargetApi(Build.VERSION_CODES.FROYO)
    public static boolean setPaused(Context context, boolean isPaused) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if(!isPaused) {
            // A null listener means no focus-change callbacks arrive.
            int res = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            return res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } else {
            int res = audioManager.abandonAudioFocus(null);
            return res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }
}
