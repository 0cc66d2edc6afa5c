/*
 * Ignores null updates; on any non-null change it asks the connected client to power off the
 * interface board, but only if no remote task is running when the fx block runs.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.PowerManageTarget
import dra.drcf.client.packet.PowerManageType
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.simulator.RemoteTaskRunner

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class ProgramEndListener<T>(private val popup: NewRemoteTaskPopup) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        newValue?.let {
            popup.logger.info(Tag.PACKET.Received, "종료시작")
            fx {
                // isRunning is read inside the fx block, at the moment the block executes.
                if (RemoteTaskRunner.isRunning.value.not()) {
                    popup.logger.info(Tag.PACKET.Received, "종료 패킷 전달")
                    popup.ioController.engine.client.sendPowerControl(PowerManageTarget.INTERFACE_BOARD, PowerManageType.POWER_OFF)
                }
            }
        }
    }
}
