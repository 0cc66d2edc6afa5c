/*
 * Builds the status-screen I/O test panel: it shows the live state of controller and flange
 * digital and analog channels, lets the user switch digital outputs on and off, and edits per-task
 * alias names for every channel. The constructor does the wiring: controls resolved from the
 * layout are grouped into index-ordered lists, their style classes are tied to robotInfo
 * properties, and circle clicks are sent to controller. Alias names come from a task definition
 * read whenever ioAliasDataController.load becomes true, which initAnalogSignal triggers after
 * refreshing the analog views. Edits flow back into ioAliasDataController's lists, which btnSave
 * persists. isModelA is read once at construction and decides which flange parts are visible,
 * while later deviceOperation changes relabel the flange supply settings and enable or disable
 * flange analog inputs.
 */
package dra.smartcontroller.view.status

import dra.common.view.fxml2
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.StringProperty
import javafx.scene.control.Button
import javafx.scene.control.ToggleButton
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import javafx.scene.text.Text
import java.util.ArrayList
import javafx.beans.binding.BooleanBinding
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
import dra.fx.fx
import tornadofx.toggleClass
import dra.common.textfield.applyTextFieldLimit
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.touchArm
import dra.fx.toggleClass
import dra.fx.afx
import dra.fx.click
import dra.node.Definition
import dra.smartcontroller.view.task.AbstractTaskEditController
import javafx.beans.property.SimpleStringProperty
import tornadofx.*

// Status-screen I/O test view.
// Declares the fxml-bound controls for digital outputs, digital inputs, analog
// outputs, analog inputs and flange analog channels, plus the analog views built on them.
class NewIOTestView : IOTestView() {

    // Every fxid() field below is looked up in this layout by its property name, so renaming a
    // field or an fx:id on either side breaks the lookup.
    override val root: Pane by fxml2("/fxml/status/fragment/NewStatusIOTestView.fxml")

    // Holds true and is passed to every analog view built below; nothing in this class changes it.
    private val isStatusView = SimpleBooleanProperty(true)

    // Digital Output
    private val cDigitalOutputReset: Button by fxid()
    // Sixteen controller digital output indicators; init ties their on2 class to
    // robotInfo.digitalOutputs by position, so list position n must match output n.
    private val cDigitalOutput1: ToggleButton by fxid()
    private val cDigitalOutput2: ToggleButton by fxid()
    private val cDigitalOutput3: ToggleButton by fxid()
    private val cDigitalOutput4: ToggleButton by fxid()
    private val cDigitalOutput5: ToggleButton by fxid()
    private val cDigitalOutput6: ToggleButton by fxid()
    private val cDigitalOutput7: ToggleButton by fxid()
    private val cDigitalOutput8: ToggleButton by fxid()
    private val cDigitalOutput9: ToggleButton by fxid()
    private val cDigitalOutput10: ToggleButton by fxid()
    private val cDigitalOutput11: ToggleButton by fxid()
    private val cDigitalOutput12: ToggleButton by fxid()
    private val cDigitalOutput13: ToggleButton by fxid()
    private val cDigitalOutput14: ToggleButton by fxid()
    private val cDigitalOutput15: ToggleButton by fxid()
    private val cDigitalOutput16: ToggleButton by fxid()

    // Alias name per controller output; the load listener fills it from the task definition, and
    // it is written back into ioAliasDataController only when the node loses focus.
    private val cDigitalOutputText1: Text by fxid()
    private val cDigitalOutputText2: Text by fxid()
    private val cDigitalOutputText3: Text by fxid()
    private val cDigitalOutputText4: Text by fxid()
    private val cDigitalOutputText5: Text by fxid()
    private val cDigitalOutputText6: Text by fxid()
    private val cDigitalOutputText7: Text by fxid()
    private val cDigitalOutputText8: Text by fxid()
    private val cDigitalOutputText9: Text by fxid()
    private val cDigitalOutputText10: Text by fxid()
    private val cDigitalOutputText11: Text by fxid()
    private val cDigitalOutputText12: Text by fxid()
    private val cDigitalOutputText13: Text by fxid()
    private val cDigitalOutputText14: Text by fxid()
    private val cDigitalOutputText15: Text by fxid()
    private val cDigitalOutputText16: Text by fxid()

    // On/Off circle pair per controller output: the On circle carries the on class while the
    // output is set, the Off circle while it is clear, both are disabled in running mode, and a
    // click sends the zero-based index to controller.
    private val cDigitalOutputOn1: Circle by fxid()
    private val cDigitalOutputOff1: Circle by fxid()
    private val cDigitalOutputOn2: Circle by fxid()
    private val cDigitalOutputOff2: Circle by fxid()
    private val cDigitalOutputOn3: Circle by fxid()
    private val cDigitalOutputOff3: Circle by fxid()
    private val cDigitalOutputOn4: Circle by fxid()
    private val cDigitalOutputOff4: Circle by fxid()
    private val cDigitalOutputOn5: Circle by fxid()
    private val cDigitalOutputOff5: Circle by fxid()
    private val cDigitalOutputOn6: Circle by fxid()
    private val cDigitalOutputOff6: Circle by fxid()
    private val cDigitalOutputOn7: Circle by fxid()
    private val cDigitalOutputOff7: Circle by fxid()
    private val cDigitalOutputOn8: Circle by fxid()
    private val cDigitalOutputOff8: Circle by fxid()
    private val cDigitalOutputOn9: Circle by fxid()
    private val cDigitalOutputOff9: Circle by fxid()
    private val cDigitalOutputOn10: Circle by fxid()
    private val cDigitalOutputOff10: Circle by fxid()
    private val cDigitalOutputOn11: Circle by fxid()
    private val cDigitalOutputOff11: Circle by fxid()
    private val cDigitalOutputOn12: Circle by fxid()
    private val cDigitalOutputOff12: Circle by fxid()
    private val cDigitalOutputOn13: Circle by fxid()
    private val cDigitalOutputOff13: Circle by fxid()
    private val cDigitalOutputOn14: Circle by fxid()
    private val cDigitalOutputOff14: Circle by fxid()
    private val cDigitalOutputOn15: Circle by fxid()
    private val cDigitalOutputOff15: Circle by fxid()
    private val cDigitalOutputOn16: Circle by fxid()
    private val cDigitalOutputOff16: Circle by fxid()

    // Turns all flange outputs off through the Off circles; disabled in running mode like them.
    private val fDigitalOutputReset: Button by fxid()
    // Six flange output positions over four flange channels: positions 5 and 6 show channels 1 and
    // 2 again through index % 4, and positions 3 and 4 are hidden on model A.
    private val fDigitalOutput1: ToggleButton by fxid()
    private val fDigitalOutput2: ToggleButton by fxid()
    private val fDigitalOutput3: ToggleButton by fxid()
    private val fDigitalOutput4: ToggleButton by fxid()
    private val fDigitalOutput5: ToggleButton by fxid()
    private val fDigitalOutput6: ToggleButton by fxid()

    private val fDigitalOutputText1: Text by fxid()
    private val fDigitalOutputText2: Text by fxid()
    private val fDigitalOutputText3: Text by fxid()
    private val fDigitalOutputText4: Text by fxid()
    private val fDigitalOutputText5: Text by fxid()
    private val fDigitalOutputText6: Text by fxid()

    private val fDigitalOutputOn1: Circle by fxid()
    private val fDigitalOutputOff1: Circle by fxid()
    private val fDigitalOutputOn2: Circle by fxid()
    private val fDigitalOutputOff2: Circle by fxid()
    private val fDigitalOutputOn3: Circle by fxid()
    private val fDigitalOutputOff3: Circle by fxid()
    private val fDigitalOutputOn4: Circle by fxid()
    private val fDigitalOutputOff4: Circle by fxid()
    private val fDigitalOutputOn5: Circle by fxid()
    private val fDigitalOutputOff5: Circle by fxid()
    private val fDigitalOutputOn6: Circle by fxid()
    private val fDigitalOutputOff6: Circle by fxid()

    // Flange
    private val fxFdigitalOutputA: ToggleButton by fxid()
    private val fxFDigitalOutputNoA: Text by fxid()
    private val fxFDigitalOutputPortNameA: Text by fxid()
    private val fxFDigitalOutputTestA: Text by fxid()

    // Analog Output
    private val analogOutputPane1: VBox by fxid()
    // Placeholders only: init replaces each pane's children with the matching AnalogOutputView
    // root.
    private val analogOutputPane2: VBox by fxid()

    // Backing values for the two analog output views; each view gets its own property.
    private val analogOutputValue1: SimpleDoubleProperty = SimpleDoubleProperty()
    private val analogOutputValue2: SimpleDoubleProperty = SimpleDoubleProperty()

    // The second argument is the channel index, 0 or 1, matching the position in analogOutputView
    // and analogOutputLabel.
    val analogOutputView1: AnalogOutputView = AnalogOutputView(analogOutputValue1, 0, isStatusView)
    val analogOutputView2: AnalogOutputView = AnalogOutputView(analogOutputValue2, 1, isStatusView)

    // Indicators for the two analog outputs; they get on2 when the channel's input data is above
    // the min of the type the matching view holds, e.g. with a min of 4, a reading of 4 stays off
    // and 4.1 turns on.
    private val analogOut10: Label by fxid()
    private val analogOut20: Label by fxid()

    // Analog Output Monitor
    private val analogOutputMonitorPane1: VBox by fxid()
    private val analogOutputMonitorPane2: VBox by fxid()

    private val analogOutputValueMonitor1: SimpleDoubleProperty = SimpleDoubleProperty()
    private val analogOutputValueMonitor2: SimpleDoubleProperty = SimpleDoubleProperty()

    // Monitor views use the same channel indexes 0 and 1 as the output views and are refreshed
    // together with them in initAnalogSignal.
    private val analogOutputMonitorView1: AnalogOutputMonitorView = AnalogOutputMonitorView(analogOutputValueMonitor1, 0, isStatusView)
    private val analogOutputMonitorView2: AnalogOutputMonitorView = AnalogOutputMonitorView(analogOutputValueMonitor2, 1, isStatusView)

    // Digital Input
    private val cDigitalInput1: ToggleButton by fxid()
    // Controller digital inputs are indicators only: init ties on2 to robotInfo.digitalInputs and
    // sets no click handler on them.
    private val cDigitalInput2: ToggleButton by fxid()
    private val cDigitalInput3: ToggleButton by fxid()
    private val cDigitalInput4: ToggleButton by fxid()
    private val cDigitalInput5: ToggleButton by fxid()
    private val cDigitalInput6: ToggleButton by fxid()
    private val cDigitalInput7: ToggleButton by fxid()
    private val cDigitalInput8: ToggleButton by fxid()
    private val cDigitalInput9: ToggleButton by fxid()
    private val cDigitalInput10: ToggleButton by fxid()
    private val cDigitalInput11: ToggleButton by fxid()
    private val cDigitalInput12: ToggleButton by fxid()
    private val cDigitalInput13: ToggleButton by fxid()
    private val cDigitalInput14: ToggleButton by fxid()
    private val cDigitalInput15: ToggleButton by fxid()
    private val cDigitalInput16: ToggleButton by fxid()

    // Input aliases; the load listener fills them, and a focus loss stores them into
    // ioAliasDataController.ioControllerDigitalInput.
    private val cDigitalInputText1: Text by fxid()
    private val cDigitalInputText2: Text by fxid()
    private val cDigitalInputText3: Text by fxid()
    private val cDigitalInputText4: Text by fxid()
    private val cDigitalInputText5: Text by fxid()
    private val cDigitalInputText6: Text by fxid()
    private val cDigitalInputText7: Text by fxid()
    private val cDigitalInputText8: Text by fxid()
    private val cDigitalInputText9: Text by fxid()
    private val cDigitalInputText10: Text by fxid()
    private val cDigitalInputText11: Text by fxid()
    private val cDigitalInputText12: Text by fxid()
    private val cDigitalInputText13: Text by fxid()
    private val cDigitalInputText14: Text by fxid()
    private val cDigitalInputText15: Text by fxid()
    private val cDigitalInputText16: Text by fxid()

    // Six flange input positions over four channels, laid out like the flange outputs: positions 1
    // to 4 are tied directly, and positions 5 and 6 follow channels 1 and 2 through change
    // listeners.
    private val fDigitalInput1: ToggleButton by fxid()
    private val fDigitalInput2: ToggleButton by fxid()
    private val fDigitalInput3: ToggleButton by fxid()
    private val fDigitalInput4: ToggleButton by fxid()
    private val fDigitalInput5: ToggleButton by fxid()
    private val fDigitalInput6: ToggleButton by fxid()

    private val fDigitalInputText1: Text by fxid()
    private val fDigitalInputText2: Text by fxid()
    private val fDigitalInputText3: Text by fxid()
    private val fDigitalInputText4: Text by fxid()
    private val fDigitalInputText5: Text by fxid()
    private val fDigitalInputText6: Text by fxid()

    // Flange
    private val fxFDigitalInputNoA: Text by fxid()
    // Both labels are in the model-A hide list, together with flange input positions 3 and 4.
    private val fxFDigitalInputPortNameA: Text by fxid()

    // Analog Input
    private val analogInputPane1: VBox by fxid()
    // Placeholders replaced in init by the AnalogInputView roots.
    private val analogInputPane2: VBox by fxid()

    private val analogInputValue1: SimpleDoubleProperty = SimpleDoubleProperty()
    private val analogInputValue2: SimpleDoubleProperty = SimpleDoubleProperty()

    val analogInputView1: AnalogInputView = AnalogInputView(analogInputValue1, 0, isStatusView)
    // Channel indexes 0 and 1, paired by position with analog10 and analog20 for the on2 checks.
    val analogInputView2: AnalogInputView = AnalogInputView(analogInputValue2, 1, isStatusView)

    private val analog10: Label by fxid()
    private val analog20: Label by fxid()

    // Flange
    private val flangeAnalogPaneX1: Pane by fxid()
    // Hidden on model A; shown as laid out otherwise.
    private val flangeAnalogPaneX2: Pane by fxid()

    /**
     * These seven panes are looked up by fx:id like the controls, so the layout must supply a pane
     * under each of these names.
     */
    private val isModelA1: Pane by fxid()
    // Panes 1, 4 and 7 stay visible only on model A, panes 2, 3, 5 and 6 only on other models;
    // pane 7 is also enabled or disabled by the X1 pin setting.
    private val isModelA2: Pane by fxid()
    private val isModelA3: Pane by fxid()
    private val isModelA4: Pane by fxid()
    private val isModelA5: Pane by fxid()
    private val isModelA6: Pane by fxid()
    private val isModelA7: Pane by fxid()

    // Flange Analog
    private val flangeAnalog10: Text by fxid()
    // Indicators for the six flange analog inputs in list order; the first three are Text nodes,
    // and the last three are Buttons looked up the same way.
    private val flangeAnalog20: Text by fxid()
    private val flangeAnalog30: Text by fxid()

    private val flangeAnalog40 by fxid<Button>()
    private val flangeAnalog50 by fxid<Button>()
    private val flangeAnalog60 by fxid<Button>()

    private val flangeAnalogInputPane1 by fxid<StackPane>()
    private val flangeAnalogInputPane2 by fxid<StackPane>()
    private val flangeAnalogInputPane3 by fxid<StackPane>()
    private val flangeAnalogInputPane4 by fxid<StackPane>()
    private val flangeAnalogInputPane5 by fxid<StackPane>()
    private val flangeAnalogInputPane6 by fxid<StackPane>()

    // VoltageLabel reads X1 on model A; the supply-type and voltage labels are bound in init to
    // strings mapped from the deviceOperation codes.
    private val VoltageLabel by fxid<Label>()
    private val flangeSupplyVoltageTextFlowA by fxid<Label>()
    private val flangeSupplyVoltageTypeY by fxid<Label>()
    private val flangeSupplyVoltageTextFieldY by fxid<Label>()
    private val flangeSupplyVoltageTypeX by fxid<Label>()

    // One backing value per flange analog view.
    private val flangeanalogInputValue1 = SimpleDoubleProperty()
    private val flangeanalogInputValue2 = SimpleDoubleProperty()
    private val flangeanalogInputValue3 = SimpleDoubleProperty()
    private val flangeanalogInputValue4 = SimpleDoubleProperty()
    private val flangeanalogInputValue5 = SimpleDoubleProperty()
    private val flangeanalogInputValue6 = SimpleDoubleProperty()

    // Views 5 and 6 get channel indexes 0 and 1 again, matching the on2 checks that compare labels
    // 5 and 6 with flangeAnalogInfo[0] and [1].
    val flangeanalogInputView1 = FlangeAnalogInputView(flangeanalogInputValue1,0,isStatusView)
    val flangeanalogInputView2 = FlangeAnalogInputView(flangeanalogInputValue2,1,isStatusView)
    val flangeanalogInputView3 = FlangeAnalogInputView(flangeanalogInputValue3,2,isStatusView)
    val flangeanalogInputView4 = FlangeAnalogInputView(flangeanalogInputValue4,3,isStatusView)
    val flangeanalogInputView5 = FlangeAnalogInputView(flangeanalogInputValue5,0,isStatusView)
    val flangeanalogInputView6 = FlangeAnalogInputView(flangeanalogInputValue6,1,isStatusView)

    // Alias fields for the analog channels; init caps each at 40 characters.
    private val fAnalogInputName1 by fxid<TextField>()
    private val fAnalogInputName2 by fxid<TextField>()
    private val fAnalogInputName3 by fxid<TextField>()
    private val fAnalogInputName4 by fxid<TextField>()
    private val fAnalogInputName5 by fxid<TextField>()
    private val fAnalogInputName6 by fxid<TextField>()
    private val analogOutputName1 by fxid<TextField>()
    private val analogOutputName2 by fxid<TextField>()
    private val analogInputName1 by fxid<TextField>()
    private val analogInputName2 by fxid<TextField>()

    // Built in init from ioAliasDataController and used to show or hide the icon, disable the
    // signals and enable Save.
    private lateinit var emptyTask:BooleanBinding
    private lateinit var canEdit:BooleanBinding
    private lateinit var needSave:BooleanBinding
    // Assigned first thing in init; initAnalogSignal and the deviceIo listener index them by
    // channel, so they must be set before either runs.
    lateinit var analogOutputLabel   : ArrayList<Label> private set
    lateinit var analogOutputView    : ArrayList<AnalogOutputView> private set
    lateinit var analogInputLabel    : ArrayList<Label> private set
    lateinit var analogInputView     : ArrayList<AnalogInputView> private set
    lateinit var flangeAnalogInputView     : ArrayList<FlangeAnalogInputView> private set

    /**
     * Maps value linearly onto 0..1 over the type's range, e.g. min 4, max 20, value 12 gives (12
     * - 4) / 16 = 0.5. Any value at or below min gives 0.0. If max equals min,
     * the Double division gives Infinity or NaN instead of throwing.
     */
    private fun calcAnalogValue(value: Double, it: AnalogType): Double {
        return (if (value <= it.min) 0.0 else value - it.min) / (it.max - it.min)
    }

    // Re-initialises the six controller analog views, refreshes the analog on2 indicators against
    // each view's current type, and reselects each input view's type in its combo box. It then
    // sets load to true, which makes the load listener in init read the task's alias names.
    override fun initAnalogSignal() {
        fx {
            analogOutputView1.initSignal()
            analogOutputView2.initSignal()

            analogOutputMonitorView1.initSignal()
            analogOutputMonitorView2.initSignal()

            analogInputView1.initSignal()
            analogInputView2.initSignal()

            // A one-off snapshot, not a binding: entry i of the robot info list is paired with the
            // label and view at i, so the list must not have more than two entries.
            robotInfo.analogoutputInfo.forEachIndexed { index, analogOutput ->
                analogOutputLabel[index].toggleClass("on2", (analogOutput.value.inputData > analogOutputView[index].type.value.min))
            }

            robotInfo.analoginputInfo.forEachIndexed { index, analogOutput ->
                analogInputLabel[index].toggleClass("on2", (analogOutput.value.inputData > analogInputView[index].type.value.min))
            }

            // Makes each input view's combo box show the type that view currently holds.
            analogInputView1.analogType.selectionModel.select(analogInputView1.type.value)
            analogInputView2.analogType.selectionModel.select(analogInputView2.type.value)
        }
        // Set outside the fx block. Every exit of the load listener sets load back to false, so
        // this assignment is a change and fires it; a change listener would not fire if load were
        // still true.
        ioAliasDataController.load.value = true
    }

    // Re-initialises all six flange analog views and reselects each view's current type in its
    // combo box; unlike initAnalogSignal it leaves load and the on2 indicators alone.
    override fun initFlangeAnalogSignal() {
        fx {
            flangeanalogInputView1.initSignal()
            flangeanalogInputView2.initSignal()
            flangeanalogInputView3.initSignal()
            flangeanalogInputView4.initSignal()
            flangeanalogInputView5.initSignal()
            flangeanalogInputView6.initSignal()

            flangeanalogInputView1.analogType.selectionModel.select(flangeanalogInputView1.type.value)
            flangeanalogInputView2.analogType.selectionModel.select(flangeanalogInputView2.type.value)

            flangeanalogInputView3.analogType.selectionModel.select(flangeanalogInputView3.type.value)
            flangeanalogInputView4.analogType.selectionModel.select(flangeanalogInputView4.type.value)

            flangeanalogInputView5.analogType.selectionModel.select(flangeanalogInputView5.type.value)
            flangeanalogInputView6.analogType.selectionModel.select(flangeanalogInputView6.type.value)
        }
    }

    // Nudges each analog output value up and back down so that change listeners fire.
    fun raiseValueChangeEvent() {
        // Each step reads the value again before changing it; in Double arithmetic x + 0.01 - 0.01
        // can differ from x in the last bits, so the value need not return exactly to where it
        // started.
        var temp = analogOutputView1.value.value
        temp += 0.01
        analogOutputView1.value.value = temp

        temp = analogOutputView1.value.value
        temp -= 0.01
        analogOutputView1.value.value = temp

        temp = analogOutputView2.value.value
        temp += 0.01
        analogOutputView2.value.value = temp

        temp = analogOutputView2.value.value
        temp -= 0.01
        analogOutputView2.value.value = temp

        // The monitor views get the same up-and-down nudge as the output views.
        temp = analogOutputMonitorView1.value.value
        temp += 0.01
        analogOutputMonitorView1.value.value = temp

        temp = analogOutputMonitorView1.value.value
        temp -= 0.01
        analogOutputMonitorView1.value.value = temp

        temp = analogOutputMonitorView2.value.value
        temp += 0.01
        analogOutputMonitorView2.value.value = temp

        temp = analogOutputMonitorView2.value.value
        temp -= 0.01
        analogOutputMonitorView2.value.value = temp
    }

    init {

        // A snapshot: the model-A show and hide choices below follow this value and are not redone
        // if the property changes later.
        var isModelA = Furcation.isRobotModelAProperty().value
        // The header text follows the name of the task being edited.
        currentTaskText.bind(ioAliasDataController.editingTaskName)
        // Pairs labels and views by channel index; the analog on2 checks in initAnalogSignal, the
        // deviceIo listener and the flange checks all rely on this pairing.
        analogOutputLabel = arrayListOf(analogOut10, analogOut20)
        analogOutputView = arrayListOf(analogOutputView1, analogOutputView2)
        analogInputLabel = arrayListOf(analog10, analog20)
        analogInputView = arrayListOf(analogInputView1, analogInputView2)
        flangeAnalogInputView = arrayListOf(flangeanalogInputView1, flangeanalogInputView2, flangeanalogInputView3, flangeanalogInputView4, flangeanalogInputView5, flangeanalogInputView6)

        // emptyTask is true only while ioAliasDataController.emptyTask holds true, so null counts
        // as not empty; canEdit is its negation, and needSave also requires a change or a new
        // task.
        emptyTask = ioAliasDataController.emptyTask.booleanBinding { it == true }
        canEdit = emptyTask.not()
        needSave = canEdit.and(ioAliasDataController.isChange.or(ioAliasDataController.isNew))
        // 未Open時にはアイコンを非表示にする
        taskIcon.hiddenWhen(emptyTask)
        // The whole signal area is disabled while no task is open.
        fxIoSignals.disableWhen(canEdit.not())
        // Save is enabled only when a task is open and it is changed or new.
        btnSave.enableWhen(needSave)

        btnSave.touchArm()
        // The toast is shown after saveTaskData returns.
        btnSave.actionFx {

            ioAliasDataController.saveTaskData()

            popupView.toast(messages["I_IO_00900"])
        }

        // Index-ordered lists for the load listener: position i gets alias i or a numbered default
        // name.
        val controllerDigitalOutputText = arrayListOf(cDigitalOutputText1,cDigitalOutputText2,cDigitalOutputText3,cDigitalOutputText4,cDigitalOutputText5,cDigitalOutputText6,cDigitalOutputText7,cDigitalOutputText8,cDigitalOutputText9,cDigitalOutputText10,cDigitalOutputText11,cDigitalOutputText12,cDigitalOutputText13,cDigitalOutputText14,cDigitalOutputText15,cDigitalOutputText16)
        val flangeDigitalOutputText = arrayListOf(fDigitalOutputText1,fDigitalOutputText2,fDigitalOutputText3,fDigitalOutputText4,fDigitalOutputText5,fDigitalOutputText6)
        val controllerDigitalInputText = arrayListOf(cDigitalInputText1,cDigitalInputText2,cDigitalInputText3,cDigitalInputText4,cDigitalInputText5,cDigitalInputText6,cDigitalInputText7,cDigitalInputText8,cDigitalInputText9,cDigitalInputText10,cDigitalInputText11,cDigitalInputText12,cDigitalInputText13,cDigitalInputText14,cDigitalInputText15,cDigitalInputText16)
        val controllerAnalogOutputText = arrayListOf(analogOutputName1,analogOutputName2)
        val controllerAnalogInputText = arrayListOf(analogInputName1,analogInputName2)
        val flangeDigitalInputText = arrayListOf(fDigitalInputText1,fDigitalInputText2,fDigitalInputText3,fDigitalInputText4,fDigitalInputText5,fDigitalInputText6)
        // Holds the same six nodes as the previous list; this one is used for the focus-loss
        // listeners further down.
        val flangeDigitalInputTexts = arrayListOf(fDigitalInputText1,fDigitalInputText2,fDigitalInputText3,fDigitalInputText4,fDigitalInputText5,fDigitalInputText6)
        val flangeAnalogInputTexts = arrayListOf(fAnalogInputName1,fAnalogInputName2,fAnalogInputName3,fAnalogInputName4,fAnalogInputName5,fAnalogInputName6)
        // Mixes the three Text and three Button indicators so the flange analog on2 checks can
        // index all six by position.
        val flangeAnalogInputLabel = arrayListOf(flangeAnalog10,flangeAnalog20,flangeAnalog30,flangeAnalog40,flangeAnalog50,flangeAnalog60)

        // モデルAとそれ以外で表示するフランジ部品を切り替える
        val flangemodelA = arrayListOf<Pane>(isModelA1,isModelA4,isModelA7)
        // Exactly one of the two groups is hidden, chosen by isModelA; the other stays as laid
        // out.
        val flangemodelnotA = arrayListOf(isModelA2,isModelA3,isModelA5,isModelA6)
        if(isModelA) {
            flangemodelnotA.forEach { it.hide() }
        }
        if(!isModelA) {
            flangemodelA.forEach { it.hide() }
        }

        // IOタブ
        // 最新情報を読み込み
        ioAliasDataController.load.onChange {
            // Acts only when load becomes true; the listener sets load back to false on every
            // exit, and that change to false is ignored here.
            if (ioAliasDataController.load.value) {

                // 未Open/新規以外の場合にはcurrentTaskTextにメッセージを表示
                if (ioAliasDataController.editingTaskFileId.value == null &&  !ioAliasDataController.isNew.value) {
                    // With no task file and no new task the view is marked empty, which through
                    // emptyTask hides the icon and disables the signal area.
                    ioAliasDataController.emptyTask.set(true)
                    currentTaskText.text = messages["W_TP_00718_01"]
                    ioAliasDataController.load.set(false)
                    return@onChange
                }

                // 編集中のタスクタイプ(TW/TB)に応じて、入出力名を取得する
                val controller: AbstractTaskEditController = when (ioAliasDataController.editingTaskType.value) {
                    // Writer tasks use the writer edit controller; every other type, null
                    // included, uses the builder controller.
                    TaskType.WRITER  -> taskWriterEditController
                    else             -> taskBuilderEditController
                }
                // Source of the definition: when ui.fromTaskEditing() is true, the stored task
                // with the controller's id, or the controller's in-memory definition if it has no
                // id; otherwise the task open on the home screen. Each case with no task marks the
                // view empty and ends the load.
                val define = if (ui.fromTaskEditing()) {
                                if (controller.taskId.value != null) {
                                    val task = TaskRepository.get(controller.taskId.value)
                                    if (task == null) {
                                        ioAliasDataController.emptyTask.set(true)
                                        ioAliasDataController.load.set(false)
                                        return@onChange
                                    }

                                    // Parses the stored task file into a Definition, from which
                                    // the alias lists below are read.
                                    Definition.deserialize(task.file)
                                } else {
                                    // The definition held by the edit controller, used when the
                                    // task has no id yet.
                                    controller.definition.value
                                }
                             } else {
                                 if (homeController.taskId.value == null) {
                                    ioAliasDataController.emptyTask.set(true)
                                    ioAliasDataController.load.set(false)
                                    return@onChange
                                 }

                                 val task = TaskRepository.get(homeController.taskId.value)
                                 if (task == null) {
                                    ioAliasDataController.emptyTask.set(true)
                                    currentTaskText.text = messages["W_TP_00718_01"]
                                    // 対象のタスクがない場合→ロードは完了
                                    ioAliasDataController.load.set(false)
                                    return@onChange
                                 }

                                 Definition.deserialize(task.file)
                             }

                // The icon's style classes are replaced, not added to, so switching between
                // builder and writer tasks leaves only one of tb or tw.
                when(define.taskType) {
                    dra.common.model.TaskType.TASK_BUILDER -> taskIcon.styleClass.setAll("icon", "tb")
                    dra.common.model.TaskType.TASK_WRITER  -> taskIcon.styleClass.setAll("icon", "tw")
                    else -> {}
                }

                // An empty alias falls back to a 1-based default, e.g. index 0 with "" shows
                // Digital_Out[1].
                controllerDigitalOutputText.forEachIndexed { i, s ->
                    s.text = if (define.ioControllerDigitalOutput[i] != "") define.ioControllerDigitalOutput[i] else "Digital_Out[${i + 1}]"
                }
                // Setting these analog name fields fires their text listeners, which write into
                // the ioAliasDataController lists that are current at this moment. Those lists are
                // replaced by fresh copies further down, so a default name shown here does not end
                // up stored as an alias.
                controllerAnalogOutputText.forEachIndexed { i, s ->
                    s.text = if (define.ioControllerAnalogOutput[i] != "") define.ioControllerAnalogOutput[i] else "Analog_Out[${i + 1}]"
                }
                controllerAnalogInputText.forEachIndexed  { i, s ->
                    s.text = if (define.ioControllerAnalogInput[i] != "") define.ioControllerAnalogInput[i] else "Analog_In[${i + 1}]"
                }

                // Six flange output names over four stored aliases: i % 4 maps positions 5 and 6
                // onto aliases 1 and 2, e.g. i = 5 reads ioFlangeDigitalOutput[1] and defaults to
                // Tool_Digital_Out[2].
                flangeDigitalOutputText.forEachIndexed    { i, s ->
                    s.text = if (define.ioFlangeDigitalOutput[i % 4] != "") define.ioFlangeDigitalOutput[i % 4] else "Tool_Digital_Out[${i % 4 + 1}]"
                }
                controllerDigitalInputText.forEachIndexed  { i, s ->
                    s.text = if (define.ioControllerDigitalInput[i] != "") define.ioControllerDigitalInput[i] else "Digital_In[${i + 1}]"
                }
                flangeDigitalInputText.forEachIndexed    { i, s ->
                    s.text = if (define.ioFlangeDigitalInput[i % 4] != "") define.ioFlangeDigitalInput[i % 4] else "Tool_Digital_In[${i % 4 + 1}]"
                }
                // Same i % 4 mapping for the flange analog inputs, e.g. i = 4 reads
                // ioFlangeAnalogInput[0] and defaults to Tool_Analog_In[1].
                flangeAnalogInputTexts.forEachIndexed    { i, s ->
                    s.text = if (define.ioFlangeAnalogInput[i % 4] != "") define.ioFlangeAnalogInput[i % 4] else "Tool_Analog_In[${i % 4 + 1}]"
                }

                // toMutableList makes new lists, so later edits change these copies and not the
                // definition; these copies must be made after the text updates above, for the
                // reason given at the analog names.
                ioAliasDataController.ioControllerAnalogInput = define.ioControllerAnalogInput.toMutableList()
                ioAliasDataController.ioControllerAnalogOutput = define.ioControllerAnalogOutput.toMutableList()
                ioAliasDataController.ioControllerDigitalInput = define.ioControllerDigitalInput.toMutableList()
                ioAliasDataController.ioControllerDigitalOutput = define.ioControllerDigitalOutput.toMutableList()
                ioAliasDataController.ioFlangeDigitalInput = define.ioFlangeDigitalInput.toMutableList()
                ioAliasDataController.ioFlangeDigitalOutput = define.ioFlangeDigitalOutput.toMutableList()
                ioAliasDataController.ioFlangeAnalogInput = define.ioFlangeAnalogInput.toMutableList()
                // Marks the load as finished, so the next assignment of true fires the listener
                // again.
                ioAliasDataController.load.set(false)
            }
        }

        // On model A, flange positions 3 and 4 (both outputs and inputs) and the A-variant input
        // labels are hidden.
        val flangehideLabels = arrayListOf(
            fDigitalOutput3,fDigitalOutput4,
            fDigitalOutputText3,fDigitalOutputText4,
            fDigitalOutputOn3,fDigitalOutputOn4,
            fDigitalOutputOff3,fDigitalOutputOff4,
            fDigitalInput3,fDigitalInput4,
            fDigitalInputText3,fDigitalInputText4,
            fxFDigitalInputNoA,fxFDigitalInputNoA,
            fxFDigitalInputPortNameA,fxFDigitalInputPortNameA
        )
        if(isModelA ) {
            flangehideLabels.forEach{ it.hide() }
        }

        val control_digitaloutputlabels = arrayListOf(cDigitalOutput1,cDigitalOutput2,cDigitalOutput3,cDigitalOutput4,cDigitalOutput5,cDigitalOutput6,cDigitalOutput7,cDigitalOutput8,cDigitalOutput9,cDigitalOutput10,cDigitalOutput11,cDigitalOutput12,cDigitalOutput13,cDigitalOutput14,cDigitalOutput15,cDigitalOutput16)
        val controlDigitalOutputText = arrayListOf(cDigitalOutputText1,cDigitalOutputText2,cDigitalOutputText3,cDigitalOutputText4,cDigitalOutputText5,cDigitalOutputText6,cDigitalOutputText7,cDigitalOutputText8,cDigitalOutputText9,cDigitalOutputText10,cDigitalOutputText11,cDigitalOutputText12,cDigitalOutputText13,cDigitalOutputText14,cDigitalOutputText15,cDigitalOutputText16)
        val controllerDigitalOutputOn = arrayListOf(cDigitalOutputOn1,cDigitalOutputOn2,cDigitalOutputOn3,cDigitalOutputOn4,cDigitalOutputOn5,cDigitalOutputOn6,cDigitalOutputOn7,cDigitalOutputOn8,cDigitalOutputOn9,cDigitalOutputOn10,cDigitalOutputOn11,cDigitalOutputOn12,cDigitalOutputOn13,cDigitalOutputOn14,cDigitalOutputOn15,cDigitalOutputOn16)
        val controllerDigitalOutputOff = arrayListOf(cDigitalOutputOff1,cDigitalOutputOff2,cDigitalOutputOff3,cDigitalOutputOff4,cDigitalOutputOff5,cDigitalOutputOff6,cDigitalOutputOff7,cDigitalOutputOff8,cDigitalOutputOff9,cDigitalOutputOff10,cDigitalOutputOff11,cDigitalOutputOff12,cDigitalOutputOff13,cDigitalOutputOff14,cDigitalOutputOff15,cDigitalOutputOff16)

        // Ties on2 to each output property so each indicator follows its output;
        // robotInfo.digitalOutputs must not have more than sixteen entries.
        robotInfo.digitalOutputs.forEachIndexed { index, property ->
            control_digitaloutputlabels[index].toggleClass("on2", property)
        }
        // Each new deviceIo value rechecks the analog indicators against the current view types;
        // the signal arrays are indexed against two-entry lists, so they must have at most two
        // entries.
        robotInfo.deviceIo.onChange {
            it!!.outputAnalogSignal!!.forEachIndexed{ index, v ->
                analogOutputLabel[index].toggleClass("on2",v.toFloat()>analogOutputView[index].type.value.min)
            }
            it.inputAnalogSignal!!.forEachIndexed{ index, v ->
                analogInputLabel[index].toggleClass("on2",v.toFloat()>analogInputView[index].type.value.min)
            }
        }
        // Snapshot comparisons, not bindings: they are computed here and again whenever
        // deviceOperation changes, but not when flangeAnalogInfo or a view's type changes.
        robotInfo.flangeAnalogInfo.forEachIndexed { index, property ->
            flangeAnalogInputLabel[index].toggleClass("on2", property.value.inputData > flangeAnalogInputView[index].type.value.min)
        }
        // Whatever the loop set for positions 5 and 6 is replaced here by checks on channels 0 and
        // 1 against views 5 and 6, whose selected types may differ from those of views 1 and 2.
        flangeAnalogInputLabel[4].toggleClass("on2",robotInfo.flangeAnalogInfo[0].value.inputData > flangeanalogInputView5.type.value.min)
        flangeAnalogInputLabel[5].toggleClass("on2",robotInfo.flangeAnalogInfo[1].value.inputData > flangeanalogInputView6.type.value.min)

        // Panes X1 and X2 are hidden on model A.
        if(isModelA) {flangeAnalogPaneX1.hide()}
        if(isModelA) {flangeAnalogPaneX2.hide()}
        var flangeAnalogPaneHbox7 = isModelA7.also{ b-> if (!isModelA) b.hide() }

        // Initial state from the X1 pin: 0 enables pane 7, while 1, any other value or a missing
        // deviceOperation disables it. The deviceOperation listener later disables it only on 1.
        when(robotInfo.deviceOperation.value?.second?.ioArmFlangeAnalogInputX1Pin){
            0 -> { flangeAnalogPaneHbox7.disable(false) }
            1 -> { flangeAnalogPaneHbox7.disable(true) }
            else -> { flangeAnalogPaneHbox7.disable(true) }
        }

        // 制御データ出力
        controllerDigitalOutputOn.forEachIndexed { index, button ->
            button.toggleClass("on", robotInfo.digitalOutputs[index])
            // The on class follows robotInfo.digitalOutputs, not the click, so the circle changes
            // only once the robot state reports the new value.
            button.disableWhen(controller.isRunningMode)
            button.setOnMouseClicked { button.afx { controller.controllerDigitalOutputOn(index) } }
        }

        controllerDigitalOutputOff.forEachIndexed { index, button ->
            val binding = robotInfo.digitalOutputs[index].not()
            button.toggleClass("on", binding)
            button.disableWhen(controller.isRunningMode)
            button.setOnMouseClicked { button.afx { controller.controllerDigitalOutputOff(index) } }
        }

        // The reset button is disabled while running, like the circles it uses.
        cDigitalOutputReset.disableWhen(controller.isRunningMode)
        cDigitalOutputReset.touchArm()
        cDigitalOutputReset.actionFx {
            // Turns every output off by calling click() on each Off circle instead of calling
            // controller directly.
            controllerDigitalOutputOff.forEach { it.click() }
        }

        // Aliases are stored only when focus becomes false or null; text changed without leaving
        // the node is not stored.
        controlDigitalOutputText.forEachIndexed { i, t ->

            t.focusedProperty().onChange { isFocus ->
                if (isFocus != true) {
                    ioAliasDataController.ioControllerDigitalOutput[i] = t.text
                }
            }

        }

        // フランジデータ出力
        val flangeDigitaloutputLabels = arrayListOf(fDigitalOutput1,fDigitalOutput2,fDigitalOutput3,fDigitalOutput4,fDigitalOutput5,fDigitalOutput6)
        // Parallel lists for the six flange output positions, used with the same index in the
        // loops below.
        val flangeDigitalOutputTexts = arrayListOf(fDigitalOutputText1,fDigitalOutputText2,fDigitalOutputText3,fDigitalOutputText4,fDigitalOutputText5,fDigitalOutputText6)
        val flangeDigitalOutputOn = arrayListOf(fDigitalOutputOn1,fDigitalOutputOn2,fDigitalOutputOn3,fDigitalOutputOn4,fDigitalOutputOn5,fDigitalOutputOn6)
        val flangeDigitalOutputOff = arrayListOf(fDigitalOutputOff1,fDigitalOutputOff2,fDigitalOutputOff3,fDigitalOutputOff4,fDigitalOutputOff5,fDigitalOutputOff6)

        // The check 6 > index + 2 passes only for indexes 0 to 3, e.g. index 3 gives 6 > 5 and
        // index 4 gives 6 > 6, so positions 5 and 6 are not tied here.
        robotInfo.flangeOutputs.forEachIndexed { index, property ->
            if(flangeDigitaloutputLabels.size > index+2) {
                flangeDigitaloutputLabels[index].toggleClass("on2", property)
            }
        }
        // Positions 5 and 6 mirror channels 1 and 2 only through these listeners, so their on2
        // class is first set at the first change after construction.
        robotInfo.flangeOutputs[0].onChange {
            flangeDigitaloutputLabels[4].toggleClass("on2", robotInfo.flangeOutputs[0].value)
        }
        robotInfo.flangeOutputs[1].onChange {
            flangeDigitaloutputLabels[5].toggleClass("on2", robotInfo.flangeOutputs[1].value)
        }


        // Circle index i drives flange channel i % 4, e.g. the fifth On circle (index 4) turns on
        // channel 0, the same as the first.
        flangeDigitalOutputOn.forEachIndexed { index, button ->
            button.toggleClass("on", robotInfo.flangeOutputs[index % 4])
            button.disableWhen(controller.isRunningMode)
            button.setOnMouseClicked { button.afx { controller.flangeDigitalOutputOn(index % 4) } }
        }

        flangeDigitalOutputOff.forEachIndexed { index, button ->
            val binding = robotInfo.flangeOutputs[index % 4].not()
            button.toggleClass("on", binding)
            button.disableWhen(controller.isRunningMode)
            button.setOnMouseClicked { button.afx { controller.flangeDigitalOutputOff(index % 4) } }
        }

        fDigitalOutputReset.disableWhen(controller.isRunningMode)
        fDigitalOutputReset.touchArm()
        // Turns every flange output off by calling click() on each flange Off circle, so positions
        // 5 and 6 also reach channels 0 and 1.
        fDigitalOutputReset.actionFx {
            flangeDigitalOutputOff.forEach { it.click() }
        }

        flangeDigitalOutputTexts.forEachIndexed { i, t ->

            t.focusedProperty().onChange { isFocus ->
                if (isFocus != true) {
                    // The same focus-loss rule as the controller aliases.
                    ioAliasDataController.ioFlangeDigitalOutput[i] = t.text
                }
            }

        }

        // 制御データ入力
        val controlDigitalInputLabel = arrayListOf(cDigitalInput1,cDigitalInput2,cDigitalInput3,cDigitalInput4,cDigitalInput5,cDigitalInput6,cDigitalInput7,cDigitalInput8,cDigitalInput9,cDigitalInput10,cDigitalInput11,cDigitalInput12,cDigitalInput13,cDigitalInput14,cDigitalInput15,cDigitalInput16)
        val controllerDigitalInputTexts = arrayListOf(cDigitalInputText1,cDigitalInputText2,cDigitalInputText3,cDigitalInputText4,cDigitalInputText5,cDigitalInputText6,cDigitalInputText7,cDigitalInputText8,cDigitalInputText9,cDigitalInputText10,cDigitalInputText11,cDigitalInputText12,cDigitalInputText13,cDigitalInputText14,cDigitalInputText15,cDigitalInputText16)

        // Ties on2 to each input property; robotInfo.digitalInputs must not have more than sixteen
        // entries.
        robotInfo.digitalInputs.forEachIndexed { index, property ->
            controlDigitalInputLabel[index].toggleClass("on2", property)
        }

        controllerDigitalInputTexts.forEachIndexed { i, t ->

            t.focusedProperty().onChange { isFocus ->
                if (isFocus != true) {
                    // Stores the input alias only when focus is lost.
                    ioAliasDataController.ioControllerDigitalInput[i] = t.text
                }
            }

        }

        // The same six-position layout as the flange outputs.
        val flangeDigitalinputLabels = arrayListOf(fDigitalInput1,fDigitalInput2,fDigitalInput3,fDigitalInput4,fDigitalInput5,fDigitalInput6)

        // size - 2 > index means 4 > index, so only indexes 0 to 3 are tied directly.
        robotInfo.flangeInputs.forEachIndexed { index, property ->
            if(flangeDigitalinputLabels.size-2 > index) {
                flangeDigitalinputLabels[index].toggleClass("on2", property)
            }
        }

        // Positions 5 and 6 follow inputs 1 and 2 only through these listeners, first updating at
        // the first change.
        robotInfo.flangeInputs[0].onChange {
            flangeDigitalinputLabels[4].toggleClass("on2", robotInfo.flangeInputs[0].value)
        }
        robotInfo.flangeInputs[1].onChange {
            flangeDigitalinputLabels[5].toggleClass("on2", robotInfo.flangeInputs[1].value)
        }

        flangeDigitalInputTexts.forEachIndexed { i, t ->

            t.focusedProperty().onChange { isFocus ->
                if (isFocus != true) {
                    ioAliasDataController.ioFlangeDigitalInput[i] = t.text
                }
            }

        }

        // Flange analog aliases are stored on focus loss and capped at 40 characters.
        flangeAnalogInputTexts.forEachIndexed { i, t ->

            t.focusedProperty().onChange { isFocus ->
                if (isFocus != true) {
                    ioAliasDataController.ioFlangeAnalogInput[i] = t.text
                }
            }

            t.applyTextFieldLimit(40)
        }

        // Each placeholder gets its view's root as its only child; the type starts at VOLTAGE and
        // the value control at a preferred width of 300.
        analogOutputPane1.replaceChildren(analogOutputView1.root)
        analogOutputView1.analogType.selectionModel.select(AnalogType.VOLTAGE)
        analogOutputView1.analogValue.setPrefWidth(300.0)

        analogOutputPane2.replaceChildren(analogOutputView2.root)
        analogOutputView2.analogType.selectionModel.select(AnalogType.VOLTAGE)
        analogOutputView2.analogValue.setPrefWidth(300.0)

        analogOutputMonitorPane1.replaceChildren(analogOutputMonitorView1.root)
        analogOutputMonitorView1.analogType.selectionModel.select(AnalogType.VOLTAGE)
        analogOutputMonitorView1.analogValue.setPrefWidth(300.0)

        analogOutputMonitorPane2.replaceChildren(analogOutputMonitorView2.root)
        analogOutputMonitorView2.analogType.selectionModel.select(AnalogType.VOLTAGE)
        analogOutputMonitorView2.analogValue.setPrefWidth(300.0)

        analogInputPane1.replaceChildren(analogInputView1.root)
        analogInputView1.analogType.selectionModel.select(AnalogType.VOLTAGE)
        analogInputView1.analogValue.setPrefWidth(300.0)

        analogInputPane2.replaceChildren(analogInputView2.root)
        analogInputView2.analogType.selectionModel.select(AnalogType.VOLTAGE)
        analogInputView2.analogValue.setPrefWidth(300.0)

        flangeAnalogInputPane1.replaceChildren(flangeanalogInputView1.root)
        flangeanalogInputView1.analogType.selectionModel.select(AnalogType.VOLTAGE)
        flangeanalogInputView1.analogValue.setPrefWidth(300.0)

        flangeAnalogInputPane2.replaceChildren(flangeanalogInputView2.root)
        flangeanalogInputView2.analogType.selectionModel.select(AnalogType.VOLTAGE)
        flangeanalogInputView2.analogValue.setPrefWidth(300.0)

        flangeAnalogInputPane3.replaceChildren(flangeanalogInputView3.root)
        flangeanalogInputView3.analogType.selectionModel.select(AnalogType.VOLTAGE)
        flangeanalogInputView3.analogValue.setPrefWidth(300.0)

        flangeAnalogInputPane4.replaceChildren(flangeanalogInputView4.root)
        flangeanalogInputView4.analogType.selectionModel.select(AnalogType.VOLTAGE)
        flangeanalogInputView4.analogValue.setPrefWidth(300.0)

        flangeAnalogInputPane5.replaceChildren(flangeanalogInputView5.root)
        flangeanalogInputView5.analogType.selectionModel.select(AnalogType.VOLTAGE)
        flangeanalogInputView5.analogValue.setPrefWidth(300.0)

        flangeAnalogInputPane6.replaceChildren(flangeanalogInputView6.root)
        flangeanalogInputView6.analogType.selectionModel.select(AnalogType.VOLTAGE)
        flangeanalogInputView6.analogValue.setPrefWidth(300.0)

        // On model A the voltage label reads X1 and the supply-voltage text flow is hidden.
        if(isModelA) {VoltageLabel.text = "X1"}
        if(isModelA) {flangeSupplyVoltageTextFlowA.hide()}

        // Initial supply voltage text from the X1 voltage type code: 0, 1 and 2 give "0", "12" and
        // "24"; any other value, or no deviceOperation, gives ERROR.
        val vol = when(robotInfo.deviceOperation.value?.second?.ioArmFlangeAnalogInputX1VoltageType) {
            0 -> "0"
            1 -> "12"
            2 -> "24"
            else -> "ERROR"}
        // The label stays bound to fvolY, which the deviceOperation listener rewrites, so it
        // updates without another bind.
        val fvolY = SimpleStringProperty(vol)
        flangeSupplyVoltageTextFieldY.bind(fvolY)
        flangeSupplyVoltageTextFieldY.disable(true)

        // BJT type code for X1: 0 gives PNP, 1 gives NPN, and anything else or a missing value
        // gives ERROR; X2 below uses the same mapping.
        val x1bjt = when(robotInfo.deviceOperation.value?.second?.ioArmFlangeDigitalOutputBJTTypeX1) {
            0 -> "PNP"
            1 -> "NPN"
            else -> "ERROR"}
        val bjtY = SimpleStringProperty(x1bjt)
        flangeSupplyVoltageTypeY.bind(bjtY)

        val x2bjt = when(robotInfo.deviceOperation.value?.second?.ioArmFlangeDigitalOutputBJTTypeX2) {
            0 -> "PNP"
            1 -> "NPN"
            else -> "ERROR"}
        val bjtX = SimpleStringProperty(x2bjt)
        flangeSupplyVoltageTypeX.bind(bjtX)

        // Analog names are stored on every text change, unlike the digital aliases' focus-loss
        // rule; this also covers text set by the load listener.
        analogInputName1.textProperty().onChange {
            ioAliasDataController.ioControllerAnalogInput[0] = analogInputName1.text
        }
        analogInputName1.applyTextFieldLimit(40)
        analogInputName2.textProperty().onChange {
            ioAliasDataController.ioControllerAnalogInput[1] = analogInputName2.text
        }
        analogInputName2.applyTextFieldLimit(40)

        analogOutputName1.textProperty().onChange {
            ioAliasDataController.ioControllerAnalogOutput[0] = analogOutputName1.text
        }
        analogOutputName1.applyTextFieldLimit(40)
        analogOutputName2.textProperty().onChange {
            ioAliasDataController.ioControllerAnalogOutput[1] = analogOutputName2.text
        }
        analogOutputName2.applyTextFieldLimit(40)

        // Recomputes the three bound strings, the enabled state of the flange analog inputs and
        // their on2 indicators each time deviceOperation changes.
        robotInfo.deviceOperation.onChange {

            // Same mappings as at construction; a null deviceOperation gives ERROR.
            bjtY.value =
                when( it?.second?.ioArmFlangeDigitalOutputBJTTypeX1?.toInt() ) {
                    0 -> "PNP"
                    1 -> "NPN"
                    else -> "ERROR"
                }

            bjtX.value =
                when( it?.second?.ioArmFlangeDigitalOutputBJTTypeX2?.toInt() ) {
                    0 -> "PNP"
                    1 -> "NPN"
                    else -> "ERROR"
                }

            fvolY.value =
                when( it?.second?.ioArmFlangeAnalogInputX1VoltageType?.toInt() ) {
                    0 -> "0"
                    1 -> "12"
                    2 -> "24"
                    else -> "ERROR"
                }

            // Pin value 1 disables flange analog inputs 1 and 2 with their indicators and names,
            // inputs 5 and 6, and pane 7; any other value, null included, enables them all.
            when(it?.second?.ioArmFlangeAnalogInputX1Pin) {
                1 -> {
                    flangeAnalogInputPane1.disable(true)
                    flangeAnalogInputPane2.disable(true)
                    flangeAnalog10.disable(true)
                    flangeAnalog20.disable(true)
                    fAnalogInputName1.disable(true)
                    fAnalogInputName2.disable(true)
// X1pinType1の時は横に出る第3入力y,第4入力xを無効にする
                    flangeAnalogInputPane5.disable(true)
                    flangeAnalogInputPane6.disable(true)
                    isModelA7.disable(true)
                }
                else -> {
                    flangeAnalogInputPane1.disable(false)
                    flangeAnalogInputPane2.disable(false)
                    flangeAnalog10.disable(false)
                    flangeAnalog20.disable(false)
                    fAnalogInputName1.disable(false)
                    fAnalogInputName2.disable(false)
                    flangeAnalogInputPane5.disable(false)
                    flangeAnalogInputPane6.disable(false)
                    isModelA7.disable(false)
                }
            }

            // Pin value 1 disables flange analog inputs 3 and 4 with their indicators and names;
            // any other value enables them.
            when(it?.second?.ioArmFlangeAnalogInputX2Pin) {
                1 -> {
                    flangeAnalogInputPane3.disable(true)
                    flangeAnalogInputPane4.disable(true)
                    flangeAnalog30.disable(true)
                    flangeAnalog40.disable(true)
                    fAnalogInputName3.disable(true)
                    fAnalogInputName4.disable(true)
                }
                else -> {
                    flangeAnalogInputPane3.disable(false)
                    flangeAnalogInputPane4.disable(false)
                    flangeAnalog30.disable(false)
                    flangeAnalog40.disable(false)
                    fAnalogInputName3.disable(false)
                    fAnalogInputName4.disable(false)
                }
            }
            // Rechecked here because these on2 classes are plain snapshots; positions 5 and 6
            // compare channels 0 and 1 against views 5 and 6.
            flangeAnalogInputLabel[0].toggleClass("on2", robotInfo.flangeAnalogInfo[0].value.inputData > flangeanalogInputView1.type.value.min)
            flangeAnalogInputLabel[1].toggleClass("on2", robotInfo.flangeAnalogInfo[1].value.inputData > flangeanalogInputView2.type.value.min)
            flangeAnalogInputLabel[2].toggleClass("on2", robotInfo.flangeAnalogInfo[2].value.inputData > flangeanalogInputView3.type.value.min)
            flangeAnalogInputLabel[3].toggleClass("on2", robotInfo.flangeAnalogInfo[3].value.inputData > flangeanalogInputView4.type.value.min)

            flangeAnalogInputLabel[4].toggleClass("on2", robotInfo.flangeAnalogInfo[0].value.inputData > flangeanalogInputView5.type.value.min)
            flangeAnalogInputLabel[5].toggleClass("on2", robotInfo.flangeAnalogInfo[1].value.inputData > flangeanalogInputView6.type.value.min)
        }
    }

}
