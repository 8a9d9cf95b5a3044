/*
 * Given a Context, returns a one-item list holding a SharedPrefsMigration. The migration uses the
 * owner's store name, the migration key sets, a should-migrate check and a MigrateAction of type
 * 3.
 */
package unnamed;

import android.content.Context;

public final class ClientFactory3 implements DbFunction {
    public final DataStoreProvider owner;

    public ClientFactory3(DataStoreProvider owner) {
        this.owner = owner;
    }

    @Override // unnamed.DbFunction
    public final Object invoke(Object obj) {
        Context it = (Context) obj;
        return CollectionUtils.listOf(new SharedPrefsMigration(it, this.owner.name, AllMigrationKeys.keys, new ShouldMigrateCheck(DefaultMigrationKeys.keys, null), new MigrateAction(3, null)));
    }
}
