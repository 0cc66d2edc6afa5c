/*
 * Warm-up progress states, going on (0) or complete (1), as Short codes.
 */
package dra.drcf.client.packet

enum class WarmUpStatus(val packetCode: Short) {
    GOING_ON(0),
    COMPLETE(1)
}
