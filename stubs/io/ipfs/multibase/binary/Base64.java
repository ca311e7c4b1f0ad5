// Stands in for java-multibase's Base64 (io.ipfs.multibase.binary), which Maven Central does not
// serve: the two calls the WalletConnect SDK's JWT code makes, on the JDK's codec.
package io.ipfs.multibase.binary;

public class Base64 {

    /** Decodes standard or URL-safe base64, with or without padding. */
    public static byte[] decodeBase64(byte[] data) {
        String text = new String(data, java.nio.charset.StandardCharsets.US_ASCII)
                .replace('-', '+').replace('_', '/').replace("=", "");
        return java.util.Base64.getDecoder().decode(text);
    }

    /** URL-safe base64 without padding. */
    public static byte[] encodeBase64URLSafe(byte[] data) {
        return java.util.Base64.getUrlEncoder().withoutPadding().encode(data);
    }
}
