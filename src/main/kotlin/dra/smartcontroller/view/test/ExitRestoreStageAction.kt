/*
 * Suspending ActionEvent handler that ignores the event and only calls
 * BackupRestore.exitRestoreStage, printing nothing.
 */
package dra.smartcontroller.view.test

import dra.smartcontroller.view.setup.BackupRestore
import javafx.event.ActionEvent

class ExitRestoreStageAction : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(actionEvent: ActionEvent) {
        BackupRestore.exitRestoreStage()
    }
}
