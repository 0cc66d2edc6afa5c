/*
 * On each action event, sends a ProcessButtonCommandPacket with code 20 through the drawer panel's
 * setDashboardValue.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ProcessButtonCommandPacket
import javafx.event.ActionEvent

class DrawerPanelWithLambda10(private val drawerPanel: DrawerPanel) {
    fun invoke(event: ActionEvent) {
        drawerPanel.setDashboardValue(ProcessButtonCommandPacket(20))
    }

}
