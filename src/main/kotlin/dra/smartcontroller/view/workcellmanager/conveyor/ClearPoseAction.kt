/*
 * Clears a pose entry. It empties the optional encoder text field and resets the pose view model,
 * then opens the pose pane in the accordion so the cleared values are shown.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.smartcontroller.view.workcellmanager.vision.models.PosePointViewModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.event.ActionEvent
import javafx.scene.control.Accordion
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane

class ClearPoseAction(
    private val posePaneUse: SimpleBooleanProperty,
    private val poseEField: TextField?,
    private val pose: PosePointViewModel,
    private val pointViewAccordion: Accordion,
    private val poseTitledPane: TitledPane
) {
    suspend operator fun invoke(event: ActionEvent) {
        // The ?. chain skips this step when no field was supplied.
        poseEField?.textProperty()?.value = ""
        pose.resetValue()
        pointViewAccordion.expandedPane = poseTitledPane
    }
}
