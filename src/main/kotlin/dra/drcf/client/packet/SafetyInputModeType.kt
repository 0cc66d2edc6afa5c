/*
 * Lists six input modes with codes 0 to 5, where codes 4 and 5 mark nudge input as unavailable.
 */
package dra.drcf.client.packet

enum class SafetyInputModeType(val inputmode: Short) {
    BUTTON_INPUT(0),
    IO_INPUT(1),
    NUDGE_INPUT_SS2(2),
    NUDGE_INPUT_DRL(3),
    NUDGE_INPUT_UNAVAILABLE_BY_ZONE(4), // constrained by zone
    NUDGE_INPUT_UNAVAILABLE_BY_SINGULAR(5),

}
