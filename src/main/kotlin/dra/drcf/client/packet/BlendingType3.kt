package dra.drcf.client.packet

/**
 * 블렌딩 방식 (없음 포함)
 */
enum class BlendingType3(val code: Short) {
    /**
     * NONE shifts the codes: DUPLICATED is 1 here but 0 in BlendingType2.
     */
    NONE(0),
    DUPLICATED(1),
    OVERRIDDEN(2),
}
