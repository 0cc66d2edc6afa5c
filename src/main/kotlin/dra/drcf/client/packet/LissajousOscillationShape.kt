/*
 * Maps three oscillation shapes to the Short codes 0, 1 and 2.
 */
package dra.drcf.client.packet

enum class LissajousOscillationShape(val code: Short) {

    MOTION_1(0),
    MOTION_2(1),
    MOTION_3(2)

}
