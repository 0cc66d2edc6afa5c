/*
 * Builds an FXML-backed panel for switching the writable digital output ports of one communication
 * item on and off. The first writable port drives the panel's own On/Off buttons. Each further
 * writable port gets an OutputPortOnOffTypeFragment appended to a container. A button press sends
 * a set-output request through the engine client and swaps which button is enabled. The panel has
 * nothing to confirm, so confirmation yields no messages.
 */
package dra.node.skill

import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DioPortTypeList
import dra.engine.communicator.Digital
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.set
import dra.fx.toggleWhen
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TitledPane
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import tornadofx.find
import tornadofx.toBinding

class OutputPortOnOffTypeNodeView(
        wciName: String,
        visible: Boolean,
        wciItem: CommunicationData.DioTypeData,
        isDeprecated: Boolean,
        isDisabled: Boolean
) : SkillComponentNodeView() {
    override val root: Parent by fxml("/fxml/common/skillComponent/comp_actionOut_onoff.fxml")

    /**
     * Bound to a constant false property, so this view never reports itself as confirmable.
     */
    override val canConfirm: BooleanBinding = SimpleBooleanProperty(false).toBinding()

    override val fxComponentView: Node = root

    private val fxAddOutputPort: VBox by fxid()

    private val fxSignalName: Label by fxid()
    private val fxWciName: Label by fxid()

    internal val fxOn: Button by fxid()
    internal val fxOff: Button by fxid()

    private val fxItemName: TitledPane by fxid()
    private val fxPortData: AnchorPane by fxid()

    init {
        fxWciName.text = wciName
        fxItemName.text = "$wciName Action"

        val outputPortData = wciItem.portData.filter { it.isWriteAble }
        // With no writable ports, the port area and item name are hidden and no button handlers
        // are wired.
        if (outputPortData.isEmpty()) {
            fxPortData.toggleWhen(SimpleBooleanProperty(false))
            fxWciName.toggleWhen(SimpleBooleanProperty(false))
        } else {
            fxSignalName.textProperty().set(outputPortData[0].name)
            // Disabling the pressed button and enabling the other makes On and Off alternate after
            // the first press.
            fxOn.actionFx {
                sendDigitalSignal(Digital.On, outputPortData[0].portType, outputPortData[0].portNo)
                fxOn.disable(true)
                fxOff.disable(false)
            }
            fxOff.actionFx {
                sendDigitalSignal(Digital.Off, outputPortData[0].portType, outputPortData[0].portNo)
                fxOn.disable(false)
                fxOff.disable(true)
            }

            // every port after the first gets its own fragment
            outputPortData.subList(1, outputPortData.lastIndex + 1).forEach { port ->
                val v = find<OutputPortOnOffTypeFragment>(
                        OutputPortOnOffTypeFragment::parameter.set(OutputPortOnOffTypeFragment.Param(
                                port.name, port.portNo, port.portType
                        ))
                )
                // With a single writable port, subList(1, 1) is empty and nothing is added;
                // otherwise fragments are added in port order.
                fxAddOutputPort.add(v)
            }
        }
    }

    override fun confirm(commit: Boolean): List<String> = emptyList()

    /**
     * CONTROL_OUTPUT ports go to the control box and every other port type to the robot arm; the
     * port number is 1-based here, so port 3 is sent as index 2.
     */
    suspend fun sendDigitalSignal(digital: Digital, portType: DioPortTypeList, portNo: Int)
    {
        val type = when (portType) {
            DioPortTypeList.CONTROL_OUTPUT -> IoPosition.CONTROL_BOX
            else -> IoPosition.ROBOT_ARM
        }

        io.engine.client.sendSetOutput(
                type,
                DigitalOutputDivision.OUTPUT,
                IoType.DIGITAL,
                (portNo-1).toShort(),
                digital.value
      )

    }

    /**
     * Docking and undocking add nothing beyond the base view's handling.
     */
    override fun onDock() {
        super.onDock()
    }

    override fun onUndock() {
        super.onUndock()
    }
}
