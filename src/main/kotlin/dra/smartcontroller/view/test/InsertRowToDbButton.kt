/*
 * Configures a test button that, on click, parses each dump file as JSON and calls
 * BackupRestore.insertRowToDB once per parsed entry. Only the file's base name is passed, never
 * the entry itself.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.setup.BRContext
import dra.smartcontroller.view.setup.BackupRestore
import javafx.scene.control.Button
import java.io.File

class InsertRowToDbButton(private val view: BackupRestoreTestingView, private val dumpFileList: List<File>?) : (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "insertRowToDB()"
            actionFx {
                println("insertRowToDB()")
                dumpFileList?.forEach { file ->
                    BRContext.parsingJsonFile(file.absolutePath).also {
                        // A null parse result skips the file. A file with three entries makes
                        // three identical calls with the same name.
                        it?.forEach {
                            BackupRestore.insertRowToDB(file.nameWithoutExtension)
                        }
                    }
                }
            }
            view.applyStyle(this)
        }
    }
}
