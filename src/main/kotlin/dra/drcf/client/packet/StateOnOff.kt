/*
 * Off/on state mapped to Short packet codes 0 and 1.
 */
package dra.drcf.client.packet

enum class StateOnOff(val packetCode: Short) {
    OFF(0), ON(1)
}
