/*
 * Sets up a button to show the name of the call it triggers and, when activated, to log and delete
 * the task repository for the captured file list.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.setup.BackupRestore
import javafx.scene.control.Button

class DeleteTaskRepositoryButton(private val outer: BackupRestoreButtons, private val taskFileList: List<*>) : (Button) -> Unit {
    override fun invoke(b: Button) {
        b.text = "deleteTaskRepository()"
        b.actionFx {
            println("deleteTaskRepository()")
            BackupRestore.deleteTaskRepository(taskFileList)
        }
        // Styling is applied once, when the button is configured, not each time it is clicked.
        outer.outer.outer.applyStyle(b)
    }
}
