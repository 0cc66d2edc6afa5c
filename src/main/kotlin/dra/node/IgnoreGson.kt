/*
 * Field annotation kept at runtime and read by the Gson exclusion strategy; value true, the
 * default, excludes the field.
 */
package dra.node

@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
@Target(AnnotationTarget.FIELD)
annotation class IgnoreGson(val value: Boolean = true)
