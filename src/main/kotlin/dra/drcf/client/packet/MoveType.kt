/*
 * Maps absolute and relative move modes to their short packet codes.
 */
package dra.drcf.client.packet

enum class MoveType(val packetCode: Short) {
    ABSOLUTE(0),
    RELATIVE(1)
}
