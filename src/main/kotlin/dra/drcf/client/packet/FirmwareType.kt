/*
 * Maps controller and inverter firmware types to Short codes 0 and 1.
 */
package dra.drcf.client.packet

enum class FirmwareType(val code : Short) {
    CONTROLLER(0),
    INVERTER(1)
}
