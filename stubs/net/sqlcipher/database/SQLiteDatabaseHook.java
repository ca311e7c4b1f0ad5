// Stands in for SQLCipher's SQLiteDatabaseHook (net.zetetic:android-database-sqlcipher), whose native
// library is built for Android devices only and cannot load on this JVM. The stand-in SupportFactory
// runs no hooks.
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
}
