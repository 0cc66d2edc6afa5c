/*
 * Maps every element of a JsonArray through the converter's Gson into a List of the reified type
 * T.
 */
package dra.dsl

import com.google.gson.JsonArray

inline fun <reified T> TypedJsonConverter.fromJson(array: JsonArray): List<T> = array.map { gson.fromJson(it, T::class.java) }
