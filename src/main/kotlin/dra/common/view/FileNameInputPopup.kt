/*
 * A popup asks for a file name, prefilled with the task name, and reports the outcome through the
 * channel. At creation it lists the names already used by files with the given extension in
 * rootPath. Cancel and close send null. OK sends the entered name paired with rootPath's canonical
 * path, unless that name is taken.
 */
package dra.common.view

import dra.common.textfield.applyTaskNameField
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.io.File
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import kotlinx.coroutines.channels.SendChannel
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.visibleWhen

class FileNameInputPopup(
        channel: SendChannel<Pair<String, String>?>,
        rootPath: File,
        extension: String,
        taskName: String
) : BaseFragment() {
    override val root: Parent by fxml("/fxml/popup/CommonFileNameInputPopupView.fxml")
    private val fileName: TextField by fxid()
    private val errorMsg: Label by fxid()
    private val cancel: Button by fxid()
    private val ok: Button by fxid()
    private val btnClose: Button by fxid()

    init {
        // Names (without extension) of the files in rootPath that have the given extension
        val files = rootPath.listFiles()?.filter { it.isFile }
                ?.filter { it.name.endsWith(".$extension") }
                ?.map { it.nameWithoutExtension } ?: listOf()

        val fileNameValue = SimpleStringProperty(taskName)
        val error = SimpleStringProperty()

        fileName.bind(fileNameValue)
        fileName.applyTaskNameField()
        errorMsg.bind(error)
        // The label stays hidden until OK first sets an error message.
        errorMsg.visibleWhen(error.isNotEmpty)

        cancel.touchArm()
        cancel.actionFx { channel.send(null) }
        // Only an empty field disables OK, so a name of spaces still reaches the duplicate check.
        ok.enableWhen(fileNameValue.isNotEmpty)
        ok.touchArm()
        ok.actionFx {
            // Because the name is trimmed here, " report " matches an existing report.csv when the
            // extension is "csv".
            if (fileNameValue.value.trim() in files) {
                error.value = "File name already exists. Enter a different name."
            } else {
                // The name is sent as entered, without trimming or an extension.
                channel.send(fileNameValue.value to rootPath.canonicalPath)
            }
        }
        btnClose.touchArm()
        btnClose.actionFx { channel.send(null) }
    }
}
