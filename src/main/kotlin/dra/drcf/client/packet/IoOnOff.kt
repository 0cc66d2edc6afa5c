/*
 * ON sends 1 and OFF sends 0, which is the reverse of their ordinals, so read code rather than
 * ordinal.
 */
package dra.drcf.client.packet

enum class IoOnOff(val code: Short) {

    ON(1),
    OFF(0)
}
