/*
 * Docks the cylinder mute zone editor on a stored cylinder, changes one Z value and checks that
 * the edit carries it while the stored object keeps its old value. The view is made, edited and
 * read inside one runLater on the JavaFX thread. A CompletableFuture carries the edited item, or
 * any throw, back to the test thread. The database is cleaned and migrated first.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCylinder
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCylinderType
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import java.util.concurrent.CompletableFuture
import javafx.application.Platform
import kotlin.test.Test
import kotlin.test.assertEquals
import tornadofx.Scope
import tornadofx.find

/** The cylinder zone's edit page: points typed alone make an edit that differs from the stored item, which stays as it was. */
class CollisionDetectionMuteZoneCylinderEditViewTest {
    @Test
    fun `typed points go into the edit, not into the stored item`() {
        // Startup throws IllegalStateException when the toolkit already runs; that case is
        // ignored.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        InitProcess.initSimulatorModel() // as at boot: the 3D view loads the robot model from this path
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // pose1 at Z 400, pose2 at Z 100, pose3 and pose4 at Z 0.
        val stored = CollisionDetectionMuteZoneCylinder(name = "Cyl", sensitivityValue = "50", pose1 = PosePoint("0", "0", "400"), pose2 = PosePoint("0", "0", "100"),
            pose3 = PosePoint("300", "200", "0"), pose4 = PosePoint("350", "200", "0"))
        val result = CompletableFuture<CollisionDetectionMuteZoneCylinder>()
        Platform.runLater {
            try {
                val view = find<CollisionDetectionMuteZoneCylinderEditView>(Scope(),
                    mapOf("parameter" to BaseWorkcellItemEditView.Param(CollisionDetectionMuteZoneCylinderType, false, stored)))
                view.onDock()
                view.pose1.z.value = "450"
                result.complete(view.newItem.value.right()!!)
            } catch (e: Throwable) {
                // Any throw, an assertion included, reaches get on the test thread instead of
                // ending on the FX thread.
                result.completeExceptionally(e)
            }
        }
        // get has no timeout and waits until runLater has completed or failed the future.
        val edited = result.get()
        assertEquals("450", edited.pose1.z)
        // The stored item passed in Param is left as it was by the edit.
        assertEquals("400", stored.pose1.z)
    }
}
