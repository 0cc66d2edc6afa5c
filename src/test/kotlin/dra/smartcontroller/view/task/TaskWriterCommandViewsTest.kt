/*
 * Drives the Task Writer editor in a real JavaFX window, connected to a DrcfStandIn, and checks
 * each palette button one at a time. For each button the test adds the command under the first of
 * five anchor rows that takes it, selects the new row, opens the Property tab, and expects a
 * laid-out property view with no uncaught exception. The @BeforeTest method resets the test
 * database and seeds M1013 safety rows. The test then connects the client, runs the InitProcess
 * boot steps in order and builds the editor. Popups are dismissed between steps with closePopups,
 * and the FX state is polled with until. Failures are gathered per button and asserted together at
 * the end, so one failing command does not hide the others.
 */
package dra.smartcontroller.view.task

import dra.common.view.PopupView
import dra.drcf.client.packet.FwVersionRes
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.ctx
import dra.engine.database.initDatabase
import dra.engine.database.jooq.Tables.INIT_SAFETY_GENERAL
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.tables.pojos.InitSafetyGeneral
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.database.migrateDatabase
import dra.engine.repository.SafetyRepository
import dra.node.NodeType
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import javafx.application.Platform
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.event.Event
import javafx.scene.control.Button
import javafx.scene.input.MouseButton
import javafx.scene.input.MouseEvent
import javafx.stage.Stage
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import stub.drcf.DrcfStandIn
import tornadofx.FX
import tornadofx.find

/** Each command of the Task Writer's palette, added and its row selected, shows its own property view on the Property tab. */
class TaskWriterCommandViewsTest {
    /**
     * The firmware reply the DrcfStandIn gives. refreshFwExVersionInfo is asserted true against it
     * during connection.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Runs before the test so each run starts from an empty, migrated schema. The system
     * properties are set before initDatabase, cleanDatabase and migrateDatabase run.
     */
    @BeforeTest
    fun database() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // Set before seeding, so the model matches the RobotModel.M1013 key of every safety row
        // written below.
        ClientManager.robotModel.value = RobotModel.M1013
        // The safety limits a definition reads for the robot model, and its joint limits.
        SafetyRepository.updateSafetySpeedConfigs(PoseType.values().map { SafetySpeedConfig(RobotModel.M1013, it, "180", "180") })
        // One general row for SPEED and one for FORCE, each with two string limits.
        SafetyRepository.updateSafetyGeneralConfigs(listOf(
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.SPEED, "1000", "250"),
            SafetyGeneralConfig(RobotModel.M1013, SafetyGeneralType.FORCE, "150", "150")))
        // One position row per PoseType, each with limits 360, 360, -360 and -360.
        SafetyRepository.updateSafetyPositionConfigs(PoseType.values().map { SafetyPositionConfig(RobotModel.M1013, it, "360", "360", "-360", "-360") })
        // Written through jOOQ directly, since the collision row goes into INIT_SAFETY_GENERAL.
        // merge() inserts the row, or updates it if the key already exists.
        ctx.newRecord(INIT_SAFETY_GENERAL, InitSafetyGeneral(RobotModel.M1013, SafetyGeneralType.COLLISION, 10.0, 10.0, 1.0, 100.0, "N")).merge()
    }

    /**
     * Runs check on the FX thread every 20 ms and returns true once it passes, or false when ms
     * runs out, because withTimeoutOrNull then yields null. It never throws on timeout, so each
     * caller decides whether a false result fails the test. With the default 60000 ms that is at
     * most about 3000 polls.
     */
    private suspend fun until(ms: Long = 60000, check: () -> Boolean) =
        withTimeoutOrNull(ms) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) } != null

    /**
     * A command's own popup (a notice or a choice) closed with its shown close or OK button, as a person does: a click,
     * whose release some popups (the log detail popup) take instead of the action.
     */
    private fun closePopups() = find<PopupView>().popups.toList().forEach { popup ->
        listOf("btnClose", "btnOK", "btnOk", "ok", "close").firstNotNullOfOrNull { (popup.root.lookup("#$it") as? Button)?.takeIf { it.isVisible } }?.apply {
            // For each popup, only the first id in the list found as a visible Button is pressed.
            // A popup with none of these buttons stays open, and the caller's later wait for an
            // empty popup list then runs to its timeout, whose result is ignored. fire() runs the
            // button's action handlers, and the synthetic MOUSE_RELEASED that follows reaches
            // handlers bound to the release.
            fire()
            Event.fireEvent(this, MouseEvent(MouseEvent.MOUSE_RELEASED, 0.0, 0.0, 0.0, 0.0, MouseButton.PRIMARY, 1,
                false, false, false, false, false, false, false, false, false, false, null))
        }
    }

    /**
     * Lazily walks the node and all of its descendants depth-first, parent before children,
     * through childrenUnmodifiable. A node that is not a Parent yields only itself.
     */
    private fun Node.all(): Sequence<Node> = sequenceOf(this) + ((this as? Parent)?.childrenUnmodifiable?.asSequence()?.flatMap { it.all() } ?: emptySequence())

    /**
     * The test blocks the JUnit thread with runBlocking and switches to Dispatchers.JavaFx for
     * every read or change of scene state.
     */
    @Test
    fun `each palette command opens its own property view`() = runBlocking {
        // Platform.startup throws IllegalStateException when the FX toolkit is already running, so
        // that case is ignored and the test can run after other FX tests.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        // Synchronized because the handlers add to it from the FX thread and other threads, while
        // the test clears and reads it from the runBlocking thread.
        val thrown = java.util.Collections.synchronizedList(mutableListOf<String>())
        // The FX thread's own handler too (the program sets one for it).
        val handler = Thread.UncaughtExceptionHandler { _, e -> thrown += "$e" }
        Thread.setDefaultUncaughtExceptionHandler(handler)
        // Set from inside the JavaFx dispatcher, so that Thread.currentThread() is the FX
        // application thread itself.
        withContext(Dispatchers.JavaFx) { Thread.currentThread().uncaughtExceptionHandler = handler }
        // use closes the DrcfStandIn after the finally block has disconnected the client.
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val client = io.engine.client
            try {
                // Connected as the boot connects, with the boot's default robot items (the nudge, the robot limits ...).
                assertTrue(client.connect("127.0.0.1", controller.port))
                // The version exchange must succeed before the InitProcess steps run.
                assertTrue(client.refreshFwExVersionInfo())
                // These steps run in the same order as at boot: simulator model, workcell items,
                // then the two init packets.
                InitProcess.initSimulatorModel()
                // initWorkcellItems receives the workcell manager's items as they stand now.
                find<RobotInfoController>().initWorkcellItems = io.engine.workCellManager.all()
                InitProcess.beforeInitPacket()
                InitProcess.callInitWciAfterConnect()
                // The same controller instance is used for the new task, the tree refresh, and the
                // property key checked later.
                val writer = find<TaskWriterEditController>()
                // A new task in the editor, shown in the window as the program does (the palette scrolls).
                val editor = withContext(Dispatchers.JavaFx) {
                    // A Stage has to be created on the FX thread. It becomes tornadofx's primary
                    // stage for the default scope and is given the MainView scene and shown a few
                    // steps later.
                    FX.setPrimaryStage(FX.defaultScope, Stage())
                    find<MainView>().registerGlobalListener()
                    // The task is created before genTaskWriterEditView builds the editor that
                    // shows it.
                    writer.newDefinition("commands")
                    MainView.genTaskWriterEditView().also {
                        find<UiController>().replaceMainSub(it)
                        FX.primaryStage.apply { scene = Scene(find<MainView>().root, 1280.0, 800.0) }.show()
                        // Refreshes the tree after the window is shown.
                        writer.refreshTree()
                    }
                }
                // Fails here, after 60 s, if no node with the btnG style class ever appears in the
                // command pane.
                assertTrue(until { editor.commandPane.all().any { "btnG" in it.styleClass } })
                // Taken once as a fixed list, so the loop works through the buttons found at this
                // moment.
                val palette = withContext(Dispatchers.JavaFx) { editor.commandPane.all().filterIsInstance<Button>().filter { "btnG" in it.styleClass }.toList() }
                val tabs = withContext(Dispatchers.JavaFx) { editor.tabCommand.tabPane }
                val failed = mutableListOf<String>()
                for (button in palette) {
                    // Cleared per button, so each recorded exception belongs to the command being
                    // tried.
                    thrown.clear()
                    // Added at the first row that takes it (the main routine's start or end, an If, a Repeat, the globals).
                    val added = listOf(NodeType.START, NodeType.END, NodeType.IF, NodeType.REPEAT_START, NodeType.GLOBAL).firstNotNullOfOrNull { type ->
                        withContext(Dispatchers.JavaFx) { tabs.selectionModel.select(editor.tabCommand); closePopups() }
                        // Waits for the popups to close, but the result is not checked. A popup
                        // that stays open only costs time here.
                        until { find<PopupView>().popups.isEmpty() }
                        val before = withContext(Dispatchers.JavaFx) {
                            // Returning null from withContext lets the elvis operator below skip
                            // to the next anchor type. For example, with no START row but an END
                            // row, the END row is selected instead.
                            val at = editor.taskList.items.indexOfFirst { it.type == type }.takeIf { it >= 0 } ?: return@withContext null
                            editor.taskList.selectionModel.clearAndSelect(at)
                            // The ids of every tree node are captured before the button fires, in
                            // the same FX block, so any row whose id is missing from this set is
                            // the newly added command.
                            writer.trees.map { it.node.id() }.toSet().also { button.fire() }
                        } ?: return@firstNotNullOfOrNull null
                        // Waits up to 20 s for either a new row or a popup, because a command may
                        // ask a question instead of adding at once. The result is ignored, and the
                        // lookup below returns null if no new row came, which moves on to the next
                        // anchor.
                        until(20000) { editor.taskList.items.any { it.node.id() !in before } || find<PopupView>().popups.isNotEmpty() }
                        withContext(Dispatchers.JavaFx) { editor.taskList.items.firstOrNull { it.node.id() !in before } }
                    }
                    // None of the five anchors took the command, so the button's text is recorded
                    // with whatever was thrown.
                    if (added == null) { failed += "${button.text}: not added $thrown"; continue }
                    // Its row, then the Property tab, a moment apart as a person's taps are.
                    withContext(Dispatchers.JavaFx) { closePopups() }
                    until { find<PopupView>().popups.isEmpty() }
                    delay(300)
                    // The new row is found again by indexOf, because the list may have shifted
                    // while popups were being closed.
                    withContext(Dispatchers.JavaFx) { editor.taskList.selectionModel.clearAndSelect(editor.taskList.items.indexOf(added)) }
                    delay(300)
                    withContext(Dispatchers.JavaFx) { tabs.selectionModel.select(editor.tabProperty) }
                    // Its own view in the property pane, laid out, and nothing thrown on the way.
                    val shown = until {
                        val view = editor.propertyPane.children.firstOrNull()
                        writer.currentPropertyKey.value?.id == added.node.id() && view != null && view.layoutBounds.width > 10 && view.layoutBounds.height > 10
                    }
                    // Gives exceptions raised during late layout time to reach the thrown list
                    // before it is checked.
                    delay(200)
                    if (!shown || thrown.isNotEmpty()) failed += "${button.text}: view shown $shown, thrown $thrown"
                }
                // Guards against a near-empty palette, which would otherwise pass with no failures
                // recorded.
                assertTrue(palette.size > 40, "${palette.size} palette commands")
                // Compared to an empty list, so a failure message names every failing command at
                // once.
                assertEquals(emptyList(), failed)
            } finally {
                // Disconnects in finally, so the connection is closed even when an assertion
                // fails.
                client.disconnect()
            }
        }
    }
}
