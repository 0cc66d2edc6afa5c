/*
 * Maps the accelerating, constant and decelerating phases to codes 0 to 2.
 */
package dra.drcf.client.packet

// 가감속 모드
enum class VelocityType(val code: Short) {
    ACCELERATING(0),
    CONST(1),
    DECELERATING(2),
}
