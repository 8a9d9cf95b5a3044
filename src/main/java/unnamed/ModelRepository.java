/*
 * Task client that sends requests by name through the Tasks2 base class. requestByName wraps the
 * name in a FeatureHolder, builds a FeatureTaskCall and passes 0 as the first argument of execute,
 * returning that call's Task.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ModelRepository extends Tasks2 {
    public static final int MODULE_ID = 0;

    static {
        Pair.create(new EncodingTransformer((byte) 10), Tasks.forResult(null));
    }

    public ModelRepository(Context context, ApiDefinition api, ApiDefinition.Options options, Tasks2.Settings settings) {
        super(context, api, options, settings);
    }


    public final Task requestByName(String s) {
        FeatureTaskCall.Builder builder = FeatureTaskCall.builder();
        builder.holder = new FeatureHolder(s);
        return execute(0, builder.build());
    }


}
