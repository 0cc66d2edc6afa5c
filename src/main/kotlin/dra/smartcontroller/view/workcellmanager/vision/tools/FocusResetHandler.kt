/*
 * Handles an action by turning off focus traversal for both distance tolerance fields and then
 * recalculating the distance, all inside the view's loading block.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.engine.unit.extensions.focusTraversableProperty
import javafx.event.ActionEvent

internal class FocusResetHandler(private val view: DistanceToolView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.loading {
            // Both fields are changed before distanceCalculate runs, and both steps share the one
            // loading call.
            view.fieldDistanceToleranceFrom.focusTraversableProperty().value = false
            view.fieldDistanceToleranceTo.focusTraversableProperty().value = false
            view.distanceCalculate()
        }
    }
}
