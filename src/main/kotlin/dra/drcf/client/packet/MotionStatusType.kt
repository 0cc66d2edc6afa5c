/*
 * Enumerates five motion phases with Short codes 0 to 4, which equal their ordinals.
 */
package dra.drcf.client.packet

enum class MotionStatusType(val code: Short) {
    STOPED(0),
    CALCULATING(1),
    ACCELERATING(2),
    CONST(3),
    DECELERATING(4)
}
