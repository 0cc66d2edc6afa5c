/*
 * Builds a skill-component node view from fxml that shows a communication item's read-only DIO
 * ports as input on/off fragments. The init block hides the item name when the item is disabled.
 * It then detaches the whole root if there are no input ports, or records the first input port's
 * type and number and adds one fragment per input port. changeState reads the live robot input for
 * that recorded port.
 */
package dra.node.skill

import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DioPortTypeList
import dra.fx.set
import dra.fx.toggleWhen
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.layout.VBox
import tornadofx.find
import tornadofx.removeFromParent
import tornadofx.toBinding

class InputPortOnOffTypeNodeView(
    wciName: String,
    visible: Boolean,
    wciItem: CommunicationData.DioTypeData,
    isDeprecated: Boolean,
    isDisabled: Boolean
) :
    SkillComponentNodeView() {
    override val root: Parent by fxml("/fxml/common/skillComponent/comp_actionIn.fxml", false)
    /**
     * Bound to a constant false property, so the view never reports itself confirmable.
     */
    override val canConfirm: BooleanBinding = SimpleBooleanProperty(false).toBinding()
    override val fxComponentView: Node = root

    // region fxml variable
    private val fxWciName: Label by fxid()
    private val fxAddInputPort: VBox by fxid()
    // endregion

    // region Properties parameter
    private val portType = SimpleObjectProperty<DioPortTypeList>()
    private val portNo = SimpleIntegerProperty()
    // endregion

    // region Get View UI
    private val fxInputPortBlock: VBox by fxid()
    // endregion

    override fun confirm(commit: Boolean): List<String> {
        // Ignores commit and always reports no messages.
        return emptyList()
    }

    // Current state of the configured input port; ports are numbered from 1
    private fun changeState(): Boolean {
        return when (portType.value) {
            // Port 3 reads index 2; port 0, or a number past the list size, gives null from
            // getOrNull and falls back to false.
            DioPortTypeList.CONTROL_INPUT -> robotInfo.digitalInputs.getOrNull(portNo.value - 1)?.value ?: false
            DioPortTypeList.FLANGE_INPUT -> robotInfo.flangeInputs.getOrNull(portNo.value - 1)?.value ?: false
            else -> false
        }
    }

    init {
        with(fxWciName) {
            if (isDisabled) {
                removeFromParent()
            } else {
                text = "$wciName Input Action"
            }
        }

        // Only ports whose isWriteAble is false count as inputs.
        val inputPortData = wciItem.portData.filter { !it.isWriteAble }
        if (inputPortData.isEmpty()) {
            fxInputPortBlock.toggleWhen(SimpleBooleanProperty(false))
            fxWciName.toggleWhen(SimpleBooleanProperty(false))
            // With no input ports, both blocks are toggled off and the root is detached, so this
            // view shows nothing.
            root.removeFromParent()
        } else {
            // The range 0 to lastIndex + 1 covers the whole list, so every input port gets a
            // fragment, including the first one.
            val remainData = inputPortData.subList(0, inputPortData.lastIndex + 1)
            // The first input port's type and number are what changeState reads.
            portType.set(inputPortData[0].portType)
            portNo.set(inputPortData[0].portNo)
            remainData.forEach { dio ->
                val portName = dio.name
                // This local portType shadows the class property inside the loop.
                val portType = dio.portType
                find<InputPortOnOffTypeFragment>(InputPortOnOffTypeFragment::parameter.set(InputPortOnOffTypeFragment.Param(portName, dio.portNo, portType))).also { view ->
                    fxAddInputPort.add(view)
                }
            }
        }
    }
}
