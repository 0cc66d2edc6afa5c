/*
 * Resets all six advanced retract distance values to 0.0.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import javafx.event.ActionEvent

internal fun WorkcellBasic4PointPalletEditView.onDockLambda3(event: ActionEvent) =
    advancedRetractDistance.setValues(listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0))
