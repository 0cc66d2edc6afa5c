/*
 * On any action event, asks the view to update its input signal, passing true.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import javafx.event.ActionEvent

private class UpdateInputSignalHandler(private val view: FocasSignalEditView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.updateInputSignal(true)
    }
}
