/*
 * Drives Loader's shared step state directly, with no boot running, so the two cases are ordered.
 * Case 1 moves to INIT_CONFIG_LICENSE and then to INIT_CONFIG_END. Case 2 moves to MAIN and then
 * to END, and later tests in the same JVM find Loader at END.
 */
package dra.smartcontroller

import java.util.concurrent.CountDownLatch
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.input.KeyCode
import javafx.scene.input.KeyEvent
import javafx.scene.layout.Pane
import javafx.stage.Stage
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestMethodOrder
import kotlin.test.assertEquals
import kotlin.test.assertNull

/** The boot steps Loader records, and which F5 presses count toward the app recovery popup. */
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class LoaderTest {
    companion object {
        @JvmStatic
        @BeforeAll
        fun startFx() {
            try { Platform.startup {} } catch (e: IllegalStateException) { }
        }
    }

    /**
     * Runs block on the FX thread and holds the caller until it finishes, even if it throws, so
     * the assertions that follow see its effects.
     */
    private fun onFx(block: () -> Unit) {
        val latch = CountDownLatch(1)
        Platform.runLater { try { block() } finally { latch.countDown() } }
        latch.await()
    }

    @Test
    @Order(1)
    fun `F5 is not counted strictly between INIT_CONFIG and INIT_CONFIG_END`() {
        lateinit var stage: Stage
        onFx { stage = Stage().apply { scene = Scene(Pane()) }.setF5KeyPressListener() }
        val f5 = KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.F5, false, false, false, false)
        Loader.nextStep(Loader.STEP.INIT_CONFIG_LICENSE)
        // The count is read after the step is set, so only the press itself could change it.
        val count = Loader.f5KeyCount
        onFx { stage.scene.onKeyPressed.handle(f5) }
        assertEquals(count, Loader.f5KeyCount)
        Loader.nextStep(Loader.STEP.INIT_CONFIG_END)
        onFx { stage.scene.onKeyPressed.handle(f5) }
        assertEquals(count + 1, Loader.f5KeyCount)
    }

    @Test
    @Order(2)
    fun `steps follow the declared order and stop moving at END`() {
        Loader.nextStep(Loader.STEP.MAIN)
        // With no argument, nextStep returns the step declared after the current one.
        assertEquals(Loader.STEP.MAIN_GLOBAL_LISTENER, Loader.nextStep())
        Loader.nextStep(Loader.STEP.END)
        // After END a step is only recorded in the flow.
        assertNull(Loader.nextStep(Loader.STEP.CHECK_SUBWAY_MODE))
        assertEquals(Loader.STEP.END, Loader.currentStep())
        assertEquals(Loader.STEP.CHECK_SUBWAY_MODE, Loader.initializedFlow.last().first)
    }
}
