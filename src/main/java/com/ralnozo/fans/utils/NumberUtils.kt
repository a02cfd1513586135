package com.ralnozo.fans.utils

import android.text.TextUtils

/**
 * formatNum uses MILLION and BILLION as thresholds; any Double below MILLION is printed
 * unshortened.
 */
object NumberUtils {
    private val MILLION = 10000.0
    private val BILLION = 1E8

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
        if (amount >= MILLION && amount < BILLION) {
            // Dividing by MILLION turns 25000.0 into 2.5 with the 万 suffix.
            numStr = "${MathUtils.div_Double(amount, MILLION, 1)}万"
        } else if (amount >= BILLION) {
            numStr = "${MathUtils.div_Double(amount, BILLION, 1)}亿"
        } else {
            // Double.toString keeps the fraction, so 9999.0 prints as "9999.0".
            numStr = amount.toString()
        }
        return numStr
    }
}
