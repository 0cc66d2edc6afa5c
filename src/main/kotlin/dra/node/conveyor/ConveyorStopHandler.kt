/*
 * Moves the 'on' style to the stop button, quick-stops motion, and after 500 ms ends monitoring
 * for the named conveyor.
 */
package dra.node.conveyor

import dra.drcf.client.packet.MonitoringType
import dra.fx.fx
import kotlinx.coroutines.delay

suspend fun ConveyorScopeNodeView.handleStop() {
    btnStart.styleClass.removeAll("on")
    btnStop.styleClass.addAll("on")

    fx {
        onStopBtnflag = true
        engineController.engine.client.sendSafetyMoveStopQuick()
        delay(500)
        // Skipped when no conveyor name was set.
        if (!conveyorName.value.isNullOrEmpty()) engineController.engine.client.sendConveyorMonitoring(
            conveyorName.value,
            MonitoringType.STOP
        )
    }
    readyPoseProperty.set(false)
}
