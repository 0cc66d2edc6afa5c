/*
 * Checks the packets WeldingController sends through the engine client after that client connects
 * to a local DrcfStandIn server, which records every packet it receives in received. The first
 * test enables an analog welding machine and reads back one SetAnalogWeldingMachineMode. It checks
 * the scaling values, the fallbacks for text that is not a number and for an unknown port name,
 * and the channel numbers taken from the output ports. The second test builds a digital machine as
 * its add page does, confirms all eight setting groups, and checks the byte positions in the
 * packets of each group. Each test disconnects the client in finally, and use closes the server.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.SetDigitalWeldingMachineMTRMonitoring
import dra.drcf.client.packet.SetDigitalWeldingMachineMTROthers
import dra.drcf.client.packet.SetDigitalWeldingMachineMTRProcess
import dra.drcf.client.packet.SetDigitalWeldingMachineRTMCondition
import dra.drcf.client.packet.SetDigitalWeldingMachineRTMMode
import dra.drcf.client.packet.SetDigitalWeldingMachineRTMOption
import dra.drcf.client.packet.SetDigitalWeldingMachineRTMProcess
import dra.drcf.client.packet.SetDigitalWeldingMachineRTMTest
import dra.drcf.client.packet.SetAnalogWeldingMachineMode
import dra.dsl.workcell.PortInfo
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.static_.peripherals.welding.AnalogSignalValues
import dra.dsl.workcell.static_.peripherals.welding.AnalogType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DataType
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachineType
import dra.dsl.workcell.static_.peripherals.welding.SettingInterface
import dra.engine.IoController
import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find
import java.util.ResourceBundle

class WeldingControllerTest {
    /**
     * Every DrcfStandIn is built with this reply. Neither test checks any of its values.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `enabling an analog welding machine sends its signal scaling and its digital channels to the controller`() = runBlocking {
        // The client connects to controller.port rather than to a fixed number.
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

                // True enables the machine. The test then polls received, because the packet may
                // arrive after this call returns.
                find<WeldingController>().sendAnalogWeldingMachinePacket(machine, true)

                val sent = withTimeout(60000) {
                    var p: SetAnalogWeldingMachineMode? = null
                    // received is filtered while holding its lock, so the list is not walked while
                    // it may change.
                    while (p == null) { delay(10); p = synchronized(controller.received) { controller.received.filterIsInstance<SetAnalogWeldingMachineMode>().firstOrNull() } }
                    p
                }
                // An enable call is expected to send mode 1.
                assertEquals(1.toShort(), sent.mode)
                // The last four floats are the voltage output's text values 1.5, 2, 30 and 10, in
                // order.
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

    @Test
    fun `a new digital welding machine holds its groups' rows and, confirmed, its enable sends all eight groups`() = runBlocking {
        // The message bundle for FX.locale is loaded before newItem, whose row names are compared
        // as text below.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val made = DigitalWeldingMachineType.newItem()!! // as the add page makes it
                // Row counts for each group in declaration order. weldingOptionsR2M and othersM2R
                // start with no rows.
                assertEquals(listOf(3, 4, 5, 5, 0, 5, 6, 0), with(made) { listOf(robotProcessControlR2M, weldingModeR2M, testSignalR2M,
                    weldingConditionR2M, weldingOptionsR2M, robotProcessControlM2R, monitoringM2R, othersM2R) }.map { it.parameters.size })
                assertEquals(listOf("Inching +", "Inching -", "Gas Test", "Blow out Torch", "Simulation"), made.testSignalR2M.parameters.map { it.name })
                // each group confirmed with its first row enabled at byte n; the other rows stay disabled and blank
                fun SettingInterface.confirmed(n: Int) = copy(isConfirm = true, parameters = parameters.mapIndexed { i, p ->
                    if (i == 0) p.copy(enable = true, addrByte = "$n", addrBit = "0", dataType = DataType.ONEBITLOW) else p })
                // Bytes are numbered 1 to 5 for the R2M groups and 1 to 3 for the M2R groups, so
                // each packet's byteCommunicationDataLocation shows which group's row 0 it
                // carries.
                val machine = with(made) { copy(robotProcessControlR2M = robotProcessControlR2M.confirmed(1), weldingModeR2M = weldingModeR2M.confirmed(2),
                    testSignalR2M = testSignalR2M.confirmed(3), weldingConditionR2M = weldingConditionR2M.confirmed(4), weldingOptionsR2M = weldingOptionsR2M.confirmed(5),
                    robotProcessControlM2R = robotProcessControlM2R.confirmed(1), monitoringM2R = monitoringM2R.confirmed(2), othersM2R = othersM2R.confirmed(3)) }

                find<WeldingController>().sendDigitalWeldingMachinePacket(machine) // what its View page's Enable runs

                // The wait ends on the first SetDigitalWeldingMachineMTROthers. The checks below
                // assume the other packets were recorded before it.
                withTimeout(60000) { while (controller.received.count { it is SetDigitalWeldingMachineMTROthers } == 0) delay(10) }
                val sent = controller.received
                // single fails if a packet type was sent twice or not at all. Each checked field
                // is expected to carry the byte that confirmed gave its group's row 0.
                assertEquals(1, sent.filterIsInstance<SetDigitalWeldingMachineRTMProcess>().single().weldingStartSpecInfo.byteCommunicationDataLocation.toInt())
                assertEquals(2, sent.filterIsInstance<SetDigitalWeldingMachineRTMMode>().single().weldingModeSpecInfo.byteCommunicationDataLocation.toInt())
                assertEquals(3, sent.filterIsInstance<SetDigitalWeldingMachineRTMTest>().single().inchingPlus.byteCommunicationDataLocation.toInt())
                assertEquals(4, sent.filterIsInstance<SetDigitalWeldingMachineRTMCondition>().single().jobNumber.byteCommunicationDataLocation.toInt())
                // The options group has no rows, so only its packet count is checked.
                assertEquals(1, sent.filterIsInstance<SetDigitalWeldingMachineRTMOption>().size)
                assertEquals(1, sent.filterIsInstance<SetDigitalWeldingMachineMTRProcess>().single().currentFlow.byteCommunicationDataLocation.toInt())
                assertEquals(2, sent.filterIsInstance<SetDigitalWeldingMachineMTRMonitoring>().single().weldingVoltage.byteCommunicationDataLocation.toInt())
            } finally {
                client.disconnect()
            }
        }
    }
}
