/*
 * Validates every job name in the list, stopping at the first failed check with a message. It then
 * saves only the editor flagged as editing, inserting or renaming through Ervs, and reloads the
 * controller and list.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.Keyword
import dra.common.isDuplicated
import dra.common.template
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsJob
import javafx.event.ActionEvent

internal suspend fun ManageJobView.saveJobs(event: ActionEvent) = loading {
    // Trimming makes whitespace-only names count as empty for the check below.
    val jobNames = jobItems.map { it.name.value.trim() }
    val isExistEmptyNames = jobNames.contains("")
    if (isExistEmptyNames) {
        popupView.warningMessage(template["MSG_PROG_VAL_061"])
        return@loading
    }
    val isDuplicatedNames = jobNames.isDuplicated()
    if (isDuplicatedNames) {
        popupView.warningMessage(template["MSG_WORKCELL_VAL_077"])
        return@loading
    }
    val invalidNames = jobNames.filterNot(Keyword::validate)
    if (invalidNames.any()) {
        popupView.errorMessage(template["MSG_COM_VAL_056"])
        return@loading
    }
    // If no editor is in edit mode, nothing is saved and no message is shown.
    val currentEditor = jobItems.firstOrNull { it.edit.get() } ?: return@loading
    // An editor without a stored job is inserted as a new job.
    val newOrUpdatedJob: ErvsJob = if (currentEditor.job.value == null) {
        Ervs.insertJob(currentEditor.name.value).right().get()
    } else {
        val currentJob = currentEditor.job.value!!
        val isMightUpdate = visionValidatorController.updatableJobName(currentJob.id, currentJob.name)
        if (isMightUpdate) {
            Ervs.updateJob(currentJob.id, currentEditor.name.value).right().get()
        } else {
            popupView.errorMessage(template["MSG_WORKCELL_VAL_121", currentJob.name])
            return@loading
        }
    }
    // Storing the result means a later save of this editor takes the update path instead of
    // inserting again.
    currentEditor.job.set(newOrUpdatedJob)
    visionController.resetAndInitializeWithJobId(newOrUpdatedJob.id)
    makeList()
    editingItem.value = null
}
