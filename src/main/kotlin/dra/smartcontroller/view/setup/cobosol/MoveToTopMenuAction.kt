/*
 * Switches the pane to contents styling, shows the chosen menu's view and sets the view's flow to
 * that menu, reporting the outcome as a Response.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.scene.layout.AnchorPane
import kotlinx.coroutines.CoroutineScope
import tornadofx.replaceChildren

internal class MoveToTopMenuAction(
        private val pane: AnchorPane,
        private val view: CobosolPopupView,
        private val menu: CobosolPopupView.FLOW
) : suspend (CoroutineScope) -> Response {
	override suspend fun invoke(scope: CoroutineScope): Response {
		return try {
			// Only the first switch away from the main layout swaps the class; later calls find it
			// gone and leave the classes unchanged.
			if (pane.styleClass.contains("cobosol-main")) {
				pane.styleClass.remove("cobosol-main")
				pane.styleClass.add("cobosol-contents")
			}
			pane.replaceChildren(view.controller.getMenuView(menu))
			view.flow.set(menu)
			Response(true, "")
		} catch (e: Exception) {
			view.logger.error(e.toString(), e)
			Response(false, e.toString())
		}
	}
}
