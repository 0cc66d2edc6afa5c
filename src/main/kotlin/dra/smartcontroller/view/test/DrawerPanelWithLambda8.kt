/*
 * Click handler that builds a ProcessButtonCommandPacket and passes it to the panel's dashboard,
 * picking the code from the simulator's pausing flag.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ProcessButtonCommandPacket
import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import javafx.event.ActionEvent

/**
 * Holds the panel whose setDashboardValue receives the packet.
 */
class DrawerPanelWithLambda8(private val drawerPanel: DrawerPanel) {
    fun invoke(event: ActionEvent) {
	    // Reads ProcessButtonTaskRunner.isPausing at click time: code 5 while pausing, otherwise
	    // 2.
	    if (ProcessButtonTaskRunner.isPausing.value) {
		    drawerPanel.setDashboardValue(ProcessButtonCommandPacket(5))
	    } else {
		    drawerPanel.setDashboardValue(ProcessButtonCommandPacket(2))
	    }
    }

}
