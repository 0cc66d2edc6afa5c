/*
 * Responds to an action by having the view apply a type change through typeChangeOnly.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.event.ActionEvent
import javafx.scene.control.ToggleGroup

internal class TypeChangeHandlerA(private val toggle: ToggleGroup, private val view: DistanceToolView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.typeChangeOnly()
    }
}
