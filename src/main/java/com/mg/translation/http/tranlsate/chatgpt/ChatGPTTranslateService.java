package com.mg.translation.http.tranlsate.chatgpt;

/**
 * OpenAI's API. No engine that the app creates calls it yet; ApiServiceCenter builds it with the
 * others.
 */
public interface ChatGPTTranslateService {
}
