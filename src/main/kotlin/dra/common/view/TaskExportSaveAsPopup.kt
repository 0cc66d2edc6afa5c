/*
 * A popup fragment that asks for a file name, checks it against the files already in a folder with
 * the given extension, and reports the outcome through a channel. It loads the FXML view and binds
 * its controls to local properties. The OK button sends the typed name, while cancel and the close
 * button send null. A name that matches an existing file, after trimming, shows an error message
 * instead.
 */
package dra.common.view

import dra.common.template
import dra.common.textfield.applyBackupFileNameField
import dra.common.textfield.applyTaskNameField
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.io.File
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import kotlinx.coroutines.channels.SendChannel
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.visibleWhen

/**
 * Asks for a file name. [channel] receives the entered name on OK, or null on cancel/close.
 */
class TaskExportSaveAsPopup(
    channel: SendChannel<String?>,
    rootPath: File,
    extension: String,
    taskName: String,
    TaskType: String,
    btnclose: Boolean = true,
) : BaseFragment() {

    override val root: Parent by fxml("/fxml/popup/TaskSaveAsPopupView.fxml", false)

    private val saveasTitle : Label by fxid()
    private val fileName: TextField by fxid()
    private val errorMsg: Label by fxid()
    private val cancel: Button by fxid()
    private val ok: Button by fxid()
    private val btnClose : Button by fxid()

    private val closeVisible = SimpleBooleanProperty(btnclose)
    init {
        // The folder is read only once, at construction. If listFiles returns null, for example
        // because the path is not a directory, the list of existing names is empty.
        val existingNames = rootPath.listFiles()
            ?.filter { it.isFile }
            ?.filter { it.name.endsWith(".$extension") }
            ?.map { it.nameWithoutExtension }
            ?: emptyList()
        val fileNameValue = SimpleStringProperty (taskName)
        val error = SimpleStringProperty()

        if(TaskType != ""){
            saveasTitle.text = saveasTitle.text + " - " + TaskType
        }

        fileName.bind(fileNameValue)
        // The extension "bak" selects the backup-name field rules, and any other extension selects
        // the task-name rules.
        when (extension) {
            "bak" -> fileName.applyBackupFileNameField()
            else -> fileName.applyTaskNameField()
        }
        errorMsg.bind(error)
        // Only the OK handler sets the error, and nothing here resets it, so a message stays
        // visible after the name is edited.
        errorMsg.visibleWhen(error.isNotEmpty())
        // Cancel and the close button share closeVisible, so passing btnclose=false hides both
        // ways of sending null.
        cancel.visibleWhen(closeVisible)
        cancel.touchArm()
        cancel.actionFx {
            channel.send(null)
        }
        ok.apply {
            enableWhen(fileNameValue.isNotEmpty())
            touchArm()
            actionFx {
                val value = fileNameValue.value
                if(existingNames.contains(value.trim())) {
                    error.value = template["MSG_COM_VAL_042"]
                    return@actionFx
                }
                channel.send(fileNameValue.value)
            }
        }
        btnClose.apply {
            visibleWhen(closeVisible)
            touchArm()
            actionFx{
                channel.send(null)
            }
        }


    }
}
