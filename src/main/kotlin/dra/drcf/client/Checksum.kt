/*
 * Marks the parameter ClassDefinition replaces with a CRC32 of the others.
 */
package dra.drcf.client

@Retention(AnnotationRetention.RUNTIME)
annotation class Checksum
