/*
 * Builds a WeavingTrapezoidalSettingPopup for a new condition directly, without the list page. It
 * types a name and a tilt angle, presses Save, and then checks the result the popup sends on its
 * channel and what the workcell manager holds afterwards. The popup is made on the JavaFX thread,
 * and its fields are only touched after its model shows the new-form name. The channel carries the
 * popup's result with the condition id, and the test receives from it with a 60000 ms limit.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.TrapezoidalWeavingConditionItem
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import java.util.UUID
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.TextField
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import tornadofx.find

/** Weaving › Add New Condition › Trapezoidal: Save stores the new condition. Runs against the test database. */
class WeavingTrapezoidalSaveTest {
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

    @Test
    fun `Save of a new trapezoidal condition stores it with the typed values and reports SAVE`() = runBlocking {
        // Capacity 1 lets the popup send its single result without waiting for the test to receive
        // it.
        val channel = Channel<Pair<PopupResult, UUID?>>(1)
        val id = UUID.randomUUID()
        // A fresh UUID is passed in, so the stored item can be matched by id below.
        val popup = withContext(Dispatchers.JavaFx) { WeavingTrapezoidalSettingPopup(channel, id, true) }
        // Polls the name on the FX thread every 20 ms. Typing before the form has filled in could
        // be overwritten by the form's own values.
        withTimeout(60000) { while (withContext(Dispatchers.JavaFx) { popup.model.conditionName.value } != "Enter Name") delay(20) }
        withContext(Dispatchers.JavaFx) {
            // in a scene, so its scroll pane's fields are laid out and can be looked up
            Scene(popup.root).root.applyCss()
            (popup.root.lookup("#fxConditionName") as TextField).text = "TrapR7"
            (popup.root.lookup("#fxTiltAngle") as TextField).text = "15.00"
            (popup.root.lookup("#btnSave") as Button).fire()
        }
        assertEquals(PopupResult.SAVE, withTimeout(60000) { channel.receive() }.first)
        val stored = find<IoController>().engine.workCellManager.childAll().filterIsInstance<TrapezoidalWeavingConditionItem>()
        // A list with exactly one triple means the database started empty and Save stored exactly
        // one trapezoidal item. tiltAngle is kept as the typed text 15.00, not as a number.
        assertEquals(listOf(Triple(id, "TrapR7", "15.00")), stored.map { Triple(it.id, it.name, it.tiltAngle) })
    }
}
