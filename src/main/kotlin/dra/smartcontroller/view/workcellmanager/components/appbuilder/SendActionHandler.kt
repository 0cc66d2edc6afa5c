/*
 * Takes an action event, which it ignores, and runs the view's onSendAction.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import javafx.event.ActionEvent

private class SendActionHandler(private val view: FocasSignalEditView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.onSendAction.invoke()
    }
}
