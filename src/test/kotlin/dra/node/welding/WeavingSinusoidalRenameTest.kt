/*
 * Checks renameConditionName on WeavingSinusoidalItemViewModel against a condition saved to the
 * freshly migrated database. A model whose canDelete is not set, and whose name is taken, is given
 * the first free (n) suffix. Once canDelete is true, renaming leaves the name as it is.
 */
package dra.node.welding

import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.view.workcellmanager.items.welding.WeavingSinusoidalItemViewModel
import java.util.UUID
import javafx.application.Platform
import kotlinx.coroutines.runBlocking
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** Runs against the test database that .ci/start-postgres prepares. */
class WeavingSinusoidalRenameTest {
    /**
     * Runs before each test: it resets the database, then starts the JavaFX toolkit unless it is
     * already running.
     */
    @BeforeTest
    fun connect() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
    }

    @Test
    fun `a read-only condition is renamed to the first free suffix, a deletable one keeps its name`() = runBlocking {
        val saved = WeavingSinusoidalItemViewModel()
        // loadItem with isNew = true starts a blank item under a random id; saveItem must report
        // success so Weave(1) exists before the rename.
        saved.loadItem(UUID.randomUUID(), isNew = true)
        saved.conditionName.value = "Weave(1)"
        assertTrue(saved.saveItem(UUID.randomUUID(), isNew = true))

        val edited = WeavingSinusoidalItemViewModel()
        edited.loadItem(UUID.randomUUID(), isNew = true)
        edited.conditionName.value = "Weave"
        // Renamed while canDelete is still unset.
        edited.renameConditionName()
        // "Weave(1)" is taken by the saved condition
        assertEquals("Weave(2)", edited.conditionName.value)

        // With canDelete true, a second rename keeps Weave(2) unchanged.
        edited.canDelete.value = true
        edited.renameConditionName()
        assertEquals("Weave(2)", edited.conditionName.value)
    }
}
