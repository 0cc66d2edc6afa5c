/*
 * World or base frame selector, with short code 0 for WORLD and 2 for BASE.
 */
package dra.drcf.client.packet

enum class WorldOrBaseType(val packetCode: Short) {
    WORLD(0),
    BASE(2)
}
