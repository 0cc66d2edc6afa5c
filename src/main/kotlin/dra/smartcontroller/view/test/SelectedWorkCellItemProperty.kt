package dra.smartcontroller.view.test

import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView

/**
 * 선택된 작업셀 아이템을 나타내는 KProperty1 입니다.
 */
val SelectedWorkCellItemProperty = WorkCellManagerCategoryView::selectedWorkCellItem
