/*
 * Digital I/O sends code 0 and analog I/O sends code 1.
 */
package dra.drcf.client.packet

enum class IoType(val packetCode: Short) {

    DIGITAL(0),
    ANALOG(1)
}
