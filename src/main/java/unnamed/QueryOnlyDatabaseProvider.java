package unnamed;

public final class QueryOnlyDatabaseProvider implements NoArgFunction {
    public final DatabaseDriver.ConnectionFactory factory;
    public final String databaseName;

    public QueryOnlyDatabaseProvider(DatabaseDriver.ConnectionFactory connectionFactory, String str) {
        this.factory = connectionFactory;
        this.databaseName = str;
    }

    @Override
    public final Object invoke() {
        Database database = this.factory.open(this.databaseName);
        AnalyticsLimits.execSQL(database, "PRAGMA query_only = 1");
        return database;
    }
}
