/*
 * Suspending ActionEvent handler that ignores the event, prints a trace line, then calls
 * BackupRestore.disableAllWCI.
 */
package dra.smartcontroller.view.test

import dra.smartcontroller.view.setup.BackupRestore
import javafx.event.ActionEvent

class DisableAllWciAction : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(actionEvent: ActionEvent) {
        println("disableAllWCI()")
        BackupRestore.disableAllWCI()
    }
}
