/*
 * Sets up a test button whose action calls BackupRestore.cleanDB once for each dump file. Each
 * call receives the current isReplace flag, and the button is styled through
 * parent.parent.parent.applyStyle.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.setup.BackupRestore
import java.io.File
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.Button

class BackupRestoreTestingViewLambda14(
    val parent: BackupRestoreTestingViewWithLambda11,
    val dumpFileList: List<File>?,
    val isReplace: SimpleBooleanProperty
): (Button) -> Unit {

    override fun invoke(p1: Button) {
        p1.apply {
            text = "cleanDB()"
            actionFx {
                println("cleanDB()")
                // If the list is null, the handler ends after the trace line.
                dumpFileList ?: return@actionFx
                // isReplace.value is read on every click, so toggling it between clicks changes
                // what the next click passes.
                dumpFileList.forEach { dumpFile ->
                    BackupRestore.cleanDB(dumpFile, isReplace.value)
                }
            }
        }.also { parent.parent.parent.applyStyle(it) }
    }
}
