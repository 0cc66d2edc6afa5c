package dra.smartcontroller.view.status

import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.JogTargetType
import dra.drcf.client.packet.RobotControlPermissionType
import dra.drcf.client.packet.SafetyBasicJog
import dra.drcf.client.packet.SetOutput
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.smartcontroller.view.jog.JogTransition
import javafx.application.Platform
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.scene.Scene
import javafx.scene.control.TextField
import javafx.scene.layout.VBox
import javafx.stage.Stage
import java.util.ResourceBundle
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
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find

/** The status screen's software-recovery jog and the I/O test's forced outputs reach the controller. */
class StatusControllerTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Platform.startup throws IllegalStateException when the platform is already running; that
     * case is caught and ignored.
     */
    private fun startFx() = try {
        Platform.startup { }
    } catch (e: IllegalStateException) {
        // already started by another test
    }

    /** The [count]th packet of [type] the controller has received, waited for up to 60 s. */
    private suspend fun DrcfStandIn.nextOf(type: Class<*>, count: Int): Any = withTimeout(60000) {
        var packets = emptyList<Any>()
        while (packets.size < count) {
            delay(10)
            // The received list is filtered while holding its lock, and the resulting snapshot is
            // what the size check and the return read.
            packets = synchronized(received) { received.filter { type.isInstance(it) } }
        }
        // count starts at 1, so count 2 returns the second packet of that type.
        packets[count - 1]
    }

    @Test
    fun `a recovery jog sends the chosen joint with the speed negated for minus, and its release sends speed 0`() = runBlocking {
        startFx()
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val status = find<StatusController>()
                // The chosen joint and the recovery speed ratio are set on the FX thread before
                // jogging starts.
                withContext(Dispatchers.JavaFx) {
                    status.jointToggle.value = JogTargetType.J3
                    status.softwareRecoverySpeedRatioProperty.value = 35.0
                }

                // NegativeOn sends a single jog entry for J3 in BASE coordinates, with speed ratio
                // -35, which is the 35 set above negated.
                status.jogMoveUpdate(JogTransition.Msg.NegativeOn)
                val jog = (controller.nextOf(SafetyBasicJog::class.java, 1) as SafetyBasicJog).data.single()
                assertEquals(listOf(JogTargetType.J3.packetCode, CoordinateType.BASE.packetCode), listOf(jog.jogTarget, jog.jogBase))
                assertEquals(-35f, jog.jogSpeedRatio)

                // Off sends a second SafetyBasicJog for the same joint with speed 0, so it is read
                // as packet number 2.
                status.jogMoveUpdate(JogTransition.Msg.Off)
                val stop = (controller.nextOf(SafetyBasicJog::class.java, 2) as SafetyBasicJog).data.single()
                assertEquals(JogTargetType.J3.packetCode, stop.jogTarget)
                assertEquals(0f, stop.jogSpeedRatio)
            } finally {
                client.disconnect()
            }
        }
    }

    @Test
    fun `forcing an output in the I-O test sends that output's new state`() = runBlocking {
        startFx()
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val status = find<StatusController>()

                // Controller output 4 on is sent as SetOutput(0, 1, 0, 4, 1f), and flange output 2
                // off as SetOutput(1, 1, 0, 2, 0f); the first field separates controller from
                // flange, and the last field is 1 for on and 0 for off.
                status.controllerDigitalOutputOn(4)
                assertEquals(SetOutput(0, 1, 0, 4, 1f), controller.nextOf(SetOutput::class.java, 1))
                status.flangeDigitalOutputOff(2)
                assertEquals(SetOutput(1, 1, 0, 2, 0f), controller.nextOf(SetOutput::class.java, 2))
            } finally {
                client.disconnect()
            }
        }
    }

    @Test
    fun `an analog output typed without granted authority is not sent when its field loses focus`() = runBlocking {
        startFx()
        Platform.setImplicitExit(false)
        // The view is built with FX.messages loaded from the message/message bundle for the
        // current locale.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            val robotInfo = find<RobotInfoController>()
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                // The status page's first analog output row, as the status view builds it, beside another field to move the focus to.
                val (stage, text, next) = withContext(Dispatchers.JavaFx) {
                    val output = OldAnalogOutputView(SimpleDoubleProperty(0.0), 0, SimpleBooleanProperty(true))
                    // VOLTAGE is selected in the row's analog type before any value is entered.
                    output.analogType.selectionModel.select(AnalogType.VOLTAGE)
                    val next = TextField()
                    Triple(Stage().apply { scene = Scene(VBox(output.root, next), 600.0, 200.0); show() }, output.analogValueText, next)
                }
                // enter focuses the analog field, sets its text, then moves the focus to the other
                // field, so the field's focus-lost handling runs with the new value.
                suspend fun enter(value: String) = withContext(Dispatchers.JavaFx) {
                    text.requestFocus()
                    text.text = value
                    next.requestFocus()
                }

                // The value 3.00 is entered while the authority is REFUSED, and 5.00 after the
                // authority is GRANTED.
                withContext(Dispatchers.JavaFx) { robotInfo.authority = RobotControlPermissionType.REFUSED }
                enter("3.00")
                withContext(Dispatchers.JavaFx) { robotInfo.authority = RobotControlPermissionType.GRANTED }
                // Had the 3.00 entry been sent, it would be the first SetOutput and the assertion
                // below would see 3f instead of 5f.
                enter("5.00")
                // The first output the controller gets is the one entered with the authority.
                assertEquals(SetOutput(0, 1, 1, 0, 5f), controller.nextOf(SetOutput::class.java, 1))
                withContext(Dispatchers.JavaFx) { stage.close() }
            } finally {
                client.disconnect()
            }
        }
    }
}
