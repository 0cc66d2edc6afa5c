/*
 * Checks that `setItemValue` on `MultiUserModeController` changes its flag at once but writes the
 * settings row only on `applyModel`. The test inverts the stored value, applies it, then writes
 * the starting value back.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.engine.repository.SettingRepository
import javafx.application.Platform
import tornadofx.Scope
import tornadofx.find
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

/** Multi-user mode page (setup job 42): the switch goes through the controller into the settings row. */
class MultiUserModeControllerTest {

    @BeforeTest
    fun connect() {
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

    @Test
    fun `multi-user mode switched on is stored only when applied`() {
        // A fresh `Scope` yields a controller instance separate from any in the default scope.
        val controller = find<MultiUserModeController>(Scope())
        val before = SettingRepository.get().isMultiUserMode

        controller.setItemValue(!before)
        // The shared flag follows at once, the stored setting waits for applyModel.
        assertEquals(!before, controller.isMultiUserModeEnable())
        assertEquals(before, SettingRepository.get().isMultiUserMode)

        controller.applyModel()
        assertEquals(!before, SettingRepository.get().isMultiUserMode)

        // Switching back and applying leaves the stored setting as the test found it.
        controller.setItemValue(before)
        controller.applyModel()
        if (before) assertTrue(SettingRepository.get().isMultiUserMode) else assertFalse(SettingRepository.get().isMultiUserMode)
    }
}
