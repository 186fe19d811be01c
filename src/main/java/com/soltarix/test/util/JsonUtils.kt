/*
 * Wraps Gson to turn JSON text into beans, lists and generic RepositoryBean wrappers, and back
 * again. The RepositoryBean parsers call parameterized to build a runtime ParameterizedType such
 * as RepositoryBean<clazz>. With that type, Gson fills the generic payload with the given class
 * instead of plain maps. Each method creates its own Gson instance, so no state is shared.
 */
package com.soltarix.test.util

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.obdatix.fanli.bean.RepositoryBean
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.LinkedList

object JsonUtils {
    fun parseRepositoryBean(json: String, clazz: Class<*>): RepositoryBean<*> {
        val gson = Gson()
        // For clazz = X the type passed is RepositoryBean<X>, so Gson decodes fields typed by the
        // bean's type parameter as X.
        return gson.fromJson<RepositoryBean<*>>(json, parameterized(RepositoryBean::class.java, clazz))
    }

    fun parseRepositoryBeanOrNull(json: String, clazz: Class<*>): RepositoryBean<*>? {
        val gson = Gson()
        return gson.fromJson<RepositoryBean<*>?>(json, parameterized(RepositoryBean::class.java, clazz))
    }

    /**
     * json转换数组
     *
     */
    fun <T> parseList(json: String, cls: Class<T>): MutableList<T> {
        val gson = Gson()
        val list: MutableList<T> = ArrayList<T>()
        // Input must be a JSON array, since asJsonArray throws IllegalStateException for any other
        // top-level value; each element is then decoded on its own with cls.
        val array = JsonParser().parse(json).asJsonArray
        for (elem in array) {
            list.add(gson.fromJson<T>(elem, cls))
        }
        return list
    }

    /**
     * json转换对象
     */
    fun parseObject(jsonData: String, clazz: Class<*>): Any {
        // The !! turns a null result from Gson into a NullPointerException, so callers always get
        // a non-null Any or an exception.
        return Gson().fromJson<Any>(jsonData, clazz)!!
    }

    fun <T> parseLinkedList(resultStr: String, token: TypeToken<MutableList<T>>): LinkedList<T> {
        // 转为LinkedList
        return LinkedList(Gson().fromJson<MutableList<T>>(resultStr, token.type))
    }

    //把对象转换成json格式
    fun toJson(bean: Any): String {
        return Gson().toJson(bean)
    }

    fun parameterized(raw: Class<*>, vararg args: Type): ParameterizedType {
        return ParameterizedTypeImpl(raw, args)
    }

    private class ParameterizedTypeImpl(private val rawType: Class<*>, private val typeArguments: Array<out Type>) : ParameterizedType {
        override fun getActualTypeArguments(): Array<Type> {
            return typeArguments as Array<Type>
        }

        /**
         * A null owner type means Gson treats the raw type as not nested inside another class.
         */
        override fun getOwnerType(): Type? {
            return null
        }

        override fun getRawType(): Type {
            return rawType
        }
    }


}
