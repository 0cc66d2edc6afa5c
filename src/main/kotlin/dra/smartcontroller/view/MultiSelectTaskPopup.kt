/*
 * Shows the recent tasks of one type as a checkable list in a popup and reports the user's choice
 * to the caller through a channel. Each row's graphic is a fragment that is handed the
 * selectedCount callback, which keeps selectedCountList in step with the checked rows. That list
 * drives whether OK is enabled. OK adds the checked task ids to the caller's taskIds set and then
 * sends true, while Cancel and forceClose send false without touching the set.
 */
package dra.smartcontroller.view

import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.time.format.DateTimeFormatter
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ListView
import kotlinx.coroutines.channels.SendChannel
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.onChange

class MultiSelectTaskPopup(channel: SendChannel<Boolean>, taskIds: MutableSet<UUID>, taskType: TaskType) : BaseFragment(), ForceCloseable {
    private val channel: SendChannel<Boolean> = channel

    override val root: Parent by fxml("/fxml/setup/MultiSelectTaskPopupView.fxml")

    /**
     * Closing from outside is reported as a cancel, so a caller waiting on the channel still gets
     * an answer.
     */
    override suspend fun forceClose() {
        channel.send(false)
    }

    private val chkAll: CheckBox by fxid()
    private val listView: ListView<TaskInfo> by fxid()

    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()

    private val taskList: ObservableList<TaskInfo> = FXCollections.observableArrayList<TaskInfo>()
    private val taskListProperties: ObservableList<MultiSelectTaskPopupFragment> =
            FXCollections.observableArrayList<MultiSelectTaskPopupFragment>()

    private val checkAll = SimpleBooleanProperty(false)
    private val selectedCountList: ObservableList<Pair<UUID, Boolean>> =
            FXCollections.observableArrayList<Pair<UUID, Boolean>>()

    /**
     * Any type other than WRITER, BUILDER included, is labelled "TB".
     */
    private fun convertTaskType(taskType: TaskType): String = when (taskType) {
        TaskType.BUILDER -> "TB"
        TaskType.WRITER -> "TW"
        else -> "TB"
    }

    init {

        TaskRepository.recent(taskType)
                .forEach { TaskFile ->
                    val updateTime = TaskFile.updatedAt.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    taskList.add(TaskInfo(TaskFile.uuid, TaskFile.name, convertTaskType(TaskFile.type), updateTime,
                            SimpleBooleanProperty(false)))
                }

        chkAll.bind(checkAll)

        // Toggling the select-all property sets every row's isCheck to the same value.
        checkAll.onChange { check ->
            listView.items.forEach { it.isCheck.value = check }
        }

        // Keeps one entry per checked task so the OK button can react to the selection size
        val selectedCount: (UUID, Boolean) -> Unit = { Id: UUID, Checked: Boolean ->
            if (Checked) {
                // The id check keeps one entry per task, so a second true for the same id does not
                // raise the count.
                if (selectedCountList.none { it.first == Id }) selectedCountList.add(Pair(Id, Checked))
            } else {
                selectedCountList.removeIf { it.first == Id }
            }
        }

        listView.items = taskList
        listView.cellFormat {
            graphic = MultiSelectTaskPopupFragment(it, selectedCount).root
        }

        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(false)
        }

        // OK is enabled only with 1 to 20 entries, e.g. 0 or 21 checked tasks leave it disabled.
        val canOk = booleanBinding(selectedCountList) { this.size in 1..20 }
        btnOK.enableWhen(canOk)
        btnOK.touchArm()
        btnOK.actionFx {
            taskList.forEach { TaskInfo ->
                if (TaskInfo.isCheck.value) {
                    // Ids are added before sending true, so the caller can read the set as soon as
                    // it receives the result.
                    taskIds.add(TaskInfo.id)
                }
            }
            channel.send(true)
        }
    }
}
