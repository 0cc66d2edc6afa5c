package dra.smartcontroller.view.jog

import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.JogTargetType
import dra.drcf.client.packet.SafetyBasicJog
import dra.drcf.client.packet.TransformTaskPose
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.smartcontroller.InitProcess
import javafx.application.Platform
import javafx.scene.control.Tab
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/** The jog screen's buttons send the axis chosen on its sub-tab, at the robot speed, and stop at speed 0. */
class JogControllerTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    private fun startFx() = try {
        Platform.startup { }
    } catch (e: IllegalStateException) {
        // already started by another test
    }

    private suspend fun DrcfStandIn.nextOf(type: Class<*>, count: Int): Any = withTimeout(60000) {
        var packets = emptyList<Any>()
        while (packets.size < count) {
            delay(10)
            packets = synchronized(received) { received.filter { type.isInstance(it) } }
        }
        packets[count - 1]
    }

    @Test
    fun `a joint jog sends the chosen joint and speed, minus negates it, and a task jog sends the task axis in its frame`() = runBlocking {
        startFx()
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                InitProcess.initSimulatorModel() // as at boot: the jog screen's 3D view loads the robot model from this path
                val jog = withContext(Dispatchers.JavaFx) { find<JogController>() } // built on the FX thread, as the jog view builds it: its 3D view loads there
                withContext(Dispatchers.JavaFx) {
                    find<RobotInfoController>().speed.value = 30.0
                    jog.jogSubTag.value = Tab().apply { id = "tabJoint" }
                    jog.jogJointToggle.value = JogTargetType.J2
                }
                jog.jogDownPlay()
                val down = (controller.nextOf(SafetyBasicJog::class.java, 1) as SafetyBasicJog).data.single()
                assertEquals(listOf(JogTargetType.J2.packetCode, CoordinateType.BASE.packetCode), listOf(down.jogTarget, down.jogBase))
                assertEquals(-30f, down.jogSpeedRatio)

                withContext(Dispatchers.JavaFx) {
                    jog.jogSubTag.value = Tab().apply { id = "tabTask" }
                    jog.jogTaskToggle.value = JogTargetType.Z
                    jog.jogTaskGroup.value = CoordinateType.TOOL
                }
                jog.jogUpPlay()
                val up = (controller.nextOf(SafetyBasicJog::class.java, 2) as SafetyBasicJog).data.single()
                assertEquals(listOf(JogTargetType.Z.packetCode, CoordinateType.TOOL.packetCode, 30f), listOf(up.jogTarget, up.jogBase, up.jogSpeedRatio))
            } finally {
                client.disconnect()
            }
        }
    }

    @Test
    fun `a user coordinate chosen in the jog shows its axis without an error and the task jog sends its id`() = runBlocking {
        startFx()
        val uncaught = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e.also { it.printStackTrace() } }
        DrcfStandIn(0, firmware).use { controller ->
            controller.frames[101] = listOf(100f, 0f, 0f, 0f, 0f, 0f) // as a user coordinate enabled in the Workcell Manager leaves it
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                client.launchPacketMonitoring() // the arm's state, which the jog reads the user frame's parent from
                InitProcess.initSimulatorModel()
                withTimeout(60000) { while (withContext(Dispatchers.JavaFx) { find<RobotInfoController>().deviceOperation.value } == null) delay(10) }
                val jog = withContext(Dispatchers.JavaFx) { find<JogController>() } // built on the FX thread, as the jog view builds it: its 3D view loads there
                withContext(Dispatchers.JavaFx) {
                    find<RobotInfoController>().speed.value = 30.0
                    jog.jogSubTag.value = Tab().apply { id = "tabTask" }
                    jog.jogTaskGroup.value = CoordinateType.BASE
                    jog.jogTaskCoordinate.value = "uc1(id_101)"
                }
                // the jog shows the coordinate's axis: its frame, read from the controller, is moved into the world frame
                controller.nextOf(TransformTaskPose::class.java, 1)
                jog.jogUpPlay()
                val up = (controller.nextOf(SafetyBasicJog::class.java, 1) as SafetyBasicJog).data.single()
                assertEquals(101.toShort(), up.jogBase)
                assertEquals(emptyList<Throwable>(), uncaught.toList())
                withContext(Dispatchers.JavaFx) { jog.jogTaskCoordinate.value = "BASE" }
            } finally {
                client.disconnect()
            }
        }
    }
}
