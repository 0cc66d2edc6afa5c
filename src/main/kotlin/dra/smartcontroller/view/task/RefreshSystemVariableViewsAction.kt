/*
 * Reloads system variables and refills the view's list inside the view's loading wrapper.
 */
package dra.smartcontroller.view.task

import dra.logger.Tag
import kotlinx.coroutines.CoroutineScope
import tornadofx.toObservable

internal class RefreshSystemVariableViewsAction(private val view: AbstractDebugTaskEditView) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.loading {
            view.logger.info(Tag.UI.ScreenUpdate, "refreshSystemVariableViews Start")
            view.systemVariableController.refresh()
            view.loadVariableModels()
            // Pushes listViewData, as filled by the load just before, to the list view as an
            // observable list.
            view.updateListView(view.listViewData.toObservable())
        }
    }
}
