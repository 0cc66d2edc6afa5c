/*
 * On each action event, passes a ProcessButtonCommandPacket with code 4 to the drawer panel's
 * setDashboardValue.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ProcessButtonCommandPacket
import javafx.event.ActionEvent

class DrawerPanelWithLambda11(private val drawerPanel: DrawerPanel) {
    fun invoke(event: ActionEvent) {
        drawerPanel.setDashboardValue(ProcessButtonCommandPacket(4))
    }

}
