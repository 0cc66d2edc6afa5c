/*
 * Writes a custom code node's script to a text file the user picks through popups. The folder
 * popup differs only on Windows, then a name popup follows; cancelling either returns silently.
 * The target file is checked or created before writing, and any failure shows an error message
 * instead of writing.
 */
package dra.node.other

import dra.common.template
import dra.furcation.Furcation
import dra.furcation.Os
import dra.logger.Tag
import java.io.File
import javafx.event.ActionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.system.measureTimeMillis

class CustomCodeExportHandler(private val nodeView: CustomCodeNodeView) {

    suspend fun handle(event: ActionEvent) {
        val popupView = nodeView.popupView
        val drive = when (Furcation.os) {
            Os.WIN -> popupView.winExportPopup()?: return
            Os.LINUX -> popupView.customCodeExportPopup()?: return
            else -> popupView.customCodeExportPopup()?: return
        }
        val fileName = popupView.customCodeSaveAsPopup(drive, "txt")?: return
        // The .txt extension is always appended, e.g. folder /home/u and name run give
        // /home/u/run.txt.
        val filePath = "${drive.path}${File.separatorChar}$fileName.txt"
        val file = File(filePath)
        if (file.exists() && file.canWrite().not()) {
            popupView.errorMessage(template["MSG_EXPORT_VAL_001"])
            return
        }
        if (file.exists().not()) {
            try {
                // createNewFile returns false if the file cannot be created, while I/O errors land
                // in the catch with a different message.
                if (withContext(Dispatchers.IO) { file.createNewFile().not() }) {
                    popupView.errorMessage(template["MSG_EXPORT_VAL_001"])
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                popupView.errorMessage(template["MSG_EXPORT_VAL_003"])
                return
            }
        }
        val duration = measureTimeMillis {
            file.writeText(nodeView.model.script.value)
        }
        // The logged duration covers only the write itself, not the popups or file creation.
        nodeView.logger.info(Tag.UI.ScreenUpdate, "Duration for export custom code : $duration ms")
        popupView.infoMessage(template["MSG_COM_RESULT_005"])
    }
}
