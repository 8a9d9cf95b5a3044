package com.mg.translation.tts;

public interface TtsCallback {

    /**
     * The start, done and stop handlers are final no-ops, so subclasses can react only to errors.
     */
    abstract class SimpleSpeakCallback implements SpeakCallback {

        @Override
        public final void onStart(String utteranceId) {
        }

        @Override
        public final void onDone(String utteranceId) {
        }

        @Override
        public final void onStop(String utteranceId, boolean interrupted) {
        }

        @Override
        public void onError(int errorCode, String utteranceId, String message) {
        }
    }
    /**
     * Callback for speak operations
     */
    interface SpeakCallback {
        /**
         * Called when TTS starts speaking
         */
        void onStart(String utteranceId);

        /**
         * Called when TTS finishes speaking
         */
        void onDone(String utteranceId);

        /**
         * Called when TTS is stopped
         */
        void onStop(String utteranceId, boolean interupted);

        /**
         * Called on error
         * @param errorCode Error code
         * @param utteranceId Utterance ID (may be null)
         * @param error Error message
         */
        void onError(int errorCode, String utteranceId, String error);
    }

    /**
     * Callback for engine initialization
     */
    interface InitCallback {
        void onSuccess(ITtsEngine engine);

        void onFailure(ITtsEngine engine);
    }

    /**
     * Callback for engine change notifications
     */
    interface EngineChangeCallback {
    }
}
