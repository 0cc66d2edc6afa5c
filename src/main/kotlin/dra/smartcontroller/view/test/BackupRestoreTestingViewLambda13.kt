/*
 * Sets up a test button that prints a trace line when pressed. It then passes each file in
 * childFileList, in list order, to backupRestoreController.restoreWorkcellChildItem, and styles
 * the button through parent.parent.parent.applyStyle.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.setup.BackupRestoreController
import java.io.File
import javafx.scene.control.Button

class BackupRestoreTestingViewLambda13(
    val parent: BackupRestoreTestingViewWithLambda11,
    val childFileList: List<File>?,
    val backupRestoreController: BackupRestoreController
): (Button) -> Unit {
    override fun invoke(p1: Button) {
        p1.apply {
            text = "restoreWorkcellChildItem()"
            actionFx {
                println("restoreWorkcellChildItem()")
                // If the list is null, the handler stops after printing the trace line. An empty
                // list restores nothing.
                childFileList ?: return@actionFx
                childFileList.forEach { childFile ->
                    backupRestoreController.restoreWorkcellChildItem(childFile)
                }

            }
        }.also { parent.parent.parent.applyStyle(it) }
    }
}
