// Stand-in for Media3's AudioSink: only its Listener and AudioTrackConfig.
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    interface Listener {
        // from the given system time
        void onPositionAdvancing(long playoutStartMs);

        void onAudioSessionIdChanged(int sessionId);

        void onSkipSilenceEnabledChanged(boolean enabled);

        void onAudioCapabilitiesChanged();

        void onAudioSinkError(Exception error);

        void onPositionDiscontinuity();

        void onSilenceSkipped();

        void onAudioTrackInitialized(AudioTrackConfig config);

        void onAudioTrackReleased(AudioTrackConfig config);

        void onUnderrun(long bufferSizeMs, int bufferSize, long sinceLastFeedMs);

        void onOffloadBufferFull();

        void onOffloadBufferEmptying();
    }

    /**
     * Empty here; Media3's config carries encoding, sample rate, channels and buffer size.
     */
    final class AudioTrackConfig {
    }
}
