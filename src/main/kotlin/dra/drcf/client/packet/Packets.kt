/*
 * Reads a packet class's @Packet type number, and throws NoSuchElementException if the annotation
 * is missing.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import kotlin.reflect.KClass

fun KClass<out DrcfPacket>.packetType(): Int {
    val packet = this.annotations.first { it is Packet } as Packet
    return packet.packetType
}
