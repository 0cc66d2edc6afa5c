package dra.smartcontroller.view.test

import dra.engine.database.transactional

/**
 * Cockpit 상태를 초기화하는 버튼 액션
 */
val ResetCockpitAction: () -> Unit = {
    transactional(ResetCockpitQuery)
}
