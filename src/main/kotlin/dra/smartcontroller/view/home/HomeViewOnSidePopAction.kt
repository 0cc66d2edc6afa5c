/*
 * Handles a task file picked from the side pop-up. Inside an fx block it loads that file's
 * definition by id, then opens PlayerView, or shows error MSG_COM_VAL_053 if loading fails.
 */
package dra.smartcontroller.view.home

import dra.common.template
import dra.fx.fx
import dra.smartcontroller.view.task.SavedTaskFileSet

internal class HomeViewOnSidePopAction(
        private val homeView: HomeView
) : (SavedTaskFileSet) -> Unit {
    override fun invoke(savedTaskFileSet: SavedTaskFileSet) {
        fx {
            val isSuccess = homeView.controller.loadDefinition(savedTaskFileSet.id.value)
            if (isSuccess)
                homeView.ui.replaceMainSub(homeView.find(PlayerView::class))
            else
                homeView.popupView.errorMessage(template["MSG_COM_VAL_053"])
        }
    }
}
