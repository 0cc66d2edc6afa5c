package dra.smartcontroller.view.workcellmanager

import kotlin.reflect.KProperty1

/** WorkcellMainCategory Property */
val mainCategoryProperty: KProperty1<WorkCellManagerCategoryView, *> = WorkCellManagerCategoryView::mainCategory
