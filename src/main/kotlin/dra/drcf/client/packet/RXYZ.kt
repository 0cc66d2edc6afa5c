package dra.drcf.client.packet

/**
 * Each code equals its entry's ordinal (0, 1, 2); reordering entries breaks that match.
 */
enum class RXYZ(val code: Short) {
    RX(0x0), // X축 회전
    RY(0x1), // Y축 회전
    RZ(0x2), // Z축 회전
}
