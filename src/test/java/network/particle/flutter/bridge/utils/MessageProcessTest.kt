package network.particle.flutter.bridge.utils

import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageProcessTest {

    @Test
    fun evmTextBecomesHexAndHexIsLeftAsIs() {
        ParticleNetwork.setChainInfo(ChainInfo.Ethereum)
        assertEquals("0x68656c6c6f", MessageProcess.INSTANCE.start("hello"))
        assertEquals("0xdeadBEEF", MessageProcess.INSTANCE.start("0xdeadBEEF"))
        // Only a lowercase 0x prefix with digits counts as hex; anything else is encoded.
        assertEquals("0x30583132", MessageProcess.INSTANCE.start("0X12"))
        assertEquals("0x3078", MessageProcess.INSTANCE.start("0x"))
        // EncodeUtils encodes even text that already looks like hex.
        assertEquals("0x30786162", EncodeUtils.INSTANCE.encode("0xab"))
    }

    @Test
    fun solanaMessagesAreBase58() {
        ParticleNetwork.setChainInfo(ChainInfo.Solana)
        assertEquals("Cn8eVZg", MessageProcess.INSTANCE.start("hello"))
        assertEquals("Cn8eVZg", EncodeUtils.INSTANCE.encode("hello"))
        assertEquals("2Erqj7", MessageProcess.INSTANCE.start("0xab"))
    }
}
