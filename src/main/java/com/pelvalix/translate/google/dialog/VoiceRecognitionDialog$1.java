package com.pelvalix.translate.google.dialog;

import com.mg.translation.speech.VoskDownloadManager;

/**
 * Callback given to VoskDownloadManager for model download events.
 */
class VoiceRecognitionDialog$1 implements VoskDownloadManager.DownloadCallback {}
