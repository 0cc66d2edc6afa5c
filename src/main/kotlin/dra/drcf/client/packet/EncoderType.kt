/*
 * Two encoder types mapped to Short packet codes 0 and 1.
 */
package dra.drcf.client.packet

enum class EncoderType(val packetCode: Short) {
    EncoderType1(0),
    EncoderType2(1)
}
