/*
 * Sends command 18 when the current safety mode is AUTO. Any other mode, null included, fails the
 * equality check and sends 19.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ProcessButtonCommandPacket
import dra.drcf.client.packet.SafetyModeType
import javafx.event.ActionEvent

class DrawerPanelWithLambda7(private val drawerPanel: DrawerPanel) {
    fun invoke(event: ActionEvent) {
        return drawerPanel.setDashboardValue(ProcessButtonCommandPacket(if (drawerPanel.robotInfo.safetyMode.value == SafetyModeType.AUTO) 18 else 19))
    }

}
