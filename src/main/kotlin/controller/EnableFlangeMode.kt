/*
 * Puts the edit view into flange mode: the controller option is unchecked, the flange choice is
 * unlocked and the port selectors are hidden.
 */
package controller

import dra.dsl.workcell.WorkcellIoFlangeType

import javafx.event.ActionEvent

fun enableFlangeMode(view: SchmalzFXCBEditView, event: ActionEvent) {
    view.fxController.isSelected = false
    view.isController.value = false
    view.flangeCb.disableProperty().set(false)
    view.fxSuctionOnOffPort.visibleProperty().set(false)
    view.fxVentOnOffPort.visibleProperty().set(false)
    view.fxGraspSensingPort.visibleProperty().set(false)
    // X1 is set only when no flange type is set yet, so an earlier choice stays.
    if (view.flangeTypeItem.value == null) {
        view.flangeTypeItem.value = WorkcellIoFlangeType.X1
    }
}
