/*
 * Base view for one workcell item, built from a Param that pairs the item with its type; its
 * enable hooks answer true unless a subclass overrides them.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellType
import dra.fx.view.BaseView
import dra.smartcontroller.view.workcellmanager.items.controller.WorkspaceController

abstract class BaseWorkcellItemView<T : WorkcellItem> : BaseView() {
    data class Param<T: WorkcellItem>(
        val type: WorkcellType<out T>,
        val item: T
    )

    val parameter: Param<T> by param()
    val workspaceController: WorkspaceController by inject()

    open suspend fun onEnable(item: T, enable: Boolean, isPopup: Boolean = true) = true
    open suspend fun onBeforeEnable(item: T, enable: Boolean, isPopup: Boolean = true) = true

    open suspend fun confirmEnable(item: T, enable: Boolean) = true

    override fun onDock() {
        super.onDock()
        // Runs after super.onDock, so the controller points at whichever item view docked last.
        workspaceController.currentView = this
    }
}
