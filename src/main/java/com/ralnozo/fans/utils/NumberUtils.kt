package com.ralnozo.fans.utils

import android.text.TextUtils

/**
 * formatNum uses TEN_THOUSAND (万) and HUNDRED_MILLION (亿) as thresholds; any Double below
 * TEN_THOUSAND is printed unshortened.
 */
object NumberUtils {
    private val TEN_THOUSAND = 10000.0
    private val HUNDRED_MILLION = 1E8

    fun stringToInt(text:String?):Int{
        // Empty or unparsable text (including blanks, decimals and Int overflow) yields 0
        // silently.
        if (TextUtils.isEmpty(text)) return 0
        try {
            return text!!.toInt()
        } catch (e: Exception) {
        }
        return 0
    }

    fun stringToLong(text:String?):Long{
        // Same rule as stringToInt: bad input yields 0, but the exception is printed.
        if (TextUtils.isEmpty(text)) return 0
        var number:Long=0
        try {
            number= text!!.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return number
    }

    fun formatNum(amount: Double): String {
        var numStr = ""
        if (amount >= TEN_THOUSAND && amount < HUNDRED_MILLION) {
            // Dividing by TEN_THOUSAND turns 25000.0 into 2.5 with the 万 suffix.
            numStr = "${MathUtils.div_Double(amount, TEN_THOUSAND, 1)}万"
        } else if (amount >= HUNDRED_MILLION) {
            numStr = "${MathUtils.div_Double(amount, HUNDRED_MILLION, 1)}亿"
        } else {
            // Double.toString keeps the fraction, so 9999.0 prints as "9999.0".
            numStr = amount.toString()
        }
        return numStr
    }
}
