// Stands in for androidx.security's EncryptedSharedPreferences (androidx.security:security-crypto),
// which Maven Central does not serve: it hands out the app's plain SharedPreferences file of that
// name, so keys and values are NOT encrypted.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedSharedPreferences {

    public enum PrefKeyEncryptionScheme { AES256_SIV }

    public enum PrefValueEncryptionScheme { AES256_GCM }

    public static SharedPreferences create(Context context, String fileName, MasterKey masterKey,
            PrefKeyEncryptionScheme prefKeyEncryptionScheme,
            PrefValueEncryptionScheme prefValueEncryptionScheme) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
