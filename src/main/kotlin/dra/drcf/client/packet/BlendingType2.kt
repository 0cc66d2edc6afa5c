/*
 * Two blending modes coded 0 and 1; BlendingType3 adds NONE as 0 and shifts them up by one.
 */
package dra.drcf.client.packet

/**
 * 블렌딩 방식
 */
enum class BlendingType2(val packetCode: Short) {
    DUPLICATED(0),
    OVERRIDDEN(1),
}
