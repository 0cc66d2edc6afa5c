/*
 * Short codes 0 to 6 for I/O direction and X1/X2 setting kinds.
 */
package dra.drcf.client.packet

enum class IoDirection(val packetCode: Short) {

    INPUT(0),
    OUTPUT(1),
    X1MODE(2),
    X2MODE(3),
    DIGITALTYPEX1(4),
    DIGITALTYPEX2(5),
    X1VOLTAGE(6)
}
