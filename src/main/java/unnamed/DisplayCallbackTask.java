/*
 * Runs one of six static a methods, chosen by the selector. Each method takes the stored receiver
 * and handler, cast to the types that method needs.
 */
package unnamed;

import ads_mobile_sdk.c23;
import ads_mobile_sdk.fa;
import ads_mobile_sdk.r01;
import ads_mobile_sdk.rb1;
import ads_mobile_sdk.sm2;
import ads_mobile_sdk.uf;
import ads_mobile_sdk.vk2;
import ads_mobile_sdk.zl2;

public final class DisplayCallbackTask implements c23 {
  // Chooses which action this instance performs.
  public final int selector;
  
  public final r01 receiver;
  
  public final fa handler;
  
  public DisplayCallbackTask(r01 receiver, fa handler, int selector) {
    this.selector = selector;
    this.receiver = receiver;
    this.handler = handler;
  }
  
  @Override
  public final void a() {
    int i = this.selector;
    fa handler = this.handler;
    r01 receiver = this.receiver;
    // Selectors 1, 2 and 5 cast the receiver to sm2. Selectors 3, 4 and 0, and any value outside 0
    // to 5, lead to calls that cast it to dh1. Stored objects of the wrong type throw
    // ClassCastException here, not at construction.
    switch (i) {
      case 5:
        zl2.a((sm2)receiver, (zl2)handler);
        return;
      case 4:
        ads_mobile_sdk.xa1.a((ads_mobile_sdk.dh1)receiver, (ads_mobile_sdk.xa1)handler);
        return;
      case 3:
        vk2.a((ads_mobile_sdk.dh1)receiver, (vk2)handler);
        return;
      case 2:
        uf.a((sm2)receiver, (uf)handler);
        return;
      case 1:
        rb1.a((sm2)receiver, (rb1)handler);
        return;
      case 0:
        break;
    } 

    ads_mobile_sdk.ef.a((ads_mobile_sdk.dh1)receiver, (ads_mobile_sdk.ef)handler);
  }
}
