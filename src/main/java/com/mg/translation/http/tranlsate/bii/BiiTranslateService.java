package com.mg.translation.http.tranlsate.bii;


/**
 * The Google Translate Text API on RapidAPI. No engine of the app calls it yet; ApiServiceCenter
 * builds it with the others.
 */
public interface BiiTranslateService {
}
