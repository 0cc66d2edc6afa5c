/*
 * Sets the drawer panel's robot status property to RobotState.SAFETY_STOP whenever this handler
 * gets an action event.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState
import dra.extenstion.setValue
import javafx.event.ActionEvent

class DrawerPanelWithLambda5(private val drawerPanel: DrawerPanel) {
    fun invoke(event: ActionEvent) {
        drawerPanel.robotInfo.robotStatus.set(RobotState.SAFETY_STOP)
    }

}
