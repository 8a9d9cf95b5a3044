/*
 * Room insertion adapter for WorkManager's Preference table. Its SQL replaces any row that has the
 * same key, and bindPreference fills the two placeholders from a Preference, binding SQL NULL for
 * a null key or value.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Preference;

public final class PreferenceInsertAdapter extends InsertionAdapterBase<Preference> {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    public final void bindPreference(SqlStatement statement, Object object) {
        Preference preference = (Preference) object;
        String str = preference.mKey;
        if (str == null) {
            // Placeholder indices are 1-based and follow the column order in createQuery.
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }

        Long l = preference.mValue;
        if (l == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, l);
        }
    }

    public PreferenceInsertAdapter(WorkDatabase_Impl database) {
        super(database);
    }
}
