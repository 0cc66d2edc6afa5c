package dra.smartcontroller.view.test

import dra.smartcontroller.view.workcellmanager.WorkCellManagerCategoryView

/**
 * [WorkCellManagerCategoryView] 의 메인 카테고리 프로퍼티를 나타내는 KProperty1 입니다.
 */
val MainCategoryProperty = WorkCellManagerCategoryView::mainCategory
