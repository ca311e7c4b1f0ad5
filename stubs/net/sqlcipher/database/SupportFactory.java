// Stands in for SQLCipher's SupportFactory (net.zetetic:android-database-sqlcipher), whose native
// library is built for Android devices only and cannot load on this JVM: it opens the database with
// the platform SQLite through androidx.sqlite, so the database is NOT encrypted with the passphrase.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {

    public SupportFactory(byte[] passphrase, SQLiteDatabaseHook hook, boolean clearPassphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
