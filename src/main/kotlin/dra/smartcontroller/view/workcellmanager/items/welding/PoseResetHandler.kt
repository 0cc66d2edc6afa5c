/*
 * Builds a suspending action handler that resets a pose model and then opens a given accordion
 * pane.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.event.ActionEvent
import javafx.scene.control.Accordion
import javafx.scene.control.TitledPane

/**
 * The event is not read, so each call resets the same captured pose and pane.
 */
internal fun PoseResetHandler(
    view: TorchEditView,
    enableProp: SimpleBooleanProperty,
    pose: PoseModel,
    accordion: Accordion,
    pane: TitledPane): suspend (ActionEvent) -> Unit = {
    pose.reset()
    accordion.expandedPane = pane
}
