package dra.smartcontroller.view.workcellmanager

import dra.fx.set
import dra.logger.Tag

/**
 * ### Add View Page
 *
 * Shows the page for adding a workcell item of the current main category.
 * Selecting a type on that page opens its edit page.
 */
internal suspend fun WorkCellManagerCategoryView.addViewPage() {
    logger.info(Tag.UI.ScreenUpdate, "viewAddViewPage(). mainCategory = $mainCategory")
    // Selecting a type opens its edit page with null item data, unlike reopenEditPage which passes
    // existing data.
    val addView = find<WorkcellManagerItemAddView>(
        WorkcellManagerItemAddView::mainCategory set mainCategory,
        WorkcellManagerItemAddView::onSelect set { type -> viewEditPage(type, null) }
    )
    // If the shown component refuses to undock, the current page stays and the add view is not
    // shown.
    if (propertyContainer.willUndock(addView))
        propertyContainer.replace(addView)
}
