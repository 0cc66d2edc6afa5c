/*
 * Runs loadJobList inside the view's loading block and suspends until it finishes.
 */
package dra.smartcontroller.view.workcellmanager.vision

internal suspend fun ManageJobView.`loadJobListWithLoading`() {
    loading {
        loadJobList()
    }
}
