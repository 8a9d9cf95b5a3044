package com.pelvalix.translate.google.module.home;

/**
 * Declares no members; an anonymous listener for it sits in the companion class below.
 */
public class AreaModeGuideAnimator {

}
