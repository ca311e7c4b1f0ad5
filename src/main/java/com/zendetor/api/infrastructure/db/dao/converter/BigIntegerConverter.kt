/*
 * Converts BigInteger values to decimal strings and back for storage.
 */
package com.zendetor.api.infrastructure.db.dao.converter

import java.math.BigInteger

class BigIntegerConverter {

    fun objToString(data: BigInteger?): String = data.toString()

    fun stringToObj(string: String?): BigInteger = BigInteger(string!!)
}
