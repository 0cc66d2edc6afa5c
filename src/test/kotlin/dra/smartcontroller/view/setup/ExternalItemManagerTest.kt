/*
 * Exercises the external package page's delete path against real folders under the working
 * directory and, in the first test, a real task row. Before each test the database is rebuilt and
 * `wci` is pointed at the package root; after each test that whole tree is deleted. The tests
 * build package folders holding a meta file, show the page in its own stage, tick Select all,
 * press Delete and answer or await the result. `until` polls a check on the FX thread and turns a
 * timeout into an `AssertionError` that names what was awaited.
 */
package dra.smartcontroller.view.setup

import com.google.gson.JsonParser
import dra.common.view.PopupView
import dra.common.view.UnInstallItemListPopup
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.ctx
import dra.engine.database.initDatabase
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.migrateDatabase
import dra.engine.repository.TaskRepository
import java.io.File
import java.util.jar.JarEntry
import java.util.jar.JarOutputStream
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.TextArea
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import tornadofx.find

/**
 * Setup › External WCI / skill packages: deleting a package that a task uses asks first, naming the task and the item
 * and skill it uses; Cancel keeps the package's folder, OK removes it.
 */
class ExternalItemManagerTest {
    /**
     * Package root below `user.dir`, set in the setup hook and deleted after each test.
     */
    private lateinit var wci: File

    @BeforeTest
    fun database() {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // `RobotUpdate.wci` is resolved against the working directory, which is where the tests
        // create their package folders.
        wci = File(System.getProperty("user.dir"), RobotUpdate.wci)
    }

    @AfterTest
    fun removePackages() {
        // Removes every package a test created, including any left behind by a failed test.
        wci.deleteRecursively()
    }

    private suspend fun until(what: String, check: () -> Boolean) = try {
        // The check reads nodes, so it runs on the FX thread; it is polled every 20 ms for at most
        // 60 s.
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        // Keeps the timeout as the cause while naming the wait, so a failure says which step never
        // happened.
        throw AssertionError("timed out waiting for: $what", e)
    }

    @Test
    fun `deleting a package a task uses asks first, Cancel keeps its folder and OK removes it`() = runBlocking {
        // a package holding a workcell item's and a skill's classes, and a task using that item and naming that skill
        val engine = find<IoController>().engine
        // Takes the engine's first registered skill; `first()` throws if none is registered.
        val skill = engine.skillManager.all().first()
        // The camera is added to the work cell so that the id listed in the task below names a
        // registered item.
        val camera = SmartVisionCamera().also { engine.workCellManager.add(it) }
        val folder = File(wci, "GluePack").apply { mkdirs() }
        // The meta JSON gives the name, manufacturer and version that identify the package.
        File(folder, "meta").writeText("""{"name":"GluePack","manufacturer":"Maker","version":"1.0.0"}""")
        // Each jar entry is an empty class file at the path of a class name, e.g. `a.b.C` becomes
        // `a/b/C.class`; only the names are written, no bytes.
        JarOutputStream(File(folder, "gluepack.jar").outputStream()).use { jar ->
            listOf(skill, camera).forEach { jar.putNextEntry(JarEntry(it.javaClass.name.replace('.', '/') + ".class")); jar.closeEntry() }
        }
        // The skill's two-part key is written into the task JSON under `first` and `second`.
        val (first, second) = skill.primaryKey
        // Builder task that points at the skill through its key and lists the camera's id as its
        // item.
        TaskRepository.insert(ctx, "glue task", TaskType.BUILDER,
            JsonParser.parseString("""{"skillPrimaryKey":{"first":"$first","second":"$second"}}"""), listOf(camera.id))

        val popups = withContext(Dispatchers.JavaFx) { find<PopupView>() }
        val page = withContext(Dispatchers.JavaFx) {
            find<ExternalItemManager>().also { Stage().apply { scene = Scene(StackPane(it.root), 1000.0, 600.0) }.show() }
        }
        // A row counts as drawn once a node with the `checkboxA` style class appears in the list.
        until("the package's row") { page.fxListView.lookup(".checkboxA") != null }
        // The first `checkboxA` under the page root is taken as Select all and fired.
        withContext(Dispatchers.JavaFx) { (page.root.lookup(".checkboxA") as CheckBox).fire() } // Check All

        // Presses Delete, waits for the uninstall popup, checks that its text names the task,
        // camera, skill and the task's `.tb` file, presses the given button and waits until the
        // popup closes.
        suspend fun deleteTicked(answer: String) {
            withContext(Dispatchers.JavaFx) {
                page.root.lookupAll(".button").filterIsInstance<Button>().first { it.text == "Delete" }.fire()
            }
            until("the uninstall popup") { popups.findPopups<UnInstallItemListPopup>().isNotEmpty() }
            withContext(Dispatchers.JavaFx) {
                // `last()` takes the newest popup if an earlier one is still listed.
                val popup = popups.findPopups<UnInstallItemListPopup>().last()
                val info = (popup.root.lookup("#fxItemInfo") as TextArea).text
                assertTrue(listOf("glue task", camera.name, skill.name, "glue task.tb").all { it in info }, info)
                (popup.root.lookup("#$answer") as Button).fire()
            }
            until("the popup answered") { popups.findPopups<UnInstallItemListPopup>().isEmpty() }
        }

        // Cancel path: after a 300 ms pause for the page's action, the folder must still exist.
        deleteTicked("btnCancel")
        delay(300) // the page's action ends
        assertTrue(folder.exists())

        // OK path: the same popup appears again, and this time the folder must disappear.
        deleteTicked("btnOK")
        until("the package's folder removed") { !folder.exists() }
    }

    @Test
    fun `Select all with more packages than the list draws ticks them all and Delete removes them all`() = runBlocking {
        // Fifteen meta-only packages, more than a 450 px tall list can draw at once.
        val folders = (1..15).map { n ->
            File(wci, "Pack$n").apply { mkdirs(); File(this, "meta").writeText("""{"name":"Pack$n","manufacturer":"Maker","version":"1.0.0"}""") }
        }
        val page = withContext(Dispatchers.JavaFx) {
            find<ExternalItemManager>().also { Stage().apply { scene = Scene(StackPane(it.root), 1000.0, 450.0) }.show() }
        }
        until("the packages' rows") { page.fxListView.lookup(".checkboxA") != null }
        val selectAll = withContext(Dispatchers.JavaFx) { (page.root.lookup(".checkboxA") as CheckBox).apply { fire() } }
        // Scrolls to index 14, the last of the fifteen, then waits for Pack9's label to be drawn.
        withContext(Dispatchers.JavaFx) { page.fxListView.scrollTo(14) }
        until("the last row drawn") { page.fxListView.lookupAll(".label").any { (it as? Label)?.text == "Pack9" } }
        withContext(Dispatchers.JavaFx) {
            // Checks each item's own checkbox rather than the drawn cells, so rows never drawn
            // must be ticked too.
            assertTrue(page.fxListView.items.all { it.checkBox.isSelected })
            page.root.lookupAll(".button").filterIsInstance<Button>().first { it.text == "Delete" }.fire()
        }
        // Every folder must go, then the list must reload empty and Select all must be cleared.
        until("every package's folder removed") { folders.none { it.exists() } }
        until("the page read again") { page.fxListView.items.isEmpty() }
        assertFalse(selectAll.isSelected)
    }
}
