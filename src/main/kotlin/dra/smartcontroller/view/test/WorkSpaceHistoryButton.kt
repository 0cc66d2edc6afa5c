/*
 * Configures a test button whose click passes the whole dump file list to
 * BackupRestore.workSpaceItemHistoryUpdate.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.setup.BackupRestore
import javafx.scene.control.Button
import java.io.File

class WorkSpaceHistoryButton(private val view: BackupRestoreTestingView, private val dumpFileList: List<File>?) : (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "workSpaceItemHistoryUpdate()"
            actionFx {
                println("workSpaceItemHistoryUpdate()")
                // The loop variable is unused, so two files mean two identical calls with the full
                // list, and a null list means none.
                dumpFileList?.forEach { file ->
                    BackupRestore.workSpaceItemHistoryUpdate(dumpFileList)
                }
            }
            view.applyStyle(this)
        }
    }
}
