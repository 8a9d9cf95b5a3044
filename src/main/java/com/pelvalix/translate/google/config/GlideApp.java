/*
 * Empty final class with no members, so it carries no state or behavior.
 */
package com.pelvalix.translate.google.config;

public final class GlideApp {
}
