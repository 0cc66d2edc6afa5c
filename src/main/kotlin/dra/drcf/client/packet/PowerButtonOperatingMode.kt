/*
 * Power button operating modes, sent as short 0 for normal and 1 for push.
 */
package dra.drcf.client.packet

enum class PowerButtonOperatingMode(val packetCode: Short) {
    NORMAL(0), PUSH(1)
}
