/*
 * Stop or execute command, each carrying the Short value sent as packetCode.
 */
package dra.drcf.client.packet

enum class ExecuteType(val packetCode: Short) {
    STOP(0x0000),
    EXECUTE(0x0001),
}
