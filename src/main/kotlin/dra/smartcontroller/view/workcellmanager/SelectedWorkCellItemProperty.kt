package dra.smartcontroller.view.workcellmanager

import kotlin.reflect.KProperty1

/** selectedWorkCellItem Property */
val selectedWorkCellItemProperty: KProperty1<WorkCellManagerCategoryView, *> = WorkCellManagerCategoryView::selectedWorkCellItem
