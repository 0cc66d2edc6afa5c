/*
 * Marker annotation kept at runtime so reflection can see it.
 */
package dra.drcf.client

@Retention(AnnotationRetention.RUNTIME)
annotation class BigList
