/*
 * Builds a suspending button-action handler that fills a pose model from the robot's live flange
 * pose.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.smartcontroller.view.workcellmanager.items.model.PoseModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.event.ActionEvent
import javafx.scene.control.Accordion
import javafx.scene.control.TitledPane

/**
 * Setting expandedPane collapses whatever pane the accordion had open, so the given pane is shown
 * after the copy.
 */
internal fun FlangePoseSyncHandler(
    view: TorchEditView,
    enableProp: SimpleBooleanProperty,
    pose: PoseModel,
    accordion: Accordion,
    pane: TitledPane): suspend (ActionEvent) -> Unit = {
    pose.setValues(view.robotInfo.flangePose)
    accordion.expandedPane = pane
}
