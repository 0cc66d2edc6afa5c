/*
 * Tells input from output I/O, with packet codes 1 and 2.
 */
package dra.drcf.client.packet

enum class NormalIoType(
    val packetCode: Short
) {
    INPUT(1),
    OUTPUT(2)
}
