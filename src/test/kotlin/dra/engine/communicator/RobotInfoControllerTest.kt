package dra.engine.communicator

import dra.drcf.client.Client
import dra.drcf.client.packet.DeviceIoEx
import dra.drcf.client.packet.DeviceOperationEx
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.MoveJPacket
import dra.drcf.client.packet.MoveStop
import dra.drcf.client.packet.MoveStopType
import dra.drcf.client.packet.MoveSyncType
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.ProgramStopReason
import dra.drcf.client.packet.ResProgramRes
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeInfo
import dra.drcf.client.packet.SafetyModeType
import dra.engine.IoController
import dra.engine.communicator.motion.MotionController
import dra.engine.communicator.motion.MoveJ
import javafx.application.Platform
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/** The robot's state follows what the controller reports, and motion commands reach the controller. */
class RobotInfoControllerTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * JavaFX can be started only once per JVM; a repeated startup throws IllegalStateException,
     * which is caught so that any test may run first.
     */
    private fun startFx() = try {
        Platform.startup { }
    } catch (e: IllegalStateException) {
        // already started by another test
    }

    /** An arm report with joints at [joints], the flange's digital input 2 on and the cockpit's GetPose button held. */
    private fun armReport(joints: List<Float>): DeviceOperationEx {
        // f(n) gives n zeros, which fill every field the test does not read.
        fun f(n: Int) = List(n) { 0f }
        // This is the tool pose; its third value, 650, is what taskPose[2] is expected to read.
        val tool = listOf(400f, 0f, 650f, 0f, 180f, 0f)
        // Apart from the joints and the tool pose, only a few fields are nonzero, and the first
        // test's assertions read each of them back, so a change here needs a matching change
        // there.
        return DeviceOperationEx(
            DeviceOperationEx.Operation1(0, 0),
            DeviceOperationEx.Operation2(joints, f(6), f(6), f(6), f(6), f(6)),
            DeviceOperationEx.Operation3(tool, f(6), f(6), f(6), f(6), f(6), 2, f(9)),
            DeviceOperationEx.Operation4(f(6), f(6), f(6), f(6)),
            DeviceOperationEx.Operation5(f(6), f(6), f(6), f(6), f(6), f(6), f(6), f(9)),
            DeviceOperationEx.Operation6(1, 0, f(6), f(6), f(6), f(6), f(6), f(6), f(9)),
            DeviceOperationEx.Operation7(0.0, listOf(0, 1, 0, 0, 0, 0), List(6) { 0 }, List(6) { 0 }, listOf(0L, 1L, 0L, 0L, 0L), f(6), f(6)),
            DeviceOperationEx.Reserve1(List(6) { 0 }, f(6), 0f, f(6), List(6) { 0 }, 0, List(55) { 0 }),
            DeviceOperationEx.Reserve2(f(6), f(6), f(3), 0f),
            DeviceOperationEx.Operation8(listOf(3.5f, 0f, 0f, 0f), 1, 0, 1, 0, 2, 0, 0, 0, 0),
        )
    }

    @Test
    fun `an arm report updates poses and flange IO and its pressed cockpit button reaches the listening view`() = runBlocking {
        startFx()
        DrcfStandIn(0, firmware).use { controller ->
            val client = Client("test")
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val robotInfo = find<RobotInfoController>()
                val cockpit = find<CockpitController>()
                val got = mutableListOf<Int>()
                // Each callback in the handler's first list records its own index in got, so got
                // shows which pose slot a press reached; the other lists and arguments do nothing.
                val handler = CockpitPoseSetHandler(List(3) { i -> { got += i } }, List(3) { {} }, List(3) { {} }, {}, null)
                // The cockpit is set up on the JavaFX thread, like every other property access in
                // this file.
                withContext(Dispatchers.JavaFx) {
                    cockpit.cockpitType.value = CockpitType.FiveButtons
                    cockpit.replaceListener(handler)
                    handler.reset()
                }
                // Started undispatched so monitor is running before the report goes out; it is
                // cancelled once the joints have arrived.
                val monitoring = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { robotInfo.monitor(client) }
                controller.report(armReport(listOf(10f, 20f, 30f, 40f, 50f, 60.125f)))
                // The loop polls every 20 ms for the six joints as doubles; 60.125 is 60 plus 1/8,
                // exact as a float, so widening it to Double gives the same value.
                withTimeout(60000) { while (withContext(Dispatchers.JavaFx) { robotInfo.getJointPose() } != listOf(10.0, 20.0, 30.0, 40.0, 50.0, 60.125)) delay(20) }
                monitoring.cancel()

                withContext(Dispatchers.JavaFx) {
                    assertEquals(listOf(10.0, 20.0, 30.0, 40.0, 50.0, 60.125), robotInfo.getJointPose())
                    assertEquals(60.125, robotInfo.jointPose6.value.toDouble(), 0.01)
                    assertEquals(650.0, robotInfo.taskPose[2])
                    // Index 1 is the flange's digital input 2, which the report turns on; index 0
                    // stays off.
                    assertTrue(robotInfo.flangeInputs[1].value)
                    assertFalse(robotInfo.flangeInputs[0].value)
                    assertEquals(3.5, robotInfo.flangeAnalogInfo[0].value.inputData)
                    val vo = robotInfo.deviceOperation.value.second
                    assertEquals(2.toShort(), vo.robotFigurePos)
                    assertEquals(1, vo.ioArmFlangeAnalogInputX1Pin)
                    assertEquals(1, vo.ioArmFlangeDigitalOutputBJTTypeX1)
                    assertEquals(2, vo.ioArmFlangeAnalogInputX1VoltageType)
                    // a five-button cockpit gets the first pose, then moves on to the second
                    assertEquals(listOf(0), got)
                    assertTrue(cockpit.btnInfoArmPosGetPoseSignalState.value)
                    // Setting the signal false and then true again stands for a release and a
                    // fresh press, without sending another report.
                    cockpit.btnInfoArmPosGetPoseSignalState.value = false
                    cockpit.btnInfoArmPosGetPoseSignalState.value = true
                    assertEquals(listOf(0, 1), got)
                    // find returns the same shared cockpit controller to later tests, so the
                    // handler is removed to keep it from being called there.
                    cockpit.removeListener(handler)
                }
            } finally {
                client.disconnect()
            }
        }
    }

    @Test
    fun `controller reports update the robot state and a motion stop reaches the controller`() = runBlocking {
        startFx()
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val robotInfo = find<RobotInfoController>()
                val monitoring = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { robotInfo.monitor(client) }

                controller.report(DeviceState(RobotState.OPERATING.packetCode))
                // Digital input index 2 is on, analog input 0 is 4.5, and analog output 1 is 7.25
                // with modes 0 and 1; the assertions below read these values back.
                controller.report(
                    DeviceIoEx(
                        DeviceIoEx.IoInput(List(16) { if (it == 2) 1 else 0 }, listOf(4.5f, 0f), List(3) { 0 }, List(2) { 0 }, listOf(1, 0)),
                        DeviceIoEx.IoOutput(List(16) { 0 }, listOf(0f, 7.25f), listOf(0, 1)),
                        DeviceIoEx.EncoderSignal(List(2) { 0 }, List(2) { 0L }, List(2) { 0 }),
                        DeviceIoEx.FunctionButtonSignal(List(4) { 0 }),
                    )
                )
                controller.report(ResProgramRes(ProgramStopReason.FORCE.packetCode))
                // a task's comment log (306) carries its own text
                controller.report(dra.drcf.client.packet.AlarmLog(1, 1, 306, "Pick part A", "", ""))
                // HOLD is sent last and is the only report the loop below waits for; the
                // assertions after it rely on the earlier reports having been applied by then.
                controller.report(ProgramExecStatus(ProgramExecStatusType.HOLD.packetCode))
                withTimeout(60000) { while (withContext(Dispatchers.JavaFx) { robotInfo.programExecStatus.value } == null) delay(20) }
                monitoring.cancel()

                withContext(Dispatchers.JavaFx) {
                    assertEquals(RobotState.OPERATING, robotInfo.robotStatus.value)
                    assertTrue(robotInfo.isServoOn.value)
                    assertTrue(robotInfo.isProgramExecStatusPlayOrHold)
                    assertEquals(ProgramStopReason.FORCE, robotInfo.programStopReason.value)
                    assertTrue(robotInfo.digitalInputs[2].value)
                    assertFalse(robotInfo.digitalInputs[0].value)
                    assertEquals(listOf(0, 1), robotInfo.deviceIo.value.outputAnalogMode)
                    assertEquals(7.25f, robotInfo.deviceIo.value.outputAnalogSignal[1])
                    assertEquals(4.5, robotInfo.analoginputInfo[0].value.inputData)
                    assertEquals("Pick part A", robotInfo.alarmLog.value.mesasge)
                }

                val motion = find<MotionController>()
                // join waits for each returned job, so the two commands are issued one after the
                // other.
                motion.moveJ(MoveJ(listOf(0f, 0f, 90f, 0f, 90f, 0f), syncType = MoveSyncType.PACK)).join()
                motion.stopSlow().join()
                // The stop may still be in flight after join returns, so the test waits for a
                // MoveStop before checking the packets.
                withTimeout(60000) { while (controller.received.none { it is MoveStop }) delay(20) }
                // single() fails if more than one MoveJ arrived, so the move must produce exactly
                // one packet.
                val moveJ = controller.received.filterIsInstance<MoveJPacket>().single()
                assertEquals(listOf(0f, 0f, 90f, 0f, 90f, 0f), moveJ.positions)
                assertEquals(MoveSyncType.PACK.packetCode, moveJ.operationMode)
                assertEquals(MoveStop(MoveStopType.SLOW.packetCode), controller.received.filterIsInstance<MoveStop>().single())
            } finally {
                client.disconnect()
            }
        }
    }

    @Test
    fun `a report that comes while the screen is busy is applied once it is free, however many reports follow it`() = runBlocking {
        startFx()
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            // The latch holds the FX thread inside the runLater below until countDown, which
            // stands for a busy screen; finally also counts down, so a failing test never leaves
            // the FX thread blocked.
            val screen = java.util.concurrent.CountDownLatch(1)
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val robotInfo = find<RobotInfoController>()
                val monitoring = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { robotInfo.monitor(client) }
                Platform.runLater { screen.await() } // the FX thread busy
                val seen = java.util.concurrent.atomic.AtomicInteger()
                // This second collector counts every packet the client emits, independently of the
                // monitor, so the test can tell when reports have arrived while the monitor is
                // stuck.
                val counting = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { client.received.collect { seen.incrementAndGet() } }
                val mode = SafetyModeInfo(SafetyModeType.MANUAL.packetCode)
                controller.report(mode) // the monitor waits for the FX thread with it
                // seen reaching 1 shows the safety-mode report has arrived while the FX thread is
                // still blocked.
                withTimeout(60000) { while (seen.get() < 1) delay(20) }
                controller.report(DeviceState(RobotState.READY.packetCode))
                repeat(300) { controller.report(mode) } // more than the client's buffer holds
                // 1 mode report, 1 DeviceState and 300 more mode reports make 302, so every report
                // has passed the client before the screen is freed.
                withTimeout(60000) { while (seen.get() < 302) delay(20) }
                screen.countDown()
                // This wait ends only if READY, reported while the FX thread was blocked, was kept
                // rather than lost behind the 300 reports that followed it.
                withTimeout(60000) { while (withContext(Dispatchers.JavaFx) { robotInfo.robotStatus.value } != RobotState.READY) delay(20) }
                counting.cancel()
                monitoring.cancel()
            } finally {
                screen.countDown()
                client.disconnect()
            }
        }
    }
}
