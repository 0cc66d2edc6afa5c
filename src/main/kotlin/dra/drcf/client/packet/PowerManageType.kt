/*
 * Power actions sent as shorts 0 to 2: power off, restart, program close.
 */
package dra.drcf.client.packet

enum class PowerManageType(val packetCode: Short) {
    POWER_OFF(0), RESTART(1), PROGRAM_CLOSE(2)
}
