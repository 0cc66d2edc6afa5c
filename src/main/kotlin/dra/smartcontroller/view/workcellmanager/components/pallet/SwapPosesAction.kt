/*
 * Handles an action event by exchanging the values of the view's pose1 and pose2.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import javafx.event.ActionEvent

private class SwapPosesAction(private val view: WorkcellBasic4PointPalletEditView) {
    fun onAction(event: ActionEvent) {
        // pose1's values are captured before pose1 is overwritten, because after that they would
        // be lost.
        val tmp = view.pose1.toPosePoint().toList()
        view.pose1.set(view.pose2.toPosePoint().toList())
        view.pose2.set(tmp)
    }
}
