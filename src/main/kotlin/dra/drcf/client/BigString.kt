/*
 * Marks a String parameter to be encoded with StringCapacity.BIG.
 */
package dra.drcf.client

@Retention(AnnotationRetention.RUNTIME)
annotation class BigString
