/*
 * Wraps the shared query function in a pagination control and adds it to the pagination pane.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.smartcontroller.view.common.PaginationView
import tornadofx.plusAssign

internal suspend fun WeldingConditionView.loadPagination() {
    loading {
        paginationView = PaginationView(query, true)
        paginationPane += paginationView
    }
}
