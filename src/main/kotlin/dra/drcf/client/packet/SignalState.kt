/*
 * Off/on signal mapped to float packet codes 0 and 1.
 */
package dra.drcf.client.packet

enum class SignalState(val packetCode: Float) {
    OFF(0f),
    ON(1f)
}
