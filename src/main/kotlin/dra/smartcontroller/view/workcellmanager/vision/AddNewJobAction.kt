/*
 * Appends a new job editor with a generated name to the job list and makes it the item being
 * edited. It then selects, scrolls to and redraws that entry in the list view.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.smartcontroller.view.workcellmanager.vision.models.ErvsJobEditor
import javafx.event.ActionEvent

internal fun ManageJobView.addNewJob(event: ActionEvent) {
    val currentJobNameList = visionController.currentJobList.map { it.name }
    val nextName = visionController.createVisionObjectName(currentJobNameList, "VisionJob", 2, true, false)
    ErvsJobEditor(null, true, false).apply { name.value = nextName }.also {
        jobItems.add(it)
        editingItem.apply {
            value = it
            // selectLast targets the editor appended just above, as long as the list view shows
            // jobItems in order.
            lvVisionJob.selectionModel.selectLast()
            lvVisionJob.scrollTo(lvVisionJob.selectionModel.selectedItem)
            lvVisionJob.refresh()
        }
    }
}
