/*
 * Drives the Task Writer editor's Simulator tab against a DrcfStandIn controller on a local port.
 * The test starts from a freshly migrated database and a connected client whose robot info is
 * monitored in a child coroutine. It then shows the main window and saves a new task before
 * touching any simulator button. Each button press is preceded by a wait, polled on the JavaFX
 * thread, for the state that enables it. The controller side is read from the packets DrcfStandIn
 * received and written through its report calls. The Command tab is selected only after Stop has
 * returned the runner to READY, and the menu and footer are checked last.
 */
package dra.smartcontroller.view.task

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.SafetyProgramPause
import dra.drcf.client.packet.SafetyProgramRestart
import dra.drcf.client.packet.SafetyProgramStart
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import dra.smartcontroller.simulator.PlayMode
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.home.HomeView
import dra.smartcontroller.view.task.taskWriter.SaveDefinitionAction
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.TabPane
import javafx.stage.Stage
import java.util.ResourceBundle
import kotlin.test.Test
import kotlin.test.assertTrue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find

/** Task Writer's Simulator tab: Play, Pause, then Play resumes; back on Command the editor leaves simulator mode. */
class SimulatorTabResumeTest {
    /**
     * Polls check on the JavaFX thread every 20 ms for up to 60 s, so every read of node state
     * happens on the thread that owns the nodes. The timeout, and any exception check throws,
     * becomes an AssertionError that names what was awaited.
     */
    private suspend fun until(what: String, check: suspend () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    @Test
    fun `the simulator resumes after Pause and the Command tab gives back the menu and footer`() = runBlocking {
        // Platform.startup throws IllegalStateException when the toolkit is already running in
        // this JVM, so that case is ignored.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        // The database settings are set as system properties before initDatabase runs; clean then
        // migrate leaves each run with a freshly migrated schema.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // Matches the model string in the firmware reply that DrcfStandIn is given below.
        ClientManager.robotModel.value = RobotModel.M1013
        // The client connects to whatever controller.port reports rather than to a fixed number,
        // and use closes the controller only after the finally block has disconnected.
        DrcfStandIn(0, FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")).use { controller ->
            val client = find<IoController>().engine.client
            // UNDISPATCHED runs monitor up to its first suspension right away, so monitoring has
            // begun before connect is called.
            val monitoring = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { find<RobotInfoController>().monitor(client) }
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                InitProcess.initSimulatorModel()
                val writer = find<TaskWriterEditController>()
                val ui = find<UiController>()
                withContext(Dispatchers.JavaFx) {
                    // The Stage is created and shown inside the JavaFX context because stages may
                    // only be built on that thread.
                    FX.setPrimaryStage(FX.defaultScope, Stage())
                    find<MainView>().registerGlobalListener()
                    FX.primaryStage.apply { scene = Scene(find<MainView>().root, 1280.0, 800.0) }.show()
                }
                until("Home") { ui.mainSubView.value is HomeView } // the main window opens on Home
                // newDefinition runs before the edit view is generated, and the view is returned
                // so its root and taskRunner can be reached later.
                val editor = withContext(Dispatchers.JavaFx) {
                    writer.newDefinition("sim task")
                    MainView.genTaskWriterEditView().also { ui.replaceMainSub(it) }
                }
                // The action is invoked directly, and the following wait treats a non-null taskId
                // as proof that the save has finished.
                SaveDefinitionAction(editor)()
                until("the task saved") { writer.taskId.value != null }
                val tabs = editor.root.lookup("#tabPane") as TabPane
                // Selects the tab whose id matches; first throws NoSuchElementException when no
                // tab has that id, and every call is wrapped in the JavaFX context.
                fun tab(id: String) = tabs.selectionModel.select(tabs.tabs.first { it.id == id })
                val sim = tabs.tabs.first { it.id == "tabSimulator" }.content // the editor's simulator view
                fun button(id: String) = sim.lookup("#$id") as Button
                // Counts the packets of one class that the controller has received so far.
                fun received(type: Class<*>) = controller.received.count { type.isInstance(it) }

                withContext(Dispatchers.JavaFx) { tab("tabSimulator") }
                until("Play enabled") { !button("play").isDisabled }
                withContext(Dispatchers.JavaFx) { button("play").fire() }
                // The wait needs exactly one start packet, so a second SafetyProgramStart would
                // keep it false until the timeout.
                until("the program started") { received(SafetyProgramStart::class.java) == 1 }
                // The PLAY report is what lets the UI treat the program as running and enable
                // Pause.
                controller.report(ProgramExecStatus(ProgramExecStatusType.PLAY.packetCode))
                until("Pause enabled") { !button("pause").isDisabled && button("pause").isVisible }
                withContext(Dispatchers.JavaFx) { button("pause").fire() }
                // Both the Pause packet and the runner's own PAUSE mode are required before the
                // HOLD report is sent.
                until("the program paused") { received(SafetyProgramPause::class.java) == 1 && editor.taskRunner.playMode.value == PlayMode.PAUSE }
                controller.report(ProgramExecStatus(ProgramExecStatusType.HOLD.packetCode)) // as a controller reports a paused program
                // Play shows as Resume and resumes the program.
                until("Resume enabled") { !button("play").isDisabled && button("play").isVisible }
                withContext(Dispatchers.JavaFx) { button("play").fire() }
                // Resuming is expected to send SafetyProgramRestart, not a second
                // SafetyProgramStart.
                until("the program resumed") { received(SafetyProgramRestart::class.java) == 1 }
                controller.report(ProgramExecStatus(ProgramExecStatusType.PLAY.packetCode))
                until("Stop enabled") { !button("stop").isDisabled && editor.taskRunner.playMode.value == PlayMode.RUNNING }
                withContext(Dispatchers.JavaFx) { button("stop").fire() }
                // No controller report is sent here, so the runner reaches READY from the Stop
                // press alone.
                until("the program stopped") { editor.taskRunner.playMode.value == PlayMode.READY }

                // Command: the header's menu and the footer are enabled again.
                withContext(Dispatchers.JavaFx) { tab("tabCommand") }
                val main = find<MainView>().root
                // If a node is missing, the lookup's null throws inside check, and until reports
                // that as a failure at once rather than after the timeout.
                until("the menu and footer enabled") { !main.lookup("#controlButton").isDisabled && !find<MainView>().footerView.home.isDisabled }
            } finally {
                // runBlocking waits for all of its children, so the monitoring coroutine must be
                // cancelled or the test would never return.
                monitoring.cancel()
                client.disconnect()
            }
        }
    }
}
