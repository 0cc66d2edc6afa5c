/*
 * Enum of two settings, each tied to the short code used in packets and shown as template text.
 */
package dra.smartcontroller.view.setup

import dra.common.template

enum class CockpitEscape(val packetCode: Short) {
    ENABLE(0x0001),
    DISABLE(0x0000);

    /**
     * The label is chosen by packetCode, each code having its own message key.
     */
    override fun toString() = when (packetCode) {
        (0x0000).toShort() -> template.get("MSG_SETUP_VAL_111")
        (0x0001).toShort() -> template.get("MSG_SETUP_VAL_110")
        else -> "Error!!"
    }
}
