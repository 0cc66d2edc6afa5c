/*
 * Suspending ActionEvent handler that ignores the event, prints a trace line, then calls
 * BackupRestore.updateSystemVariablePose.
 */
package dra.smartcontroller.view.test

import dra.smartcontroller.view.setup.BackupRestore
import javafx.event.ActionEvent

class UpdateSystemVariablePoseAction : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(actionEvent: ActionEvent) {
        println("systemVariablePoseUpdate()")
        BackupRestore.updateSystemVariablePose()
    }
}
