/*
 * Pairs each division with its Short packet code, running from 0 through 8.
 */
package dra.drcf.client.packet

enum class DigitalOutputDivision(val packetCode: Short) {
    INPUT(0),
    OUTPUT(1),
    X1PINMODE(2),
    X2PINMODE(3),
    BJTTYPEX1(4),
    BJTTYPEX2(5),
    X1VOLTAGETYPE(6),
    SAFETYX1(7),
    SAFETYX2(8)
}
