/*
 * Sends the selected gripper's name as the TCP coordinate name and waits for an AlarmLog reply. If
 * the safety setting error flag is set, it then resets the TCP coordinate and clears both the
 * selection and the flag.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.drcf.client.packet.AlarmLog
import dra.furcation.SmartController
import dra.furcation.configuration
import javafx.event.ActionEvent

/**
 * With no selected gripper, nothing is sent and Unit is returned.
 */
internal suspend fun WorkcellBasic4PointPalletEditView.onDockLambda1(event: ActionEvent) =
    selectedGripperItem.value?.also { gripper ->
        io.engine.client.apply {
            // The timeout is read from configuration as any Number. A null reply ends the handler
            // before any reset.
            sendSetTcpCoordinateName(gripper.name)
            (configuration[SmartController.setToolTCPandWeightMilliseconds] as Number).toLong()
                .let { timeoutMilliseconds ->
                    receive(timeoutMilliseconds, AlarmLog::class)
                } ?: return@also
            if (!robotInfo.isSafetySettingError.value) return@also
            sendResetTcpCoordinate()
            selectedGripperItem.value = null
            robotInfo.isSafetySettingError.value = false
        }
    } ?: Unit
