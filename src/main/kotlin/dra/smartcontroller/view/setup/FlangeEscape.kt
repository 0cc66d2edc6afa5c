/*
 * Flange escape states with packet codes 1 and 0, each shown as a localized template message.
 */
package dra.smartcontroller.view.setup

import dra.common.template

enum class FlangeEscape(val packetCode: Short) {
    ENABLE(0x1),
    DISABLE(0x0);

    override fun toString(): String = when (packetCode.toInt()) {
        ENABLE.packetCode.toInt() -> template["MSG_SETUP_VAL_110"]
        DISABLE.packetCode.toInt() -> template["MSG_SETUP_VAL_111"]
        else -> "Error!!"
    }
}
