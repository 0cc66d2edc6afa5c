/*
 * Starts JavaFX and the test database once, then docks the basic pallet editor on a stored 3-by-4
 * pattern and drives its fields from the test thread. onFx runs each step on the FX thread and
 * rethrows its failure there; waitFor polls a condition on that thread until the editor has bound
 * newPalletPosition. After each edit the test reads newPalletPosition: Right with the edited
 * position, or Left with a message.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.PalletType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellBasicPalletPosition
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import javafx.application.Platform
import org.funktionale.either.Disjunction
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find
import tornadofx.get
import java.util.ResourceBundle
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/**
 * The basic pallet editor loads the stored pattern on dock and turns every edit into either the new
 * pallet position or the message of the first rule it breaks.
 */
class WorkcellBasicPalletPositionEditViewTest {
    companion object {
        @JvmStatic
        @BeforeAll
        fun startToolkit() {
            try {
                Platform.startup { }
            } catch (e: IllegalStateException) {
                // already started by another test
            }
            // Keeps the FX runtime alive with no window open, since these views are never put in a
            // stage.
            Platform.setImplicitExit(false)
            // the unit symbols read the unit setting from the database
            System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
            System.setProperty("SmartController.database.user", "dra")
            System.setProperty("SmartController.database.password", "dra")
            initDatabase()
            migrateDatabase()
            // Loads the message bundle so FX.messages lookups, such as the key compared at the
            // end, resolve.
            FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        }
    }

    private fun <T> onFx(block: () -> T): T {
        val latch = CountDownLatch(1)
        var result: Result<T>? = null
        Platform.runLater {
            result = runCatching(block)
            latch.countDown()
        }
        // runLater sets result before countDown, so once await returns true result is non-null;
        // getOrThrow rethrows the block's exception on the test thread.
        assertTrue(latch.await(20, TimeUnit.SECONDS), "FX thread did not answer")
        return result!!.getOrThrow()
    }

    private fun waitFor(what: String, test: () -> Boolean) {
        // Deadline of 60 seconds; each check runs on the FX thread, 50 ms apart.
        val end = System.currentTimeMillis() + 60_000
        while (!onFx(test)) {
            assertTrue(System.currentTimeMillis() < end, "timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    private val stored = WorkcellBasicPalletPosition(
        rows = "3", cols = "4", palletType = PalletType.LeftToRight, coordinate = "BASE",
        pose1 = PosePoint("100", "0", "50", "0", "180", "0"),
        pose2 = PosePoint("100", "300", "50", "0", "180", "0"),
        pose3 = PosePoint("400", "0", "50", "0", "180", "0")
    )

    @Test
    fun `edited corners and grid give the new pattern, a one-row grid is refused`() {
        val view = onFx {
            // onDock is called by hand because the view is never docked in a window.
            find<WorkcellBasicPalletPositionEditView>(params = mapOf("palletPosition" to stored)).also { it.onDock() }
        }
        // The test waits until the binding exists before reading its value.
        waitFor("the stored pattern") { view.newPalletPosition.isBound }
        assertEquals(stored, onFx { view.newPalletPosition.value.right() })

        onFx {
            view.cols.value = "5"
            view.pose2.y.value = "400"
        }
        val edited = onFx { view.newPalletPosition.value }
        // Only cols and pose2's y change; rows, type, coordinate and the other corners stay as
        // stored.
        assertEquals(stored.copy(cols = "5", pose2 = PosePoint("100", "400", "50", "0", "180", "0")), edited.right())

        onFx { view.rows.value = "1" }
        // With rows at 1 the value turns Left.
        assertTrue(onFx { view.newPalletPosition.value.isLeft() }, "rows must be 2 to 100")

        onFx {
            view.rows.value = "3"
            view.pose3.x.value = "abc"
        }
        // rows is back to 3, so the Left here comes from pose3's non-numeric x and carries that
        // key's message.
        assertEquals(FX.messages["W_TP_01168_01"], onFx { (view.newPalletPosition.value as Disjunction.Left).value })
    }
}
