/*
 * Suspending ActionEvent handler that ignores the event and, when invoked, gives
 * robotInfo.cockpitEscape a NONE/RECOVERY_MODE array.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.CockpitEscapeType
import dra.extenstion.setValue
import javafx.event.ActionEvent

class CockpitEscapeRecoveryAction(
    private val outer: CockpitEscapeButton
) : suspend (ActionEvent)->Unit {
    override suspend fun invoke(event: ActionEvent) {
        // Array order is NONE first, then RECOVERY_MODE, both passed together to the infix
        // setValue.
        outer.outer.outer.outer.outer.outer.robotInfo.cockpitEscape setValue arrayOf(CockpitEscapeType.NONE, CockpitEscapeType.RECOVERY_MODE)
    }
}
