/*
 * Click handler that passes a ProcessButtonCommandPacket to the panel's setDashboardValue.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ProcessButtonCommandPacket
import javafx.event.ActionEvent

/**
 * Keeps the panel given at construction and reuses it on every click.
 */
class DrawerPanelWithLambda9(private val drawerPanel: DrawerPanel) {
    fun invoke(event: ActionEvent) {
        // Fixed command code 3 on every click.
        return drawerPanel.setDashboardValue(ProcessButtonCommandPacket(3))
    }

}
