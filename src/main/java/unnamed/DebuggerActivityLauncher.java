/*
 * Holds three collaborators and a selector, and when a() receives an Activity it casts it to one
 * of two debugger activity types and forwards it, together with the three stored objects, to a
 * static method on p. Selector 0 routes to p.b with an ad unit detail activity, and every other
 * value routes to p.c with a waterfall segments activity.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.d_2.b_2;
import com.applovin.impl.l2;
import com.applovin.impl.n;
import com.applovin.impl.p;
import com.applovin.impl.sdk.l;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerActivityLauncher implements b_2 {
  /**
   * Fixed at construction: 0 picks the ad unit detail path, and any other value picks the
   * waterfall segments path.
   */
  public final int opcode;
  public final n first;
  public final l2 second;
  public final l third;

  public DebuggerActivityLauncher(final n arg, final l2 arg2, final l arg3, final int arg4) {
    this.opcode = arg4;
    this.first = arg;
    this.second = arg2;
    this.third = arg3;
  }

  public final void a(final Activity arg) {
    final int arg2 = this.opcode;
    final l this2 = this.third;
    final l2 this3 = this.second;
    final n this4 = this.first;
    switch (arg2) {
      default: {
        // The cast throws ClassCastException if the Activity is not the type this selector
        // expects, so the selector must match the activity being shown.
        final MaxDebuggerWaterfallSegmentsActivity waterfallSegmentsActivity = (MaxDebuggerWaterfallSegmentsActivity)arg;
        p.c(this4, this3, this2, waterfallSegmentsActivity);
        break;
      }
      case 0: {
        final MaxDebuggerAdUnitDetailActivity adUnitDetailActivity = (MaxDebuggerAdUnitDetailActivity)arg;
        p.b(this4, this3, this2, adUnitDetailActivity);
        break;
      }
    }
  }
}
