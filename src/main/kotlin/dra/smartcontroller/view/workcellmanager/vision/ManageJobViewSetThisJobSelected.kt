/*
 * Sends the job selected in lvVisionJob to Ervs, then reinitializes the controller with that job
 * and rebuilds the list.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.ervs.client.Ervs
import dra.ervs.model.ErvsJob
import dra.smartcontroller.view.workcellmanager.vision.models.ErvsJobEditor

internal suspend fun ManageJobView.`setThisJobSelected`() {
    // With nothing selected, the controller goes back to its default setup and job 0 is sent to
    // Ervs.
    val selectedErvsObject = lvVisionJob.selectionModel.selectedItem ?: run {
        visionController.initializeDefault()
        Ervs.setCurrentJob(0)
        return
    }

    val ervsObjectEditor = selectedErvsObject as ErvsJobEditor
    // An editor with no job returns without changing anything.
    val job = ervsObjectEditor.job.get() ?: return
    val currentJob = Ervs.setCurrentJob(job.id).right().get() as ErvsJob

    visionController.resetAndInitializeWithJobId(currentJob.id)
    makeList()
}
