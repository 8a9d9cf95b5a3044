/*
 * Runs a task for each entry of the inherited entries map. Each entry's key is cast to String and
 * its value to ValidityCheck, and both are handed, together with the caller's arguments and sink,
 * to sy3.a in the inherited scope.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class MapEntryAction extends ScopedMapTask implements EntryLauncher {
    @Override
    public final Object runForEntries(ads_mobile_sdk.uh3 uh3Value, ads_mobile_sdk.l2 l2Value, ResultSink sink, ei1 continuation) {
        // Every entry gets its own ge3 built from uh3Value, l2Value and the sink. A key or value
        // of the wrong type throws ClassCastException.
        for (Map.Entry entry1 : (Set<Map.Entry>) ((Map) this.entries).entrySet()) {
            ads_mobile_sdk.sy3.a((pk1) this.scope, null, new ads_mobile_sdk.ge3((String) entry1.getKey(), (ValidityCheck) entry1.getValue(), null, uh3Value, l2Value, sink), 3);
        }
        // Returns fu7.a once every entry has been handed off.
        return fu7.a;
    }

    @Override
    public final Object runForEntriesAlt(ads_mobile_sdk.i11 i11Value, ResultSink sink, ei1 continuation) {
        // Same as runForEntries, but it builds an lk1 from i11Value and the sink for each entry.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.entries).entrySet()) {
            ads_mobile_sdk.sy3.a((pk1) this.scope, null, new ads_mobile_sdk.lk1((String) entry.getKey(), (ValidityCheck) entry.getValue(), null, i11Value, sink), 3);
        }
        return fu7.a;
    }

    public MapEntryAction(pk1 scope, Map map, ads_mobile_sdk.kh3 kh3Value) {
        super(scope, map, kh3Value);
    }
}
