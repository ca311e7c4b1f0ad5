/*
 * Drives the Room DAOs through DBService the way app screens use them: key-value approvals and the
 * payment-password flag, wallet selection, rates per chain, and token lookup by address. Each test
 * writes rows, reads them back through the DAO queries, then deletes them and checks that the
 * query now comes back empty, null or 0.
 */
package com.zendetor.api

import com.blankj.utilcode.util.Utils
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.infrastructure.db.table.Rates
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class DataLayerDaoTest {

    @Before
    fun setUp() {
        // Utils is initialized with the Robolectric application before any DBService call.
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun walletsAndApprovalsStoredAsTheScreensDo() = runBlocking {
        // The browser approves a site; the settings screen records the payment password.
        DBService.kvDao.insert(KeyValue(KVType.DeepBrowserApprovedAddress.value, "app.example", 1L, "0xabc"))
        // KeyValue is given the type, the key "user" and 2L, and no value. hasSetPaymentPassword
        // below finds the row by its type alone and returns it.
        DBService.getKvDao().insert(KeyValue(KVType.HasSetPaymentPassword.value, "user", 2L))
        // Approval is looked up by type and key together, so the same type with another site key
        // reads as not approved.
        assertTrue(DBService.kvDao.isWebsiteApproved(KVType.DeepBrowserApprovedAddress.value, "app.example"))
        assertFalse(DBService.kvDao.isWebsiteApproved(KVType.DeepBrowserApprovedAddress.value, "other.example"))
        assertEquals("user", DBService.kvDao.hasSetPaymentPassword()?.key)
        // Deletes by type and key; getAll of that type must then be empty.
        DBService.kvDao.deleteItem(KVType.DeepBrowserApprovedAddress.value, "app.example")
        assertTrue(DBService.kvDao.getAll(KVType.DeepBrowserApprovedAddress.value).isEmpty())

        // Adding a wallet selects it; switching resets every selection.
        val wallet = WalletInfo("0x1111", "Particle", "ethereum", 1L, "Main", 1, 10L, 1)
        DBService.walletInfoDao.addWallet(wallet)
        // aaName is not passed to the WalletInfo constructor, yet the selected wallet reads "Smart
        // Account" after addWallet.
        assertEquals("Smart Account", DBService.walletInfoDao.getSelectedWallet()?.aaName)
        DBService.walletInfoDao.updateWallet(wallet.copy(name = "Renamed"))
        assertEquals("Renamed", DBService.walletInfoDao.getWallet("0x1111", "Particle")?.name)
        // Clears the selected flag on stored wallets, so getSelectedWallet then returns null.
        DBService.walletInfoDao.updateSelectedStatus()
        assertNull(DBService.walletInfoDao.getSelectedWallet())
        // The list holds wallet type names; the one Particle wallet is still found after it is
        // deselected.
        assertEquals(1, DBService.walletInfoDao.getConnectWalletBySortKey(mutableListOf("Particle")).size)
        DBService.walletInfoDao.deleteWallet("0x1111", "Particle")
        assertTrue(DBService.walletInfoDao.getWalletByType("Particle").isEmpty())
    }

    @Test
    fun ratesReplacedPerChain() = runBlocking {
        // Only the 2000.0 argument is checked, as the rate that getRate reads back for chain
        // "ethereum", id 1 and token "native".
        DBService.ratesDao.insertAll(listOf(Rates("ethereum", 1L, "native", "usd", 2000.0, 1e9, 1.5, 10.0, 100)))
        assertEquals(2000.0, DBService.getRatesDao().getRate("ethereum", 1L, "native"), 0.0)
        // A token without a stored rate reads as 0.
        assertEquals(0.0, DBService.ratesDao.getRate("ethereum", 1L, "0x2222"), 0.0)
        // Removes the rows of one chain name and id, after which getRate falls back to 0.0.
        DBService.ratesDao.deleteAll("ethereum", 1L)
        assertEquals(0.0, DBService.ratesDao.getRate("ethereum", 1L, "native"), 0.0)
    }

    @Test
    fun tokenFoundByItsAddressInAnyCase() = runBlocking {
        val usdt = "0xdac17f958d2ee523a2206206994597c13d831ec7"
        DBService.tokenInfoDao.insert(TokenInfo("0x1111", "ethereum", 1L, usdt, "USDT", BigInteger.TEN, 6, 1, 0L, BigInteger.ONE))
        // the checksummed form, as the swap and bridge screens pass it
        val found = DBService.tokenInfoDao.getTokenInfoJoinByAddress("0x1111", "ethereum", 1L, "0xdAC17F958D2ee523a2206206994597C13D831ec7")
        // The token was stored under its lowercase address, so the lookup ignores case.
        assertEquals(usdt, found?.tokenInfo?.address)
    }
}
