/*
 * Stores a torch through the work cell manager and checks the text its View page shows for the TCP
 * position and for pose 1. The page is built on the FX thread from the torch as read back from the
 * manager, and docked by hand. Because the fields can fill later, the test polls them for up to 60
 * s and then compares them once. Before each test the database is rebuilt and the toolkit is
 * started once.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellPosition
import dra.dsl.workcell.WorkcellToolCenterPosition
import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.dsl.workcell.static_.peripherals.welding.TorchType
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import java.util.concurrent.CompletableFuture
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.TextField
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import tornadofx.Scope
import tornadofx.find

/** Workcell Manager › a torch's View page: it shows the stored torch's TCP position and poses. Runs against the test database. */
class TorchViewTest {
    @BeforeTest
    fun connect() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        try { Platform.startup { } } catch (e: IllegalStateException) { }
    }

    /**
     * get blocks until the FX thread has run the block, with no timeout.
     */
    private fun <T> onFx(block: () -> T): T {
        val result = CompletableFuture<T>()
        Platform.runLater { try { result.complete(block()) } catch (e: Throwable) { result.completeExceptionally(e) } }
        return result.get()
    }

    @Test
    fun `the View page of a stored torch shows its TCP position and poses`() = runBlocking {
        val manager = find<IoController>().engine.workCellManager
        val torch = Torch(name = "Torch1", toolCenterPosition = WorkcellToolCenterPosition(WorkcellPosition(12.5, -3.25, 310.0, 1.5, 2.5, -90.0),
            pose1 = PosePoint("100", "200", "300", "10", "20", "30")))
        // The torch is added, then read back from all(), so the page shows what the manager
        // returns, not the object built above.
        manager.add(torch)
        val stored = manager.all().filterIsInstance<Torch>().single { it.id == torch.id }
        val view = onFx {
            find<TorchView>(Scope(), mapOf("parameter" to BaseWorkcellItemView.Param(TorchType, stored))).also {
                // The root gets a Scene but no Stage.
                Scene(it.root)
                it.onDock() // as its View page container docks it
            }
        }
        // Eight fields: the six TCP position fields, plus pose 1's X and C fields.
        val ids = listOf("fxPositionX", "fxPositionY", "fxPositionZ", "fxPositionA", "fxPositionB", "fxPositionC", "pose1XField", "pose1CField")
        // X, Y and Z show three decimals (12.5 gives "12.500" and −3.25 gives "−3.250"). A, B and
        // C show the plain Double text (−90.0 gives "−90.0"). Pose 1's X "100" shows as "100.000",
        // while its C "30" shows unchanged.
        val expected = listOf("12.500", "-3.250", "310.000", "1.5", "2.5", "-90.0", "100.000", "30")
        fun shown() = onFx { ids.map { (view.root.lookup("#$it") as TextField).text } }
        // withTimeoutOrNull returns null instead of throwing, so on timeout the assertion below
        // reports the fields that differ.
        withTimeoutOrNull(60000) { while (shown() != expected) delay(50) }
        assertEquals(expected, shown())
    }
}
