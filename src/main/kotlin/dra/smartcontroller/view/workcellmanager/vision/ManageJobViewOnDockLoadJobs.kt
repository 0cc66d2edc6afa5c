/*
 * Replaces the controller's job list with the jobs fetched from Ervs, reinitializes the
 * controller, then rebuilds the list through makeList.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.ervs.client.Ervs

internal suspend fun ManageJobView.`loadJobList`() {
    val newList = Ervs.getJobObjectList().right().get()

    visionController.currentJobList.setAll(newList)
    // A current job id of 0, or an empty fetched list, falls back to the default setup.
    if (newList.isNotEmpty() && visionController.currentJobId.value != 0) {
        visionController.resetAndInitializeWithJobId(visionController.currentJobId.value)
        makeList()
    } else {
        visionController.initializeDefault()
        makeList()
    }
}
