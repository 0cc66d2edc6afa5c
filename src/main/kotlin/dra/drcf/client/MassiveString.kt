/*
 * Runtime-retained marker annotation with no parameters, visible to reflection.
 */
package dra.drcf.client

@Retention(AnnotationRetention.RUNTIME)
annotation class MassiveString()
