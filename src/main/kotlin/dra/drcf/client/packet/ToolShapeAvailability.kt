/*
 * Enable flag for a tool shape, coded as Short 0 for DISABLE and 1 for ENABLE.
 */
package dra.drcf.client.packet

enum class ToolShapeAvailability(val packetCode: Short) {
    DISABLE(0),
    ENABLE(1)
}
