/*
 * Validates the view, saves its item by parameter id, then on success closes the popup and shows a
 * message.
 */
package dra.node.welding

import dra.common.template
import javafx.event.ActionEvent

internal class TrapezoidalWeavingSaveHandler(
    private val view: TrapezoidalWeavingConditionView
) {
    suspend fun invoke(event: ActionEvent) {
        if (!view.validate()) return
        val savedSuccess = view.model.saveItem(view.parameter.id, false)
        // A failed save leaves the popup open.
        if (savedSuccess) {
            view.closePopup()
            view.popupView.infoMessage(template["MSG_WORKCELL_VAL_225"])
        }
    }
}
