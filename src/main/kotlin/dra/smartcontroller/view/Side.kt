/*
 * Pushes a HomeRecentSideView onto the side view's containerPusher. The workcell items, the saved
 * task file sets and the selection callback are passed through to it unchanged.
 */
package dra.smartcontroller.view

import dra.common.view.SideView
import dra.dsl.workcell.WorkcellItem
import dra.smartcontroller.view.task.SavedTaskFileSet

import javafx.collections.ObservableList

suspend fun SideView.homeRecent(workcellItems: List<WorkcellItem>, taskTaskFiles: ObservableList<SavedTaskFileSet>, onSelect: (SavedTaskFileSet) -> Unit) {
    show(containerPusher) {
        HomeRecentSideView(it, workcellItems, taskTaskFiles, onSelect)
    }
}
