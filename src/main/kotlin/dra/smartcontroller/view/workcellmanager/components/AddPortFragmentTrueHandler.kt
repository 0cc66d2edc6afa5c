/*
 * Calls the edit view's addPortFragment with true and ignores the event; handle must run inside a
 * coroutine.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

internal class AddPortFragmentTrueHandler(private val view: WciAppbuilderSerialSetEditView) {
    suspend fun handle(event: ActionEvent) {
        view.addPortFragment(true)
    }
}
