package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.engine.communicator.RobotInfoController
import tornadofx.find
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

/**
 * The menu buttons follow the bundled state table; inside the player only Status stays on, except
 * in backdrive, where the table's values are kept.
 */
class ButtonControllerTest {

    @Test
    fun `in the player only Status stays enabled, but backdrive keeps the table's buttons`() {
        val robotInfo = find<RobotInfoController>()
        val flow = find<FlowController>()
        val buttons = find<ButtonController>()
        // MANUAL / READY: the table enables jog and setting.
        robotInfo.safetyModeInfo.value = SafetyModeType.MANUAL
        robotInfo.robotStatus.value = RobotState.READY

        flow.setCurrentLocation(FlowController.FlowLocation.HOME_PLAYER, true)
        buttons.change()
        assertTrue(buttons.enableStatus.value)
        assertFalse(buttons.enableJog.value)
        assertFalse(buttons.enableSetting.value)

        flow.setCurrentLocation(FlowController.FlowLocation.BACKDRIVE, true)
        buttons.change()
        assertTrue(buttons.enableJog.value)
        assertTrue(buttons.enableSetting.value)
    }
}
