/*
 * Maps each mode to its short packetCode: DISABLE is 0, ENABLE is 1.
 */
package dra.drcf.client.packet

enum class NudgeMode(val packetCode: Short) {
    DISABLE(0),
    ENABLE(1)
}
