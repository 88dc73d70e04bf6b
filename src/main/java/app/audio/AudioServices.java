/*
 * Looks up the AudioManager through the application context, so the service is not tied to the
 * context of an activity.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;

public final class AudioServices {

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
