// Stands in for androidx.security's MasterKey (androidx.security:security-crypto), which Maven Central
// does not serve: it only names the key (its alias); the stand-in EncryptedSharedPreferences does not
// encrypt with it.
package androidx.security.crypto;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

public final class MasterKey {
    private final String keyAlias;

    MasterKey(String keyAlias) {
        this.keyAlias = keyAlias;
    }

    public String getKeyAlias() {
        return keyAlias;
    }

    public enum KeyScheme { AES256_GCM }

    public static final class Builder {
        private final String keyAlias;

        public Builder(Context context, String keyAlias) {
            this.keyAlias = keyAlias;
        }

        public Builder setKeyGenParameterSpec(KeyGenParameterSpec spec) {
            return this;
        }

        public Builder setKeyScheme(KeyScheme keyScheme) {
            return this;
        }

        public MasterKey build() {
            return new MasterKey(keyAlias);
        }
    }
}
