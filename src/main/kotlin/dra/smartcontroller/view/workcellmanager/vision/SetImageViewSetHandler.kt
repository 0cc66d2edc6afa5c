/*
 * Applies the combo's selection as the model's TCP inside the loading wrapper, or warns instead.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.template

import javafx.event.ActionEvent

import tornadofx.selectedItem

suspend fun SetImageView.handleSetEvent(event: ActionEvent) {
    loading {
        if(model.tcpItem.value!=null){
            // Requires a combo selection here, since the double-bang throws on null.
            val item = workCellCombo.selectedItem!!
            model.setTCPItem(item)
        }else{
            popupView.warningMessage(template["MSG_COM_VAL_029"])
        }
    }
}
