/*
 * Prepares a message string for the active chain. When ParticleNetwork.isEvmChain() is true, text
 * already written as 0x-prefixed hex is passed through unchanged and anything else is hex-encoded
 * by EncodeUtils. On other chains the UTF-8 bytes are always Base58-encoded.
 */
package network.particle.flutter.bridge.utils;

import com.zendetor.base.ParticleNetwork;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class MessageProcess {
    public static final MessageProcess INSTANCE = new MessageProcess();

    private MessageProcess() {
    }

    /**
     * True only for "0x" followed by at least one hex digit, with a case-sensitive prefix: "0xAbC"
     * passes, while "0x", "0X1f" and "abc" fail.
     */
    private final boolean isHexadecimal(String str) {
        Regex regex = new Regex("[0-9A-Fa-f]+");
        boolean z = true;
        if (str.length() <= 0 ? false : z) {
            if (StringsKt.startsWith(str, "0x", false)) {
                String substring = str.substring(2);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                if (regex.matches(substring)) {
                    return z;
                }
            }
        }
        return false;
    }

    public final String start(String message) {
        String encode;
        Intrinsics.checkNotNullParameter(message, "message");
        if (ParticleNetwork.isEvmChain()) {
            return isHexadecimal(message) ? message : EncodeUtils.INSTANCE.encode(message);
        }
        // Hex-looking input gets no special case on this path, so "0x12" is Base58-encoded as
        // plain text.
        byte[] bytes = message.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        encode = com.zendetor.base.utils.Base58Utils.encode(bytes);
        Intrinsics.checkNotNullExpressionValue(encode, "{\n            com.partic…harsets.UTF_8))\n        }");
        return encode;
    }
}
