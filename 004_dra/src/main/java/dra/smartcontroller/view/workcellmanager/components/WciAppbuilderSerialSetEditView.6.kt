package dra.smartcontroller.view.workcellmanager.components

import dra.common.joinToFirstError
import dra.common.mapError
import dra.common.template
import dra.drcf.client.packet.ProgramExecStatus
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.ArgModel
import dra.dsl.workcell.ArgumentModelList
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.HasModBusRtu
import dra.dsl.workcell.HasSerial
import dra.dsl.workcell.ParityBitType
import dra.dsl.workcell.PortMetaInfo
import dra.engine.communicator.RobotInfoController
import dra.fx.createObjectBinding
import dra.fx.createObjectBinding2
import dra.fx.set
import dra.fx.view.BaseView
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.beans.value.ChangeListener
import org.funktionale.either.Disjunction
import tornadofx.childList
import tornadofx.get
import tornadofx.nonNullObjectBinding
import tornadofx.observableListOf
import tornadofx.onChange
import java.util.UUID

class WciAppbuilderSerialSetEditView : BaseView(), AppbuilderWciProperty {
    private val slaveId = SimpleIntegerProperty(null, "Slave ID", 0)
    val isModBusType = SimpleBooleanProperty(null, "isModBusType", false)
    val protocolName = SimpleStringProperty(null, "protocol name", "")
    private val portType = SimpleObjectProperty<String>(null, "portType", "")
    private val baudRate = SimpleStringProperty("")
    private val byteSize = SimpleObjectProperty<Int>(null, "byteSize", 0)
    private val parityBit = SimpleObjectProperty<ParityBitType>(null, "parityBit", null)
    private val stopBit = SimpleObjectProperty<Int>(null, "stopBit", 0)
    private val slaveIdProperty: StringProperty = SimpleStringProperty("0")

    private val portEditFragments = mutableListOf<WciAppbuilderCommonPortEditView>()

    private val serialDeviceList = observableListOf<String>()
    private val modbusCondition = SimpleBooleanProperty(false)
    private val robotInfo: RobotInfoController by di()
    private val argModelList = mutableListOf<Pair<UUID, List<ArgModel>>>()
    val wciAction = mutableListOf<DRLModel>()
    private val actionList = observableListOf<String>()
    val actionName = SimpleStringProperty("")
    /**
     * Whenever the program status changes, the buttons are re-checked for the selected action. The
     * listener is removed in onUndock.
     */
    private val popupListener = ChangeListener<ProgramExecStatus> {
        _, _, programStatus ->
        programStatus?.apply {
            btnStatusCheck(actionName.value)
        }
    }

    private val newItem2 = SimpleObjectProperty<Disjunction<String, CommunicationData.SerialTypeData>>(null, "newItem1", null)
    private val newItem3 = SimpleObjectProperty<Disjunction<String, List<PortMetaInfo>>>(null, "newItem1", null)

    private val isFlangeSerial = SimpleBooleanProperty(false)

    override fun onDock() {
        super.onDock()

        if(parameter_2.image != null) {
            fxImage.image = parameter_2.image
        } else {
            fxImage.image = null
        }

        // Clearing first means docking again rebuilds the port fragments instead of adding
        // duplicates.
        fxComponent.childList?.clear()
        portEditFragments.clear()

        if(parameter_2.item is ArgumentModelList) {
            argModelList.clear()
            argModelList.addAll((parameter_2.item as ArgumentModelList).argModel)
        }

        portType.set(parameter_2.info.portType)
        baudRate.set(parameter_2.info.baudRate)
        byteSize.set(parameter_2.info.byteSize)
        parityBit.set(parameter_2.info.parityBit)
        stopBit.set(parameter_2.info.stopBit)
        fxPortType.items = serialDeviceList

        // The item must be an AbstractWorkcellItem, or this cast throws.
        val item = parameter_2.item as AbstractWorkcellItem

        val signalData = item.drlList

        actionList.clear()
        wciAction.clear()
        wciAction.addAll(signalData)

        wciAction.forEach { actionList.add(it.name) }

        if(actionList.isNotEmpty()) {
            actionName.set(actionList[0])
        } else {
            // With no actions, a placeholder label is shown instead of an action name.
            actionName.set(messages["W_TP_00495_01"])
        }

        val actionSignal = mutableListOf<String>()

        wciAction.map { drlModel ->
            drlModel.signalInfo.forEach { actionSignal.add(it.first) }
        }
        // A signal name used by several actions is counted once.
        val wciActionSignal = actionSignal.distinct()

        actionName.onChange { value ->
            value?.let {
                btnStatusCheck(it)
            }
        }

        robotInfo.programExecStatus.addListener(popupListener)

        when(parameter_2.item) {
            is HasModBusRtu -> {
                isModBusType.set(true)
                if (parameter_2.item.enable) {
                    modbusCondition.set(true)
                }
                protocolName.value = messages["W_TP_01811_01"]
                slaveId.set(parameter_2.info.slaveId)
            }
            is HasSerial -> {
                isModBusType.set(false)
                protocolName.value = messages["W_TP_02169_01"]

                // Flange mode applies when the port type is either of these two values.
                isFlangeSerial.value = portType.value == "Use Flange Serial Only" || portType.value == "Flange"
            }
        }

        parameter_2.info.portData.forEach { portMetaInfo ->
            val actionSignalCondition = SimpleBooleanProperty(false)
            // Only Modbus ports are marked as action signals. For plain serial items the flag
            // stays false.
            if(isModBusType.value) {
                val name = portMetaInfo.name
                wciActionSignal.forEach {
                    if(it == name) {
                        actionSignalCondition.set(true)
                    }
                }
            }

            val view = find<WciAppbuilderCommonPortEditView>(WciAppbuilderCommonPortEditView::parameter set WciAppbuilderCommonPortEditView.Param(
                    portMetaInfo,
                    fxComponent.children.lastIndex + 1,
                    parameter_2.item.enable,
                    isModBusType,
                    this::deleteFragmentEvent,
                    this::serialDataTrans,
                    flangeSerial = isFlangeSerial,
                    isActionSignal = actionSignalCondition.value
            ))
            fxComponent.add(view)
            portEditFragments.add(view)
        }

        btnStatusCheck(actionName.value)

        // This is valid only when the slave ID text is non-empty and a port type is chosen. It is
        // recomputed whenever any of the listed properties change.
        newItem2.bind(slaveIdProperty.nonNullObjectBinding(portType, baudRate, byteSize, stopBit, parityBit) {
            if(slaveIdProperty.value.isNotEmpty() && !portType.value.isNullOrEmpty()) {
                Disjunction.right<String, CommunicationData.SerialTypeData>(parameter_2.info.copy(
                        portType.value,
                        baudRate.value,
                        byteSize.value,
                        parityBit.value,
                        stopBit.value,
                        slaveIdProperty.value.toInt()
                ))
            } else Disjunction.left<String, CommunicationData.SerialTypeData>(template["MSG_WORKCELL_VAL_197"])
        })

        // Port names must be unique; for Modbus the signal type/address pairs must be unique as well
        newItem3.bind(portEditFragments.map { it.newItem }.createObjectBinding { values ->
            val value = joinToFirstError(values).mapError {
                it
            }
            if(value.isRight()) {
                val data = (value as Disjunction.Right<String, List<PortMetaInfo>>).value
                val nameList = mutableListOf<String>()
                val signalData = mutableListOf<Pair<Any?, Int>>()
                data.forEach {
                    nameList.add(it.name)
                    if(isModBusType.value) {
                        // When the item is Modbus, every port is assumed to be Modbus metadata.
                        // Any other kind throws here.
                        val modbusPortMetaData = it as PortMetaInfo.ModbusPortMetaData
                        signalData.add(Pair(modbusPortMetaData.signalType, modbusPortMetaData.signalAddr))
                    }
                }
                // Port names must be unique. For example, names [A, B, A] reduce to [A, B] when
                // made distinct, so the list differs and the result becomes an error. This check
                // runs before the Modbus address check, so a name clash is the error shown.
                if(nameList.isNotEmpty() && nameList != nameList.distinct()) {
                    Disjunction.left<String, List<PortMetaInfo>>(template["MSG_COM_VAL_038"])
                } else if(isModBusType.value) {
                    // Two ports with the same signal type and address, such as (type X, 5) twice,
                    // are rejected even if their names differ.
                    if(signalData.isNotEmpty() && signalData != signalData.distinct()) {
                        Disjunction.left<String, List<PortMetaInfo>>(messages["W_TP_02114_01"])
                    } else value
                } else value
            } else {
                value
            }
        })
        // The item's serial metadata is built from both the settings result and the port-list
        // result.
        newItem.bind(newItem2.createObjectBinding2(newItem3) { _, _ ->
            newItem2.value.zipOrAccumulate(newItem3.value) {
                v1, v2 -> parameter_2.item.setSerialMetaData(v1, v2)
            }
        })
    }
    override fun onUndock() {
        super.onUndock()
        robotInfo.programExecStatus.removeListener(popupListener)
        actionList.clear()
        wciAction.clear()
        // These bindings are released on undock so the fragments from this dock are no longer
        // observed. onDock binds them again.
        newItem.unbind()
        newItem2.unbind()
        newItem3.unbind()
    }
}
