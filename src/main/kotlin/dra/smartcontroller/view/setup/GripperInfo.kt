package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellItem
import dra.smartcontroller.view.setup.cobosol.CobosolGripperType
import dra.smartcontroller.view.setup.cobosol.WCIValidType

/**
 * Gripper 정보를 잡아두기 위한 컨테이너.
 *
 * @param gripper1Item 그리퍼 아이템1
 * @param gripper2Item 그리퍼 아이템2
 * @param gripperType 그리퍼 타입
 * @param gripper1Valid 그리퍼 번호1 설정 유효성
 * @param gripper2Valid 그리퍼 번호2 설정 유효성
 */
data class GripperInfo(
    val gripper1Item: WorkcellItem?,
    val gripper2Item: WorkcellItem?,
    val gripperType: CobosolGripperType,

    val gripper1Valid: WCIValidType,
    val gripper2Valid: WCIValidType
)
