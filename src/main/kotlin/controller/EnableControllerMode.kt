/*
 * Puts the edit view into controller mode: the flange option is unchecked and locked, the three
 * port selectors appear, and grasp sensing gets fresh choices.
 */
package controller

import javafx.event.ActionEvent

fun enableControllerMode(view: SchmalzFXCBEditView, event: ActionEvent) {
    view.fxFlange.isSelected = false
    view.isController.value = true
    view.flangeCb.disableProperty().set(true)
    view.fxSuctionOnOffPort.visibleProperty().set(true)
    view.fxVentOnOffPort.visibleProperty().set(true)
    view.fxGraspSensingPort.visibleProperty().set(true)
    // The old selection is cleared first, so no stale choice survives the rebuilt list of ports 1
    // to 16.
    view.fxGraspSensingPort.selectionModel.clearSelection()
    view.fxGraspSensingPortList.clear()
    for (portNum in 1..16) {
        view.fxGraspSensingPortList.add("$portNum")
    }
}
