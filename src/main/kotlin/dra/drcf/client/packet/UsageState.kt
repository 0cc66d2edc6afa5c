package dra.drcf.client.packet

/**
 * 사용 가능 상태
 */
enum class UsageState(val code: Short) {
    /**
     * Only codes 0 to 2 have constants; other Short values match nothing.
     */
    UNUSABLE(0x00),
    USABLE(0x01),
    DISABLED(0x02);
}
