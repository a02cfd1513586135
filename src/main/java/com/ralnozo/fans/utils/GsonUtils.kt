/*
 * Wraps one shared Gson instance that turns JSON into objects or lists and turns objects back into
 * JSON. toList builds the List<T> type at runtime through the private ParameterizedTypeImpl,
 * because a plain Class cannot carry the element type.
 */
package com.ralnozo.fans.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Gson解析工具
 */
object GsonUtils {

    private val gson = Gson()

    /**
     * 使用Gson解析一个bean（Integer、String、Boolean、Long、Double、Float、Short等包装类都可以返回）.
     * @param json json文本
     * @param cls  类
     * @return 对象
     */
    @JvmStatic
    @Throws(JsonSyntaxException::class)
    fun <T> toObject(json: String?, cls: Class<T>?): T? {
        // Null or empty input returns null before Gson is called, and any parse error is printed
        // and also gives null.
        if (TextUtils.isEmpty(json)) return null
        try {
            return gson.fromJson(json, cls)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    /**
     * 使用Gson解析一个List.
     *
     *
     * 使用方法：
     * List<User> users = GsonUtils.toList(json, User.class);
     *
     * @param json json文本
     * @param cls  类
     */
    @JvmStatic
    @Throws(JsonSyntaxException::class)
    fun <T> toList(json: String?, cls: Class<T>?): List<T>? {
        // Unlike toObject, parse errors reach the caller here, and a null cls throws before
        // parsing starts.
        return gson.fromJson(json, ParameterizedTypeImpl(List::class.java, arrayOf<Type>(cls!!)))
    }

    /**
     * 内部实现了ParameterizedType接口,用户GsonUtils.toList()方法
     */
    private class ParameterizedTypeImpl(private val raw: Class<*>?, args: Array<Type>?) : ParameterizedType {
        private val args: Array<Type>

        init {
            // A null argument array is replaced by an empty one, so getActualTypeArguments never
            // returns null.
            this.args = args ?: arrayOf()
        }

        override fun getActualTypeArguments(): Array<Type> {
            return args
        }

        override fun getRawType(): Type {
            return raw!!
        }

        /**
         * A null owner marks the raw type as a top-level type, as List is.
         */
        override fun getOwnerType(): Type? {
            return null
        }
    }

    /**
     * Gson转json
     * @param any 对象
     */
    @JvmStatic
    fun toJson(any: Any?): String {
        // A null object gives an empty string rather than Gson's "null" text.
        return if (any == null) "" else gson.toJson(any) ?: ""
    }
}
