/*
 * Suspending ActionEvent handler that ignores the event and, when invoked, gives
 * robotInfo.cockpitEscape a NONE/BACKDRIVE_MODE array.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.CockpitEscapeType
import dra.extenstion.setValue
import javafx.event.ActionEvent

class CockpitEscapeBackdriveAction (
    private val outer: CockpitEscapeButton
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        // Array order is NONE first, then BACKDRIVE_MODE, both passed together to the infix
        // setValue.
        outer.outer.outer.outer.outer.outer.robotInfo.cockpitEscape setValue arrayOf(CockpitEscapeType.NONE, CockpitEscapeType.BACKDRIVE_MODE)
    }
}
