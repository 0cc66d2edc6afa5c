package dra.smartcontroller.view.workcellmanager

import kotlin.reflect.KProperty1

/** workCellItems Property */
val workCellItemsProperty: KProperty1<WorkCellManagerCategoryView, *> = WorkCellManagerCategoryView::workCellItems
