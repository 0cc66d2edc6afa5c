/*
 * Power management targets sent as shorts: interface board is 0, DRCF is 1.
 */
package dra.drcf.client.packet

enum class PowerManageTarget(val packetCode: Short) {
    INTERFACE_BOARD(0), DRCF(1)
}
