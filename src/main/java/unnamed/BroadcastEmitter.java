/*
 * Fans each incoming call out to every entry of the inherited targets map. For each key and
 * ValidityCheck pair it builds a task object holding the key, the check and the call's argument,
 * and passes it to sy3.a together with the inherited scope. It returns fu7.a once the loop ends.
 * The handlers differ only in the task class they build and the argument they put in it. The
 * continuation parameter is not read.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class BroadcastEmitter extends BaseEmitter implements DefaultResponseHandler, ValidityCheck {
    public BroadcastEmitter(pk1 scope, Map targets, ads_mobile_sdk.kh3 settings) {
        super(scope, targets, settings);
    }

    @Override
    public final Object handleMap(Map map, Continuation2 continuation) {
        // Keys must be Strings and values ValidityCheck instances; any other entry type fails at
        // these casts with ClassCastException. An empty map dispatches nothing and returns fu7.a.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.targets).entrySet()) {
            String key = (String) entry.getKey();
            ValidityCheck value = (ValidityCheck) entry.getValue();
            ads_mobile_sdk.sy3.a((pk1) this.scope, null, new ads_mobile_sdk.o7(key, value, null, map), 3);
        }
        return fu7.a;
    }

    @Override
    public final fu7 getDefaultResult() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.targets).entrySet()) {
            String key = (String) entry.getKey();
            ValidityCheck value = (ValidityCheck) entry.getValue();
            // Instead of a call argument this task gets a byte flag of 1. Reading the default
            // result therefore still dispatches one task per target.
            ads_mobile_sdk.sy3.a((pk1) this.scope, null, new ads_mobile_sdk.x2(key, value, null, (byte) 1), 3);
        }
        return fu7.a;
    }

    @Override
    public final Object handleEvent(Continuation2 continuation) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.targets).entrySet()) {
            String key = (String) entry.getKey();
            ValidityCheck value = (ValidityCheck) entry.getValue();
            ads_mobile_sdk.sy3.a((pk1) this.scope, null, new ads_mobile_sdk.ge(key, value, null, (byte) 1), 3);
        }
        return fu7.a;
    }

    @Override
    public final Object handleUhSignal(ads_mobile_sdk.uh3 signal, Continuation2 continuation) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.targets).entrySet()) {
            String key = (String) entry.getKey();
            ValidityCheck value = (ValidityCheck) entry.getValue();
            // The same signal object goes into every task, so all targets receive one shared
            // instance.
            ads_mobile_sdk.sy3.a((pk1) this.scope, null, new ads_mobile_sdk.al1(key, value, null, signal), 3);
        }
        return fu7.a;
    }

    @Override
    public final Object handleParams(p60 params, Continuation2 continuation) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.targets).entrySet()) {
            String key = (String) entry.getKey();
            ValidityCheck value = (ValidityCheck) entry.getValue();
            ads_mobile_sdk.sy3.a((pk1) this.scope, null, new ads_mobile_sdk.gl1(key, value, null, params), 3);
        }
        return fu7.a;
    }
}
