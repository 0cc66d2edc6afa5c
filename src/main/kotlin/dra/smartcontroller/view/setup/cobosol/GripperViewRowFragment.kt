/*
 * Renders one gripper input row: the circle gets the "on" style class while the signal property is
 * true, the name label shows a port code built from port type and number, and the description
 * label follows its property.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.common.view.fxml2
import dra.dsl.workcell.DioPortTypeList
import dra.fx.view.BaseFragment
import javafx.beans.property.BooleanProperty
import javafx.beans.property.StringProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.shape.Circle
import tornadofx.bind
import tornadofx.onChange

class GripperViewRowFragment : BaseFragment() {
    override val root: Parent by fxml2("/fxml/cobosol/GripperViewRowFragment.fxml")

    private val circleInput: Circle by fxid()
    private val labelInputName: Label by fxid()
    private val labelDescription: Label by fxid()

    val inputSignal: BooleanProperty by param()
    val description: StringProperty by param()
    val portInfo: GripperPortInfo by param()

    /**
     * The current value is applied first because onChange reacts only to later changes of
     * inputSignal.
     */
    init {
        // 신호상태에 따라 색상변화를 위해 css 클래스 판단

        if(inputSignal.value) circleInput.styleClass.add("on")
        else circleInput.styleClass.removeAll("on")

        inputSignal.onChange {
            if(it) circleInput.styleClass.add("on")
            else circleInput.styleClass.removeAll("on")
        }

        labelInputName.text = if(portInfo.portType == DioPortTypeList.FLANGE_INPUT) {
            // Flange inputs below 4 become X1.n and higher ones are shifted by 3, so 5 gives X2.2;
            // any other port type gives DIn, for example DI3.
            if(portInfo.portNum < 4) "X1.${portInfo.portNum}"
            else "X2.${portInfo.portNum - 3}"
        }
        else {
            "DI${portInfo.portNum}"
        }
        labelDescription.bind(description)
    }
}
