/*
 * Sets up a button to show the name of the call it triggers and, when activated, to log and
 * restore tasks from the captured file list, then applies the shared styling.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.setup.BackupRestore
import javafx.scene.control.Button

class RestoreTaskButton(private val outer: BackupRestoreButtons, private val taskFileList: List<*>) : (Button) -> Unit {
    override fun invoke(b: Button) {
        b.text = "restoreTask()"
        b.actionFx {
            println("restoreTask()")
            BackupRestore.restoreTask(taskFileList)
        }
        outer.outer.outer.applyStyle(b)
    }
}
