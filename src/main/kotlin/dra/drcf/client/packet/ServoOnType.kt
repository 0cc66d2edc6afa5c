/*
 * Gives the servo-on states UNSET and SET the Short packet codes 0 and 1.
 */
package dra.drcf.client.packet

internal enum class ServoOnType(
    val packetCode: Short,
) {
    UNSET(0),
    SET(1),
}
