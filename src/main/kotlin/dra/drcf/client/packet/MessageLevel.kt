/*
 * Gives each message level a short packet code, from Message at 1 to TpLog at 4.
 */
package dra.drcf.client.packet

enum class MessageLevel(val packetCode: Short) {
    Message(0x0001),
    Warning(0x0002),
    Alarm(0x0003),
    TpLog(0x0004)
}
