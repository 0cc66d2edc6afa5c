/*
 * Two measuring modes, PART_2_6 and PART_4_6, with Short codes 0 and 1.
 */
package dra.drcf.client.packet

enum class ToolInfoMeasuringMode(val code: Short) {
    PART_2_6(0),
    PART_4_6(1)
}
