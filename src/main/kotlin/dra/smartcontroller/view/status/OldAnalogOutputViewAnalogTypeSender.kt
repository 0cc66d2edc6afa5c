/*
 * Sends one request that sets this I/O number's output-direction analog type and returns the
 * client's Boolean result, so callers must be in a coroutine.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.AnalogPacketType
import dra.drcf.client.packet.IoDirection

class OldAnalogOutputViewAnalogTypeSender(
    private val view: OldAnalogOutputView,
    private val ioNumber: Int,
    private val selectedAnalogType: AnalogPacketType
) {

    suspend fun send(): Boolean {
        return view.io.engine.client.sendSetAnalogInOutputType(IoDirection.OUTPUT, ioNumber, selectedAnalogType)
    }
}
