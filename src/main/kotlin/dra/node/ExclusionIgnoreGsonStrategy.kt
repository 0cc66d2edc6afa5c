/*
 * Gson exclusion strategy that skips no class and skips a field only when it carries IgnoreGson
 * with value true; a field without the annotation is kept.
 */
package dra.node

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

object ExclusionIgnoreGsonStrategy : ExclusionStrategy {
    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false

    override fun shouldSkipField(f: FieldAttributes?): Boolean = f?.getAnnotation(IgnoreGson::class.java)?.value ?: false
}
