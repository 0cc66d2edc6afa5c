package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.SetAnalogWeldingMachineMode
import dra.dsl.workcell.PortInfo
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.static_.peripherals.welding.AnalogSignalValues
import dra.dsl.workcell.static_.peripherals.welding.AnalogType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.engine.IoController
import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

class WeldingControllerTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `enabling an analog welding machine sends its signal scaling and its digital channels to the controller`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                // outputs 2..6: inching +, inching -, gas, arc, blow-out; inching - is switched off
                val ports = List(7) { PortInfo(signalType = if (it < 2) SignalType.ANALOG else SignalType.DIGITAL, enable = it != 3, portNum = 10 + it) }
                val machine = AnalogWeldingMachine(
                    analogOutputVoltage = AnalogSignalValues("2_Voltage", AnalogType.VOLTAGE, "1.5", "2", "30", "10"),
                    analogOutputWFSpeed = AnalogSignalValues("1_Current", AnalogType.CURRENT, "0", "4", "x", "20"),
                    analogInputVoltage = AnalogSignalValues("3_Voltage"),
                    outputPorts = ports)

                find<WeldingController>().sendAnalogWeldingMachinePacket(machine, true)

                val sent = withTimeout(60000) {
                    var p: SetAnalogWeldingMachineMode? = null
                    while (p == null) { delay(10); p = synchronized(controller.received) { controller.received.filterIsInstance<SetAnalogWeldingMachineMode>().firstOrNull() } }
                    p
                }
                assertEquals(1.toShort(), sent.mode)
                assertEquals(SetAnalogWeldingMachineMode.SpecInfo(2, 1, 1.5f, 2f, 30f, 10f), sent.targetVoltage)
                // text that is not a number goes out as 0
                assertEquals(SetAnalogWeldingMachineMode.SpecInfo(1, 0, 0f, 4f, 0f, 20f), sent.feedingSpeedInfo)
                // an unknown port name goes out as port 0
                assertEquals(0.toShort(), sent.weldingVoltageInfo.channelNum)
                // arc, gas, inching +, inching - (disabled), blow-out
                assertEquals(listOf<Short>(15, 14, 12, 0, 16),
                    listOf(sent.arcOnChannelInfo, sent.gasOnChannelInfo, sent.forwardInchingChannelInfo, sent.backwardInchingChannelInfo, sent.blowOutChannelInfo))
            } finally {
                client.disconnect()
            }
        }
    }
}
