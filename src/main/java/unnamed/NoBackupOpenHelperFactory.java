/*
 * Creates database open helpers that keep the database in the no-backup directory. create takes
 * the configuration's name and callback and builds a new configuration on the stored context with
 * the no-backup flag set. It then builds a DatabaseOpenHelper from that configuration. A null or
 * empty name is rejected with an illegal-argument error.
 */
package unnamed;

import android.content.Context;

public final class NoBackupOpenHelperFactory implements OpenHelper.Factory {
    public final Context context;

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final OpenHelper create(OpenHelper.Configuration configuration) {
        String name = configuration.name;
        OpenHelper.Callback callback = configuration.callback;
        // Throws a NullPointerException at once if the configuration has no callback, before the
        // name is checked.
        callback.getClass();
        if (name != null && name.length() != 0) {
            // Only the context is replaced; the name and callback come from the caller's
            // configuration, and the flag is forced to true.
            OpenHelper.Configuration new_conf = new OpenHelper.Configuration(
                    context,
                    name,
                    callback,
                    true
            );

            return new DatabaseOpenHelper(
                    new_conf.context,
                    new_conf.name,
                    new_conf.callback,
                    new_conf.useNoBackupDirectory
            );
        }
        CompositeKeyHelper.throwIllegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }
}
