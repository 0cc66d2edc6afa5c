package dra.drcf.client.packet

/**
 * Each option is sent as its Short code. Only 0 and 1 are defined.
 */
enum class ResetState(val code: Short) {
    /** 펌웨어 재시작*/
    FIRMWARE_RESTART(0),

    /** 컴퓨터 재시작*/
    COMPUTER_RESTART(1)
}
