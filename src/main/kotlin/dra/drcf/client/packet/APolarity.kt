package dra.drcf.client.packet

/**
 * A상 신호 반전 설정
 *
 *
 * - NORMAL( 0): 입력 신호가 반전 되지 않음
 * - REVERSE( 1): 입력 신호가 반전 됨
 */
enum class APolarity(val packetCode: Short) {
    NORMAL(0),
    REVERSE(1);

    override fun toString(): String {
        return when (this.packetCode) {
            // The leading slash marks the inverted signal, so REVERSE reads as "/A".
            0x0.toShort() -> "A"
            0x1.toShort() -> "/A"
            else -> ""
        }
    }
}
