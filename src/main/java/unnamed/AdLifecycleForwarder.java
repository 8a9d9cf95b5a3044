/*
 * Relays each host lifecycle callback to every entry of a keyed map. Each override walks the
 * entries of field b, cast to a Map of String to tp8, builds a callback-specific object from that
 * key and value, and hands it to sy3.a along with field a cast to pk1. The overrides keep no state
 * of their own, and none depends on another having run first.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class AdLifecycleForwarder extends z50 implements zm8 {

    /**
     * Only forwards to the z50 constructor; the a and b fields read by every override are
     * inherited, not declared here.
     */
    public AdLifecycleForwarder(pk1 scope, Map<String, tp8> map, ads_mobile_sdk.kh3 options) {
        super(scope, map, options);
    }

    @Override
    public final void a$2() {
        // An empty map makes this, like every override, a no-op; a key that is not a String or a
        // value that is not a tp8 fails with ClassCastException after the earlier entries were
        // already passed on.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map)this.b).entrySet()) {
            String key = (String)entry.getKey();
            tp8 value = (tp8)entry.getValue();
            ads_mobile_sdk.sy3.a((pk1) this.a, null, new ads_mobile_sdk.w0(key, value, null, (byte) 0), 3);
        }
    }

    @Override
    public final void b() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map)this.b).entrySet()) {
            String key = (String)entry.getKey();
            tp8 value = (tp8)entry.getValue();
            ads_mobile_sdk.sy3.a((pk1) this.a, null, new ads_mobile_sdk.a1(key, value, null), 3);
        }
    }

    @Override
    public final void c() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map)this.b).entrySet()) {
            String key = (String)entry.getKey();
            tp8 value = (tp8)entry.getValue();
            ads_mobile_sdk.sy3.a((pk1) this.a, null, new ads_mobile_sdk.e1(key, value, null), 3);
        }
    }

    @Override
    public final void g() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map)this.b).entrySet()) {
            String key = (String)entry.getKey();
            tp8 value = (tp8)entry.getValue();
            // Unlike the other hooks, this one builds a cf8 from the unnamed package, with byte 2
            // as its last argument.
            ads_mobile_sdk.sy3.a((pk1) this.a, null, new cf8(key, value, null, (byte) 2), 3);
        }
    }

    @Override
    public final void onDestroy() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map)this.b).entrySet()) {
            String key = (String)entry.getKey();
            tp8 value = (tp8)entry.getValue();
            ads_mobile_sdk.sy3.a((pk1) this.a, null, new ads_mobile_sdk.s0(key, value, null, (byte) 0), 3);
        }
    }

    @Override
    public final void onPause() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map)this.b).entrySet()) {
            String key = (String)entry.getKey();
            tp8 value = (tp8)entry.getValue();
            ads_mobile_sdk.sy3.a((pk1) this.a, null, new ads_mobile_sdk.u0(key, value, null), 3);
        }
    }

    @Override
    public final void onResume() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map)this.b).entrySet()) {
            String key = (String)entry.getKey();
            tp8 value = (tp8)entry.getValue();
            ads_mobile_sdk.sy3.a((pk1) this.a, null, new ads_mobile_sdk.y0(key, value, null), 3);
        }
    }

    @Override
    public final void onStop() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map)this.b).entrySet()) {
            String key = (String)entry.getKey();
            tp8 value = (tp8)entry.getValue();
            ads_mobile_sdk.sy3.a((pk1) this.a, null, new ads_mobile_sdk.c1(key, value, null), 3);
        }
    }
}
