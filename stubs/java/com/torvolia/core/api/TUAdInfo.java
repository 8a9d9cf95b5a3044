/*
 * Stand-in for the TopOn-style ad SDK's (com.torvolia, not served) shown-ad info; the stand-in
 * never shows an ad, so none is made.
 */
package com.torvolia.core.api;

public class TUAdInfo {
}
