/*
 * Lists each new task name beside its type in an FXML popup and reports the outcome on the
 * channel: true when OK is pressed, false from forceClose.
 */
package dra.common.view

import dra.fx.actionFx
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.layout.VBox
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment

class RestoreTaskRenamePopup(channel: SendChannel<Boolean>,
                             val newTask: List<String>,
                             val newTaskType: List<String>) : Fragment() {
    private val channel: SendChannel<Boolean> = channel
    override val root: Parent by fxml("/fxml/popup/RestoreRenamePopupView.fxml")

    private val fxList: VBox by fxid()
    private val btnOk: Button by fxid()

    init {
        // Names and types are paired by index, so newTaskType needs at least as many entries as
        // newTask or this throws.
        newTask.forEachIndexed { index, s->
            fxList.add(RestoreRenamePopupCellView(s, newTaskType[index]))
        }
        btnOk.actionFx {
            channel.send(true)
        }
    }

    suspend fun forceClose() {
        channel.send(false)

    }
}
