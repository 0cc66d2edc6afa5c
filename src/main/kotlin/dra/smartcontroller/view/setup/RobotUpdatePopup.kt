/*
 * A popup that lets the user choose an update file and runs the robot update on a background
 * thread. It reports back through a channel of booleans. The search button opens an import popup
 * that writes the chosen file into fileValue, and the read-only field shows that file's name.
 * Confirm pauses FileSecurity, sets isUpdate, runs the update for the current OS, and then returns
 * to the UI thread to reset state. There it either starts the restart flow or shows an error.
 * Cancel and forceClose send false and resume FileSecurity.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.furcation.Furcation
import dra.furcation.Os
import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.FileSecurity
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.FooterView
import dra.smartcontroller.view.importPopup
import dra.smartcontroller.view.robotUpdateRestartPopup

import java.io.File
import java.time.Duration

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ProgressBar
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox
import javafx.scene.text.TextFlow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.time.delay

import tornadofx.FX
import tornadofx.action
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.fitToParentSize
import tornadofx.get
import tornadofx.hide
import tornadofx.show
import tornadofx.stringBinding

/**
 * The channel receives false when the popup closes without updating, and true once an update
 * attempt has finished, whether it succeeded or failed.
 */
class RobotUpdatePopup(val channel: SendChannel<Boolean>) : BaseFragment(), ForceCloseable {
    internal val popupView: PopupView by inject()
    override val root: Parent by fxml("/fxml/setup/SetupRobotUpdatePopupView.fxml")
    private val search: Button by fxid()
    private val fileName: TextField by fxid()
    private val cancel: Button by fxid()
    private val confirm: Button by fxid()
    internal val progressPane: StackPane by fxid()
    internal val progressTransfer: ProgressBar by fxid()
    internal val fileValue = SimpleObjectProperty<File>()
    /**
     * True while an update runs, which disables search and cancel and keeps confirm disabled.
     */
    internal val isUpdate = SimpleBooleanProperty(false)
    private val textFlows: VBox by fxid()

    init {
        progressTransfer.progress = 0.0
        search.enableWhen(!isUpdate)
        search.touchArm()
        search.actionFx {
            popupView.importPopup("dr2", fileValue)
        }
        fileName.isDisable = true
        // With no file chosen, the field shows a prompt message instead of a name, and Windows
        // uses a different message.
        fileName.bind(stringBinding(fileValue) {
            if (value != null) value.name
            else if (Furcation.isWindows()) messages["W_TP_00915_01"] else messages["W_TP_00563_01"]
        })
        cancel.enableWhen(!isUpdate)
        cancel.actionFx {
            channel.send(false)
            FileSecurity.resume()
        }
        // Confirm is enabled only when a file has been chosen and no update is running.
        confirm.enableWhen(fileValue.isNotNull.and(isUpdate.not()))
        confirm.touchArm()
        confirm.action {
            progressPane.show()
            isUpdate.value = true
            // FileSecurity is resumed only on cancel, on forceClose or after a failed update; a
            // successful update goes to the restart popup instead.
            FileSecurity.pause()
            // The background block returns a Pair of a success flag and the caught exception, for
            // example a CopyError yields false to that CopyError.
            runAsync {
                val file = fileValue.value
                try {
                    when (Furcation.os) {
                        Os.LINUX -> RobotUpdate.update(file)
                        // The Windows variant receives the progress controls and this popup so it
                        // can report transfer progress.
                        Os.WIN -> RobotUpdate.updateWin(file, progressPane, progressTransfer, this@RobotUpdatePopup)
                        else -> RobotUpdate.update(file)
                    }
                    // This three-second pause runs only after the update call returned without
                    // throwing.
                    fx {
                        delay(Duration.ofSeconds(3))
                    }
                    true to null
                } catch (e: Exception) {
                    false to e
                }
            } ui {
                progressPane.hide()
                Screensaver.ignoreScreenSaver.set(false)
                isUpdate.value = false
                fx {
                    channel.send(true)
                    if (it.first) {
                        // On any OS except Linux, a remote power-off runs before the restart popup
                        // is shown.
                        if (!Furcation.isLinux())
                            FooterView().remotePowerOffEachOS(forceLnx = true, self = false)
                        popupView.robotUpdateRestartPopup(Furcation.isWindows())
                    } else {
                        // The non-null assertion holds because the failure path always pairs false
                        // with the caught exception.
                        showRobotUpdateErrorPopup(it.second!!)
                        FileSecurity.resume()
                    }
                }
            }
        }
        progressPane.fitToParentSize()
        // On Windows the instruction steps are renumbered, and the file field's prompt changes to
        // match.
        if (Furcation.isWindows()) changeTextFlows()
    }

    override suspend fun forceClose() {
        channel.send(false)
        FileSecurity.resume()
    }

    /**
     * This relies on the FXML order of textFlows: the first instruction is hidden, and the next
     * two TextFlows have their leading Label renumbered to 1 and 2.
     */
    private fun changeTextFlows() {
        textFlows.children[0].hide()
        ((textFlows.children[1] as TextFlow).children[0] as Label).text = "1"
        ((textFlows.children[2] as TextFlow).children[0] as Label).text = "2"
        fileName.promptText = messages["W_TP_00915_01"]
    }

    /**
     * Each known update exception type maps to its own template message. NotUpdatableVersion
     * instead shows a warning listing the updatable models next to the current robot model type.
     * Any other exception prints its stack trace and shows its toString text.
     */
    suspend fun showRobotUpdateErrorPopup(e: Exception) {
        when (e) {
            is PufChipNotFound -> {
                popupView.errorMessage(template.get("MSG_COMMUN_VAL_905"))
            }
            is VersionFileNotFound -> {
                popupView.errorMessage(template.get("MSG_UPDATE_VAL_001"))
            }
            is VersionFormatError -> {
                popupView.errorMessage(template.get("MSG_UPDATE_VAL_002", e.currentVersion, e.newVersion))
            }
            is DecryptError -> {
                popupView.errorMessage(template.get("MSG_UPDATE_VAL_003"))
            }
            is CopyError -> {
                popupView.errorMessage(template.get("MSG_UPDATE_VAL_010"))
            }
            is DecompressError -> {
                popupView.errorMessage(template.get("MSG_UPDATE_VAL_004"))
            }
            is AlreadyUpdateError -> {
                popupView.errorMessage(template.get("MSG_UPDATE_VAL_005"))
            }
            is MergeSplitError -> {
                popupView.errorMessage(template.get("MSG_UPDATE_VAL_006"))
            }
            is SyncError -> {
                popupView.errorMessage(template.get("MSG_UPDATE_VAL_007"))
            }
            is ChmodError -> {
                popupView.errorMessage(template.get("MSG_UPDATE_VAL_008"))
            }
            is SymbolicLinkError -> {
                popupView.errorMessage(template.get("MSG_UPDATE_VAL_009"))
            }
            is BinarySizeFileNotFound -> {
                popupView.errorMessage(template.get("MSG_UPDATE_VAL_012"))
            }
            is NotUpdatableVersion -> {
                popupView.warningOk(template.get("MSG_UPDATE_VAL_017", e.updateModel.joinToString(), Furcation.robotModelType().toString()), FX.messages["W_TP_02196_01"], true)
            }
            is RemoteUpdateException -> {
                popupView.errorOk(FX.messages["W_TP_02286_01"], template.get("MSG_UPDATE_MSG_002"), true)
            }
            else -> {
                e.printStackTrace()
                popupView.errorMessage(e.toString())
            }
        }
    }
}
