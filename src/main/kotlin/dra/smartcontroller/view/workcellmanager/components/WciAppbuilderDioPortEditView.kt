/*
 * Edits one digital I/O port entry of a workcell: the signal name, the port type and the port
 * number. For a write-able port the user can switch the output on or off on the robot, and for a
 * read-only port the live input state is shown. onDock fills the controls from the Param item and
 * attaches outputStatus to the robot output property of the chosen port, so the on/off buttons
 * follow the robot. portNoListener moves that subscription whenever the port changes, and onUndock
 * detaches both. newItem publishes either the edited DioPortMetaData or an error message.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyTaskNameLimitField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.engine.IoController
import dra.engine.communicator.Digital
import dra.engine.communicator.RobotInfoController
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.MainView
import java.util.concurrent.Callable
import javafx.beans.binding.Bindings
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import org.funktionale.either.Disjunction
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.get
import tornadofx.nonNullObjectBinding
import tornadofx.observableListOf
import tornadofx.onChange
import tornadofx.removeFromParent
import tornadofx.toObservable
import tornadofx.toProperty
import tornadofx.toggleClass
import tornadofx.visibleWhen

class WciAppbuilderDioPortEditView : BaseFragment() {

    /**
     * index is only handed back to removeEvent. isDimmed locks the name and the delete button. The
     * type list is locked only when isDimmed is true and isNewDioFunc is false.
     */
    data class Param(
        val item: DioPortMetaData,
        val index: Int,
        val removeEvent: (Int) -> Unit,
        val isDimmed: Boolean,
        val isNewDioFunc: Boolean
    )

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_edit_comm_digitalIO_inOutput.fxml")

    val parameter: Param by param()

    // fx id element
    private val fxReadSignalOn: HBox by fxid()
    private val fxReadSignalOff: HBox by fxid()
    private val fxWriteSignal: HBox by fxid()
    private val fxDeletePort: Button by fxid()

    /**
     * true means write-able. It picks which signal panel is visible and which two port types are
     * offered.
     */
    internal val portType = SimpleBooleanProperty(parameter.item.isWriteAble)
    private val signalName = SimpleStringProperty(parameter.item.name)
    /**
     * 1-based port number, with null meaning none chosen. Robot lists are indexed with portNo - 1,
     * so port 3 reads element 2.
     */
    internal val portNo = SimpleObjectProperty<Int>()

    private val fxSigName: TextField by fxid()
    internal val fxPortList: ComboBox<Int> by fxid()
    private val fxPortTypeList : ComboBox<DioPortTypeList> by fxid()
    private val fxSignalOn : Button by fxid()
    private val fxSignalOff : Button by fxid()

    private val signalNameProperty = fxSigName.textProperty()
    private val portTypeProperty = fxPortTypeList.valueProperty()
    private val portNoProperty = fxPortList.valueProperty()

    private val portTypeValues = observableListOf<DioPortTypeList>()
    private val portTypeValue =  SimpleObjectProperty<DioPortTypeList>()

    /**
     * Used for the two control types, offering ports 1 to 16.
     */
    internal val controllerPort = (1..16).toList().toObservable()  // 인디케이션은 1부터 16

    /**
     * Model A gets ports 1-2 either way. Other models get 1-4 when viewIOFlange is true and 1-6
     * otherwise.
     */
    internal val flangePort = if (MainView.viewIOFlange.value == true) {
        when (Furcation.isRobotModelA()) {
            true -> (1..2).toList().toObservable()
            else -> (1..4).toList().toObservable()
        }
    } else {
        when (Furcation.isRobotModelA()) {
            true -> (1..2).toList().toObservable()
            else -> (1..6).toList().toObservable()
        }
    }

    internal val robotInfo: RobotInfoController by inject()
    private val io: IoController by inject()
    /**
     * Bound in onDock only for read-only items, where it selects the ON or OFF panel.
     */
    internal val inputSignalEventValue = SimpleBooleanProperty(false)
    /**
     * Holds the last value sent from this view, not a value read back from the robot, and is
     * copied into newItem.
     */
    internal val isOnStatus = SimpleBooleanProperty(parameter.item.isOn)     /* 초기 상태 지정 */

    val popupView: PopupView by inject()

    // 출력변수 상태 변경 감지 리스너
    internal val outputStatus = ChangeListener<Boolean>{ _, _, newValue ->
        buttonToggle(newValue)
    }

    /**
     * Kept so onUndock can remove exactly the listener onDock added.
     */
    private var portNoListener: ChangeListener<Int?>? = null

    init {
        // A read-only port shows the OFF panel while its input is false and the ON panel while it
        // is true. A write-able port shows only the write panel.
        fxReadSignalOff.visibleWhen(inputSignalEventValue.booleanBinding(portType) { !portType.value && !inputSignalEventValue.value })   // OFF 화면
        fxReadSignalOn.visibleWhen(inputSignalEventValue.booleanBinding(portType) { !portType.value && inputSignalEventValue.value}) // ON 화면
        fxWriteSignal.visibleWhen(portType)

        // Both flags are read once at construction, so the disabled state never changes
        // afterwards.
        fxDeletePort.disableWhen(parameter.item.isLocked.toProperty().booleanBinding(parameter.isDimmed.toProperty()) { parameter.item.isLocked || parameter.isDimmed })
        fxDeletePort.touchArm()
        fxDeletePort.actionFx {
            parameter.removeEvent.invoke(parameter.index)
            root.removeFromParent()
        }

        fxSigName.bind(signalName)
        fxSigName.disable(parameter.isDimmed, ignoreOpacity = true) // locked, its text kept readable
        fxSigName.applyTaskNameLimitField(20)

        fxPortTypeList.items = portTypeValues

        fxPortTypeList.disable(!parameter.isNewDioFunc and parameter.isDimmed, ignoreOpacity = true)
        fxPortTypeList.bind(portTypeValue)
        fxPortTypeList.applySidePopup(messages["W_TP_01330_01"]) // PortType
        // Changing the type swaps the port list and clears the port. outputStatus is removed from
        // both the flange output and the control output at the old index, since either may hold
        // it. Setting portNo to null then fires portNoListener, which turns both buttons off.
        fxPortTypeList.selectionModel.selectedItemProperty().onChange {
            when(it){
                DioPortTypeList.CONTROL_OUTPUT,DioPortTypeList.CONTROL_INPUT ->{ fxPortList.items = controllerPort }
               else -> { fxPortList.items = flangePort }
            }
            if ((portNo.value != null) && (portNo.value != 0)) {

                (robotInfo.flangeOutputs
                        .get(portNo.value!! - 1) as SimpleBooleanProperty)
                        .removeListener(outputStatus)

                (robotInfo.digitalOutputs[portNo.value!! - 1] as SimpleBooleanProperty)
                        .removeListener(outputStatus)
            }
            portNo.value = null
        }
        // Links the port list to portNo, so a pick in the list reaches portNoListener.
        fxPortList.bind(portNo)
        fxPortList.applySidePopup(messages["W_TP_00590_01"]) // Port

        fxSignalOn.touchArm()
        fxSignalOn.actionFx {
            // isOnStatus changes only when a port was chosen and the set call was issued.
            if(sendDigitalSignal(Digital.On)) {
                isOnStatus.value = true
            }
        }

        fxSignalOff.touchArm()
        fxSignalOff.actionFx {
            if(sendDigitalSignal(Digital.Off)) {
                isOnStatus.value = false
            }
        }
    }


    /**
     * Returns false when no type or port is chosen, or for output types. getOrNull makes a port
     * past the end of the list read as false. Example: FLANGE_INPUT on port 3 reads
     * flangeInputs[2].
     */
    private fun inputSignalChangeState(): Boolean {
        portNoProperty.value ?: return false
        return when(portTypeProperty.value?: return false){
            DioPortTypeList.CONTROL_INPUT -> (robotInfo.digitalInputs.getOrNull(portNoProperty.value!!-1)as SimpleBooleanProperty?)?.value ?: false
            DioPortTypeList.FLANGE_INPUT -> (robotInfo.flangeInputs.getOrNull(portNoProperty.value!!-1)as SimpleBooleanProperty?)?.value ?: false
            else -> false
        }
    }

    /**
     * The port goes out 0-based as a Short, so port 5 sends 4. Only CONTROL_OUTPUT targets the
     * control box, and every other type goes to the robot arm. true means the call was issued, not
     * that the robot confirmed it.
     */
    suspend fun sendDigitalSignal(digital: Digital) : Boolean{
        if(portNo.value == null){
            popupView.errorMessage(template["MSG_WORKCELL_VAL_204"])
            return false
        }else{
            io.engine.client.sendSetOutput(
                    if(portTypeValue.value == DioPortTypeList.CONTROL_OUTPUT) IoPosition.CONTROL_BOX else IoPosition.ROBOT_ARM,
                    DigitalOutputDivision.OUTPUT,
                    IoType.DIGITAL,
                    (portNo.value!! - 1).toShort(),
                    digital.value
            )
            return true
        }
    }

    /**
     * Requires a non-null portNo. Non-output types leave the buttons as they are.
     */
    private fun initButtonState(type: DioPortTypeList){
        when(type){
            DioPortTypeList.FLANGE_OUTPUT -> buttonToggle((robotInfo.flangeOutputs[portNo.value!!-1] as SimpleBooleanProperty).value)
            DioPortTypeList.CONTROL_OUTPUT -> buttonToggle((robotInfo.digitalOutputs[portNo.value!!-1] as SimpleBooleanProperty).value)
            else -> return
        }
    }

    /**
     * Exactly one of the two buttons carries the "on" class.
     */
    internal fun buttonToggle(status: Boolean){
        fxSignalOn.toggleClass("on",status)
        fxSignalOff.toggleClass("on",!status)
    }


    override fun onDock() {
        super.onDock()

        // Recomputed whenever the type, the port, deviceExtend or any digital or flange input
        // property changes.
        if (!parameter.item.isWriteAble) inputSignalEventValue.bind(
                Bindings.createObjectBinding(
                        Callable { inputSignalChangeState() },portTypeProperty,portNoProperty, robotInfo.deviceExtend, *(robotInfo.digitalInputs + robotInfo.flangeInputs).toTypedArray()
                )
        )

        // The type is set before the port, and both are set before portNoListener is added, so
        // these first values do not fire it.
        portTypeValue.value = parameter.item.portType

        // Port 0 in the item means no port, so portNo stays null.
        if (parameter.item.portNo != 0) {
            portNo.value = parameter.item.portNo
        }

        // set portType State data
        if(portType.value) portTypeValues.setAll(DioPortTypeList.values().toList().subList(0,2))
        else portTypeValues.setAll(DioPortTypeList.values().toList().subList(2,4))

        // Button Toggle Listener
        portNo.value?.run {
            // The type list above gets the first two DioPortTypeList entries for write-able ports
            // and the next two otherwise, so enum order decides what is offered. With a non-zero
            // output port, the buttons start from the robot's current value and outputStatus is
            // subscribed; otherwise both buttons are off.
            if(this != 0) {
                when (portTypeValue.value) {

                    DioPortTypeList.CONTROL_OUTPUT -> {
                        initButtonState(DioPortTypeList.CONTROL_OUTPUT)

                        (robotInfo.digitalOutputs[this - 1] as SimpleBooleanProperty).addListener(outputStatus)
                    }
                    DioPortTypeList.FLANGE_OUTPUT -> {
                        initButtonState(DioPortTypeList.FLANGE_OUTPUT)

                        (robotInfo.flangeOutputs[this - 1] as SimpleBooleanProperty).addListener(outputStatus)
                    }
                    else -> { }
                }
            }else buttonToggle(false);
        } ?: buttonToggle(false)

        // Port&Type Selction Listener
        portNoListener = ChangeListener<Int?> { _, old, new->
            new?.run {
                // Moves the subscription within the same list. Example: CONTROL_OUTPUT moving from
                // port 3 to port 7 removes the listener from digitalOutputs[2] and adds it to
                // digitalOutputs[6]. A null or 0 port turns both buttons off.
                if(this != 0) {
                    when (portTypeValue.value) {

                        DioPortTypeList.CONTROL_OUTPUT -> {
                            initButtonState(DioPortTypeList.CONTROL_OUTPUT)

                            if ((old != null) && (old != 0)) {
                                (robotInfo.digitalOutputs[old - 1] as SimpleBooleanProperty).removeListener(outputStatus)
                            }
                            (robotInfo.digitalOutputs[this - 1] as SimpleBooleanProperty).addListener(outputStatus)
                        }
                        DioPortTypeList.FLANGE_OUTPUT -> {
                            initButtonState(DioPortTypeList.FLANGE_OUTPUT)

                            if ((old != null) && (old != 0)) {
                                (robotInfo.flangeOutputs[old - 1] as SimpleBooleanProperty).removeListener(outputStatus)
                            }
                            (robotInfo.flangeOutputs[this - 1] as SimpleBooleanProperty).addListener(outputStatus)
                        }
                        else -> { }
                    }
                }else buttonToggle(false);
            } ?: buttonToggle(false)

        }
        portNo.addListener(portNoListener)


        // Right holds a copy of the item when the name is non-empty and both a type and a port are
        // chosen. Otherwise it holds Left with a validation message. It is recomputed on each of
        // the four inputs, so sending on or off also refreshes it.
        newItem.bind(nonNullObjectBinding(signalNameProperty, portTypeProperty, portNoProperty, isOnStatus) {
            val newName = signalNameProperty.value

            return@nonNullObjectBinding if (newName.isNotEmpty() && portTypeProperty.value != null && portNoProperty.value != null) {
                Disjunction.right<String, DioPortMetaData>(parameter.item.copy(name = newName, portType = portTypeProperty.value, portNo = portNoProperty.value,isOn = isOnStatus.value))
            } else {
                Disjunction.left<String, DioPortMetaData>(template["MSG_WORKCELL_VAL_197"])
            }
        })
    }

    override fun onUndock() {
        super.onUndock()

        portNoListener?.let { portNo.removeListener(it) }
        // Mirrors the last attach made in onDock or portNoListener. Listeners on earlier ports
        // were already removed when the port or type changed.
        portNo.value?.takeIf { it != 0 }?.let {
            when (portTypeValue.value) {
                DioPortTypeList.CONTROL_OUTPUT -> (robotInfo.digitalOutputs[it - 1] as SimpleBooleanProperty).removeListener(outputStatus)
                DioPortTypeList.FLANGE_OUTPUT -> (robotInfo.flangeOutputs[it - 1] as SimpleBooleanProperty).removeListener(outputStatus)
                else -> { }
            }
        }

        // After unbinding, newItem keeps the last value computed while docked.
        newItem.unbind()
    }

    /**
     * Stays Left until onDock binds it. Declaring it after the init block is harmless, because
     * only onDock and onUndock use it.
     */
    val newItem = SimpleObjectProperty<Disjunction<String, DioPortMetaData>>(Disjunction.left<String, DioPortMetaData>("Not Initialized"))
}
