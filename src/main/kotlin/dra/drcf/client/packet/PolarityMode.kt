/*
 * Polarity choice sent as a short: positive is 0, negative is 1.
 */
package dra.drcf.client.packet

enum class PolarityMode(val packetCode: Short) {
    POSITIVE(0), NEGATIVE(1)
}
