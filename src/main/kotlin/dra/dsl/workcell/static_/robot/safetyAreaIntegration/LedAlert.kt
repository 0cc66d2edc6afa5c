/*
 * Lists the LED alert choices for a zone. Only NOT_USED, with packet code 0, exists so far.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

enum class LedAlert(val packetCode: Short, val message: String) {
    NOT_USED(0, "Not used");

    companion object {
        /**
         * Returns the constants in ascending packetCode order rather than in declaration order.
         */
        fun sortedValues(): List<LedAlert> = values().sortedBy { it.packetCode }
    }
}
