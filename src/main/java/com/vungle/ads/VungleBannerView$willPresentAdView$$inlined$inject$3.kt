package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.platform.Platform
import kotlin.jvm.internal.Lambda

// Lazily resolves the Platform service from the ServiceLocator for the given context.
class `VungleBannerView$willPresentAdView$$inlined$inject$3`(private val context: Context) :
    Lambda<Platform>(0), Function0<Platform> {
  override fun invoke(): Platform {
    // Each call repeats the lookup; the context only selects which ServiceLocator instance
    // answers.
    return ServiceLocator.getInstance(context).getService(Platform::class.java)
  }
}
