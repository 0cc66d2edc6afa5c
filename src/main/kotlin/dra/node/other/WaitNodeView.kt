/*
 * Edits one WaitNode through a form loaded from FXML, where four radio buttons choose the wait
 * type and only the fields for that type are enabled: a seconds field, a digital signal with
 * ON/OFF or a value, an analog signal with a comparison, or a single functional field. Field
 * values are bound to WaitNodeViewModel, while the input and analog input rows are rebuilt as
 * child views each time the view docks. The confirm button is enabled when the model is dirty,
 * when any row reports it can confirm, or when canConfirm or outputListDirty is set, the latter by
 * removing a row. viewModelInit runs after the row lists change so the row bindings are watched
 * again.
 */
package dra.node.other

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.hasTrue
import dra.fx.setValue
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.Definition
import dra.node.NodePropertyView
import dra.node.OnOff
import dra.node.SharedInstance
import dra.node.Signal
import dra.node.applyFunctionalField
import dra.node.signalStringConverter
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import tornadofx.action
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.getChildList
import tornadofx.observableListOf
import tornadofx.plusAssign
import tornadofx.removeFromParent
import java.util.UUID

/**
 * Properties are initialized in declaration order before init runs, so model, the type bindings
 * and definition already exist when init wires the controls.
 */
class WaitNodeView : BaseView(), NodePropertyView {

    private val fxViewScroll: ScrollPane by fxid()

    private val confirm: Button by fxid()

    private val waitGroup = ToggleGroup()
    private val waitTime: RadioButton by fxid()
    private val waitInput: RadioButton by fxid()
    private val waitAnalogInput: RadioButton by fxid()
    private val typeSingle: RadioButton by fxid()
    private val secField: TextField by fxid()
    private val signals: ComboBox<Signal> by fxid()
    private val Analogsignals: ComboBox<Signal> by fxid()
    private val onOff: ComboBox<OnOff> by fxid()
    private val AnalogCmp: ComboBox<String> by fxid()
    private val signalValue: TextField by fxid()
    private val AnalogsignalValue: TextField by fxid()
    private val fxBtnEdit: Button by fxid()
    private val AnalogCmpTypeUnit: Label by fxid()
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyWaitView.fxml")

    val node: WaitNode by param()

    val onConfirm: () -> Unit by param()

    internal val model: WaitNodeViewModel by inject(scope)

    internal val canConfirm = SimpleBooleanProperty(false)
    private val canConfirms = SimpleBooleanProperty(false)
    internal val outputListDirty = SimpleBooleanProperty(false)
    private val viewModelCanConfirms: MutableList<BooleanBinding> = mutableListOf()
    /**
     * Each of these four bindings is true for one WaitType only, so at most one group of controls
     * is enabled at a time; all of them follow model.waitType, which the radio buttons change.
     */
    private val isTime: BooleanBinding = model.waitType.booleanBinding { it == WaitNode.WaitType.TIME }
    private val isInput: BooleanBinding = model.waitType.booleanBinding { it == WaitNode.WaitType.INPUT }
    private val isAnalogInput: BooleanBinding = model.waitType.booleanBinding { it == WaitNode.WaitType.ANALOG_INPUT }
    private val isSingle: BooleanBinding = model.waitType.booleanBinding { it == WaitNode.WaitType.TYPE_SINGLE }
    private val CmpType: ObservableList<String> = observableListOf("<", ">")
    private val fxAddButton: Button by fxid()
    private val fxAnalogAddButton: Button by fxid()
    internal val fxWaitInputPane: Parent by fxid()
    internal val fxWaitAnalogInputPane: Parent by fxid()
    private val single: TextField by fxid()

    /**
     * Building the view throws NullPointerException when the node has no definition; the signal
     * converters and row views are given this value.
     */
    internal val definition: Definition = node.definition() ?: throw NullPointerException()


    // Any row view model that can be confirmed enables the confirm button
    private val canConfirmListener = ChangeListener<Boolean> { _, _, _ ->
        canConfirms.value = viewModelCanConfirms.hasTrue().value
    }

    init {
        // Confirm stays enabled while any one of the four flags is true; viewModelInit clears
        // three of them, which leaves model.dirty.
        confirm.enableWhen(model.dirty.or(canConfirm).or(canConfirms).or(outputListDirty))
        confirm.touchArm()
        confirm.actionFx {
            // Checks the chosen wait, copies the rows into the node, then commits (WaitNodeViewConfirm.kt).
            WaitNodeViewConfirm(this@WaitNodeView)(it)
        }


        val toggle = waitGroup

        // Each radio button carries its WaitType as its value, and binding the group to
        // model.waitType keeps the selected button and the model type in step.
        waitTime.setValue(WaitNode.WaitType.TIME)
        waitTime.setToggleGroup(toggle)
        waitInput.setValue(WaitNode.WaitType.INPUT)
        waitInput.setToggleGroup(toggle)
        waitAnalogInput.setValue(WaitNode.WaitType.ANALOG_INPUT)
        waitAnalogInput.setToggleGroup(toggle)
        typeSingle.setValue(WaitNode.WaitType.TYPE_SINGLE)
        typeSingle.setToggleGroup(toggle)
        toggle.bind(model.waitType)


        // Wait in seconds
        secField.enableWhen(isTime)
        secField.bind(model.sec)
        // The field takes two decimals, with 0.0 and 600.0 passed as its bounds.
        secField.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(600.0))

        // Wait for input
        signals.enableWhen(isInput)
        signals.setItems(model.signals)
        signals.bind(model.signal)
        val signalsTitle = messages["W_TP_00716_01"]

        signals.applySidePopup(signalsTitle)
        signals.setConverter(signalStringConverter(definition))
        // Every click refreshes the shared signals and replaces the choices with
        // SharedInstance.waitSignals, so the list reflects the signals at the time of the click
        // rather than at construction.
        signals.setOnMouseClicked {
            SharedInstance.refreshSignal()
            model.signals.setAll(SharedInstance.waitSignals)
        }


        Analogsignals.enableWhen(isAnalogInput)
        Analogsignals.setItems(model.analogsignals)
        Analogsignals.bind(model.analogsignal)
        // The analog list reuses the title key of the digital list.
        val analogSignalsTitle = messages["W_TP_00716_01"]
        Analogsignals.applySidePopup(analogSignalsTitle)
        Analogsignals.setConverter(signalStringConverter(definition))
        // Analog choices come from SharedInstance.wait_inputSignals instead, after the same
        // refresh.
        Analogsignals.setOnMouseClicked {
            SharedInstance.refreshSignal()
            model.analogsignals.setAll(SharedInstance.wait_inputSignals)
        }

        // Both flags read the type of the chosen digital signal and are false while no signal is
        // chosen.
        val isModbusAnalog = model.signal.booleanBinding { it?.type?.isModbusAnalog == true }
        val isMultipleModbus = model.signal.booleanBinding { it?.type?.isMultipleModbus == true }

        onOff.enableWhen(isInput)
        // Together with the toggles on signalValue and fxBtnEdit this picks controls by signal
        // type: a type that is neither modbus analog nor multiple modbus shows onOff, a modbus
        // analog that is not multiple shows signalValue, and a multiple modbus shows only
        // fxBtnEdit.
        onOff.toggleWhen(isModbusAnalog.not().and(isMultipleModbus.not()))
        onOff.setItems(OnOff.values().toList().asObservable())
        onOff.bind(model.onOff)
        val onOffTitle = messages["W_TP_01918_01"]
        onOff.applySidePopup(onOffTitle)

        AnalogCmp.enableWhen(isAnalogInput)
        AnalogCmp.setItems(CmpType)
        AnalogCmp.bind(model.cmpType)
        // The operator is either "<" or ">" from CmpType and is compared against cmpValue.
        AnalogCmp.applySidePopup("Operator")

        signalValue.enableWhen(isInput)
        signalValue.toggleWhen(isModbusAnalog.and(isMultipleModbus.not()))
        signalValue.bind(model.modbusAnalogValue)
        // The digital value accepts positive integers, with 0.0 and 65535.0 passed as its bounds.
        signalValue.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))

        AnalogsignalValue.enableWhen(isAnalogInput)
        AnalogsignalValue.bind(model.cmpValue)
        // The analog threshold takes two decimals, with 0.0 and 20.0 passed as its bounds.
        AnalogsignalValue.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(20.0))

        fxBtnEdit.toggleWhen(isMultipleModbus)
        fxBtnEdit.touchArm()
        fxBtnEdit.actionFx {
            // The flag is read again at click time, so the editor opens only while the chosen
            // signal is multiple modbus.
            if (isMultipleModbus.value) {
                // The multiple-signal editor, its values kept for the wait (WaitNodeViewEditOutputs.kt).
                WaitNodeViewEditOutputs(this@WaitNodeView, isMultipleModbus)(it)
            }
        }

        single.enableWhen(isSingle)
        single.bind(model.single)
        // The functional field is applied here and again on every dock.
        single.applyFunctionalField(node)
    }

    override fun confirmButton(): Button {
        return confirm
    }

    override fun onDock() {
        super.onDock()
        // Clearing the panes first keeps a second dock from adding each row twice.
        fxWaitInputPane.getChildList()?.clear()
        fxWaitAnalogInputPane.getChildList()?.clear()
        // A removal drops the row view, deletes every model row with that id, rewatches the
        // remaining rows and then marks the list dirty; the flag is set after viewModelInit
        // because that call resets it to false.
        val removeWaitInput: (UUID, javafx.scene.Node) -> Unit = { id, view ->
            view.removeFromParent()
            model.waitInputs.removeIf { it.id.value == id }
            viewModelInit()
            outputListDirty.value = true
        }
        val removeWaitAnalogInput: (UUID, javafx.scene.Node) -> Unit = { id, view ->
            view.removeFromParent()
            model.waitAnalogInputs.removeIf { it.id.value == id }
            viewModelInit()
            outputListDirty.value = true
        }

        fxWaitInputPane.enableWhen(isInput)
        model.waitInputs.forEach {
            // Each stored row gets its own view with the shared remove callback and the
            // definition.
            fxWaitInputPane += WaitInputView(it, removeWaitInput, definition)
        }

        fxWaitAnalogInputPane.enableWhen(isAnalogInput)
        model.waitAnalogInputs.forEach {
            fxWaitAnalogInputPane += WaitAnalogInputView(it, removeWaitAnalogInput, definition)
        }

        fxAddButton.enableWhen(isInput)
        fxAddButton.touchArm()
        // A row with its own input (id, AND, the first signal, ON), up to 9 (AddWaitInputAction.kt).
        fxAddButton.action(AddWaitInputAction(this, removeWaitInput))

        fxAnalogAddButton.enableWhen(isAnalogInput)
        fxAnalogAddButton.touchArm()
        // The analog add action receives the analog remove callback, just as the digital one gets
        // removeWaitInput.
        fxAnalogAddButton.action(AddWaitAnalogInputAction(this, removeWaitAnalogInput))

        // Each dock starts the form scrolled to the top.
        fxViewScroll.setVvalue(0.0)

        single.applyFunctionalField(node)

        // Runs after the rows exist, so the listener is hooked to the bindings of the rows just
        // built and the view opens with only model.dirty able to enable confirm.
        viewModelInit()
    }

    /**
     * Resets the three confirm flags and rewatches the canConfirm binding of every current row; it
     * is called after the row lists change, as both remove callbacks do.
     */
    fun viewModelInit(){
        canConfirm.value = false
        canConfirms.value = false
        outputListDirty.value = false

        // Detaching before clearing stops the bindings of removed rows from still updating
        // canConfirms.
        viewModelCanConfirms.forEach { it.removeListener(canConfirmListener) }
        viewModelCanConfirms.clear()

        viewModelCanConfirms.addAll(model.waitInputs.map { it.canConfirm })
        viewModelCanConfirms.forEach { it.addListener(canConfirmListener) }

        viewModelCanConfirms.addAll(model.waitAnalogInputs.map { it.canConfirm })
        // The digital bindings already got the listener, so drop skips them: with 2 input rows and
        // 3 analog rows the list holds 5 bindings and drop(2) adds the listener to the last 3,
        // giving each binding exactly one listener.
        viewModelCanConfirms.drop(model.waitInputs.size).forEach { it.addListener(canConfirmListener) }
    }

    internal val popupView : PopupView by inject(scope)
}
