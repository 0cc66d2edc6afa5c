package dra.smartcontroller.wizard.machinetending

import dra.common.view.PopupView
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellType
import dra.smartcontroller.view.closeAllPopups
import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView

import tornadofx.find

suspend fun PopupView.createWorkcellPopup(
    workcellType: WorkcellType<out WorkcellItem>,
    item: WorkcellItem? = null,
    autoEnable: Boolean = false,
    otherClose: Boolean = false
): WorkcellItem? {
    // Other popups are closed before this one opens.
    if (otherClose)
        closeAllPopups()
    // Suspends until the popup sends its result through the channel.
    val workcellItem = showPopup(floatingContainerPusher) { channel ->
        CreateWorkcellPopup(channel, workcellType, item)
    }

    if (!autoEnable || workcellItem == null) {
        return workcellItem
    }

    // Enabling is skipped when no view page exists for the item.
    val categoryView = find<WorkCellManagerCategoryView>(scope)
    categoryView.getViewPage(false, workcellItem)?.apply {
        updateEnableStatus(false, true)
    }

    return workcellItem
}
