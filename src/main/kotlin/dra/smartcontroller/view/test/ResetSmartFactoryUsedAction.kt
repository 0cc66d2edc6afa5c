package dra.smartcontroller.view.test

import dra.engine.database.transactional

/**
 * Smart Factory USED 상태를 초기화하는 버튼 액션입니다.
 */
val ResetSmartFactoryUsedAction: () -> Unit = {
    transactional(ResetSmartFactoryUsedQuery)
}
