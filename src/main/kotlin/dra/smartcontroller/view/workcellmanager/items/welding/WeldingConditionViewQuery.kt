/*
 * Reruns the shared query for the page currently selected.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

internal suspend fun WeldingConditionView.queryCurrentPage() {
    query.invoke(currentPage.value)
}
