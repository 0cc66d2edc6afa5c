package controller

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.SetOutput
import dra.dsl.workcell.IoPortSet
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellIoType
import dra.engine.IoController
import dra.wci.model.model.FxcbType
import dra.wci.model.model.SimpleIOSignals
import dra.wci.model.model.SimpleSignal
import javafx.application.Platform
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.funktionale.either.Disjunction
import stub.drcf.DrcfStandIn
import tornadofx.find
import java.util.concurrent.CompletableFuture

/** The suction gripper editor writes its suction output through the engine's client to the controller. */
class SchmalzFXCBEditViewTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Builds the view on the JavaFX thread, because tornadofx find and onDock touch scene nodes,
     * and blocks the test thread until it is ready.
     */
    private fun editView(set: IoPortSet): SchmalzFXCBEditView {
        try {
            // startup throws IllegalStateException once the toolkit is running, which the catch
            // absorbs.
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        val view = CompletableFuture<SchmalzFXCBEditView>()
        Platform.runLater {
            try {
                // Any failure is passed to the future, so get() rethrows it instead of waiting
                // forever.
                view.complete(find<SchmalzFXCBEditView>(params = mapOf(SchmalzFXCBEditView::ioPortSet to set)).apply { onDock() })
            } catch (e: Throwable) {
                view.completeExceptionally(e)
            }
        }
        return view.get()
    }

    private suspend fun DrcfStandIn.lastOutput(count: Int): SetOutput = withTimeout(60000) {
        var packets = emptyList<SetOutput>()
        while (packets.size < count) {
            delay(10)
            packets = synchronized(received) { received.filterIsInstance<SetOutput>() }
        }
        packets[count - 1]
    }

    /**
     * One input and two outputs; only the suction output's port changes between the two views.
     */
    private fun signals(suctionPort: String) = SimpleIOSignals(
        listOf(SimpleSignal("Grasp Sensing", "1", "", true)),
        listOf(SimpleSignal("Suction On/Off", suctionPort, "", true), SimpleSignal("Vent On/Off", "2", "", true)))

    @Test
    fun `suction on drives the chosen output, inverted for a normally closed valve`() = runBlocking {
        val closedOnBox = editView(IoPortSet(WorkcellIoType.Controller, WorkcellIoFlangeType.X1, signals("3"), FxcbType.NORMAL_CLOSE))
        val openOnFlange = editView(IoPortSet(WorkcellIoType.Flange, WorkcellIoFlangeType.X2, signals("1"), FxcbType.NORMAL_OPEN))
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                // control box port "3" is output index 2; a normally closed valve is switched on by OFF
                Platform.runLater { closedOnBox.fxSuctionOnButton.fire() }
                assertEquals(SetOutput(0, 1, 0, 2, 0f), controller.lastOutput(1))
                // on the flange the X2 connector's suction line is flange output 4
                Platform.runLater { openOnFlange.fxSuctionOnButton.fire() }
                // Compared with the control-box packet, it differs in its first field (1), its
                // index (3) and its value (1f), because the valve is normally open.
                assertEquals(SetOutput(1, 1, 0, 3, 1f), controller.lastOutput(2))
            } finally {
                client.disconnect()
            }
        }
        // the edited set keeps the wiring read from the item
        val edited = NewIoTypeBinding(openOnFlange)(openOnFlange.fxSuctionOnOffPortItem) as Disjunction.Right
        // The three wiring fields are compared as one list, so a mismatch shows all of them
        // together.
        assertEquals(listOf(WorkcellIoType.Flange, WorkcellIoFlangeType.X2, FxcbType.NORMAL_OPEN),
            edited.value.let { listOf(it.ioPortType, it.flangeType, it.fxcbType) })
    }
}
