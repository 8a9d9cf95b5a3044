package com.mg.translation.http.ocr.space;

/** The OCR.space service; its calls go through the shared OCR observers. */
public interface SpaceOcrService {
}
