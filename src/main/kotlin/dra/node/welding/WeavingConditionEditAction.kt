/*
 * Opens the welding editor for the selected weaving condition group after setting the view's
 * weaving edit flag and storing the current weaving item count.
 */
package dra.node.welding


import java.util.UUID

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class WeavingConditionEditAction(private val view: StartWeldingView,
                                 private val enableWeavingConditionView: BooleanBinding)
{
    suspend operator fun invoke(event: ActionEvent) {
        // These two view properties are written before the editor opens, so they hold the state
        // from before any edit.
        view.weavingConditionEdit.value = true
        view.numOfWeavingConditionItem.value = view.getWeavingConditionItemSize()
        // The group ID comes straight from the view's weavingConditionItem property.
        val weavingConditionGroupId: UUID = view.weavingConditionItem.value
        view.skillController.openWeldingEditor(view.node,
                                               weavingConditionGroupId)
    }
}
