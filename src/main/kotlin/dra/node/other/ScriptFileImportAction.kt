/*
 * Lets the user choose a script file and loads its text into the node's script model. The
 * configured script directory is created if it is missing and scanned recursively. On Windows an
 * import popup limited to txt and drl files is shown; other systems get a popup listing the
 * scanned files. Inside the node's loading block, the chosen file is read and rejected with a
 * warning if it is over 1 MB. Otherwise it is decoded using ICU charset detection, its line
 * endings are normalized, and it is stored in the model, with the load time logged.
 */
package dra.node.other

import com.ibm.icu.text.CharsetDetector
import dra.common.removeUTF8BOM
import dra.common.template
import dra.engine.dateTimeFormatter
import dra.furcation.Furcation
import dra.furcation.Os
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import java.io.File
import java.nio.charset.StandardCharsets
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class ScriptFileImportAction(private val nodeView: CustomCodeNodeView, private val isScript: BooleanBinding) {
    suspend operator fun invoke(event: ActionEvent) {
        val scriptDirectory = File((configuration[SmartController.task.scriptPath]))
        if (scriptDirectory.exists().not()) {
            scriptDirectory.mkdirs()
        }
        // Every regular file in any subdirectory is listed, for the non-Windows chooser.
        val scriptFiles = scriptDirectory.walkTopDown().filter { it.isFile }.toList()

        val selectedFile = when (Furcation.os) {
            Os.WIN -> nodeView.popupView.winImportPopup(
                extensionList = arrayListOf(
                    "txt",
                    "drl"
                )
            )
            else -> nodeView.popupView.openScriptFilePopup(
                files = scriptFiles,
                dateTimeFormatter = dateTimeFormatter
            )
        }
        nodeView.loading {
            // When no file is selected, nothing is read, logged or stored.
            selectedFile?.let { file ->
                val loadStartTime = System.currentTimeMillis()
                val content = file.readBytes()

                /**
                 * File size check. if file is bigger than 1MB, alert the message.
                 */
                if (content.size > (1024 * 1024)/** 1MB*/) {
                    // A file of exactly 1,048,576 bytes still loads; one byte more reaches this
                    // warning.
                    nodeView.popupView.warningMessage(
                        template[
                                "MSG_PROG_VAL_105"]
                    )
                    // This leaves only the loading block, so the model keeps its previous script.
                    return@loading
                }

                // The best-guess match gives the charset name, its language and the content
                // decoded with that charset.
                val expected = CharsetDetector().apply {
                    setText(content)
                }.detect()

                nodeView.logger.info(Tag.NODE.Other, "custom code script file load...")
                nodeView.logger.info(Tag.NODE.Other, "file path : ${scriptDirectory.absolutePath}")
                nodeView.logger.info(Tag.NODE.Other, "file encoding : ${expected.name}")
                nodeView.logger.info(Tag.NODE.Other, "file language : ${expected.language}")

                // For UTF-8, the detector's decoded text is used, CRLF becomes LF and the BOM is
                // stripped. Any other charset is decoded with the detected charset.
                val adjustContent = if (expected.name == StandardCharsets.UTF_8.name()) {
                    // For example, "a\r\nb" becomes "a\nb", and a leading byte order mark is
                    // removed.
                    expected.string.replace("\r\n", "\n").removeUTF8BOM()
                } else {
                    nodeView.logger.info(Tag.TASK.Status, "Encode string as UTF-8")
                    // Only line endings are normalized here; no byte order mark is stripped.
                    expected.string.replace("\r\n", "\n")
                }

                nodeView.model.script.value = adjustContent
                val loadEndTime = System.currentTimeMillis()
                nodeView.logger.info(
                    Tag.UI.ScreenUpdate,
                    "Duration for import custom code : ${loadEndTime - loadStartTime} ms"
                )
            }
        }
    }
}
