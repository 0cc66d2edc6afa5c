/*
 * Normal and push modes sent as shorts 0 and 1, the same codes PowerButtonOperatingMode uses.
 */
package dra.drcf.client.packet

enum class PowerNormalIoButtonOperatingMode(val packetCode: Short) {
    NORMAL(0), PUSH(1)
}
