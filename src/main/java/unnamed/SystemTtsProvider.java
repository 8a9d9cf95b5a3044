/*
 * TtsProvider backed by the platform TextToSpeech engine. init creates the engine, and speak
 * queues each chunk on a single worker thread. supportsLanguage caches the languages the engine
 * has reported as available, so later checks skip the engine.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SystemTtsProvider extends TtsProvider {
	public TextToSpeech tts;

	public ProviderRegistry environment;

	public final ExecutorService executor = Executors.newSingleThreadExecutor(new TtsThreadFactory());

	public final HashSet<String> loadedLanguages = new HashSet<>();

	@Override
	public final ProviderType.EDGE getType() {
		return ProviderType.EDGE.SYSTEM;
	}

	@Override
	public final String getName() {
		return "SystemTTS";
	}

	@Override
	public final int getPriority() {
		return 1;
	}

	@Override
	public final boolean supportsLanguage(String query) {
		if (!isInitialized() || tts == null) {
			return false;
		}
		// A cached code matches either as given or with '-' turned into '_', so "pt-BR" also finds
		// "pt_BR".
		if (loadedLanguages.contains(query) || loadedLanguages.contains(query == null
			? "" : query.replace("-", "_"))) {
			return true;
		}
		if (query == null) {
			return false;
		}
		// The base language is the part before the first '_' or '-': "en-US" and "en_US" both give
		// "en", which counts as supported once it is cached.
		String str = query.split("[_-]")[0];
		if (loadedLanguages.contains(str)) {
			return true;
		}
		Locale locale = TtsProvider.toLocale(query);
		int state = tts.isLanguageAvailable(locale);
		// Negative availability codes mean missing data or an unsupported language; any other
		// result caches both the full code and the base code.
		if (state < 0) {
			return false;
		}
		loadedLanguages.add(query);
		loadedLanguages.add(str);
		return true;
	}

	@Override
	public final void init(Context context, ProviderRegistry callback) {
		environment = callback;
		tts = new TextToSpeech(context, new TtsInitListener(this));
	}

	@Override
	public final void speak(String text, SpeechChunk chunk, ProgressCallback callback) {
		if (tts == null) {
			reportError(-1, chunk.id, "TTS is null");
			return;
		}
		SpeakRunnable task = new SpeakRunnable(this, chunk, text, (byte) 0);
		// The single-thread executor runs chunks one at a time, in the order speak was called.
		executor.execute(task);
	}

	@Override
	public final void stop() {
		if (tts != null) {
			tts.stop();
		}
	}

	@Override
	public final void setSpeechRate(float rate) {
		if (tts != null) {
			tts.setSpeechRate(rate);
		}
	}
}
