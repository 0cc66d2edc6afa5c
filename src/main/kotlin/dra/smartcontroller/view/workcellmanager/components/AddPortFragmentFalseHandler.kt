/*
 * Calls the edit view's addPortFragment with false and ignores the event; handle is suspend, so it
 * must run inside a coroutine.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

internal class AddPortFragmentFalseHandler(private val view: WciAppbuilderSerialSetEditView){
    suspend fun handle(event: ActionEvent) {
        view.addPortFragment(false)
    }
}
