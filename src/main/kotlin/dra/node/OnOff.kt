/*
 * Maps on and off to the integer codes sent in packets.
 */
package dra.node

enum class OnOff(val packetCode: Int) {
    ON(0x01),
    OFF(0x00)
}
