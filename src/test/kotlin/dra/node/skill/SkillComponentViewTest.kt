/*
 * Shows a skill's property view on the JavaFX thread and checks what its component rows do. Each
 * test builds component nodes, then shown() joins their component views into one SkillNodeView
 * inside a shown 1280×800 window. until() polls a condition on the FX thread every 20 ms for up to
 * 60 s. Every lookup and UI change runs through Dispatchers.JavaFx, since JavaFX nodes may only be
 * touched on the application thread. Before each test the database is initialised, cleaned and
 * migrated, and the robot model is fixed, so every test starts from the same state.
 */
package dra.node.skill

import dra.engine.communicator.ClientManager
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.migrateDatabase
import dra.node.SkillComponentNode
import java.util.ResourceBundle
import java.util.UUID
import javafx.application.Platform
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.stage.Stage
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import tornadofx.FX
import tornadofx.FXResourceBundleControl

/**
 * A skill's property view (SkillNodeView) built from its components' views, as SkillNode.view builds it:
 * a distance's row edits enable Confirm and are kept on it; a pallet component configured invisible is not shown.
 */
class SkillComponentViewTest {
    /**
     * The same id pair is passed to SkillNodeView and to every node the tests build.
     */
    private val key = UUID.randomUUID() to UUID.randomUUID()

    /**
     * Runs before each test; the properties are set first so they are in place when initDatabase
     * runs, and cleanDatabase then migrateDatabase leave an empty schema in its current form.
     */
    @BeforeTest
    fun database() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // A fixed robot model, so the views built afterwards do not depend on one left over from
        // an earlier test.
        ClientManager.robotModel.value = RobotModel.M1013
    }

    /**
     * The loop's Unit result is non-null, so a non-null value means check held within 60 s; a
     * timeout gives null and fails the assertion with the what text.
     */
    private suspend fun until(what: String, check: () -> Boolean) = assertTrue(
        withTimeoutOrNull(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) } != null, "timed out waiting for: $what")

    /** The skill view of [components], shown in a window as the task editor shows it. */
    private suspend fun shown(vararg components: SkillComponentNode): Parent {
        // Platform.startup throws IllegalStateException once the toolkit is running, as it is from
        // the second test on, so the exception is ignored.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        // The bundle is loaded before any view is built, through TornadoFX's UTF-8 resource
        // control.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        // Component views are flattened in argument order, each built with componentView(false,
        // false), and the root is put on screen so its nodes can be laid out and looked up.
        return withContext(Dispatchers.JavaFx) {
            SkillNodeView(key, {}, components.flatMap { it.componentView(false, false) }).root
                .also { Stage().apply { scene = Scene(it, 1280.0, 800.0) }.show() }
        }
    }

    // mend 53
    @Test
    fun `a distance's row X typed enables Confirm and is stored on it`() = runBlocking {
        // The row is itself a DistanceNode and is added as a child of dist; its X field is where
        // the test types.
        val row = DistanceNode(key, UUID.randomUUID(), true, variableName = "row")
        val distance = DistanceNode(key, UUID.randomUUID(), true, variableName = "dist").apply { addNode(row, false) }
        val view = shown(distance)
        // The row's fields may not exist yet when shown returns, so the test polls for them inside
        // #fxVbxContent.
        until("the row's X") { view.lookup("#fxVbxContent")?.lookup("#fxTxtPoseX") != null }
        val confirm = view.lookup("#fxConfirm") as Button
        // lookup returns the first matching node in the content box, which is the only row here.
        withContext(Dispatchers.JavaFx) { (view.lookup("#fxVbxContent").lookup("#fxTxtPoseX") as TextField).text = "5" }
        until("Confirm enabled") { !confirm.isDisabled }
        withContext(Dispatchers.JavaFx) { confirm.fire() }
        // valueX is polled rather than read at once; the typed text 5 must arrive as 5.0.
        until("the row's X stored") { row.valueX == 5.0 }
    }

    // mend 53, the basic distance view
    @Test
    fun `a basic distance's row input enables Confirm`() = runBlocking {
        val row = DistanceNode(key, UUID.randomUUID(), true, variableName = "row")
        // With nodeType Basic the row offers an #fxInput field, which is polled for in place of
        // the pose fields.
        val distance = DistanceNode(key, UUID.randomUUID(), true, variableName = "dist", nodeType = "Basic").apply { addNode(row, false) }
        val view = shown(distance)
        until("the row's input") { view.lookup("#fxVbxContent")?.lookup("#fxInput") != null }
        withContext(Dispatchers.JavaFx) { (view.lookup("#fxVbxContent").lookup("#fxInput") as TextField).text = "5" }
        until("Confirm enabled") { !(view.lookup("#fxConfirm") as Button).isDisabled }
    }

    // mend 54
    @Test
    fun `a pallet component configured invisible is not shown`() = runBlocking {
        // Built with false and null as its last two arguments; the test expects its only row to be
        // hidden.
        val view = shown(WorkcellPalletSkillNode(key, UUID.randomUUID(), false, null))
        until("the pallet row") { view.lookup("#fxContent") != null }
        // single() also fails the test if #fxContent holds anything other than exactly one child.
        assertFalse(withContext(Dispatchers.JavaFx) { (view.lookup("#fxContent") as Parent).childrenUnmodifiable.single().isVisible })
    }
}
