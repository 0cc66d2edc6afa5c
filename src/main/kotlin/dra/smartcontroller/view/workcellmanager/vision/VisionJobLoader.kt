/*
 * Wires the job list and the add, save, cancel and set buttons of a ManageJobView, then fills the
 * list from the vision controller's state. load runs inside the view's loading block. It first
 * binds the list items, cell factory and click handling, then the button actions and disable
 * rules. Only after that wiring does it check the connection and, if connected, refresh the
 * current job and job list before makeList builds the items. The view's editing, editingItem and
 * possibleSet properties are shared state that steer which buttons are enabled.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.ervs.client.Ervs
import dra.fx.actionFx
import dra.fx.touchArm
import dra.logger.Tag.SVM
import dra.smartcontroller.view.workcellmanager.vision.models.ErvsJobEditor
import javafx.beans.binding.Bindings
import javafx.scene.input.MouseEvent
import tornadofx.disableWhen
import tornadofx.onChange
import tornadofx.sizeProperty
import java.util.concurrent.Callable

class VisionJobLoader(private val manageJobView: ManageJobView) {
    // The list scope reaches the view through this (JobListScope.outer.outer).
    internal val outer get() = manageJobView


    suspend fun load() = manageJobView.loading {
        if (manageJobView.visionController.currentJob.isNotNull.get()) {
            manageJobView.visionController.manageJobComplete.set(true)
        }
        with(manageJobView.lvVisionJob) {
            items = manageJobView.jobItems
            manageJobView.jobItems.onChange {
                // "editing" follows the edit flags of all current job items
                val edits = manageJobView.jobItems.map { it.edit }.toTypedArray()
                // The edit properties are captured as a fixed array, so the binding is rebuilt on
                // every list change; binding editing again replaces the previous binding.
                val edit = Bindings.createBooleanBinding(Callable {
                    edits.any { it.value }
                }, *edits)
                manageJobView.editing.bind(edit)
            }
            cellFactory = JobListCellFactory<Any, Any>(JobListScope(this@VisionJobLoader))

            // While an item is being edited, a click re-selects that item so the selection cannot
            // move. Otherwise possibleSet becomes the inverse of the clicked job's checked flag.
            addEventHandler(MouseEvent.MOUSE_CLICKED) {
                if (manageJobView.editingItem.value != null) {
                    selectionModel.select(manageJobView.editingItem.value)
                } else if (items != null) {
                    if (items.size > 0) {
                        if (!manageJobView.editing.value) {
                            val item = selectionModel.selectedItem as? ErvsJobEditor ?: return@addEventHandler
                            if (item.checked.get()) {
                                manageJobView.possibleSet.set(false)
                            } else {
                                manageJobView.possibleSet.set(true)
                            }
                        }
                    }
                }
            }
        }

        manageJobView.btnJobAdd.apply {
            // Add is disabled while editing or once the list is full, e.g. with jobCountMax 10 and
            // 10 items, since 10 <= 10.
            disableWhen(manageJobView.editing.or(manageJobView.jobCountMax.lessThanOrEqualTo(manageJobView.jobItems.sizeProperty)))
            actionFx { manageJobView.addNewJob(it) }
        }
        manageJobView.btnSave.apply {
            disableProperty().bind(manageJobView.editing.not())
            actionFx { manageJobView.saveJobs(it) }
        }
        manageJobView.btnCancel.apply {
            disableProperty().bind(manageJobView.editing.not())
            touchArm()
            actionFx {
                manageJobView.visionController.updateJobList()
                manageJobView.makeList()
                manageJobView.editingItem.value = null
            }
        }

        manageJobView.btnSetThisJob.apply {
            disableProperty().bind(
                manageJobView.possibleSet.not().or(manageJobView.editing)
            )
            actionFx {
                manageJobView.setThisJob()
            }
        }

        // The buttons above are wired even when disconnected; only the data refresh below is
        // skipped.
        if (!manageJobView.visionController.connected.value || !Ervs.isConnected()) {
            manageJobView.logger.warn(SVM.Status, "비전 연결이 해제 되었는데 edit 버튼 클릭해서 들어온 케이스다. 다행히 Vision Job 패널이 disable 되기 때문에 큰 문제는 없어 보인다.")
            return@loading
        }
        // Job id 0 counts as no job loaded. The job is also reloaded when the job id differs from
        // the tool id, e.g. job 3 with tool 5.
        if (manageJobView.visionController.currentJobId.value == 0 || manageJobView.visionController.currentJobId.value != manageJobView.visionController.currentToolId.value) {
            val currentJob = Ervs.getCurrentJob().right().get()
            manageJobView.visionController.resetAndInitializeWithJobId(currentJob.id)
        }
        // The job list is fetched only when the cached list is empty; otherwise the cached entries
        // are reused.
        if (manageJobView.visionController.currentJobList.isEmpty()) {
            val list = Ervs.getJobObjectList().right().get()
            manageJobView.visionController.currentJobList.clear()
            manageJobView.visionController.currentJobList.addAll(list)
        }
        manageJobView.makeList()
    }
}
