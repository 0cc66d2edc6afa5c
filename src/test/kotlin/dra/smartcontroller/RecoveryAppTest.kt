package dra.smartcontroller

import com.sun.javafx.application.LauncherImpl
import dra.drcf.client.packet.Authentication
import dra.drcf.client.packet.FwVersionRes
import dra.engine.database.ctx
import dra.engine.database.flyway
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.simulator.AbstractSimulator
import javafx.application.Platform
import kotlin.concurrent.thread
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import org.flywaydb.core.api.FlywayException
import org.flywaydb.core.api.exception.FlywayValidateException
import stub.drcf.DrcfStandIn

/**
 * RecoveryApp's trigger: the boot's database migration fails (here an applied migration no longer matches its
 * file). That step comes after the licence library check, which stays in force here, so the test begins
 * behind it and does what SmartControllerCommandLine does there. RecoveryApp opens the app recovery view with
 * MainAppPreloader, whose connection to the controller sets the 3D views' model path.
 */
class RecoveryAppTest {
    @Test
    fun `a failed migration opens RecoveryApp after the preloader connected and set the model path`() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        migrateDatabase()
        ctx.execute("update flyway_schema_history set checksum = checksum + 1 where installed_rank = ?", 1)
        DrcfStandIn(0, FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")).use { controller ->
            System.setProperty("SmartController.drcf.port", controller.port.toString())
            try {
                val boot = thread {
                    try {
                        migrateDatabase()
                    } catch (e: FlywayException) {
                        Loader.exception = Pair(true, e)
                        LauncherImpl.launchApplication(RecoveryApp::class.java, MainAppPreloader::class.java, arrayOf())
                    }
                }
                val shown = awaitWindow { stage -> stage.takeIf { Loader.appRecoveryModeView?.root?.let { it === stage.scene?.root } == true } }
                val modelPath = AbstractSimulator.modelPath.value
                Platform.exit()
                boot.join(30_000)
                assertFalse(boot.isAlive)
                assertEquals("DART-Platform GV02100101", shown.title)
                assertTrue(Loader.exception.second is FlywayValidateException)
                assertTrue(controller.received.any { it is Authentication })
                assertEquals("./tools/model/M1013/model.json", modelPath)
            } finally {
                System.clearProperty("SmartController.drcf.port")
                flyway.repair()
            }
        }
    }
}
