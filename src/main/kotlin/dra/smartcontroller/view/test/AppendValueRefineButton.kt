/*
 * Configures a test button that, on click, parses each dump file as JSON and hands every column of
 * every parsed entry to BackupRestore.appendValueRefine. The file's base name serves as the table,
 * and table_name columns are left out.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.setup.BRContext
import dra.smartcontroller.view.setup.BackupRestore
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.Button
import java.io.File

class AppendValueRefineButton(private val view: BackupRestoreTestingView, private val dumpFileList: List<File>?, private val isReplace: SimpleBooleanProperty): (Button) -> Unit {
    override fun invoke(button: Button) {
        with(button) {
            text = "appendValueRefine()"
            actionFx {
                println("appendValueRefine()")
                // A null file list makes the click only print its log line. isReplace is read at
                // click time, so toggling it changes later clicks without reconfiguring the
                // button.
                dumpFileList?.forEach { file ->
                    BRContext.parsingJsonFile(file.absolutePath).also {
                        it?.forEachIndexed { _, entries ->
                            // each column name is paired with the value at the same position
                            entries.keys.forEachIndexed {idx, key ->
                                val value = entries.values.toList()[idx].toString()
                                // Example: report.json with keys table_name, id and label gives
                                // two calls, for id and for label, each with table report.
                                if (key != "table_name") BackupRestore.appendValueRefine(file.nameWithoutExtension, key, value, isReplace.value)
                            }
                        }
                    }
                }
            }
            // Styling happens once, when the button is configured, not on each click.
            view.applyStyle(this)
        }
    }
}
