package controller

import dra.drcf.client.packet.DeviceIoEx
import dra.drcf.client.packet.FwVersionRes
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.wci.model.model.SafetySignalData
import javafx.application.Platform
import javafx.scene.Scene
import javafx.stage.Stage
import java.util.ResourceBundle
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertTrue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find

/** The Sick safety light curtain editor: a safety input row shows the state of the port pair chosen in it. */
class SickSafetyLCEditViewTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Runs before each test. The connection settings go into system properties before initDatabase
     * runs, and the database is cleaned and then migrated every time.
     */
    @BeforeTest
    fun database() {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    /**
     * Evaluates check on the JavaFX thread every 20 ms for up to 60 s. Any exception, whether the
     * timeout or one thrown by check itself, is rethrown as an AssertionError naming what was
     * awaited.
     */
    private suspend fun until(what: String, check: suspend () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    @Test
    fun `the input row lights when both inputs of the port pair chosen in it are on`() = runBlocking {
        // Keeps the toolkit alive after the stage closes, so later tests in the same JVM can still
        // use it.
        Platform.setImplicitExit(false)
        // Gives tornadofx views a message bundle for the current locale before the view is built.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            val robotInfo = find<RobotInfoController>()
            // UNDISPATCHED makes monitor start running in this thread up to its first suspension
            // before launch returns. The rest then runs on Default.
            val monitoring = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { robotInfo.monitor(client) }
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                // A new light curtain item's editor on screen (its combo boxes act on a pick only with their skins), with its default input row.
                val (stage, row) = withContext(Dispatchers.JavaFx) {
                    val view = find<sickSafetyLCEditView>(params = mapOf(sickSafetyLCEditView::dataObj to SafetySignalData()))
                    // single() fails unless the new item has exactly one input row, and the cast
                    // fails unless that row is of type 1.
                    Stage().apply { scene = Scene(view.root, 800.0, 400.0); show() } to view.inputRow.item.single() as SafetyEditViewRowInputType1
                }
                // The pick below only acts once the items are listed and the combo box has its
                // skin.
                until("the port pairs listed") { "Port 3-4" in row.outputPortCb.items && row.outputPortCb.skin != null }
                // The pair picked in the row's port list.
                withContext(Dispatchers.JavaFx) { row.outputPortCb.value = "Port 3-4" }
                // The controller reports safety inputs 3 and 4 on.
                controller.report(
                    DeviceIoEx(
                        DeviceIoEx.IoInput(List(16) { if (it == 2 || it == 3) 1 else 0 }, listOf(0f, 0f), List(3) { 0 }, List(2) { 0 }, listOf(0, 0)),
                        DeviceIoEx.IoOutput(List(16) { 0 }, listOf(0f, 0f), listOf(0, 0)),
                        DeviceIoEx.EncoderSignal(List(2) { 0 }, List(2) { 0L }, List(2) { 0 }),
                        DeviceIoEx.FunctionButtonSignal(List(4) { 0 }),
                    )
                )
                // Waiting for the model first shows whether a failure lies in the monitoring or in
                // the row.
                until("the inputs reported") { robotInfo.digitalInputs[2].value && robotInfo.digitalInputs[3].value }
                until("the row's circle lit") { "g" in row.fxSignalCircle.styleClass }
                withContext(Dispatchers.JavaFx) { stage.close() }
            } finally {
                // The monitor is a child of runBlocking, so it must be cancelled or the test would
                // never return. It is cancelled before the client disconnects.
                monitoring.cancel()
                client.disconnect()
            }
        }
    }
}
