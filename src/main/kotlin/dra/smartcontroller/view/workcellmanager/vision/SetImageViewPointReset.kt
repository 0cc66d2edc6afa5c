/*
 * Clears a point's stored pose and marks its pane as not set, which undoes handlePointClick.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.smartcontroller.view.workcellmanager.vision.models.PosePointViewModel

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.event.ActionEvent
import javafx.scene.control.TitledPane

fun SetImageView.handlePointReset(
    buttonEnable: BooleanBinding,
    posePointViewModel: PosePointViewModel,
    pointTitlePane: TitledPane,
    pointTitledPaneProperty: BooleanProperty,
    event: ActionEvent){
    posePointViewModel.resetValue()
    pointGroupAccordion.setExpandedPane(pointTitlePane)
    // False here pairs with the true that handlePointClick sets after a capture.
    pointTitledPaneProperty.set(false)
}
