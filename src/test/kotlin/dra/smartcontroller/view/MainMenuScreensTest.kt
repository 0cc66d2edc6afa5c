package dra.smartcontroller.view

import ch.qos.logback.classic.Level
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.read.ListAppender
import dra.common.view.PopupView
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.JogTargetType
import dra.drcf.client.packet.RobotControlPermissionType
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyBasicJog
import dra.drcf.client.packet.SafetyModeInfo
import dra.drcf.client.packet.SafetyModeType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.engine.repository.NormalIoRepository
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.InitProcess
import dra.smartcontroller.Loader
import dra.smartcontroller.MainApp
import dra.smartcontroller.view.home.HomeView
import dra.smartcontroller.view.home.PlayerView
import dra.smartcontroller.view.jog.JogController
import dra.smartcontroller.view.jog.JogView
import dra.smartcontroller.view.setup.SetupView
import dra.smartcontroller.view.status.StatusView
import dra.smartcontroller.view.task.taskBuilder.TaskBuilderView
import dra.smartcontroller.view.task.taskWriter.TaskWriterView
import dra.smartcontroller.view.toolsetting.ToolSettingPopup
import dra.smartcontroller.view.workcellmanager.WorkCellManagerView
import java.util.concurrent.CompletableFuture
import javafx.application.Platform
import javafx.event.Event
import javafx.event.EventType
import javafx.scene.Node
import javafx.scene.control.Button
import javafx.scene.control.ToggleButton
import javafx.scene.input.MouseButton
import javafx.scene.input.MouseEvent
import javafx.stage.Stage
import kotlin.reflect.KClass
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.slf4j.LoggerFactory
import stub.drcf.DrcfStandIn
import tornadofx.find

/**
 * The main window as the program builds it once the licence library check has passed (MainApp over MainView, the boot
 * going on behind it): it opens on Home, and one screen of each main menu opens the way its button does.
 */
class MainMenuScreensTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    private fun <T> onFx(block: () -> T): T {
        val result = CompletableFuture<T>()
        Platform.runLater {
            try {
                result.complete(block())
            } catch (e: Throwable) {
                result.completeExceptionally(e)
            }
        }
        return result.get()
    }

    private suspend fun waitFor(what: String, condition: () -> Boolean) = try {
        withTimeout(120000) { while (!onFx(condition)) delay(50) }
    } catch (e: Exception) {
        throw AssertionError("$what did not happen", e)
    }

    @Test
    fun `the main window opens on Home and each main menu opens its screen`() = runBlocking {
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()

        val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e.also { it.printStackTrace() } }
        val log = ListAppender<ILoggingEvent>().apply { start() }
        (LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME) as ch.qos.logback.classic.Logger).addAppender(log)
        fun faults() = synchronized(uncaught) { uncaught.map { it.toString() } } +
            synchronized(log) { log.list.filter { it.level == Level.ERROR || it.throwableProxy != null }.map { e -> e.formattedMessage.ifEmpty { "${e.argumentArray?.lastOrNull()}" } } }

        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val robotInfo = find<RobotInfoController>()
            try {
                // What the preloader does before the main window: connect, follow the controller, the I/O settings.
                assertTrue(io.engine.client.connect("127.0.0.1", controller.port))
                io.engine.client.launchPacketMonitoring()
                InitProcess.initSimulatorModel()
                onFx {
                    robotInfo.globalSafetyIOVal.value = SafetyRepository.safetyIoConfig()
                    robotInfo.globalNormalIOVal.value = NormalIoRepository.normalIoConfig()
                    robotInfo.authority = RobotControlPermissionType.GRANTED
                }
                // The controller reports manual mode and robot ready; it reported the arm at rest on the login.
                controller.report(SafetyModeInfo(SafetyModeType.MANUAL.packetCode))
                controller.report(DeviceState(RobotState.READY.packetCode))
                waitFor("robot state") { robotInfo.robotStatus.value == RobotState.READY && robotInfo.deviceOperation.value != null }

                // The window as MainApp builds it; its boot goes on behind (subsystem info, global listeners, version check)
                // up to the licence check, where it waits for the preloader's connection result, which is not sent here.
                onFx { MainApp().start(Stage()) }
                val main = find<MainView>()
                val ui = find<UiController>()
                waitFor("Home") { ui.mainSubView.value is HomeView && main.currentRootView is HomeView }

                fun mouse(node: Node, type: EventType<MouseEvent>) = Event.fireEvent(node, MouseEvent(type, 0.0, 0.0, 0.0, 0.0,
                    MouseButton.PRIMARY, 1, false, false, false, false, true, false, false, false, false, false, null))
                // The window is the pendant's screen, the footer inside it under the current screen, and a popup (the
                // boot's version warning: this controller's versions are not in the compatibility table) over the screen.
                val popupLayer = find<PopupView>().root
                waitFor("the version warning") { popupLayer.lookup(".icon-pop-warning")?.isVisible == true }
                onFx {
                    val scene = main.root.scene
                    assertEquals(listOf(1280.0, 800.0), listOf(scene.width, scene.height))
                    fun Node.inScene() = localToScene(layoutBounds)
                    val (screen, footer) = main.container.inScene() to main.footerView.root.inScene()
                    val warning = popupLayer.lookup(".icon-pop-warning").inScene()
                    assertTrue(footer.minY >= screen.maxY && footer.maxY <= scene.height, "$screen $footer")
                    assertTrue(screen.contains(warning.centerX, warning.centerY), "$screen $warning")
                    assertTrue(main.root.childrenUnmodifiable.run { indexOf(popupLayer) > indexOf(main.container) })
                    (popupLayer.lookup(".icon-pop-warning").lookup("#btnClose") as Button).fire()
                }
                waitFor("the warning closed") { popupLayer.lookup(".icon-pop-warning") == null }

                fun footer(id: String) = main.footerView.root.lookup("#$id") as Button
                // A menu button is pressed once the boot has enabled it.
                suspend fun opens(screen: KClass<out MainSubView>, button: Button, press: (Button) -> Unit = { it.fire() }) {
                    waitFor("${button.id} enabled") { !button.isDisabled && button.isVisible }
                    onFx { press(button) }
                    waitFor("${screen.simpleName}") { screen.isInstance(ui.mainSubView.value) && main.currentRootView === ui.mainSubView.value }
                    assertEquals(emptyList(), faults(), "${screen.simpleName}")
                }
                opens(TaskBuilderView::class, footer("taskBuilder"))
                // Task Builder opens on New: its item lists and Next stand on the page, and Next brings the next page.
                waitFor("New's Next") { main.container.lookup("#fxNext") != null }
                onFx { mouse(main.container.lookup("#fxNext"), MouseEvent.MOUSE_CLICKED) }
                waitFor("the page after Next") { main.container.lookup("#fileName") != null }
                opens(TaskWriterView::class, footer("taskWriter"))
                opens(WorkCellManagerView::class, footer("workcellManager"))
                opens(SetupView::class, footer("setting"))
                opens(StatusView::class, footer("status"))
                // Jog acts on a press and release. Its jog tab docks once the controller has answered the run mode, and sets
                // its coordinate again (BASE) last: the + is pressed after that, as a person would.
                var jogTabDocked = false
                onFx { find<JogController>().jogTaskCoordinate.addListener { _, old, new -> if (old == null && new != null) jogTabDocked = true } }
                opens(JogView::class, footer("jog")) { jog ->
                    for (type in listOf(MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED)) mouse(jog, type)
                }
                waitFor("the jog tab") { jogTabDocked }
                // Jog: J2 held on the joint tab's + jogs J2 forward at the controller, and the release stops it.
                val jogView = MainView.genJogView().root
                fun jog(n: Int) = synchronized(controller.received) { controller.received.filterIsInstance<SafetyBasicJog>().getOrNull(n) }?.data?.single()
                onFx { (jogView.lookup("#jointJ2Toggle") as ToggleButton).fire(); mouse(jogView.lookup("#btnPlus"), MouseEvent.MOUSE_PRESSED) }
                waitFor("the jog") { jog(0) != null }
                assertTrue(jog(0)!!.run { jogTarget == JogTargetType.J2.packetCode && jogSpeedRatio > 0f }, "${jog(0)}")
                onFx { mouse(jogView.lookup("#btnPlus"), MouseEvent.MOUSE_RELEASED) }
                waitFor("the jog's stop") { jog(1) != null }
                assertEquals(listOf(JogTargetType.J2.packetCode, 0f), listOf(jog(1)!!.jogTarget, jog(1)!!.jogSpeedRatio))
                // Tool setting opens its panel over the current screen.
                val toolSetting = main.root.lookup("#toolSettingButton") as Button
                waitFor("toolSettingButton enabled") { !toolSetting.isDisabled && toolSetting.isVisible }
                onFx { toolSetting.fire() }
                waitFor("tool setting") { find<ToolSettingPopup>().let { it.isShowing && it.root.scene === main.root.scene } }
                assertEquals(emptyList(), faults(), "tool setting")
                // The task player, as Home's run opens it.
                onFx { MainView.genHomeView().forceGoPlayerView() }
                waitFor("PlayerView") { ui.mainSubView.value is PlayerView && main.currentRootView is PlayerView }
                assertEquals(emptyList(), faults(), "PlayerView")
                assertFalse(Loader.exception.first, "${Loader.exception.second}")
                assertTrue(Loader.currentStep() < Loader.STEP.MAIN_LICENSE_CHECK, "${Loader.currentStep()}")
            } finally {
                io.engine.client.disconnect()
            }
        }
    }
}
