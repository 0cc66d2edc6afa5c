/*
 * Holds mutable settings for one Modbus device, covering both TCP and serial parameters.
 */
package dra.smartcontroller.view.setup.modbus

import dra.drcf.client.packet.ParityBit

/**
 * Defaults: TCP on the standard Modbus port 502, or serial at 115200 baud, 8 data bits, 1 stop
 * bit, no parity.
 */
data class DeviceModel(
        var device: String = "",
        var port: Int = 502,
        var baudRate: Long = 115200,
        var parityBit: ParityBit = ParityBit.None,
        var dataBit: Long = 8,
        var stopBit: Long = 1,
        var type: ModbusType = ModbusType.TCP
)
