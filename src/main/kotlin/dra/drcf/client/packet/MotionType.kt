/*
 * Distinguishes line motion from arc motion, coded as Short 0 and 1.
 */
package dra.drcf.client.packet

enum class MotionType(val code: Short) {
    LINE(0),
    ARC(1)
}
