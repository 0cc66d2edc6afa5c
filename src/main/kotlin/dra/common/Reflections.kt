/*
 * Scans a package with the Reflections library to collect Kotlin classes and singleton objects of
 * a given supertype, and renders function calls and their results as text. scanKotlinClasses feeds
 * findKotlinClass, which feeds findKotlinObject, and each stage drops classes that fail to load or
 * inspect instead of throwing.
 */
package dra.common

import dra.logger.Tag
import dra.logger.getLogger
import java.util.Arrays
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty1
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.memberProperties
import org.reflections.ReflectionUtils
import org.reflections.Reflections
import org.reflections.ReflectionsException
import org.reflections.scanners.SubTypesScanner

// Loads every class found under the package, skipping the ones that cannot be loaded or inspected.
@PublishedApi
internal fun scanKotlinClasses(packageName: String): List<KClass<*>> {
    // Passing false keeps classes whose only supertype is Object, so the store lists every class
    // found under the package.
    val ss = Reflections(packageName, SubTypesScanner(false))
    return ss.store
            .get(SubTypesScanner::class.simpleName)
            .values()
            .map {
                try {
                    ReflectionUtils.forName(it)
                } catch (re: ReflectionsException) {
                    getLogger().error(Tag.BOOT.Initialize, "ReflectionsException1 -> " + it)
                    null
                } catch (se: SecurityException) {
                    getLogger().error(Tag.BOOT.Initialize, "SecurityException1 -> " + it)
                    null
                }
            }
            .map { it?.kotlin }
            .filterNotNull()
            .filter {
                try {
                    // Reading isAbstract forces Kotlin reflection to inspect the class; classes it
                    // does not support throw UnsupportedOperationException and are dropped without
                    // logging.
                    it.isAbstract
                    true
                } catch (e: UnsupportedOperationException) {
                    false
                } catch (re: ReflectionsException) {
                    getLogger().error(Tag.BOOT.Initialize, "ReflectionsException2 -> " + it)
                    false
                } catch (se: SecurityException) {
                    getLogger().error(Tag.BOOT.Initialize, "SecurityException2 -> " + it)
                    false
                }
            }
}

/**
 * isSubclassOf also matches T itself, so T is returned unless it is abstract and
 * ignoreAbstractClass is true.
 */
inline fun <reified T : Any> findKotlinClass(packageName: String, ignoreAbstractClass: Boolean = true): List<KClass<out T>> = scanKotlinClasses(packageName).filter { it.isSubclassOf(T::class) }.filter { if (ignoreAbstractClass) !it.isAbstract else true }.mapNotNull { it as? KClass<out T> }

val KClass<*>.packageName: String get() =  java.`package`.name!!

/**
 * Byte arrays show only their size, and object arrays are joined with commas and no spaces.
 */
private fun toString(value: Any?): String = when (value) {
    null -> "null"
    is ByteArray -> "ByteArray(size = ${value.size})"
    is IntArray -> Arrays.toString(value)
    is FloatArray -> Arrays.toString(value)
    is DoubleArray -> Arrays.toString(value)
    is BooleanArray -> Arrays.toString(value)
    is Array<*> -> value.joinToString(",", prefix = "[", postfix = "]")
    else -> value.toString()
}

/**
 * Arguments pair with parameters by position, so for f(a, b) called with 1 this gives "f(a = 1, b
 * = N/A)"; for a member function the instance parameter comes first and takes the first argument.
 */
fun KFunction<*>.toStringInvoke(vararg arguments: Any): String =
    "$name(" +
            parameters.mapIndexed { idx, param ->
                "${param.name} = ${ toString(if (idx in arguments.indices ) arguments[idx] else "N/A") }"
            }.joinToString(", ") +
            ")"
/**
 * For that same call returning 5, this gives "f(a = 1, b = N/A) : 5".
 */
fun KFunction<*>.toStringReturn(returned: Any?, vararg arguments: Any): String = "${toStringInvoke(*arguments)} : ${toString(returned)}"


@Suppress("UNCHECKED_CAST")
fun Any.findMemberPropertyByName(name: String): Any? =
    (this::class.memberProperties.first { it.name == name } as KProperty1<Any, Any?>).get(this)

inline fun  <reified T : Any> findKotlinObject(packageName: String): List<T> = findKotlinClass<T>(packageName).filter { try {
        // Reading objectInstance can throw if the object fails to initialise, and such classes are
        // dropped; classes that are not objects return null and are removed by the mapNotNull
        // below.
        it.objectInstance
        true
    }
    catch (e: NoSuchMethodError) {
        e.printStackTrace()
        false
    }
    catch (e: Error) {
        e.printStackTrace()
        false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}.mapNotNull { it.objectInstance }
