/*
 * Runtime-retained annotation carrying a packet type number for reflection.
 */
package dra.drcf.client

@Retention(AnnotationRetention.RUNTIME)
annotation class Packet(val packetType: Int)
