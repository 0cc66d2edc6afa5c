package dra.smartcontroller.view.test

import dra.drcf.client.packet.ProcessButtonCommandPacket
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.fx
import javafx.animation.RotateTransition
import javafx.animation.TranslateTransition
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.FlowPane
import javafx.scene.layout.VBox
import javafx.util.Duration
import kotlin.jvm.internal.Ref
import tornadofx.Fragment
import tornadofx.onChange

/**
 * The developer drawer of the main view (SmartController.enableDrawerPanel): a dashboard that sends
 * process-button commands as the pendant's process buttons would, and a row of flow buttons
 * filtered by the search keywords.
 */
class DrawerPanel : Fragment() {
    val robotInfo: RobotInfoController by DrawerPanelInject1(scope, params)
    private val io: IoController by inject()

    enum class Search { AND, OR }

    /** The typed keywords, split at blanks; [filterSearchType] says whether all or any must match. */
    val txtSearchKeywords = TextField()
    val filterTexts = SimpleObjectProperty<List<String>>(listOf())
    val filterSearchType = SimpleObjectProperty(Search.OR)

    private val dashboardValue = Label()
    private val dashboardArrow = Label(">")
    val paneDashboard = VBox(dashboardValue)
    val flowButtons = FlowPane()

    private fun commandButton(text: String, action: (javafx.event.ActionEvent) -> Unit) = Button(text).apply {
        setOnAction(action)
        setOnMouseEntered(DrawerPanelAddButton1_3<javafx.event.Event>(this))
        setOnMouseExited(DrawerPanelAddButton1_4<javafx.event.Event>(this))
        visibleProperty().bind(tornadofx.booleanBinding(filterTexts) { DrawerPanelAddButtonApply1(this@apply, this@DrawerPanel, this@apply)(filterTexts) })
        managedProperty().bind(visibleProperty())
    }

    /** The process-button commands: servo, pause/resume, stop, play, safety mode and reset. */
    val contentsSmartPendant: List<Node> = listOf(
        commandButton("Servo") { DrawerPanelWithLambda6(this).invoke(it) },
        commandButton("Pause/Resume") { DrawerPanelWithLambda8(this).invoke(it) },
        commandButton("Stop") { DrawerPanelWithLambda9(this).invoke(it) },
        commandButton("Play") { DrawerPanelWithLambda11(this).invoke(it) },
        commandButton("Safety mode") { DrawerPanelWithLambda7(this).invoke(it) },
        commandButton("Reset") { DrawerPanelWithLambda10(this).invoke(it) },
    )

    /** The robot-state tests. */
    val contentsNewalTest: List<Node> = listOf(
        commandButton("Safety stop") { DrawerPanelWithLambda5(this).invoke(it) },
    )

    val dashboardTranslateAnimation = TranslateTransition(Duration.millis(200.0), paneDashboard).apply { toX = 0.0 }
    val dashboardArrowRotateAnimation = RotateTransition(Duration.millis(200.0), dashboardArrow).apply { byAngle = 180.0 }

    /** Slides [node] out of sight to the left. */
    fun initTranslateAnimation(node: Node) = TranslateTransition(Duration.millis(200.0), node).apply { toX = -node.boundsInLocal.width }

    /** True when [text] holds the keywords: all of them for AND, any of them for OR; no keywords match everything. */
    fun isMatch(text: String?, filters: List<String>?): Boolean {
        if (filters.isNullOrEmpty()) return true
        val value = text ?: return false
        return if (filterSearchType.value == Search.AND) filters.all { value.contains(it, true) } else filters.any { value.contains(it, true) }
    }

    /** Shows [packet] on the dashboard and sends it to the controller. */
    fun setDashboardValue(packet: ProcessButtonCommandPacket) {
        dashboardValue.text = "command ${packet.command}"
        fx { io.engine.client.send(packet) }
    }

    override val root = VBox(
        Button("Dashboard").apply {
            val isShowDashboard = Ref.BooleanRef().apply { element = true }
            setOnAction { DrawerPanelWithLambda2(isShowDashboard, this@DrawerPanel).invoke(it) }
        },
        dashboardArrow,
        paneDashboard,
        Button("Smart pendant").apply { setOnAction { DrawerPanelWithLambda3(this@DrawerPanel).invoke(it) } },
        Button("Tests").apply { setOnAction { DrawerPanelWithLambda4(this@DrawerPanel).invoke(it) } },
        txtSearchKeywords,
        Button().apply {
            textProperty().bind(tornadofx.stringBinding(filterSearchType) { DrawerPanelSearchButton1_1(filterSearchType) })
            setOnAction { DrawerPanelSearchButtonApply1(this@DrawerPanel).invoke(it) }
        },
        Button("Clear").apply { setOnAction { DrawerPanelClearButtonApply1(this@DrawerPanel).invoke(it) } },
        flowButtons,
    )

    init {
        txtSearchKeywords.textProperty().onChange { text ->
            filterTexts.value = text.orEmpty().split(" ").filter { it.isNotBlank() }
        }
        flowButtons.children.setAll(contentsSmartPendant)
    }
}
