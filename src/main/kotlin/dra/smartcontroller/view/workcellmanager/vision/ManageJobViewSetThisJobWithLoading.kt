/*
 * Runs setThisJobSelected inside the loading block and suspends until it finishes.
 */
package dra.smartcontroller.view.workcellmanager.vision

internal suspend fun ManageJobView.`setThisJobWithLoading`() {
    loading {
        setThisJobSelected()
    }
}
