package dra.smartcontroller.view.test

import dra.engine.database.transactional

/**
 * SmartVisionCamera 아이템을 DB에서 삭제하는 버튼 액션입니다.
 */
val DeleteVisionCameraItemsAction: () -> Unit = {
    transactional(DeleteVisionCameraItemsQuery)
}
