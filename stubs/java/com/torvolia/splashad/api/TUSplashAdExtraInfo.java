/*
 * Stand-in for the TopOn-style ad SDK's (com.torvolia, not served) splash dismissal info; the
 * stand-in never shows an ad, so none is made.
 */
package com.torvolia.splashad.api;

public class TUSplashAdExtraInfo {
}
