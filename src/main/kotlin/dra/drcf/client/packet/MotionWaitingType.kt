/*
 * Lists three waiting types, each tied to a distinct short code: 0, 1 and 2.
 */
package dra.drcf.client.packet

enum class MotionWaitingType(
    val code: Short
) {
    WAITING_TIME(
        code = 0,
    ),
    MOTION_STATE(
        code = 1,
    ),
    MOTION_PROGRESS(
        code = 2,
    )
}
