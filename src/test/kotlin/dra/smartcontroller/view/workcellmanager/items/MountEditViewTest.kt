/*
 * Docks the mount editor on a stored mount, calls three step button handlers and checks the edited
 * mount. onFx runs that work on the JavaFX thread and returns its value, or rethrows its failure,
 * after waiting up to 20 seconds.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.static_.robot.robot.Mount
import dra.dsl.workcell.static_.robot.robot.MountType
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javafx.application.Platform
import javafx.event.ActionEvent
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import tornadofx.Scope
import tornadofx.find

class MountEditViewTest {
    @Test
    fun `the step buttons add their step to the lean and rotation of the edited mount`() {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        Platform.setImplicitExit(false)
        InitProcess.initSimulatorModel() // as at boot: the 3D view loads the robot model from this path
        val mount = Mount(lean = 20.0, rotation = 3.5)
        val edited = onFx {
            val view = find<MountEditView>(Scope(), mapOf("parameter" to BaseWorkcellItemEditView.Param(MountType, false, mount)))
            view.onDock()
            // Each step is a handler object, invoked directly with an empty ActionEvent.
            view.DecreaseYBy5()(ActionEvent())
            view.IncreaseZBy10()(ActionEvent())
            // Worked: lean 20 - 5 = 15, rotation 3.5 + 10 + 1 = 14.5.
            view.IncreaseZBy1()(ActionEvent())
            view.newItem.value.right()
        }
        // Only lean and rotation change; the other mount fields stay as stored.
        assertEquals(mount.copy(lean = 15.0, rotation = 14.5), edited)
    }

    private fun <T> onFx(block: () -> T): T {
        val latch = CountDownLatch(1)
        var result: Result<T>? = null
        Platform.runLater {
            result = runCatching(block)
            latch.countDown()
        }
        assertTrue(latch.await(20, TimeUnit.SECONDS), "FX thread did not answer")
        return result!!.getOrThrow()
    }
}
