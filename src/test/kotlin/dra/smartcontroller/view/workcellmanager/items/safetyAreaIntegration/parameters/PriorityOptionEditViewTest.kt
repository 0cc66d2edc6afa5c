package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.drcf.client.packet.FwVersionRes
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneCylinder
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone.LocalCollisionSensitivitySettingZoneCylinderType
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.Tables.INIT_SAFETY_GENERAL
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.tables.pojos.InitSafetyGeneral
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.database.migrateDatabase
import dra.engine.repository.SafetyRepository
import dra.engine.repository.mergeAll
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.localCollisionSensitivitySettingZone.SALocalCollisionSensitivitySettingZoneCylinderEditView
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.CheckBox
import javafx.scene.control.TabPane
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.Scope
import tornadofx.find

/** The priority and override boxes on a safety zone's Parameter tab. */
class PriorityOptionEditViewTest {
    @Test
    fun `a new local collision sensitivity zone shows its priority checked and locked, so override can be set`() = runBlocking {
        // An already-started toolkit throws IllegalStateException, which is ignored here.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        Platform.setImplicitExit(false)
        InitProcess.initSimulatorModel() // as at boot: the 3D view loads the robot model from this path
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // the robot's stored safety limits, which the zone's limits start from (a robot's database holds them)
        SafetyRepository.updateSafetyGeneralConfigs(SafetyGeneralType.values().map { SafetyGeneralConfig(RobotModel.M1013, it, "150", "100") })
        // mergeAll writes matching rows into INIT_SAFETY_GENERAL, with the same 150.0 and 100.0,
        // followed by 0.0, 1000.0 and null.
        mergeAll(INIT_SAFETY_GENERAL, SafetyGeneralType.values().map { InitSafetyGeneral(RobotModel.M1013, it, 150.0, 100.0, 0.0, 1000.0, null) })
        DrcfStandIn(0, FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                assertTrue(client.refreshFwExVersionInfo()) // the robot model, as the boot reads it
                // a new zone's edit page, as the add page opens it (the zone's stored priority flag starts false)
                val page = withContext(Dispatchers.JavaFx) {
                    find<SALocalCollisionSensitivitySettingZoneCylinderEditView>(Scope(), mapOf("parameter" to
                        BaseWorkcellItemEditView.Param(LocalCollisionSensitivitySettingZoneCylinderType, true, LocalCollisionSensitivitySettingZoneCylinder()))).also {
                        // The page's root is placed in a 1280×800 Scene and shown in a new Stage.
                        Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show()
                    }
                }
                // single fails unless exactly one tab has the id fxParameter.
                withContext(Dispatchers.JavaFx) { (page.root.lookup(".tab-pane") as TabPane).run { selectionModel.select(tabs.single { it.id == "fxParameter" }) } }
                // The boxes are waited for instead of looked up at once, because the tab's content
                // may not exist yet at selection time.
                until("the Parameter tab's boxes") { page.root.lookup("#fxPriorityEnable") != null && page.root.lookup("#fxOverrideEnable") != null }
                // All three states are read in one FX block, so they come from the same moment.
                val boxes = withContext(Dispatchers.JavaFx) {
                    val priority = page.root.lookup("#fxPriorityEnable") as CheckBox
                    val override = page.root.lookup("#fxOverrideEnable") as CheckBox
                    mapOf("priority checked" to priority.isSelected, "priority locked" to priority.isDisabled, "override enabled" to !override.isDisabled)
                }
                // Comparing maps makes a failure name the state that differs.
                assertEquals(mapOf("priority checked" to true, "priority locked" to true, "override enabled" to true), boxes)
            } finally {
                client.disconnect()
            }
        }
    }

    /**
     * Runs check on the JavaFx dispatcher every 20 ms for up to 60 s. The timeout, or any
     * exception from check, is rethrown as an AssertionError that names what was awaited.
     */
    private suspend fun until(what: String, check: () -> Boolean) =
        try {
            withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }
}
