/*
 * Once validation passes, saves the item under the parameter's existing id, passing false to
 * saveItem, then closes the popup and shows a message.
 */
package dra.node.welding

import dra.common.template
import javafx.event.ActionEvent

internal class ZigzagWeavingConditionViewWithLambda4(private val view: ZigzagWeavingConditionView) {
    suspend fun invoke(event: ActionEvent) {
        if(!view.validate()){
            return@invoke
        }
        val isSaved = view.model.saveItem(view.parameter.id, false)
        if(isSaved){
            view.closePopup()
            view.popupView.infoMessage(template["MSG_WORKCELL_VAL_225"])
        }
    }
}
