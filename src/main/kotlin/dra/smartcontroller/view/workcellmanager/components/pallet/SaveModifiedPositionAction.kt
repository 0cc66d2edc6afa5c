/*
 * Handles an action event by saving the view's modified position, then clearing its modified flag.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import javafx.event.ActionEvent

internal class SaveModifiedPositionAction(private val view: WorkcellBasic4PointPalletEditView) {
    fun onAction(event: ActionEvent) {
        view.saveModifiedPosition()
        // If the save throws, this line is not reached and the flag stays set.
        view.isTestPoseModified.value = false
    }
}
