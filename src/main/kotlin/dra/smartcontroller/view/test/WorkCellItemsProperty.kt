package dra.smartcontroller.view.test

import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView

/**
 * 작업셀 아이템 목록을 나타내는 KProperty1 입니다.
 */
val WorkCellItemsProperty = WorkCellManagerCategoryView::workCellItems
