/*
 * Jog targets: joints J1 to J6 use codes 0 to 5, and axes X to C use codes 6 to 11.
 */
package dra.drcf.client.packet

enum class JogTargetType(val packetCode: Short) {

    J1(0), J2(1), J3(2), J4(3), J5(4), J6(5),
    X(6), Y(7), Z(8), A(9), B(10), C(11)
}
