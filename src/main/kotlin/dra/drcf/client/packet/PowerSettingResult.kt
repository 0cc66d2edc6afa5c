/*
 * Power setting outcomes sent as shorts: 0 success, 1 robot running, 2 ETC.
 */
package dra.drcf.client.packet

enum class PowerSettingResult(val packetCode: Short) {
    SUCCESS(0), ROBOT_RUNNING(1), ETC(2)
}
