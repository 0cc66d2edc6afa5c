package dra.smartcontroller.view.workcellmanager

import javafx.event.ActionEvent

/**
 * Opens the add-view page, unless the current container view is still loading.
 */
internal fun WorkCellManagerCategoryView.onViewAddAction(event: ActionEvent): Unit {
    // Clicks on a container view are ignored while it is loading; any other item opens the page.
    if (propertyContainer.item is WorkcellItemViewContainerView<*>) {
        if (!(propertyContainer.item as WorkcellItemViewContainerView<*>).loadingEnable) {
            viewAddViewPage()
        }
    } else {
        viewAddViewPage()
    }
}
