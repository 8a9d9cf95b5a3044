package com.mg.translation.http.tranlsate.dev;


/**
 * The Text Translator2 API on RapidAPI. No engine of the app calls it yet; ApiServiceCenter
 * builds it with the others.
 */
public interface DevTranslateService {
}
