package dra.drcf.client.packet

/**
 * Move Stop Command(2) 입니다.
 */
enum class MoveStopCommand2(val code: Short) {
    /** STO Normal Stop */
    NORMAL_STOP(0),

    /** STO Quick Stop  */
    QUICK_STOP(1),
}
