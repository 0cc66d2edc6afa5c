/*
 * Action handler that sends each changed welding and weaving item to the work cell manager, then
 * shows a result toast and refreshes the definition's instance.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.HasWeldingType

import javafx.event.ActionEvent

internal class DigitalWeldingControlPopupLambda46(private val popup: DigitalWeldingControlPopup) : suspend (ActionEvent) -> Unit {
    override suspend operator fun invoke(event: ActionEvent) {
        popup.model.updatedWeldingItem.forEach { item->
            if((item as HasWeldingType).isReadOnly.not()){
                popup.io.engine.workCellManager.childUpdate(item)
            }
        }
        popup.model.updatedWeavingItem.forEach { item->
            if((item as HasWeavingType).isReadOnly.not()){
                popup.io.engine.workCellManager.childUpdate(item)
            }
        }
        popup.popupView.toast(template["MSG_COM_RESULT_005"])

        // When definition holds null, no refresh happens, but the updates and toast above have
        // already gone through.
        popup.definition.value?.refreshInstance()
    }
}
