/*
 * Docks the polygon prism mute zone editor, teaches three points and the upper and lower Z, then
 * stores the edited item and checks the bytes sent to DrcfStandIn. Before each test JavaFX is
 * started, the simulator model is loaded and the database is cleaned and migrated. The edit
 * happens on the FX thread through onFx. Storing and sending run on the test's coroutine, which
 * then polls DrcfStandIn for the first mute zone packet and picks the Feeder zone out of it.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.Point2d
import dra.drcf.client.packet.SetCollisionDetectionMuteZone
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZonePolygonPrism
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZonePolygonPrismType
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetCollisionDetectionMuteZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javafx.application.Platform
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.Scope
import tornadofx.find

class CollisionDetectionMuteZonePolygonPrismEditViewTest {
    /**
     * Firmware version reply that DrcfStandIn is built with.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @BeforeTest
    fun database() {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Keeps JavaFX running though no window is ever opened.
        Platform.setImplicitExit(false)
        InitProcess.initSimulatorModel() // as at boot: the 3D view loads the robot model from this path
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    @Test
    fun `points taught in the editor go to the controller as the polygon between lower and upper Z`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val client = io.engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                // The stored zone sets no points and no coordinate, so the points sent come from
                // the editor.
                val stored = CollisionDetectionMuteZonePolygonPrism(name = "Feeder", enable = true, sensitivityValue = "20")
                val edited = onFx {
                    val view = find<CollisionDetectionMuteZonePolygonPrismEditView>(Scope(),
                        mapOf("parameter" to BaseWorkcellItemEditView.Param(CollisionDetectionMuteZonePolygonPrismType, true, stored)))
                    view.onDock()
                    // three points taught (x, y of each row), then upper and lower Z
                    listOf(listOf(0.0, 0.0), listOf(100.0, 0.0), listOf(0.0, 50.0)).forEachIndexed { i, (x, y) ->
                        view.planesPoint[i].second.second.setValues(listOf(x, y, 300.0, 180.0, 0.0, 180.0))
                    }
                    view.plane0pose1.z.value = "400"
                    // Upper Z 400 on plane0pose1 and lower Z -10 on plane0pose2; the packet puts
                    // the lower one first.
                    view.plane0pose2.z.value = "-10"
                    view.newItem.value.right()
                }
                // The edited item is stored before it is sent; edited must be non-null here or the
                // test fails.
                assertTrue(io.engine.workCellManager.add(edited!!))
                assertTrue(ClientManager.buildSingleSetCollisionDetectionMuteZone(edited, true))
                val sent = withTimeout(60000) {
                    var p: SetCollisionDetectionMuteZone? = null
                    // Polls every 10 ms under the received list's monitor until a mute zone packet
                    // has arrived; 60 second timeout.
                    while (p == null) { delay(10); p = synchronized(controller.received) { controller.received.filterIsInstance<SetCollisionDetectionMuteZone>().firstOrNull() } }
                    p
                }.data.single().zones.single { it.name.trimEnd('\u0000') == "Feeder" }
                // The stored zone chose no coordinate, and BASE's code is what is sent.
                assertEquals(WorkcellCoordinate.BASE.packetCode, sent.coordinate)
                assertEquals(4.toShort(), sent.objectType)
                val polygon = client.definitionJar.toByteList(SetCollisionDetectionMuteZone.Region.Polygon::class,
                    SetCollisionDetectionMuteZone.Region.Polygon(3, listOf(Point2d(0f, 0f), Point2d(100f, 0f), Point2d(0f, 50f)) + List(7) { Point2d(0f, 0f) }, -10f, 400f))
                // The encoded polygon is padded with zero bytes to 100 bytes of object data.
                assertEquals(polygon + List(100 - polygon.size) { 0.toByte() }, sent.objectData)
            } finally {
                // Disconnect in finally so a failure still closes the client before use closes
                // DrcfStandIn.
                client.disconnect()
            }
        }
    }

    /**
     * Runs block on the FX thread and waits up to 30 seconds; runLater writes result before
     * countDown, so it is set once await returns true, and getOrThrow rethrows any failure on the
     * test thread.
     */
    private fun <T> onFx(block: () -> T): T {
        val latch = CountDownLatch(1)
        var result: Result<T>? = null
        Platform.runLater {
            result = runCatching(block)
            latch.countDown()
        }
        assertTrue(latch.await(30, TimeUnit.SECONDS), "FX thread did not answer")
        return result!!.getOrThrow()
    }
}
