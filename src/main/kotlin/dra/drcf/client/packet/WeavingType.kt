/*
 * Weaving pattern kinds, trapezoidal (0) or circular (1), as Short codes.
 */
package dra.drcf.client.packet

enum class WeavingType(val packetCode: Short) {
    TRAPEZOIDAL(0),
    CIRCULAR(1)
}
