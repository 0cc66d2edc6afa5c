/*
 * Suspendable function object that sends ERROR_RESET with OFF through the client reached via the
 * given handler's popup, with no connection check before sending.
 */
package dra.smartcontroller.view.task

import dra.drcf.client.packet.DigitalWeldingMachineCommandType
import dra.drcf.client.packet.SetOnOff

import kotlinx.coroutines.CoroutineScope

class ErrorResetOffAction(private val handler : ErrorResetOffHandler) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope : CoroutineScope) {
        handler.popup.io.engine.client.sendSetDigitalWeldingMachineControlSignal(
            DigitalWeldingMachineCommandType.ERROR_RESET, SetOnOff.OFF
        )
    }
}
