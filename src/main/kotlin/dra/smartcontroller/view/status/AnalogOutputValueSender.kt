/*
 * Adds to IoTestOldAnalogOutputView a suspending send of one analog output value to the control
 * box, skipped entirely while robotInfo reports play or hold.
 */
package dra.smartcontroller.view.status

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends the new analog output value unless a program is playing or on hold */
internal suspend fun IoTestOldAnalogOutputView.sendAnalogOutputValue(ioNumber:Int, newValue: Number) {
    if (!robotInfo.isProgramExecStatusPlayOrHold()) {
        // The client call runs on Dispatchers.Default, off the caller's thread, and the caller
        // resumes only after it returns.
        withContext(Dispatchers.Default) {
            // The value is rounded with twoDecimalPlace before becoming a Float, and the IO number
            // is narrowed to Short.
            io.engine.client.sendSetOutput(
                    IoPosition.CONTROL_BOX,
                    DigitalOutputDivision.OUTPUT,
                    IoType.ANALOG,
                    ioNumber.toShort(),
                    twoDecimalPlace(newValue).toFloat()
            )
        }
    }
}
