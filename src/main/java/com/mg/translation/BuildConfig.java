package com.mg.translation;

public final class BuildConfig {
}
