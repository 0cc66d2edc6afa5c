/*
 * Names the two deceleration mode codes, each holding its Short value.
 */
package dra.drcf.client.packet

enum class SafetyDecelerateModeType(val code: Short) {
    NORMAL(0),
    DECELERATION(1)
}
