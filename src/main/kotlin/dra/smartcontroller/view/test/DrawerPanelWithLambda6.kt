/*
 * Sends command 7 if robotInfo reports the servo as on at click time, and command 1 if it does
 * not.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ProcessButtonCommandPacket
import javafx.event.ActionEvent

class DrawerPanelWithLambda6(private val drawerPanel: DrawerPanel) {
    fun invoke(event: ActionEvent) {
        return drawerPanel.setDashboardValue(ProcessButtonCommandPacket(if (drawerPanel.robotInfo.isServoOn.value) 7 else 1))
    }

}
