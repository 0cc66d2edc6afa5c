/*
 * Attaches one integer to a declaration; RUNTIME retention keeps it readable through reflection.
 */
package dra.drcf.client

@Retention(AnnotationRetention.RUNTIME) annotation class Size(val value: Int)
