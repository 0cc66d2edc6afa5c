/*
 * Wraps a SetNode for editing in a TornadoFX form, binding each node property to a buffered
 * view-model property and giving the nested TCP pose its own PoseItemViewModel. Listeners on the
 * signal and analog-signal properties derive dependent values: a multiple-modbus signal refills
 * outputValueList with zeros, and an analog type sets the port name and unit. Commit and dirty
 * tracking are extended so the pose is saved and checked along with the other fields.
 */
package dra.node.other

import dra.engine.repository.ModbusRepository
import dra.node.PoseItemViewModel
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import tornadofx.ItemViewModel
import tornadofx.bind
import tornadofx.onChange

class SetNodeViewModel(node: SetNode) : ItemViewModel<SetNode>(node) {
    val type = bind(SetNode::type)
    val signal = bind(SetNode::signal)
    val onOff = bind(SetNode::onOff)
    val typeDigitalOutputTimeCheckBox = bind(SetNode::typeDigitalOutputTimeCheckBox)
    val typeDigitalOutputTimeValue = bind(SetNode::typeDigitalOutputTimeValue)
    val typeDigitalOutputTimeOnOff = bind(SetNode::typeDigitalOutputTimeOnOff)
    /**
     * forceObjectProperty makes bind return an ObjectProperty instead of a primitive-specific
     * property.
     */
    val modbusAnalogValue = bind(SetNode::modbusAnalogValue, forceObjectProperty = true)
    val outputValueList: ObservableList<Int> = FXCollections.observableArrayList()

    val analogSignal = bind(SetNode::analogSignal)
    val analogSignalItem = bind(SetNode::analogSelectedSignal)
    val analogSignalItemUnit = bind(SetNode::analogSelectedSignalUnit)

    val analog = bind(SetNode::analog, forceObjectProperty = true)
    val speed = bind(SetNode::speed, forceObjectProperty = true)

    val toolWeightWorkcellId = bind(SetNode::toolWeightWorkcellId)
    val weight = bind(SetNode::weight, forceObjectProperty = true)
    val cx = bind(SetNode::cx, forceObjectProperty = true)
    val cy = bind(SetNode::cy, forceObjectProperty = true)
    val cz = bind(SetNode::cz, forceObjectProperty = true)
    val tcpWorkcellId = bind(SetNode::tcpWorkcellId)
    /**
     * The pose is not created through bind, so this model's own commit and dirty state do not
     * cover it; onCommit and dirty below add it.
     */
    val tcpPose = PoseItemViewModel(node.tcpPose)
    val toolShapeWorkcellId = bind(SetNode::toolShapeWorkcellId)

    val referenceCoordinate = bind(SetNode::referenceCoordinate)

    /**
     * Starts false and is only updated by the signal listener, so it stays false until a signal is
     * chosen.
     */
    val canConfirm = SimpleBooleanProperty(false)

    init {
        signal.onChange {
            // Non-modbus signals leave outputValueList unchanged. The list is empty if the
            // repository returns no list for this name.
            if (it != null && it.type.isMultipleModbus()) {
                if (outputValueList.isNotEmpty()) outputValueList.clear()
                // one zero entry per signal of the selected multiple modbus signal
                outputValueList.setAll(
                        ModbusRepository.selectMultipleSignalLists(name = it.name)
                                .firstOrNull()?.second.orEmpty().map { 0 }
                )
            }
            canConfirm.value = it != null
        }
        analogSignal.onChange {
            // The value picks both the port name and the unit. For example, CURRENT2 sets the item
            // to "Current_Out[2]" and the unit to CURRENT2.unit.
            val analogPort = when (analogSignal.value) {
                AnalogType.VOLTAGE1 -> "Voltage_Out[1]"
                AnalogType.VOLTAGE2 -> "Voltage_Out[2]"
                AnalogType.CURRENT1 -> "Current_Out[1]"
                AnalogType.CURRENT2 -> "Current_Out[2]"
            }
            analogSignalItem.value = analogPort
            analogSignalItemUnit.value = analogSignal.value.unit
        }
    }

    override fun onCommit() {
        // Bound fields are committed first, then the nested pose.
        super.onCommit()
        tcpPose.commit()
    }

    override val dirty: BooleanBinding
        get() = super.dirty.or(tcpPose.dirty)
}
