/*
 * Mirrors a boolean connection flag in the edit view. On a switch to true, the connect button gets
 * one message text and the status circle gains the "g" class. On a switch to false, it gets
 * another text, loses that class, and shows a toast through fx.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.common.template
import dra.fx.fx

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

import tornadofx.get

class FocasConnConnectedListener<T>(private val editView: WciAppbuilderFocasEditView) : ChangeListener<T>{
    override fun changed(observable: ObservableValue<out T>?, oldValue: T, newValue: T) {
        // Both values are cast to Boolean, so a null or non-boolean value throws here.
        val newtmp = newValue as Boolean
        val oldtmp = oldValue as Boolean

        newtmp.apply {
            // An event whose old and new values are equal changes nothing and shows no toast.
            if(oldtmp!=newtmp){
                if(newtmp){
                    editView.fxFocasConnBtn.text = editView.messages["W_TP_02450_01"]
                    editView.fxFocasConnStatus.styleClass.setAll("status-circle", "g")
                }else{
                    editView.fxFocasConnBtn.text = editView.messages["W_TP_00141_01"]
                    // setAll replaces every style class, which is what removes "g".
                    editView.fxFocasConnStatus.styleClass.setAll("status-circle")
                    fx { editView.popupView.toast(template["MSG_WORKCELL_VAL_234"]) }
                }
            }
        }
    }
}
