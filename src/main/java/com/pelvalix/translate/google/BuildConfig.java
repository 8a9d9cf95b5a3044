package com.pelvalix.translate.google;

public final class BuildConfig {
}
