/*
 * Opens the welding editor for the selected welding condition group after setting the view's
 * welding edit flag and storing the current welding item count.
 */
package dra.node.welding


import java.util.UUID

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class WeldingConditionEditAction(private val view: StartWeldingView,
                                 private val enableWeldingConditionView: BooleanBinding) {
    suspend operator fun invoke(event: ActionEvent) {
        view.weldingConditionEdit.value = true
        // These two view properties are written before the editor opens, so they hold the state
        // from before any edit.
        view.numOfWeldingConditionItem.value = view.getWeldingConditionItemSize()
        // Unlike the weaving action, the group ID comes from the view's model property.
        val weldingConditionGroupId: UUID = view.model.weldingConditionItem.value
        view.skillController.openWeldingEditor(view.node,
                                               weldingConditionGroupId)
    }
}
