/*
 * Pairs the two setting states with short codes 0 and 1.
 */
package dra.drcf.client.packet

enum class SettingType(val code: Short) {
    UNSET(0),
    SET(1),
}
