/*
 * Creates two jobs on the vision sensor through Ervs and saves their calibration records through
 * VisionController. It opens SetImageView in a shown Stage, imports calibration from the second
 * job, and checks that the current job's calibration stays as it was. The current job has a shoot
 * pose and a ChessBoard15 record. The other job has a recognized ChessBoard25 record and no robot
 * pose set. The page counts as ready once the loading view hides and the import combo lists only
 * the other job. The import counts as finished when the loading view's visible property goes true
 * and then false.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.view.LoadingView
import dra.dsl.workcell.ChessBoardType
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.ervs.client.Ervs
import dra.ervs.model.Pose
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import dra.smartcontroller.view.workcellmanager.vision.models.CalibrationInformationModel
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import tornadofx.find

/** The set-image page's import of another job's camera calibration, against the vision sensor stand-in. */
class SetImageViewCalibrationCopyTest {
    @Test
    fun `importing from a job whose robot pose cannot be read leaves the current job's calibration as it was`() = runBlocking {
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        // Keeps the FX toolkit running after any window the test shows is closed.
        Platform.setImplicitExit(false)
        // the page reads the unit setting and the workcell items from the (test) database
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        assertTrue(Ervs.connect("192.168.137.5", 20))
        // Deleting every job leaves the import combo with only the jobs created here, other than
        // the current one.
        Ervs.deleteAllJobs()
        // the current job: its base image (with the camera settings it was taken with) and shoot pose, and one
        // calibration image taken on a 15 mm board
        val current = Ervs.insertJob("Cell A").right().get()
        Ervs.setImageToJob(203, current.id)
        Ervs.cameraConfigSaveWithId(current.id)
        Ervs.setRobotPoseToJob(current.id, Pose(400.0, 0.0, 300.0, 0.0, 180.0, 0.0))
        Ervs.setImageToJob(205, current.id)
        // another job calibrated on a 25 mm board, its base image applied while no robot was connected (no shoot pose)
        val other = Ervs.insertJob("Cell B").right().get()
        Ervs.setImageToJob(203, other.id)
        Ervs.cameraConfigSaveWithId(other.id)
        val vision = find<VisionController>()
        withContext(Dispatchers.JavaFx) {
            // The current job's record has no recognized flags passed, and the final check expects
            // recognizedSuccess to be false.
            vision.saveCalibrationInformation(current.id, CalibrationInformationModel(ChessBoardType.ChessBoard15, calibrationImageExists = true))
            vision.saveCalibrationInformation(other.id, CalibrationInformationModel(ChessBoardType.ChessBoard25, calibrationImageExists = true, recognized = true, recognizedSuccess = true))
            // The current job is set before SetImageView is found, so the page loads that job.
            vision.currentJobId.set(current.id)
        }
        val page = withContext(Dispatchers.JavaFx) {
            find<SetImageView>().also { Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show() }
        }
        val loading = find<LoadingView>()
        until("the page loaded with the other job to import from") {
            !loading.isActive() && !page.btnImportCaliData.isDisabled && page.importCaliDataCombo.items.map { it.id } == listOf(other.id)
        }
        withContext(Dispatchers.JavaFx) { page.importCaliDataCombo.value = page.importCaliDataCombo.items.single() }
        // caliCopyJob has to follow the combo's value before Import is fired.
        until("the other job chosen") { page.caliCopyJob?.id == other.id }
        val finished = CompletableDeferred<Unit>()
        withContext(Dispatchers.JavaFx) {
            var shown = false
            // The deferred completes only on the first hide that follows a show. The listener is
            // added before fire so that a quick show is not missed.
            loading.root.visibleProperty().addListener { _, _, visible -> if (visible) shown = true else if (shown) finished.complete(Unit) }
            page.btnImportCaliData.fire()
        }
        try {
            withTimeout(60000) { finished.await() }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: the import to finish", e)
        }
        val calibration = withContext(Dispatchers.JavaFx) { page.model.chessBoardType.value to page.model.recognizedSuccess.value }
        // Expected: the board is still ChessBoard15 rather than the other job's ChessBoard25,
        // recognized is still false, and the sensor still counts one calibration image. Comparing
        // maps makes a failure name each value.
        assertEquals(mapOf("board" to ChessBoardType.ChessBoard15, "recognized" to false, "sensor's calibration images" to 1),
            mapOf("board" to calibration.first, "recognized" to calibration.second, "sensor's calibration images" to Ervs.getCalibrationCount().right().get()))
        Ervs.disconnect()
    }

    /**
     * Runs check on the FX thread every 20 ms for up to 60000 ms. A timeout becomes an
     * AssertionError that names what was awaited.
     */
    private suspend fun until(what: String, check: () -> Boolean) =
        try {
            withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }
}
