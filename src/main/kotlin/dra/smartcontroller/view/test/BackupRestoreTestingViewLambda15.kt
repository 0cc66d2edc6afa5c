/*
 * Sets up a test button that restores settings from JSON dump files. Each file is parsed by
 * BRContext.parsingJsonFile into rows. Every key/value pair of each row except table_name goes to
 * BackupRestore.restoreSetting.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import dra.smartcontroller.view.setup.BRContext
import dra.smartcontroller.view.setup.BackupRestore
import java.io.File
import javafx.scene.control.Button

class BackupRestoreTestingViewLambda15(
    val parent: BackupRestoreTestingViewWithLambda11,
    val dumpFileList: List<File>?
): (Button) -> Unit {
    override fun invoke(p1: Button) {
        p1.apply {
            text = "settingRestore()"
            actionFx {
                println("settingRestore()")
                dumpFileList ?: return@actionFx
                for (dumpFile in dumpFileList) {
                    val rows = BRContext.parsingJsonFile(dumpFile.absolutePath)
                    // A file that parses to null is skipped, and the remaining files are still
                    // processed.
                    rows ?: continue

                    for (head in rows) {
                        for ((idx, key) in head.keys.withIndex()) {
                            // Takes the value at the same index as the key in head.values, so the
                            // pairing depends on keys and values iterating in the same order.
                            val value: String = head.values.toList()[idx].toString()

                            if (key != "table_name") { // table_name 은 예외 처리
                                // The file's base name comes first, so "x.json" restores under
                                // "x".
                                BackupRestore.restoreSetting(dumpFile.nameWithoutExtension, key.toString(), value)
                            }
                        }
                    }
                }
            }
        }.also { parent.parent.parent.applyStyle(it) }
    }


}
