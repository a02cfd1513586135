/*
 * Collects request parameters in a sorted map and serialises them, either as JSON or as a
 * URL-encoded key=value string, optionally signed. Each new instance gets a 40-character random
 * _authOnce. getParams(action) shortens it to 8 characters and adds the action before building.
 * The signature is an MD5 of the non-nested pairs in key order, joined with & and followed by a
 * fixed salt. It is added as _authKey.
 */
package com.ralnozo.fans.http

import android.widget.Security

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.ralnozo.fans.utils.LogUtils

import java.net.URLEncoder
import java.security.SecureRandom
import java.util.TreeMap

import photoselector.util.FileUtil

class RequestParams : TreeMap<String, Any>() {
    companion object {
        const val userNative: Boolean = true;
    }

    init {
        this.updateAuthOnce()
    }


    fun updateAuthOnce(bits: Int = 40) {
        this["_authOnce"] = getRandomNum(bits)
    }

    private fun getRandomNum(bit: Int): String {
        // 生成随机数字和字母,
        val cs = charArrayOf('a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
        val sb = StringBuffer("")

        val rm = SecureRandom()

        var i = 0
        while (i < bit) {
            // nextInt(36) already yields 0..35, so every pass appends one character and the loop
            // runs exactly bit times.
            val k = Math.abs(rm.nextInt(36))
            if (k in 0..35) {
                sb.append(cs[k])
                i++
            }
        }
        return sb.toString()
    }

    fun getParams(action: String): String {
        // The 8-character value overwrites the 40-character one from init, so the default
        // getParams() then runs with both _authOnce and action present.
        this.updateAuthOnce(8)
        this["action"] = action
        /// to string paras
        return Security.restoreString(this.getParams());
    }


    /**
     * 获取请求参数字符串
     *
     * @param getJsonStr  是否是json格式参数[ json|非json(=&)形式 ]
     * @param needSecretKey  是否需要加密key[ 需要|不需要 ]
     * @return 请求参数字符串
     */
    fun getParams(getJsonStr: Boolean = true, needSecretKey: Boolean = true): String {
        try {
            // The removal stays for this instance, so later calls lack _authOnce unless
            // updateAuthOnce runs again.
            if (!needSecretKey) {
                // 不需要加密
                this.remove("_authOnce")
            }

            val json = JSONObject()
            val sbAuthKey = StringBuffer("")
            val sbStr = StringBuffer("")
            // Entries come in ascending key order because the map is a TreeMap. For example, {b=2,
            // a="x y"} gives sbStr a=x+y&b=2 and sbAuthKey a=x y&b=2.
            for ((paramKey, obj) in this.entries) {
                sbStr.append(paramKey).append("=").append(URLEncoder.encode(obj.toString(), "UTF-8"))
                sbStr.append("&")
                // 只计算k-v的值(不涉及级联计算)
                if (!(obj is JSONArray || obj is JSONObject)) {
                    sbAuthKey.append(paramKey).append("=").append(obj.toString())
                    sbAuthKey.append("&")
                }
                if (getJsonStr) {
                    json.put(paramKey, obj)
                }
            }

            // Drops the trailing & so the joined pairs end cleanly.
            if (sbAuthKey.length > 1) {
                sbAuthKey.deleteCharAt(sbAuthKey.length - 1)
            }
            if (sbStr.length > 1) {
                sbStr.deleteCharAt(sbStr.length - 1)
            }

            val strReturn: String
            if (needSecretKey) {
                // The salt follows the last pair with no separator. For example, a=1&b=2 becomes
                // a=1&b=2 immediately followed by the salt.
                val strMD5Context = "" + sbAuthKey.toString() + "#YOUR_SALT#"
                LogUtils.e("OkHttp", "MD5: $sbAuthKey")
                val strMD5 = FileUtil.MD5(strMD5Context)
                if (getJsonStr) {
                    json.put("_authKey", strMD5)
                }

                // In the form variant _authKey is appended last, after the sorted pairs, without
                // URL encoding.
                strReturn = if (getJsonStr) {
                    // json请求格式
                    JSON.toJSONString(json)
                } else {
                    // 非json请求格式
                    sbStr.toString() + "&_authKey=" + strMD5
                }
            } else {
                strReturn = if (getJsonStr) {
                    JSON.toJSONString(json)
                } else {
                    sbStr.toString()
                }
            }


            LogUtils.e("OkHttp", strReturn)
            return strReturn
        } catch (e: Exception) {
            // Any exception makes the method return an empty string.
            e.printStackTrace()
        }

        return ""
    }
}
