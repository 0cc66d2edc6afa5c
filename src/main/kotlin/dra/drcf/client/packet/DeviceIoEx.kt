/*
 * Models the packet tagged with type 113 as four nested groups of readings (inputs, outputs,
 * encoder and function-button signals), where each list carries a @Size annotation giving its
 * element count.
 */
package dra.drcf.client.packet

import dra.drcf.client.DrcfPacket
import dra.drcf.client.Packet
import dra.drcf.client.Size

@Packet(packetType = 113)
data class DeviceIoEx(
    val ioInput: IoInput,
    val ioOutput: IoOutput,
    val encoderSignal : EncoderSignal,
    val functionButtonSignal: FunctionButtonSignal,
) : DrcfPacket {
    data class IoInput(
        @Size(16)
        val digitalSignal: List<Short>,
        @Size(2)
        val analogSignal: List<Float>,
        @Size(3)
        val switchSignal: List<Short>,
        @Size(2)
        val safetySignal: List<Short>,
        @Size(2)
        val analogMode: List<Short>
    )

    data class IoOutput(
        @Size(16)
        val digitalSignal: List<Short>,
        @Size(2)
        val analogSignal: List<Float>,
        @Size(2)
        val analogMode: List<Short>
    )

    /**
     * Encoder values come in pairs: two stroveSignal entries, two rawData entries held as Long,
     * and two resetSignal entries.
     */
    data class EncoderSignal(
        @Size(2)
        val stroveSignal: List<Short>,
        @Size(2)
        val rawData: List<Long>,
        @Size(2)
        val resetSignal: List<Short>
    )

    data class FunctionButtonSignal(
        @Size(4)
        val functionButtonSignal: List<Short>
    )
}
