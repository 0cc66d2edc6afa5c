package dra.smartcontroller.view.workcellmanager

import dra.common.view.ConfirmationOkPopup
import dra.common.view.PopupView
import dra.drcf.client.packet.AddUserCoordinate
import dra.drcf.client.packet.FwVersionRes
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.dsl.workcell.static_.robot.robot.UserCoordinateType
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import dra.smartcontroller.controller.WorkcellViewController
import java.util.ResourceBundle
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find

/** User coordinates made on their edit page each get their own id from 101, so two of them stay enabled together. */
class UserCoordinateIdTest {
    @Test
    fun `two new user coordinates enabled one after the other send 101 and 102 and both stay enabled`() = runBlocking {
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
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        InitProcess.initSimulatorModel()
        DrcfStandIn(0, FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")).use { controller ->
            val io = find<IoController>()
            try {
                check(io.engine.client.connect("127.0.0.1", controller.port))
                io.engine.client.launchPacketMonitoring()
                val view = withContext(Dispatchers.JavaFx) {
                    find<WorkcellViewController>().registerCustomViews() // as the main view does at boot
                    find<WorkCellManagerCategoryView>(params = mapOf("mainCategory" to WorkcellMainCategory.Robot))
                        .also { Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show() } // its pages scroll: shown, as in the main view
                }
                val popups = find<PopupView>()
                for (n in 1..2) {
                    // a new user coordinate, typed in and saved on its edit page
                    val page = withContext(Dispatchers.JavaFx) {
                        view.getWorkcellEditView(UserCoordinateType, null)!!.also { Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show() }
                    }
                    withContext(Dispatchers.JavaFx) {
                        (page.root.lookup("#fxItemName") as TextField).text = "uc$n"
                        listOf("poseX" to "${100 * n}", "poseY" to "0", "poseZ" to "0", "poseA" to "0", "poseB" to "0", "poseC" to "0")
                            .forEach { (id, v) -> (page.root.lookup("#$id") as TextField).text = v }
                        (page.root.lookup("#fxConfirm") as Button).fire()
                    }
                    until("the save question") { popups.findPopups<ConfirmationOkPopup>().isNotEmpty() }
                    withContext(Dispatchers.JavaFx) { (popups.findPopups<ConfirmationOkPopup>().last().root.lookup("#btnOk") as Button).fire() }
                    until("its view page") { (view.container().item as? WorkcellItemViewContainerView<*>)?.parameter?.item?.name == "uc$n" }
                    // enabled from its view page
                    val before = controller.received.size
                    withContext(Dispatchers.JavaFx) { (view.container().item!!.root.lookup("#fxEnable") as CheckBox).fire() }
                    until("uc$n enabled") { io.engine.workCellManager.all().single { it.name == "uc$n" }.enable }
                    assertEquals(listOf((100 + n).toShort()), controller.received.drop(before).filterIsInstance<AddUserCoordinate>().map { it.id })
                    assertEquals("${100 + n}", withContext(Dispatchers.JavaFx) { (view.container().item!!.root.lookup("#userId") as Label).text })
                }
                assertEquals(listOf(true, true), io.engine.workCellManager.all().filterIsInstance<UserCoordinate>().map { it.enable })
            } finally {
                io.engine.client.disconnect()
            }
        }
    }

    private suspend fun until(what: String, check: () -> Boolean) =
        try {
            withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
        } catch (e: Exception) {
            throw AssertionError("timed out waiting for: $what", e)
        }
}
