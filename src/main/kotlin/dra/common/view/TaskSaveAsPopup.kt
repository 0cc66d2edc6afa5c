/*
 * Shows a JavaFX popup that suggests a free task name, lets the user edit it, and reports the
 * result through the send channel. On open, renameTask drops a trailing numeric "(n)" from the
 * given name and adds the lowest counter not yet used among the stored names. OK checks the name's
 * byte length and asks the repository about duplicates before it sends the name. Cancel and close
 * both send null.
 */
package dra.common.view

import dra.common.template
import dra.common.textfield.applyTaskNameField
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import kotlinx.coroutines.channels.SendChannel
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.isInt
import tornadofx.show
import tornadofx.visibleWhen

class TaskSaveAsPopup(
    channel: SendChannel<String?>,
    taskName: String,
    overwrite: Boolean,
    private val delegate: SaveAsTaskRepository,
    TaskType: String,
    btnclose: Boolean = true
) : BaseFragment() {

    override val root: Parent by fxml("/fxml/popup/TaskSaveAsPopupView.fxml")
    private val popupView: PopupView by inject()
    private val saveasTitle by fxid<Label>()
    private val fileName by fxid<TextField>()
    private val errorMsg by fxid<Label>()
    private val cancel by fxid<Button>()
    private val ok by fxid<Button>()
    private val btnClose by fxid<Button>()

    init {
        val taskName = renameTask(taskName)
        val fileNameValue = SimpleStringProperty(taskName)
        val error = SimpleStringProperty()
        val closeVisible = SimpleBooleanProperty(btnclose)
        
        // Appends the task type to the title text that comes from the FXML.
        saveasTitle.text += " - $TaskType"

        fileName.bind(fileNameValue)
        fileName.applyTaskNameField()

        errorMsg.bind(error)
        errorMsg.visibleWhen(error.isNotEmpty)

        cancel.visibleWhen(closeVisible)
        cancel.touchArm()
        cancel.actionFx { channel.send(null) }

        // OK stays disabled while the field is empty, so the checks below never see an empty name.
        ok.enableWhen(fileNameValue.isNotEmpty)
        ok.touchArm()
        ok.actionFx {
            // The limit counts UTF-8 bytes, not characters, so 34 three-byte characters (102
            // bytes) fail.
            if (!validTaskNameSize(fileNameValue.value)) {
                error.value = template["MSG_COM_VAL_041"]
                return@actionFx
            }

            // When the repository reports false, overwrite mode hides this popup during the
            // confirmation, shows it again, and stays open if the user declines. Otherwise it
            // shows an error and does not send.
            if (!delegate.isDuplicateTaskName(fileNameValue.value)) {
                if (overwrite) {
                    //confirm=======================================================================
                    root.hide()
                    val customConfirm = popupView.confirmOverwriteTaskFile()
                    root.show()
                    if (!customConfirm) return@actionFx
                } else {
                    error.value = template["MSG_COM_VAL_042"]
                    return@actionFx
                }
            }
            // Sending can suspend until a receiver takes the name.
            channel.send(fileNameValue.value)
        }

        btnClose.visibleWhen(closeVisible)
        btnClose.touchArm()
        btnClose.actionFx { channel.send(null) }
    }

    private fun validTaskNameSize(name: String): Boolean {
        return name.toByteArray().size <= 100
    }

    private fun renameTask(name: String): String {
        var taskName = name
        try {
            val startBracketIndexOf = name.lastIndexOf("(")
            val endBracketIndexOf = name.lastIndexOf(")")

            // The suffix counts only when ")" is the last character; lastIndexOf means "a(b)(3)"
            // is cut at "(3)".
            if (startBracketIndexOf >= 0 && endBracketIndexOf == name.length - 1) {
                // A non-numeric suffix such as "Job(x)" is kept as part of the base name.
                if (name.substring(startBracketIndexOf + 1, endBracketIndexOf).isInt()) {
                    taskName = taskName.substring(0, startBracketIndexOf)
                }
            }
        } catch (e: Exception) {
            logger.error("renameTask error: ", e)
        }

        var nameCount = 0
        // Example: for "Job(2)" with stored names "Job" and "Job(1)", the base is "Job" and the
        // loop returns "Job(2)".
        val taskNames = delegate.findByNameStartingWith(taskName)

        while (true) {
            val name = if (nameCount == 0) {
                "$taskName"
            } else {
                "$taskName(${nameCount.toString()})"
            }
            if (!taskNames.any { it == name }) {
                return name
            }
            nameCount += 1
        }
    }
}
