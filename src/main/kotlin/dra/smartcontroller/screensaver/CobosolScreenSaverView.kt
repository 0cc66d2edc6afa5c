/*
 * Shows the controller's state as one of three modes by restyling and retitling a title box and by
 * showing or hiding the count and running-time labels. While the view is docked, modeProperty is
 * bound to a binding over the running and alarm flags. Each change to a non-null mode runs
 * changeState, which applies style, title, count and time in that order. Docking also binds the
 * time and count label texts to shared sources, and undocking unbinds all three.
 */
package dra.smartcontroller.screensaver

import dra.common.view.PopupView
import dra.common.view.SideView
import dra.engine.communicator.RobotInfoController
import dra.fx.fx
import dra.smartcontroller.simulator.HomeTaskRunner
import dra.smartcontroller.view.TaskInfoController
import dra.smartcontroller.view.setup.cobosol.CobosolController
import javafx.beans.binding.ObjectBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.image.ImageView
import javafx.scene.layout.VBox
import tornadofx.hide
import tornadofx.nonNullObjectBinding
import tornadofx.onChange
import tornadofx.show

class CobosolScreenSaverView : DraScreenSaverView() {
    private val sideView: SideView by inject()
    private val popupView: PopupView by inject()
    private val taskInfo: TaskInfoController by inject()
    override val root: Parent by fxml("/fxml/cobosol/ScreenSaverView.fxml")
    private val robotInfo: RobotInfoController by inject()
    private val imgLogo: ImageView by fxid()
    private val vboxTitle: VBox by fxid()
    private val lblTitle: Label by fxid()
    private val lblCount: Label by fxid()
    private val lblCompleted: Label by fxid()
    private val lblRunningTime: Label by fxid()

    val modeProperty = SimpleObjectProperty<Mode>()
    /**
     * Holds every mode's style class so that setCss can strip whichever one was applied before.
     */
    val cssList = listOf(Mode.Running.css, Mode.Waiting.css, Mode.Alarm.css)

    /**
     * A raised hasAlarm gives Alarm; otherwise isRunning's value picks the mode (true gives Running,
     * otherwise Waiting). Both are dependencies, so the binding re-evaluates when either changes.
     */
    private val modeBinding: ObjectBinding<Mode> =
        nonNullObjectBinding(CobosolController.isRunning, CobosolController.hasAlarm) {
            if (CobosolController.hasAlarm.value == true) Mode.Alarm
            else if (value) Mode.Running else Mode.Waiting
        }

    init {
        // Consuming mouse releases on the root, and presses on the logo below, stops those events
        // from reaching parent nodes.
        root.setOnMouseReleased { it.consume() }
        // Fires only when the mode actually changes, so setting the same mode again does not rerun
        // changeState.
        modeProperty.onChange { if (it != null) changeState(it) }
        imgLogo.setOnMousePressed { it.consume() }
    }

    override fun onDock() {
        super.onDock()

        fx {
            sideView.closePopups()
            popupView.closeOkPopups()
            // Binding on dock pulls the current flag state, so changeState runs at once if the
            // mode differs from the last one held.
            modeProperty.bind(modeBinding)
            lblRunningTime.textProperty().bind(HomeTaskRunner.totalTimeText)
            lblCount.textProperty().bind(CobosolController.runEnvironmentInfo.convertedCount)
        }
    }

    override fun onUndock() {
        super.onUndock()

        fx {
            // Unbinding keeps the last mode, so if the next dock yields the same mode, no change
            // fires and the current styles and labels stay as they are.
            modeProperty.unbind()
            lblRunningTime.textProperty().unbind()
            lblCount.textProperty().unbind()
        }
    }

    internal fun changeState(mode: Mode) {
        setCss(mode)
        setTitle(mode)
        setCount(mode)
        setTime(mode)
    }

    private fun setCss(mode: Mode) {
        // Removing all three classes before adding one leaves exactly one mode class; for example,
        // going from Running to Alarm removes "running" and adds "alarm".
        vboxTitle.styleClass.removeAll(cssList)
        vboxTitle.styleClass.add(mode.css)
    }

    private fun setTitle(mode: Mode) {
        lblTitle.text = when (mode) {
            Mode.Running -> "RUNNING"
            Mode.Waiting -> "WAITING"
            Mode.Alarm -> "ALARM"
        }
    }

    private fun setCount(mode: Mode) {
        // Only Running shows the count and completed labels, while Waiting and Alarm both hide
        // them.
        when (mode) {
            Mode.Running -> {
                lblCount.show()
                lblCompleted.show()
            }

            Mode.Waiting -> {
                lblCount.hide()
                lblCompleted.hide()
            }

            Mode.Alarm -> {
                lblCount.hide()
                lblCompleted.hide()
            }
        }
    }

    private fun setTime(mode: Mode) {
        // The running time is visible only in Running mode.
        when (mode) {
            Mode.Running -> lblRunningTime.show()
            Mode.Waiting -> lblRunningTime.hide()
            Mode.Alarm -> lblRunningTime.hide()
        }
    }

    enum class Mode {
        Running, Alarm, Waiting;

        // Locale-independent so the style class names match on every system locale
        val css = name.lowercase()
    }
}
