// Stand-in for zxing-android-embedded's BeepManager: beeps through the tone generator.
package com.google.zxing.client.android;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

public class BeepManager {
    public final Context context;

    public BeepManager(Context context) {
        this.context = context;
    }

    public void playBeepSoundAndVibrate() {
        // Never vibrates; the library plays its bundled beep sound and vibrates when that is
        // enabled.
        new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME).startTone(ToneGenerator.TONE_PROP_BEEP, 200);
    }
}
