/*
 * Port selector sent as a short: internal is 0, external is 1.
 */
package dra.drcf.client.packet

enum class PortType(val packetCode: Short) {
    INTERNAL(0), EXTERNAL(1)
}
