package dra.drcf.client.packet

/**
 * 현재 펌웨어 업데이트 상태
 */
enum class UpdateState(val code: Short) {
    /**
     * Look codes up as Short values; only 0x00 and 0x01 have constants.
     */
    NONE(0x00),
    DONE(0x01);
}
