/*
 * Two-valued switch pairing a short code with a text label.
 */
package dra.drcf.client.packet

enum class SetOnOff(val packetCode: Short, val isOn: String) {

    /**
     * 設定無効
     */
    OFF(0, "Off"),

    /**
     * 設定有効
     */
    ON(1, "On"),

    ;
}
