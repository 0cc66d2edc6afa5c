/*
 * Powers off the interface board when any non-null value arrives on the observed string, but only
 * if RemoteTaskRunner is not running. It logs both the start of shutdown and the sending of the
 * power-off packet.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.simulator.RemoteTaskRunner

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class TaskEndChangeListener(private val popup: RemoteTaskPopup)
    : ChangeListener<String> {
    override fun changed(observable: ObservableValue<out String>?, oldValue: String?, newValue: String?) {
        if (newValue != null) {
            popup.logger.info(Tag.PACKET.Received, "종료시작")
            fx {
                // While a task runs, the power-off is skipped, and this listener does not try
                // again.
                if (!RemoteTaskRunner.isRunning.value) {
                    popup.logger.info(Tag.PACKET.Received, "종료 패킷 전달")
                    popup.ioController.engine.client.sendPowerControl(PowerManageTarget.INTERFACE_BOARD, PowerManageType.POWER_OFF)
                }
            }
        }
    }
}
