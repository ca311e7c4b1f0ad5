// Stands in for java-multibase (io.ipfs.multibase), which the WalletConnect SDK's JWT code uses and
// which Maven Central does not serve: multibase strings in base58btc ("z" prefix), the only base the
// SDK asks for.
package io.ipfs.multibase;

public class Multibase {

    public enum Base {
        Base58BTC('z');

        public final char prefix;

        Base(char prefix) {
            this.prefix = prefix;
        }
    }

    public static String encode(Base base, byte[] data) {
        return base.prefix + Base58.encode(data);
    }

    public static byte[] decode(String data) {
        if (data.isEmpty() || data.charAt(0) != Base.Base58BTC.prefix) {
            throw new IllegalStateException("Unknown Multibase type: " + (data.isEmpty() ? "" : data.charAt(0)));
        }
        return Base58.decode(data.substring(1));
    }
}
