/*
 * Maps DISABLE and ENABLE to Short packet codes 0 and 1.
 */
package dra.drcf.client.packet

enum class EnableType(val packetCode: Short) {
    DISABLE(0), ENABLE(1)
}
