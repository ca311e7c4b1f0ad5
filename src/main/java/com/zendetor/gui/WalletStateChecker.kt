/*
 * Tracks whether the user has set a master password and a payment password, using two "1"/"0"
 * key-value rows in the local database. pullHasPaymentSecurityStatus fetches both flags from the
 * server and writes both rows. hasClickSecurityToday writes "1" to both rows without making a
 * request. getHasPaymentSecurityStatus reads the rows back. The checkConnected, syncConnection and
 * refreshSecurityStatus aliases route callers to these three methods.
 */
package com.zendetor.gui

import com.connect.common.IParticleConnectAdapter
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.WalletUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils

object WalletStateChecker {


    /**
     * @return true: has set master&payment password
     */
    suspend fun getHasPaymentSecurityStatus(): Boolean {
        // A missing row gives null, which counts as not set.
        val protocolFirstTime: KeyValue? = DBService.kvDao.hasSetMasterPassword()

        val isRegister: KeyValue? = DBService.kvDao.hasSetPaymentPassword()

        // For example, payment "1" with master "0" returns false. Only both rows being "1" returns
        // true.
        return isRegister?.value == "1" && protocolFirstTime?.value == "1"

    }

    /**
     * Marks both passwords as set locally without asking the server, each under its own type.
     */
    suspend fun hasClickSecurityToday() {

        DBService.kvDao.insert(
            KeyValue(
                KVType.HasSetPaymentPassword.value,
                "has_set_payment_password",
                System.currentTimeMillis(),
                "1"
            )
        )
        DBService.kvDao.insert(
            KeyValue(
                KVType.HasSetMasterPassword.value,
                "has_set_master_password",
                System.currentTimeMillis(),
                "1"
            )
        )
    }

    // query
    suspend fun refreshSecurityStatus() = pullHasPaymentSecurityStatus()

    // The forms the settings screen calls: the red dot reads the stored status, and a click on
    // account and security marks it set.
    suspend fun checkConnected() = getHasPaymentSecurityStatus()

    suspend fun syncConnection() = hasClickSecurityToday()

    suspend fun pullHasPaymentSecurityStatus() {
        try {
            // The day is written as yyyy-MM-dd to "last_update_data", and only after the request
            // has succeeded.
            val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            val now = format.format(
                System.currentTimeMillis()
            )

            // The token is taken only when the current wallet's adapter is an
            // IParticleConnectAdapter with user info. Otherwise, or when there is no wallet, a !!
            // throws and the catch below handles it.
            val resp = ApiClientHolder.api.getUserSimpleInfo(
                ParticleNetwork.getProjectAppUUID(),
                WalletUtils.getConnectAdapter(ParticleWallet.getWallet()!!)
                    .let { if (it is IParticleConnectAdapter) it.userInfo?.token else null }!!,
            )
            val hasSetPaymentPassword = resp.securityAccount.hasSetPaymentPassword
            val hasSetMasterPassword = resp.securityAccount.hasSetMasterPassword

            SPUtils.getInstance().put("last_update_data", now)
            DBService.kvDao.insert(
                KeyValue(
                    KVType.HasSetPaymentPassword.value,
                    "has_set_payment_password",
                    System.currentTimeMillis(),
                    if (hasSetPaymentPassword) "1" else "0"
                )
            )
            DBService.kvDao.insert(
                KeyValue(
                    KVType.HasSetMasterPassword.value,
                    "has_set_master_password",
                    System.currentTimeMillis(),
                    if (hasSetMasterPassword) "1" else "0"
                )
            )
        } catch (e: Exception) {
            // Any failure, whether in the request or in getting the token, leaves the stored flags
            // and the date unchanged.
            e.printStackTrace()
        }

    }


}
