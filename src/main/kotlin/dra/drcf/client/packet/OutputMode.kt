/*
 * Maps each mode to its short packetCode, with ON as 0 and OFF as 1.
 */
package dra.drcf.client.packet

enum class OutputMode(val packetCode: Short) {
    ON(0),
    OFF(1)
}
