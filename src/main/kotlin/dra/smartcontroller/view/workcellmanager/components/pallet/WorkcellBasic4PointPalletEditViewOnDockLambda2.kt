/*
 * Resets all six advanced approach distance values to 0.0.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import javafx.event.ActionEvent

internal fun WorkcellBasic4PointPalletEditView.onDockLambda2(event: ActionEvent) =
    advancedApproachDistance.setValues(listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0))
