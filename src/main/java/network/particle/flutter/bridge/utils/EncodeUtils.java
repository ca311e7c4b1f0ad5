/*
 * Turns a text message into an encoded string. Its UTF-8 bytes become prefixed hex via HexUtils
 * when ParticleNetwork.isEvmChain() is true, and Base58 otherwise. The class holds no state and is
 * reached through the single INSTANCE.
 */
package network.particle.flutter.bridge.utils;

import com.zendetor.base.ParticleNetwork;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import com.zendetor.base.utils.Base58Utils;
import network.particle.unity.utils.HexUtils;

public final class EncodeUtils {
    public static final EncodeUtils INSTANCE = new EncodeUtils();

    private EncodeUtils() {
    }

    public final String encode(String message) {
        // A null message fails here with the Kotlin null-check exception, before the chain type is
        // read.
        Intrinsics.checkNotNullParameter(message, "message");
        String encodeWithPrefix;
        if (ParticleNetwork.isEvmChain()) {
            HexUtils hexUtils = HexUtils.INSTANCE;
            // For example, "hi" gives the bytes 0x68 0x69, which HexUtils writes as the hex digits
            // 6869 together with the prefix it adds.
            byte[] bytes = message.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            encodeWithPrefix = hexUtils.encodeWithPrefix(bytes);
        } else {
            byte[] bytes2 = message.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            // This branch matches the non-EVM path in MessageProcess.start, so both produce the
            // same Base58 text for the same message.
            encodeWithPrefix = Base58Utils.encode(bytes2);
            Intrinsics.checkNotNullExpressionValue(encodeWithPrefix, "{\n            Base58Util…harsets.UTF_8))\n        }");
        }
        return encodeWithPrefix;
    }
}
