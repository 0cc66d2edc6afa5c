/*
 * Shows the name of one digital input port with a status circle that gains the style class "g"
 * while the port reads on. Values flow from the RobotInfoController observables through an object
 * binding into inputSignalProperty, whose change listener restyles the circle. The port number and
 * type come from the Param passed to the fragment.
 */
package dra.node.skill

import dra.dsl.workcell.DioPortTypeList
import dra.engine.communicator.RobotInfoController
import dra.fx.view.BaseFragment
import java.util.concurrent.Callable
import javafx.beans.Observable
import javafx.beans.binding.Bindings
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.shape.Circle
import tornadofx.onChange

class InputPortOnOffTypeFragment : BaseFragment() {
    override val root: Parent by fxml("/fxml/common/skillComponent/comp_actionIn_con1.fxml")

    val parameter: Param by param()

    private val fxSignalName: Label by fxid()
    private val fxInputSignal: Circle by fxid()

    private val robotInfo: RobotInfoController by inject(scope)

    /**
     * This starts as false, and onChange fires only on a change, so the circle's plain style is
     * set by hand in init.
     */
    private val inputSignalProperty: SimpleBooleanProperty = SimpleBooleanProperty(false)

    init {
        // The listener is registered before bind, so an initial bound value of true still styles
        // the circle.
        inputSignalProperty.onChange {
            if (it) {
                fxInputSignal.styleClass.setAll("status-circle", "g")
            } else {
                fxInputSignal.styleClass.setAll("status-circle")
            }
        }
        fxSignalName.text = parameter.name
        fxInputSignal.styleClass.setAll("status-circle")

        // The binding depends on deviceExtend and on every digital and flange input, so a change
        // in any of them recomputes changeState.
        val inputSignalBinding =
            Bindings.createObjectBinding(
                {
                    changeState()
                },
                robotInfo.deviceExtend,
                *(robotInfo.digitalInputs + robotInfo.flangeInputs).toTypedArray(),
            )
        inputSignalProperty.bind(inputSignalBinding)
    }

    // Reads the current state of the configured input port; unknown ports read as off.
    private fun changeState(): Boolean {
        // Port numbers are one-based: portNo 1 reads index 0, and portNo 0 or a number past the
        // list's end gives null from getOrNull, which reads as off.
        return when (parameter.portType) {
            DioPortTypeList.CONTROL_INPUT ->
                robotInfo.digitalInputs.getOrNull(parameter.portNo - 1)?.value ?: false
            DioPortTypeList.FLANGE_INPUT ->
                robotInfo.flangeInputs.getOrNull(parameter.portNo - 1)?.value ?: false
            else ->
                false
        }
    }

    data class Param(val name: String, val portNo: Int, val portType: DioPortTypeList)
}
