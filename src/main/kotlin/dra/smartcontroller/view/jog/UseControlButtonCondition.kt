package dra.smartcontroller.view.jog

import dra.drcf.client.packet.RobotState
import javafx.beans.property.SimpleObjectProperty

/**
 * 각 버튼은 활성화(enable) 해야 되는지 확인한다.
 *
 * > [수행 조건] 현재 상태값이 다음과 같음 >> 버튼 비활성화(disable)
 * - [RobotState.HAND_GUIDING]
 * - [RobotState.OPERATING]
 */
object UseControlButtonCondition : (SimpleObjectProperty<RobotState>) -> Boolean {
    /**
     * A null state is not in the list, so it also enables the buttons.
     */
    override fun invoke(property: SimpleObjectProperty<RobotState>): Boolean =
        !listOf(
            RobotState.HAND_GUIDING,
            RobotState.OPERATING
        ).contains(property.value)
}
