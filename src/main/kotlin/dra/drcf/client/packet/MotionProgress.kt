/*
 * Lists the motion progress stages STOP, CALCULATING and RUNNING with Short codes 0 to 2.
 */
package dra.drcf.client.packet

enum class MotionProgress(val code: Short) {
    STOP(0),
    CALCULATING(1),
    RUNNING(2)
}
