/*
 * Resets the flange type list to X1 and X2, then runs the view model's loader inside loading.
 */
package controller

import dra.dsl.workcell.WorkcellIoFlangeType

/**
 * functions for onDock -function
 */
internal suspend fun schunkCoactEditView.onDockFlangeTypes() {
    flangeTypeList.clear()
    flangeTypeList.add(WorkcellIoFlangeType.X1)
    flangeTypeList.add(WorkcellIoFlangeType.X2)

    // The block's receiver is passed to the view model loader.
    loading {
        controller.schunkCoactEditViewModel.onDockFlangeTypesLoader(this)
    }
}
