/*
 * Adds a variable through the system-variables view and checks that it is stored under a prefixed
 * name and read back without the prefix. Each test starts the JavaFX toolkit once, rebuilds the
 * test database and loads the message bundle before any view is built. View work runs on the FX
 * thread through onFx, which waits up to 30 s and rethrows the block's failure.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.engine.repository.InstallationVariableRepository
import java.util.ResourceBundle
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javafx.application.Platform
import javafx.event.ActionEvent
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.Scope
import tornadofx.find

/** A variable added in the system-variables view is stored (prefixed) in the installation variables and read back. */
class SystemVariablesViewTest {
    @BeforeTest
    fun database() {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // This keeps the toolkit alive with no window open, so later runLater calls still run.
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // FX.messages is filled from the message/message bundle for the current locale, using the
        // library's resource-bundle control.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
    }

    @Test
    fun `a variable added in the view is stored with the system prefix and read back by a new view`() {
        onFx {
            // A new Scope gives a view of its own, not one shared with the other tests.
            val view = find<SystemVariablesView>(Scope())
            // The NORMAL tab type is chosen before the model fields are filled and the variable is
            // added.
            view.tabVariableType.value = SystemVariablesView.TabVariableType.NORMAL
            view.model.name.value = "speed"
            view.model.value.value = "10"
            // addVariable is called directly with a blank event, not through a button click.
            view.addVariable(ActionEvent())
        }
        // The name "speed" is stored as "System_speed" with the value "10". Because the database
        // was just emptied, the list must hold this single entry.
        assertEquals(listOf("System_speed" to "10"), InstallationVariableRepository.getVariables().map { it.name to it.variable })
        // A second view in its own Scope reads storage again, and its variables map shows "speed"
        // with no prefix. The prefix is therefore added on save and removed on read.
        assertEquals(mapOf("speed" to "10"), onFx { find<SystemVariablesView>(Scope()).variables.toMap() })
    }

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
