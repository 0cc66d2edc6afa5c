package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import dra.fx.set

/**
 * ### Show Next Ui Component Extension
 *
 * Shows a new [WorkcellItemEditContainerView] with the specified [parameter]
 * in the property container, if the current component can be undocked.
 *
 * @param parameter the [WorkcellItemEditContainerView.Param] passed to the new UI component
 */
internal suspend fun WorkCellManagerCategoryView.showNextUiComponent(parameter: WorkcellItemEditContainerView.Param<WorkcellItem>) {
    val nextUiComponent = find<WorkcellItemEditContainerView<WorkcellItem>>(
        WorkcellItemEditContainerView<WorkcellItem>::parameter set parameter
    )
    // The current component is asked first and may refuse; then the new view is created but never
    // placed in the container.
    if (propertyContainer.willUndock(nextUiComponent)) {
        propertyContainer.replace(nextUiComponent)
    }
}
