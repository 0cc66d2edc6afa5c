/*
 * Shows and edits the signal setup of one turning-center workcell item. It loads its layout from
 * FXML, mirrors the enable flags of named input and output signals in checkboxes, and shows live
 * input states as styled circles and labels. The init block copies each signal's enable flag into
 * its checkbox and into a matching boolean state property, then fills the address combo box from
 * the Modbus configurations held by the injected IoController. When the view is docked, each
 * checkbox gets a handler that writes its selection back into the same InputOutputSignals object
 * and shows or hides the matching indicator. Every checkbox stays disabled until readyState
 * becomes true.
 */
package controller

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.Modbus
import dra.dsl.workcell.ModbusSignal
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.cMap
import dra.fx.fx
import dra.fx.postValue
import dra.fx.view.BaseFragment
import dra.common.view.fxml2
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.layout.Pane
import javafx.scene.shape.Circle
import kotlin.lazy
import org.funktionale.either.Disjunction
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show

@Suppress("UNUSED_VARIABLE")
class DoosanTurningCenterEditView : BaseFragment() {

    /**
     * The fxid() fields below are looked up in this FXML by property name, so renaming a field
     * without renaming its fx:id in the FXML breaks the lookup.
     */
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceDoosanTurningCenterView.fxml")

    internal val loading: LoadingView by inject()
    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    internal val robooInfo: RobotInfoController by inject()

    internal val btnModbusConnect: Button by fxid()


    /**
     * Both params are supplied by whoever opens the fragment; inputOutputSignals is read in init
     * and mutated in place by the checkbox handlers.
     */
    val modbus: Modbus by param()
    val inputOutputSignals: InputOutputSignals by param()

    internal val modelName = "Doosan Turning Center"
    /**
     * Starts as a random id and is overwritten in init with configId() of each Modbus
     * configuration that holds a right value.
     */
    internal var modbusConfigId: UUID = UUID.randomUUID()
    internal var modbusConfigIp: String = "0.0.0.0"
    internal var modbusConfigPort: Int = 0

    val modbusSignals: MutableList<ModbusSignal> = mutableListOf()

    /**
     * Lazy, so the parameter is read on first access rather than while fields are being
     * initialized; the value is always wrapped as a right Disjunction.
     */
    val newinputOutputSignals by lazy {
        SimpleObjectProperty<Disjunction<String, InputOutputSignals>>(Disjunction.right(inputOutputSignals))
    }

    /**
     * Gates every checkbox through enableWhen, so all of them start disabled; it turns true when
     * the address-list callback in init runs or when a checkbox handler fires.
     */
    internal val readyState = SimpleBooleanProperty(false)
    internal val loadState = SimpleBooleanProperty(false)

    /**
     * Items are (direction, label) pairs, for example ("Input", label) or ("Output", label), built
     * from the Modbus configuration in init.
     */
    internal val modbusAddress: ComboBox<Pair<String, String>> by fxid()
    /**
     * Mirrors the combo selection but is only written with non-null values, so clearing the combo
     * keeps the last pick here.
     */
    internal val modbusAddressItem = SimpleObjectProperty<Pair<String, String>>()
    internal val modbusIP = SimpleStringProperty("0.0.0.0")
    internal val fxSignalCircle: Circle by fxid()

    /**
     * Each output checkbox toggles one named output signal: 1 "M/C Door Open", 2 "M/C Door Close",
     * 3 "LH Spindle Clean", 4 "Tailstock Forward", 5 "Tailstock Backward".
     */
    internal val outputSignaCheckBox1: CheckBox by fxid()
    internal val outputSignaCheckBox2: CheckBox by fxid()
    internal val outputSignaCheckBox3: CheckBox by fxid()
    internal val outputSignaCheckBox4: CheckBox by fxid()
    internal val outputSignaCheckBox5: CheckBox by fxid()

    /**
     * Each input checkbox toggles one named input signal and the indicator pair with the listed
     * number: 1 "Cycle On Sensor" with 3, 2 "M/C Door Open Sensor" with 4, 3 "M/C Door Close
     * Sensor" with 5, 4 "LH Spindle Clean Sensor" with 9, 5 "Tailstock Forward Sensor" with 12, 6
     * "Tailstock Backward Sensor" with 13.
     */
    internal val inputSignalCheckBox1: CheckBox by fxid()
    internal val inputSignalCheckBox2: CheckBox by fxid()
    internal val inputSignalCheckBox3: CheckBox by fxid()
    internal val inputSignalCheckBox4: CheckBox by fxid()
    internal val inputSignalCheckBox5: CheckBox by fxid()
    internal val inputSignalCheckBox6: CheckBox by fxid()

    /**
     * The internal circles and labels (3, 4, 5, 9, 12, 13) are the ones inputSignalShowHide can
     * hide; the private ones are never hidden by this class.
     */
    private val inputSignalActionCircle1: Circle by fxid()
    private val inputSignalActionCircle2: Circle by fxid()
    internal val inputSignalActionCircle3: Circle by fxid()
    internal val inputSignalActionCircle4: Circle by fxid()
    internal val inputSignalActionCircle5: Circle by fxid()
    private val inputSignalActionCircle6: Circle by fxid()
    private val inputSignalActionCircle7: Circle by fxid()
    private val inputSignalActionCircle8: Circle by fxid()
    internal val inputSignalActionCircle9: Circle by fxid()
    private val inputSignalActionCircle10: Circle by fxid()
    private val inputSignalActionCircle11: Circle by fxid()
    internal val inputSignalActionCircle12: Circle by fxid()
    internal val inputSignalActionCircle13: Circle by fxid()

    private val inputSignalAction1: Label by fxid()
    private val inputSignalAction2: Label by fxid()
    internal val inputSignalAction3: Label by fxid()
    internal val inputSignalAction4: Label by fxid()
    internal val inputSignalAction5: Label by fxid()
    private val inputSignalAction6: Label by fxid()
    private val inputSignalAction7: Label by fxid()
    private val inputSignalAction8: Label by fxid()
    internal val inputSignalAction9: Label by fxid()
    private val inputSignalAction10: Label by fxid()
    private val inputSignalAction11: Label by fxid()
    internal val inputSignalAction12: Label by fxid()
    internal val inputSignalAction13: Label by fxid()

    /**
     * Bound by fx:id like the fields above; a missing id in the FXML fails at first access of the
     * field.
     */
    internal val btnRobotOnline: Button by fxid()
    internal val btnRobotInsideofMachine: Button by fxid()
    internal val btnMCDoor_Open: Button by fxid()
    internal val btnMCDoo_Close: Button by fxid()
    internal val btnProgramStart: Button by fxid()
    internal val btnChuck_Lh_Open: Button by fxid()
    internal val btnChuck_Lh_Close: Button by fxid()
    internal val btnLhSpindle_clean: Button by fxid()
    internal val btnLhChuckClose: Button by fxid()
    internal val btnLhChuckOpen: Button by fxid()
    internal val btnTailstockForward: Button by fxid()
    internal val btnTailstockBackward: Button by fxid()

    /**
     * All start true and are then overwritten in init with the matching output signal's enable
     * flag. For example, a "Tailstock Forward" signal with enable false leaves
     * btnTailstockForwardState false and checkbox 4 unchecked.
     */
    internal val btnMCOpenState = SimpleBooleanProperty(true)
    internal val btnMCCloseState = SimpleBooleanProperty(true)
    internal val btnProgramStartState = SimpleBooleanProperty(true)
    internal val btnTailstockForwardState = SimpleBooleanProperty(true)
    internal val btnTailstockBackwardState = SimpleBooleanProperty(true)

    /**
     * Same rule for the input sensors: init and the checkbox handlers keep each of these equal to
     * its signal's enable flag.
     */
    internal val btnCycleOnSensorState = SimpleBooleanProperty(true)
    internal val btnMcDoorOpenSensorState = SimpleBooleanProperty(true)
    internal val btnMcDoorCloseSensorState = SimpleBooleanProperty(true)
    internal val btnLhSpindleCleanState = SimpleBooleanProperty(true)
    internal val btnTailStockForSensorState = SimpleBooleanProperty(true)
    internal val btnTailStockBakSensorState = SimpleBooleanProperty(true)


    /**
     * status picks the circle style; a non-null message becomes the label text, and a null message
     * leaves the label as it was.
     */
    data class InputSignalObject(
        val status: Boolean = false,
        val message: Int? = 0
    )

    /**
     * The two constructor arguments are the bean and the property name, so the value starts null
     * and the first non-null value fires the listener. setAll replaces the whole style class list,
     * which is how the "g" class is dropped again when status turns false.
     */
    private val fxSignalCircleProperty = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange {
            val status = it!!.status
            when {
                status -> fxSignalCircle.styleClass.setAll("status-circle", "g");
                !status -> fxSignalCircle.styleClass.setAll("status-circle")
            }
        }
    }


    //MachineOnlineSensor
    internal val inputSignalAction1Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        // The same pattern repeats for all thirteen indicators. Each change restyles the numbered
        // circle, then writes the message into the numbered label when it is non-null.
        onChange {
            val status = it!!.status
            when {
                status -> inputSignalActionCircle1.styleClass.setAll("status-circle", "g");
                !status -> inputSignalActionCircle1.styleClass.setAll("status-circle")
            }
            // Inner it shadows the outer one and is the Int message; it is converted with
            // toString, so 0 shows as "0".
            it.message?.let { inputSignalAction1.textProperty().set(it.toString()) }

        }
    }

    //PermissionSensor
    internal val inputSignalAction2Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        // Init writes this property from changeState("Max Speed Override") when device data is
        // present.
        onChange {
            val status = it!!.status
            when {
                status -> inputSignalActionCircle2.styleClass.setAll("status-circle", "g");
                !status -> inputSignalActionCircle2.styleClass.setAll("status-circle")
            }
            it.message?.let { inputSignalAction2.textProperty().set(it.toString()) }

        }
    }

    //CycleOnSensor
    internal val inputSignalAction3Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        // Indicator 3 pairs with input checkbox 1, which hides it when "Cycle On Sensor" is
        // disabled.
        onChange {
            val status = it!!.status
            when {
                status -> inputSignalActionCircle3.styleClass.setAll("status-circle", "g");
                !status -> inputSignalActionCircle3.styleClass.setAll("status-circle")
            }
            it.message?.let { inputSignalAction3.textProperty().set(it.toString()) }

        }
    }

    //McDoorOpenSensor
    internal val inputSignalAction4Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        // Indicator 4 pairs with input checkbox 2.
        onChange {
            val status = it!!.status
            when {
                status -> inputSignalActionCircle4.styleClass.setAll("status-circle", "g");
                !status -> inputSignalActionCircle4.styleClass.setAll("status-circle")
            }
            it.message?.let { inputSignalAction4.textProperty().set(it.toString()) }

        }
    }

    //McDoorCloseSensor
    internal val inputSignalAction5Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        // Indicator 5 pairs with input checkbox 3.
        onChange {
            val status = it!!.status
            when {
                status -> inputSignalActionCircle5.styleClass.setAll("status-circle", "g");
                !status -> inputSignalActionCircle5.styleClass.setAll("status-circle")
            }
            it.message?.let { inputSignalAction5.textProperty().set(it.toString()) }
        }
    }

    //ProgramEndSensor
    internal val inputSignalAction6Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        // Indicator 6 has no checkbox, so inputSignalShowHide never hides it.
        onChange {
            val status = it!!.status
            when {
                status -> inputSignalActionCircle6.styleClass.setAll("status-circle", "g")
                !status -> inputSignalActionCircle6.styleClass.setAll("status-circle")
            }
            it.message?.let { inputSignalAction6.textProperty().set(it.toString()) }

        }
    }

    //ChuckOpenSensor
    internal val inputSignalAction7Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange {
            val status = it!!.status
            when {
                status -> inputSignalActionCircle7.styleClass.setAll("status-circle", "g");
                !status -> inputSignalActionCircle7.styleClass.setAll("status-circle")
            }
            it.message?.let { inputSignalAction7.textProperty().set(it.toString()) }

        }
    }

    //ChuckCloseSensor
    internal val inputSignalAction8Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange {
            val status = it!!.status
            when {
                status -> inputSignalActionCircle8.styleClass.setAll("status-circle", "g");
                !status -> inputSignalActionCircle8.styleClass.setAll("status-circle")
            }
            it.message?.let { inputSignalAction8.textProperty().set(it.toString()) }

        }
    }

    //LhSpindleClean
    internal val inputSignalAction9Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        // Indicator 9 pairs with input checkbox 4.
        onChange {
            val status = it!!.status
            when {
                status -> inputSignalActionCircle9.styleClass.setAll("status-circle", "g");
                !status -> inputSignalActionCircle9.styleClass.setAll("status-circle")
            }
            it.message?.let { inputSignalAction9.textProperty().set(it.toString()) }

        }
    }

    //LhChuckCloseSensor
    internal val inputSignalAction10Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange {
            val status = it!!.status
            when {
                status -> inputSignalActionCircle10.styleClass.setAll("status-circle", "g");
                !status -> inputSignalActionCircle10.styleClass.setAll("status-circle")
            }
            it.message?.let { inputSignalAction10.textProperty().set(it.toString()) }

        }
    }

    //LhChuckOpenSensor
    internal val inputSignalAction11Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange {
            val status = it!!.status
            when {
                status -> inputSignalActionCircle11.styleClass.setAll("status-circle", "g");
                !status -> inputSignalActionCircle11.styleClass.setAll("status-circle")
            }
            it.message?.let { inputSignalAction11.textProperty().set(it.toString()) }

        }
    }

    //TailStockForSensor
    internal val inputSignalAction12Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        // Indicator 12 pairs with input checkbox 5.
        onChange {
            val status = it!!.status
            when {
                status -> inputSignalActionCircle12.styleClass.setAll("status-circle", "g");
                !status -> inputSignalActionCircle12.styleClass.setAll("status-circle")
            }
            it.message?.let { inputSignalAction12.textProperty().set(it.toString()) }

        }
    }

    //TailStockBackSensor
    internal val inputSignalAction13Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        // Indicator 13 pairs with input checkbox 6.
        onChange {
            val status = it!!.status
            when {
                status -> inputSignalActionCircle13.styleClass.setAll("status-circle", "g");
                !status -> inputSignalActionCircle13.styleClass.setAll("status-circle")
            }
            it.message?.let { inputSignalAction13.textProperty().set(it.toString()) }

        }
    }

    /**
     * Builds an indicator value from the robot's device data by IO name. "READY" returns (true, 0)
     * whenever deviceExtend holds a value. Otherwise the first entry whose ioName equals state
     * decides: ioInfo 3 gives (true, 3), ioInfo 0 gives (false, 0), and no match gives (false,
     * null), which leaves the label text unchanged.
     */
    internal fun changeState(state: String): InputSignalObject {
        if (state == "READY" && robooInfo.deviceExtend.value != null) {
            return InputSignalObject(true, 0)
        }
        // A missing entry or a null list falls back to 0 here, so the status becomes false.
        val ioInfo = robooInfo.deviceExtend.value?.firstOrNull { it.ioName == state }?.ioInfo ?: 0
        val result = ioInfo != 0

        // Looked up a second time without the fallback, so an absent entry yields a null message
        // rather than 0.
        val resultValue = robooInfo.deviceExtend.value?.firstOrNull { it.ioName == state }?.ioInfo
        return InputSignalObject(result, resultValue)
    }

    /**
     * Handlers are attached here, after init has already set the checkboxes, so the programmatic
     * selections made in init do not run them.
     */
    override fun onDock() {
        super.onDock()
        // Each handler writes the checkbox's selection into every output pair whose second.name
        // matches. Duplicate names all receive the same flag, because forEach never stops early.
        this.outputSignaCheckBox1.apply {
            enableWhen(readyState)
            actionFx {
                readyState.value = true
                // Mutates the InputOutputSignals object passed as a parameter in place; nothing is
                // copied before the write.
                inputOutputSignals.outputSignals.forEach {
                    if (it.second.name == "M/C Door Open") {
                        it.second.enable = outputSignaCheckBox1.selectedProperty().value == true
                        btnMCOpenState.value = it.second.enable
                    }
                }
            }
        }
        this.outputSignaCheckBox2.apply {
            enableWhen(readyState)
            actionFx {
                readyState.value = true
                inputOutputSignals.outputSignals.forEach {
                    if (it.second.name == "M/C Door Close") {
                        it.second.enable = outputSignaCheckBox2.selectedProperty().value == true
                        btnMCCloseState.value = it.second.enable
                    }
                }
            }
        }
        this.outputSignaCheckBox3.apply {
            enableWhen(readyState)
            actionFx {
                readyState.value = true
                inputOutputSignals.outputSignals.forEach {
                    if (it.second.name == "LH Spindle Clean") {
                        it.second.enable = outputSignaCheckBox3.selectedProperty().value == true
                        btnProgramStartState.value = it.second.enable
                    }
                }
            }
        }
        this.outputSignaCheckBox4.apply {
            enableWhen(readyState)
            actionFx {
                readyState.value = true
                inputOutputSignals.outputSignals.forEach {
                    if (it.second.name == "Tailstock Forward") {
                        it.second.enable = outputSignaCheckBox4.selectedProperty().value == true
                        btnTailstockForwardState.value = it.second.enable
                    }
                }
            }
        }
        this.outputSignaCheckBox5.apply {
            enableWhen(readyState)
            actionFx {
                readyState.value = true
                inputOutputSignals.outputSignals.forEach {
                    if (it.second.name == "Tailstock Backward") {
                        it.second.enable = outputSignaCheckBox5.selectedProperty().value == true
                        btnTailstockBackwardState.value = it.second.enable
                    }
                }
            }
        }


        // Input signals are matched on their own name, not on a pair, unlike the output list
        // above.
        this.inputSignalCheckBox1.apply {
            enableWhen(readyState)
            actionFx {
                readyState.value = true
                inputOutputSignals.inputSignals.forEach {
                    if (it.name == "Cycle On Sensor") {
                        it.enable = inputSignalCheckBox1.selectedProperty().value == true

                        // Runs after the enable flag is written, so the indicator's visibility
                        // always follows the new checkbox state.
                        inputSignalShowHide(inputSignalCheckBox1, inputSignalAction3, inputSignalActionCircle3)
                        btnCycleOnSensorState.value = it.enable
                    }
                }
            }
        }

        this.inputSignalCheckBox2.apply {
            enableWhen(readyState)
            actionFx {
                readyState.value = true
                inputOutputSignals.inputSignals.forEach {
                    if (it.name == "M/C Door Open Sensor") {
                        it.enable = inputSignalCheckBox2.selectedProperty().value == true
                        inputSignalShowHide(inputSignalCheckBox2, inputSignalAction4, inputSignalActionCircle4)
                        btnMcDoorOpenSensorState.value = it.enable

                    }
                }
            }
        }

        this.inputSignalCheckBox3.apply {
            enableWhen(readyState)
            actionFx {
                readyState.value = true
                inputOutputSignals.inputSignals.forEach {
                    if (it.name == "M/C Door Close Sensor") {
                        it.enable = inputSignalCheckBox3.selectedProperty().value == true
                        inputSignalShowHide(inputSignalCheckBox3, inputSignalAction5, inputSignalActionCircle5)
                        btnMcDoorCloseSensorState.value = it.enable

                    }
                }
            }
        }

        this.inputSignalCheckBox4.apply {
            enableWhen(readyState)
            actionFx {
                readyState.value = true
                inputOutputSignals.inputSignals.forEach {
                    if (it.name == "LH Spindle Clean Sensor") {
                        it.enable = inputSignalCheckBox4.selectedProperty().value == true
                        inputSignalShowHide(inputSignalCheckBox4, inputSignalAction9, inputSignalActionCircle9)
                        btnLhSpindleCleanState.value = it.enable

                    }
                }
            }
        }

        this.inputSignalCheckBox5.apply {
            enableWhen(readyState)
            actionFx {
                readyState.value = true
                inputOutputSignals.inputSignals.forEach {
                    if (it.name == "Tailstock Forward Sensor") {
                        it.enable = inputSignalCheckBox5.selectedProperty().value == true
                        inputSignalShowHide(inputSignalCheckBox5, inputSignalAction12, inputSignalActionCircle12)
                        btnTailStockForSensorState.value = it.enable

                    }
                }
            }
        }

        this.inputSignalCheckBox6.apply {
            enableWhen(readyState)
            actionFx {
                readyState.value = true
                inputOutputSignals.inputSignals.forEach {
                    if (it.name == "Tailstock Backward Sensor") {
                        it.enable = inputSignalCheckBox6.selectedProperty().value == true
                        inputSignalShowHide(inputSignalCheckBox6, inputSignalAction13, inputSignalActionCircle13)
                        btnTailStockBakSensorState.value = it.enable

                    }
                }
            }
        }



        // Shows the loading view and does nothing else.
        btnModbusConnect.actionFx {
            loading.show()

        }

        // The address pick, Connect (which replaces the action above) and the manual buttons.
        setUpControls()

        fx {
        }
    }

    /**
     * Drives visibility only from the checkbox's current selection: unchecked hides the label and
     * circle, checked shows them. TornadoFX hide also unmanages the nodes, so hidden indicators
     * give up their layout space.
     */
    fun inputSignalShowHide(inputCkbox: CheckBox, inputLabelName: Label, inputCircleName: Circle) {
        val property = inputCkbox.selectedProperty()
        if (property.value == false) {
            inputLabelName.hide()
            inputCircleName.hide()
        } else {
            inputLabelName.show()
            inputCircleName.show()
        }

    }

    /**
     * Runs during construction, before onDock. Setting selectedProperty here does not fire the
     * checkbox action events, so only the flags and state properties copied here change.
     */
    init {
        // Output names not listed, such as any extra signal, fall to the empty else branch and
        // leave no checkbox linked to them.
        this.inputOutputSignals.outputSignals.forEach {
            when (it.second.name) {
                "M/C Door Open" -> {
                    outputSignaCheckBox1.selectedProperty().value = it.second.enable
                    btnMCOpenState.value = it.second.enable

                }
                "Tailstock Forward" -> {
                    outputSignaCheckBox4.selectedProperty().value = it.second.enable
                    btnTailstockForwardState.value = it.second.enable

                }

                "LH Spindle Clean" -> {
                    outputSignaCheckBox3.selectedProperty().value = it.second.enable
                    btnProgramStartState.value = it.second.enable

                }

                "Tailstock Backward" -> {
                    outputSignaCheckBox5.selectedProperty().value = it.second.enable
                    btnTailstockBackwardState.value = it.second.enable

                }

                "M/C Door Close" -> {
                    outputSignaCheckBox2.selectedProperty().value = it.second.enable
                    btnMCCloseState.value = it.second.enable

                }

                else -> {
                }
            }
        }

        // Each matched sensor also applies inputSignalShowHide right away, so indicators of
        // disabled sensors start hidden.
        this.inputOutputSignals.inputSignals.forEach {
            when (it.name) {
                "M/C Door Open Sensor" -> {
                    inputSignalCheckBox2.selectedProperty().value = it.enable
                    btnMcDoorOpenSensorState.value = it.enable
                    inputSignalShowHide(inputSignalCheckBox2, inputSignalAction4, inputSignalActionCircle4)

                }

                "M/C Door Close Sensor" -> {
                    inputSignalCheckBox3.selectedProperty().value = it.enable
                    btnMcDoorCloseSensorState.value = it.enable
                    inputSignalShowHide(inputSignalCheckBox3, inputSignalAction5, inputSignalActionCircle5)

                }

                "Tailstock Forward Sensor" -> {
                    inputSignalCheckBox5.selectedProperty().value = it.enable
                    btnTailStockForSensorState.value = it.enable
                    inputSignalShowHide(inputSignalCheckBox5, inputSignalAction12, inputSignalActionCircle12)

                }

                "Tailstock Backward Sensor" -> {
                    inputSignalCheckBox6.selectedProperty().value = it.enable
                    btnTailStockBakSensorState.value = it.enable
                    inputSignalShowHide(inputSignalCheckBox6, inputSignalAction13, inputSignalActionCircle13)

                }

                "LH Spindle Clean Sensor" -> {
                    inputSignalCheckBox4.selectedProperty().value = it.enable
                    btnLhSpindleCleanState.value = it.enable
                    inputSignalShowHide(inputSignalCheckBox4, inputSignalAction9, inputSignalActionCircle9)

                }

                "Cycle On Sensor" -> {
                    inputSignalCheckBox1.selectedProperty().value = it.enable
                    btnCycleOnSensorState.value = it.enable
                    inputSignalShowHide(inputSignalCheckBox1, inputSignalAction3, inputSignalActionCircle3)


                }

                else -> {
                }
            }
        }

        fx {
            // Both the property and its value are checked before changeState runs, so the
            // indicator is only written when device data exists at this point.
            if (robooInfo.deviceExtend != null && robooInfo.deviceExtend.value != null) {
                inputSignalAction2Property.value = changeState("Max Speed Override")


            }
            if (io !== null) {

                // Only right values of each entry are processed. Each one overwrites
                // modbusConfigId and modbusIP and posts a new item list, so with two
                // configurations the fields end up holding the second one's values.
                io?.modbus?.forEach { masterProperties ->

                    masterProperties?.let {

                        masterProperties.right()?.let {

                            modbusConfigId = it.configId()
                            modbusIP.value = it.configIp().toString()

                            // Inputs are listed before outputs: inputs labelled A and B with
                            // output C give [("Input", A), ("Input", B), ("Output", C)].
                            val ioInputName = it.input.value.map { ioObject ->
                                Pair("Input", ioObject.label)
                            }

                            val ioOutputName = it.output.value.map { ioObject ->
                                Pair("Output", ioObject.label)
                            }

                            modbusAddress.itemsProperty().postValue(ioInputName + ioOutputName)


                            // Refresh the address list whenever the modbus input or output labels change
                            cMap(
                                    it.input.valueProperties().map {
                                        Pair("Input", it.label)
                                    },
                                    it.output.valueProperties().map {
                                        Pair("Output", it.label)
                                    }
                            ) {
                                modbusAddress.itemsProperty().postValue(it)
                                // The checkboxes are enabled through readyState only once this
                                // callback runs.
                                readyState.postValue(true)
                            }

                            modbusAddress.apply {
                                // Takes whatever the combo already has selected at this moment;
                                // with no selection, modbusAddressItem keeps its current value.
                                selectionModel.selectedItem?.let {
                                    modbusAddressItem.set(selectionModel.selectedItem)

                                }


                                // Null values from a cleared combo are skipped, so
                                // modbusAddressItem keeps the last real selection.
                                valueProperty().onChange {
                                    if (it != null) {
                                        it?.let {
                                            modbusAddressItem.set(it)
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }

        }
    }

    /**
     * unbind only removes bindings made with bind. The onChange listeners added in the property
     * initializers stay registered. super.onUndock runs last, after the unbinds.
     */
    override fun onUndock() {
        fxSignalCircleProperty.unbind()
        inputSignalAction1Property.unbind()
        inputSignalAction2Property.unbind()
        inputSignalAction3Property.unbind()
        inputSignalAction4Property.unbind()
        inputSignalAction5Property.unbind()
        inputSignalAction6Property.unbind()
        inputSignalAction7Property.unbind()
        inputSignalAction8Property.unbind()
        inputSignalAction9Property.unbind()
        inputSignalAction10Property.unbind()
        inputSignalAction11Property.unbind()

        super.onUndock()
    }


}
