/*
 * Maps DELETE and SAVE to the Short packet codes 0 and 1.
 */
package dra.drcf.client.packet

internal enum class SaveMode(
    val packetCode: Short,
) {
    DELETE(0),
    SAVE(1),
}
