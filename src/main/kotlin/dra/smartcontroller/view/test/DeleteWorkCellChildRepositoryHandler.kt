/*
 * Action handler that logs, then suspends while deleting the work cell child repository; the event
 * itself is never read.
 */
package dra.smartcontroller.view.test

import dra.smartcontroller.view.setup.BackupRestore
import javafx.event.ActionEvent

class DeleteWorkCellChildRepositoryHandler : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {
        println("deleteWorkCellChildRepository()")
        BackupRestore.deleteWorkCellChildRepository()
    }
}
