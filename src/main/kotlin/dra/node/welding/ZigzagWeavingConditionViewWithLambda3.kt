/*
 * Once validation passes, saves the form as a new item under a fresh random UUID, then closes the
 * popup and shows a confirmation message.
 */
package dra.node.welding

import dra.common.template
import java.util.UUID
import javafx.event.ActionEvent

internal class ZigzagWeavingConditionViewWithLambda3(private val view:ZigzagWeavingConditionView) {
    suspend fun invoke(event: ActionEvent) {
        if(!view.validate()){
            return@invoke
        }
        val newItemId = UUID.randomUUID()
        val isSaved = view.model.saveItem(newItemId, true)
        if(isSaved){
            view.closePopup()
            view.popupView.infoMessage(template["MSG_WORKCELL_VAL_224"])
        }
    }
}
