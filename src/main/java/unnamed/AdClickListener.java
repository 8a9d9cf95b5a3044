/*
 * Forwards a click to a static method of com.applovin.impl.r, passing the stored target and the
 * clicked view.
 */
package unnamed;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {
  // Chooses which action this instance performs.
  public final int selector;
  
  public final com.applovin.impl.r target;
  
  public AdClickListener(com.applovin.impl.r target, int selector) {
    this.selector = selector;
    this.target = target;
  }
  
  @Override
  public final void onClick(View view) {
    int i = this.selector;
    com.applovin.impl.r target = this.target;
    // Selector 0 calls b; every other value, negative ones included, falls through to a.
    switch (i) {
      case 0:
        com.applovin.impl.r.b(target, view);
        return;
    } 
    com.applovin.impl.r.a(target, view);
  }
}
