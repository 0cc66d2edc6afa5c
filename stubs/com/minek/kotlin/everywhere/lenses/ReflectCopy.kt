// Stand-in for the kelibs-lenses library (com.minek.kotlin.everywhere.lenses), which no registry
// serves: only the members this program calls.
package com.minek.kotlin.everywhere.lenses

import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.full.instanceParameter
import kotlin.reflect.full.memberFunctions
import kotlin.reflect.jvm.isAccessible

/**
 * A copy of this data class instance with the constructor parameter [name] set to [value], made
 * through its generated `copy`. Throws IllegalArgumentException when there is no such parameter.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> T.reflectCopy(name: String, value: Any?): T {
    val copy = this::class.memberFunctions.firstOrNull { it.name == "copy" && it.instanceParameter != null }
        ?: throw IllegalArgumentException("${this::class.qualifiedName} has no copy function")
    val parameter = copy.parameters.firstOrNull { it.name == name }
        ?: throw IllegalArgumentException("${this::class.qualifiedName}.copy has no parameter $name")
    copy.isAccessible = true
    return copy.callBy(mapOf(copy.instanceParameter!! to this, parameter to value)) as T
}

/** As [reflectCopy] by name, taking the name of [property]. */
fun <T : Any, V> T.reflectCopy(property: KProperty0<V>, value: V): T = reflectCopy(property.name, value)

/** As [reflectCopy] by name, taking the name of [property]. */
fun <T : Any, V> T.reflectCopy(property: KProperty1<T, V>, value: V): T = reflectCopy(property.name, value)

/** [target].reflectCopy([name], [value]). */
@JvmName("reflectCopyOf")
fun <T : Any> reflectCopy(target: T, name: String, value: Any?): T = target.reflectCopy(name, value)

/** [target].reflectCopy([property], [value]). */
@JvmName("reflectCopyOf")
fun <T : Any, V> reflectCopy(target: T, property: KProperty0<V>, value: V): T = target.reflectCopy(property, value)
