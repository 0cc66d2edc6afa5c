/*
 * Operating mode codes: 0 for normal, 1 for deceleration.
 */
package dra.drcf.client.packet

enum class StateOperatingMode(val code: Short) {
    NORMAL(0), DECELERATION(1)
}
