/*
 * Runs an I/O test screen loaded from FXML. It mirrors the robot's digital input and output states
 * as style classes, sends on/off commands for controller and flange outputs, shows analog readings
 * as progress bars, and lets the user edit the alias name of every channel for a task. The init
 * block derives emptyTask, canEdit and needSave from flags on ioAliasDataController; these hide
 * the task icon, lock the I/O area and enable Save. Setting ioAliasDataController.load to true
 * makes a listener resolve a Definition, fill every name field, copy the raw name lists back into
 * ioAliasDataController, and reset load to false. initAnalogSignal seeds the analog types and
 * values once, and a deviceIo listener keeps the inputs current while isIoTestView is true.
 */
package dra.smartcontroller.view.status

import dra.common.view.fxml2
import java.util.ArrayList
import java.util.Locale
import javafx.beans.binding.BooleanBinding
import javafx.beans.binding.DoubleBinding
import javafx.beans.binding.StringBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.Pane
import dra.fx.fx
import javafx.scene.control.TextField
import javafx.scene.layout.GridPane
import javafx.scene.layout.StackPane
import dra.common.textfield.applyTextFieldLimit
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.repository.TaskRepository
import dra.extenstion.isRetrieve
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.toggleClass
import dra.fx.afx
import dra.fx.click
import dra.node.Definition
import dra.smartcontroller.view.task.AbstractTaskEditController
import tornadofx.booleanBinding
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.doubleBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.hiddenWhen
import tornadofx.onChange
import tornadofx.replaceChildren
import tornadofx.stringBinding
class OldIOTestView : IOTestView() {
    override val root: Parent by fxml2("/fxml/status/fragment/StatusIOTestView.fxml")

    /**
     * Passed as the same instance to all six analog sub-views. This class never sets it after
     * creating it with true.
     */
    private val isStatusView = SimpleBooleanProperty(true)

    /**
     * Each fxid() property is resolved from the loaded layout by its property name, so renaming a
     * property here needs the matching fx:id changed in the FXML.
     */
    private val cDigitalOutputReset: Button by fxid()
    private val cDigitalOutput1: Label by fxid()
    private val cDigitalOutput2: Label by fxid()
    private val cDigitalOutput3: Label by fxid()
    private val cDigitalOutput4: Label by fxid()
    private val cDigitalOutput5: Label by fxid()
    private val cDigitalOutput6: Label by fxid()
    private val cDigitalOutput7: Label by fxid()
    private val cDigitalOutput8: Label by fxid()
    private val cDigitalOutput9: Label by fxid()
    private val cDigitalOutput10: Label by fxid()
    private val cDigitalOutput11: Label by fxid()
    private val cDigitalOutput12: Label by fxid()
    private val cDigitalOutput13: Label by fxid()
    private val cDigitalOutput14: Label by fxid()
    private val cDigitalOutput15: Label by fxid()
    private val cDigitalOutput16: Label by fxid()
    private val cDigitalOutputText1: TextField by fxid()
    private val cDigitalOutputText2: TextField by fxid()
    private val cDigitalOutputText3: TextField by fxid()
    private val cDigitalOutputText4: TextField by fxid()
    private val cDigitalOutputText5: TextField by fxid()
    private val cDigitalOutputText6: TextField by fxid()
    private val cDigitalOutputText7: TextField by fxid()
    private val cDigitalOutputText8: TextField by fxid()
    private val cDigitalOutputText9: TextField by fxid()
    private val cDigitalOutputText10: TextField by fxid()
    private val cDigitalOutputText11: TextField by fxid()
    private val cDigitalOutputText12: TextField by fxid()
    private val cDigitalOutputText13: TextField by fxid()
    private val cDigitalOutputText14: TextField by fxid()
    private val cDigitalOutputText15: TextField by fxid()
    private val cDigitalOutputText16: TextField by fxid()

    //DO button
    private val cDigitalOutputOn1: Label by fxid()
    private val cDigitalOutputOff1: Label by fxid()
    private val cDigitalOutputOn2: Label by fxid()
    private val cDigitalOutputOff2: Label by fxid()
    private val cDigitalOutputOn3: Label by fxid()
    private val cDigitalOutputOff3: Label by fxid()
    private val cDigitalOutputOn4: Label by fxid()
    private val cDigitalOutputOff4: Label by fxid()
    private val cDigitalOutputOn5: Label by fxid()
    private val cDigitalOutputOff5: Label by fxid()
    private val cDigitalOutputOn6: Label by fxid()
    private val cDigitalOutputOff6: Label by fxid()
    private val cDigitalOutputOn7: Label by fxid()
    private val cDigitalOutputOff7: Label by fxid()
    private val cDigitalOutputOn8: Label by fxid()
    private val cDigitalOutputOff8: Label by fxid()
    private val cDigitalOutputOn9: Label by fxid()
    private val cDigitalOutputOff9: Label by fxid()
    private val cDigitalOutputOn10: Label by fxid()
    private val cDigitalOutputOff10: Label by fxid()
    private val cDigitalOutputOn11: Label by fxid()
    private val cDigitalOutputOff11: Label by fxid()
    private val cDigitalOutputOn12: Label by fxid()
    private val cDigitalOutputOff12: Label by fxid()
    private val cDigitalOutputOn13: Label by fxid()
    private val cDigitalOutputOff13: Label by fxid()
    private val cDigitalOutputOn14: Label by fxid()
    private val cDigitalOutputOff14: Label by fxid()
    private val cDigitalOutputOn15: Label by fxid()
    private val cDigitalOutputOff15: Label by fxid()
    private val cDigitalOutputOn16: Label by fxid()
    private val cDigitalOutputOff16: Label by fxid()

    private val fDigitalOutputReset: Label by fxid()
    private val fDigitalOutput1: Label by fxid()
    private val fDigitalOutput2: Label by fxid()
    private val fDigitalOutput3: Label by fxid()
    private val fDigitalOutput4: Label by fxid()
    private val fDigitalOutput5: Label by fxid()
    private val fDigitalOutput6: Label by fxid()

    private val fDigitalOutputText1: TextField by fxid()
    private val fDigitalOutputText2: TextField by fxid()
    private val fDigitalOutputText3: TextField by fxid()
    private val fDigitalOutputText4: TextField by fxid()
    private val fDigitalOutputText5: TextField by fxid()
    private val fDigitalOutputText6: TextField by fxid()

    private val fDigitalOutputOn1: Label by fxid()
    private val fDigitalOutputOff1: Label by fxid()
    private val fDigitalOutputOn2: Label by fxid()
    private val fDigitalOutputOff2: Label by fxid()
    private val fDigitalOutputOn3: Label by fxid()
    private val fDigitalOutputOff3: Label by fxid()
    private val fDigitalOutputOn4: Label by fxid()
    private val fDigitalOutputOff4: Label by fxid()
    private val fDigitalOutputOn5: Label by fxid()
    private val fDigitalOutputOff5: Label by fxid()
    private val fDigitalOutputOn6: Label by fxid()
    private val fDigitalOutputOff6: Label by fxid()

    /**
     * The four labels in this block, together with flange ports 4 and 5, are hidden in init when
     * the robot is model A.
     */
    private val fxFdigitalOutputA: Label by fxid()
    private val fxFDigitalOutputNoA : Label by fxid()
    private val fxFDigitalOutputPortNameA : Label by fxid()
    private val fxFDigitalOutputTestA : Label by fxid()

    private val analogOutputName1: TextField by fxid()
    private val analogOutputName2: TextField by fxid()

    private val analogOutputPane1: Pane by fxid()
    private val analogOutputPane2: Pane by fxid()

    /**
     * These are the values the two editable analog output views show. initAnalogSignal resets them
     * to the voltage minimum when no device I/O data is present.
     */
    private val analogOutputValue1 = SimpleDoubleProperty()
    private val analogOutputValue2 = SimpleDoubleProperty()

    private val analogOutputView1 = IoTestOldAnalogOutputView(analogOutputValue1, 0,isStatusView)
    private val analogOutputView2 = IoTestOldAnalogOutputView(analogOutputValue2, 1,isStatusView)

    private val analogOutputMonitorPane1: Pane by fxid()
    private val analogOutputMonitorPane2: Pane by fxid()

    /**
     * The monitor values start at the voltage minimum, which calcAnalogValue maps to 0.0. Only
     * initAnalogSignal and raiseValueChangeEvent write them later; the deviceIo listener in init
     * does not.
     */
    private val analogOutputValueMonitor1 = SimpleDoubleProperty(AnalogType.VOLTAGE.min)
    private val analogOutputValueMonitor2 = SimpleDoubleProperty(AnalogType.VOLTAGE.min)

    private val analogOutputMonitorView1 = OldIoTestAnalogOutputMonitorView(analogOutputValueMonitor1, 0,isStatusView)
    private val analogOutputMonitorView2 = OldIoTestAnalogOutputMonitorView(analogOutputValueMonitor2, 1,isStatusView)

    /**
     * This starts as CURRENT, while outputType2 starts as VOLTAGE in init. Both are overwritten
     * from outputAnalogMode, or set to VOLTAGE by initAnalogSignal when deviceIo is null.
     */
    private val outputType1 = SimpleObjectProperty<AnalogType>(AnalogType.CURRENT)
    private lateinit var outputMin1: DoubleBinding
    private lateinit var outputMax1: DoubleBinding
    private lateinit var outputUnit1: StringBinding

    private lateinit var outputType2: SimpleObjectProperty<AnalogType>
    private lateinit var outputMin2: DoubleBinding
    private lateinit var outputMax2: DoubleBinding
    private lateinit var outputUnit2: StringBinding

    private val cDigitalInput1: Label by fxid()
    private val cDigitalInput2: Label by fxid()
    private val cDigitalInput3: Label by fxid()
    private val cDigitalInput4: Label by fxid()
    private val cDigitalInput5: Label by fxid()
    private val cDigitalInput6: Label by fxid()
    private val cDigitalInput7: Label by fxid()
    private val cDigitalInput8: Label by fxid()
    private val cDigitalInput9: Label by fxid()
    private val cDigitalInput10: Label by fxid()
    private val cDigitalInput11: Label by fxid()
    private val cDigitalInput12: Label by fxid()
    private val cDigitalInput13: Label by fxid()
    private val cDigitalInput14: Label by fxid()
    private val cDigitalInput15: Label by fxid()
    private val cDigitalInput16: Label by fxid()

    private val cDigitalInputText1: TextField by fxid()
    private val cDigitalInputText2: TextField by fxid()
    private val cDigitalInputText3: TextField by fxid()
    private val cDigitalInputText4: TextField by fxid()
    private val cDigitalInputText5: TextField by fxid()
    private val cDigitalInputText6: TextField by fxid()
    private val cDigitalInputText7: TextField by fxid()
    private val cDigitalInputText8: TextField by fxid()
    private val cDigitalInputText9: TextField by fxid()
    private val cDigitalInputText10: TextField by fxid()
    private val cDigitalInputText11: TextField by fxid()
    private val cDigitalInputText12: TextField by fxid()
    private val cDigitalInputText13: TextField by fxid()
    private val cDigitalInputText14: TextField by fxid()
    private val cDigitalInputText15: TextField by fxid()
    private val cDigitalInputText16: TextField by fxid()

    private val fDigitalInput1: Label by fxid()
    private val fDigitalInput2: Label by fxid()
    private val fDigitalInput3: Label by fxid()
    private val fDigitalInput4: Label by fxid()
    private val fDigitalInput5: Label by fxid()
    private val fDigitalInput6: Label by fxid()

    private val fDigitalInputText1: TextField by fxid()
    private val fDigitalInputText2: TextField by fxid()
    private val fDigitalInputText3: TextField by fxid()
    private val fDigitalInputText4: TextField by fxid()
    private val fDigitalInputText5: TextField by fxid()
    private val fDigitalInputText6: TextField by fxid()

    private val fxFDigitalInputNoA : Label by fxid()
    private val fxFDigitalInputPortNameA : Label by fxid()
    private val fxFDigitalInputA: Label by fxid()

    private val analogInputName1: TextField by fxid()
    private val analogInputName2: TextField by fxid()

    private val analogInputPane1: Pane by fxid()
    private val analogInputPane2: Pane by fxid()

    /**
     * These are assigned at the top of init, before any binding or listener reads them. The values
     * must exist before the views that take them are constructed.
     */
    private lateinit var analogInputValue1:SimpleDoubleProperty
    private lateinit var analogInputValue2:SimpleDoubleProperty

    private lateinit var analogInputView1:OldAnalogInputView
    private lateinit var analogInputView2:OldAnalogInputView

    private lateinit var inputType1: SimpleObjectProperty<AnalogType>
    private lateinit var inputMin1: DoubleBinding
    private lateinit var inputMax1: DoubleBinding
    private lateinit var inputUnit1: StringBinding

    private lateinit var inputType2: SimpleObjectProperty<AnalogType>
    private lateinit var inputMin2: DoubleBinding
    private lateinit var inputMax2: DoubleBinding
    private lateinit var inputUnit2: StringBinding

    /**
     * All three are built once in init. needSave is true only while a task is loaded and it is
     * either changed or new.
     */
    private lateinit var emptyTask : BooleanBinding
    private lateinit var canEdit : BooleanBinding
    private lateinit var needSave : BooleanBinding

    private lateinit var analogOutputView: ArrayList<IoTestOldAnalogOutputView>

    /**
     * Maps a reading to a 0..1 fraction for a progress bar. With min 2 and max 10, a value of 6
     * gives 4 / 8 = 0.5. Any value at or below min gives 0.0, so an unset, negative or below-range
     * reading shows an empty bar.
     */
    private fun calcAnalogValue(value: Double, analogType: AnalogType): Double = (if (value <= analogType.min) {
        0.0
    } else {
        // There is no upper clamp, so a reading of 12 with a range of 2..10 gives 10 / 8 = 1.25.
        value - analogType.min
    }) / (analogType.max - analogType.min)

    /**
     * Re-applies each sub-view's signal setup and re-selects each input combo from its own type.
     * It then either loads live device values or falls back to voltage defaults for the outputs.
     * Setting load to true at the end makes the init listener reload the alias names.
     */
    override fun initAnalogSignal() {
        fx {
            analogOutputView1.initSignal()
            analogOutputView2.initSignal()
            analogOutputMonitorView1.initSignal()
            analogOutputMonitorView2.initSignal()
            analogInputView1.initSignal()
            analogInputView2.initSignal()
            // The combo selection is taken from each input view's own type property, not from
            // inputType1 or inputType2.
            analogInputView1.analogType.selectionModel.select(analogInputView1.type.value)
            analogInputView2.analogType.selectionModel.select(analogInputView2.type.value)
        }
        if (robotInfo.deviceIo.value != null) {
            // Mode code 0 gives CURRENT and 1 gives VOLTAGE; any other code, for example 2, also
            // gives VOLTAGE. The cast to Number accepts any boxed numeric element, and a
            // non-numeric element throws ClassCastException.
            inputType1.value = when ((robotInfo.deviceIo.value.inputAnalogMode[0] as Number).toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            inputType2.value = when ((robotInfo.deviceIo.value.inputAnalogMode[1] as Number).toInt()) {
                0 -> AnalogType.CURRENT
                1 -> AnalogType.VOLTAGE
                else -> AnalogType.VOLTAGE
            }
            analogInputValue1.value = "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.inputAnalogSignal[0] as Number).toDouble()
            analogInputValue2.value = "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.inputAnalogSignal[1] as Number).toDouble()
            analogOutputValueMonitor1.value = "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.outputAnalogSignal[0] as Number).toDouble()
            analogOutputValueMonitor2.value = "%.2f".format(Locale.ROOT, robotInfo.deviceIo.value.outputAnalogSignal[1] as Number).toDouble()

            // The bar fraction uses the freshly rounded value and the view's own type. With
            // VOLTAGE bounds of min 0 and max 10, a value of 2.5 would fill a quarter of the bar.
            analogInputView1.analogValue.progressProperty().value = calcAnalogValue(analogInputValue1.value, analogInputView1.type.value)
            analogInputView2.analogValue.progressProperty().value = calcAnalogValue(analogInputValue2.value, analogInputView2.type.value)
            // This fires the load listener in init, which refreshes the name fields and sets load
            // back to false.
            ioAliasDataController.load.value = true
        } else {
            // Without device data, only the two editable outputs are reset. The inputs and the
            // output monitors keep their current values.
            outputType1.value = AnalogType.VOLTAGE
            analogOutputValue1.value = outputType1.value.min
            outputType2.value = AnalogType.VOLTAGE
            analogOutputValue2.value = outputType2.value.min
        }
    }

    // Moves each value up and back down so that its change listeners fire.
    fun raiseValueChangeEvent() {
        // Each view's value is written twice, and each write differs from the previous one, so its
        // listeners fire twice and the value ends where it started. It ends there up to
        // floating-point rounding of the ±0.01 steps.
        analogOutputView1.value.value = analogOutputView1.value.value.toDouble() + 0.01
        analogOutputView1.value.value = analogOutputView1.value.value.toDouble() - 0.01
        analogOutputView2.value.value = analogOutputView2.value.value.toDouble() + 0.01
        analogOutputView2.value.value = analogOutputView2.value.value.toDouble() - 0.01
        analogOutputMonitorView1.value.value = analogOutputMonitorView1.value.value.toDouble() + 0.01
        analogOutputMonitorView1.value.value = analogOutputMonitorView1.value.value.toDouble() - 0.01
        analogOutputMonitorView2.value.value = analogOutputMonitorView2.value.value.toDouble() + 0.01
        analogOutputMonitorView2.value.value = analogOutputMonitorView2.value.value.toDouble() - 0.01
    }

    /**
     * Wires everything once per instance: bindings, Save, the load listener, output commands,
     * name-field listeners, sub-view placement and the deviceIo listener. None of these listeners
     * are removed here.
     */
    init {
        // The analog inputs, the second output's type and the task flags the view below binds to
        analogInputValue1 = SimpleDoubleProperty()
        analogInputValue2 = SimpleDoubleProperty()
        analogInputView1 = OldAnalogInputView(analogInputValue1, 0, isStatusView)
        analogInputView2 = OldAnalogInputView(analogInputValue2, 1, isStatusView)
        inputType1 = SimpleObjectProperty(AnalogType.VOLTAGE)
        inputType2 = SimpleObjectProperty(AnalogType.VOLTAGE)
        outputType2 = SimpleObjectProperty(AnalogType.VOLTAGE)
        // Recomputed whenever ioAliasDataController.emptyTask changes. The result comes from
        // EmptyTaskBinding.
        emptyTask = booleanBinding(ioAliasDataController.emptyTask) { EmptyTaskBinding(this) }
        canEdit = emptyTask.not()
        // For example, with a task loaded (emptyTask false) and a name edited in a writer task
        // (isChange true), needSave becomes true and Save is enabled. After a save clears both
        // isChange and isNew, it drops back to false.
        needSave = canEdit.and(ioAliasDataController.isChange.or(ioAliasDataController.isNew))
        // Read once at construction. Later changes to the model property do not re-show or re-hide
        // any control.
        val isModelA = Furcation.isRobotModelAProperty().value
        currentTaskText.bind(ioAliasDataController.editingTaskName)
        // 빈 Task 편집 화면 여부에 따른 태스크 아이콘 감추기
        taskIcon.hiddenWhen(emptyTask)
        // 빈 Task 편집 화면 여부에 따른 디지털 입력/출력 편집 못하게 하기
        fxIoSignals.disableWhen(canEdit.not())
        // 저장 여부에 따른 버튼 활성화/비활성화
        btnSave.enableWhen(needSave)
        btnSave.touchArm()

        // Stores the names into the task (SaveTaskDataHandler); clearing isChange and isNew then
        // makes needSave false, which disables this button again.
        btnSave.actionFx {
            SaveTaskDataHandler(this@OldIOTestView)(it)
            ioAliasDataController.isChange.value = false
            ioAliasDataController.isNew.value = false
            // Clearing load does not trigger a reload, because the load listener acts only when
            // load becomes true.
            ioAliasDataController.load.value = false
        }

        // 디지털 출력 이름
        val controllerDigitalOutputText: List<TextField> = arrayListOf(
            cDigitalOutputText1, cDigitalOutputText2, cDigitalOutputText3, cDigitalOutputText4,
            cDigitalOutputText5, cDigitalOutputText6, cDigitalOutputText7, cDigitalOutputText8,
            cDigitalOutputText9, cDigitalOutputText10, cDigitalOutputText11, cDigitalOutputText12,
            cDigitalOutputText13, cDigitalOutputText14, cDigitalOutputText15, cDigitalOutputText16
        )
        // Each list is index-aligned with the matching Definition array in the load listener.
        // Field i receives entry i, so those arrays need at least 16, 6 and 2 entries
        // respectively.
        val tcpDigitalOutputText: List<TextField> = arrayListOf(
            fDigitalOutputText1, fDigitalOutputText2, fDigitalOutputText3, fDigitalOutputText4,
            fDigitalOutputText5, fDigitalOutputText6
        )
        val controllerAnalogOutputText: List<TextField> = arrayListOf(
            analogOutputName1, analogOutputName2
        )

        // 디지털 입력 이름
        val controllerDigitalInputText: List<TextField> = arrayListOf(
            cDigitalInputText1, cDigitalInputText2, cDigitalInputText3, cDigitalInputText4,
            cDigitalInputText5, cDigitalInputText6, cDigitalInputText7, cDigitalInputText8,
            cDigitalInputText9, cDigitalInputText10, cDigitalInputText11, cDigitalInputText12,
            cDigitalInputText13, cDigitalInputText14, cDigitalInputText15, cDigitalInputText16
        )
        // flange 디지털 입력 이름
        val tcpDigitalInputText: List<TextField> = arrayListOf(
            fDigitalInputText1, fDigitalInputText2, fDigitalInputText3, fDigitalInputText4,
            fDigitalInputText5, fDigitalInputText6
        )
        // 아날로그 입력
        val controllerAnalogInputText: List<TextField> = arrayListOf(
           analogInputName1, analogInputName2
        )

        // Fires on every change of load but does work only on a change to true. Every exit sets
        // load back to false, and that second change passes through here without effect. While
        // load stays true, the analog name listeners skip marking isChange, so filling the fields
        // does not look like a user edit.
        ioAliasDataController.load.onChange {
            if(ioAliasDataController.load.value == true) {
                val controller: AbstractTaskEditController
                var def: Definition

                // Task 편집 화면이 안열린 상태에서 실행한 경우
                if (ioAliasDataController.editingTaskFileId.value == null && !ioAliasDataController.isNew.value) {
                    ioAliasDataController.emptyTask.value = true
                    currentTaskText.text = messages["W_TP_00718_01"]

                }else{
                    // The starting definition is the in-memory one of the edit controller. Writer
                    // tasks use taskWriterEditController, and builder or any other type uses
                    // taskBuilderEditController. controller is assigned exactly once on each
                    // branch.
                    def = when(ioAliasDataController.editingTaskType.value) {
                        TaskType.WRITER -> {
                            controller = taskWriterEditController
                            controller.definition.value
                        }
                        TaskType.BUILDER -> {
                            controller = taskBuilderEditController
                            controller.definition.value
                        }
                        else -> {
                            controller = taskBuilderEditController
                            controller.definition.value
                        }

                    }

                    // On the editing screen, a selected taskId replaces the in-memory definition
                    // with the stored copy from TaskRepository. Without a taskId, the in-memory
                    // definition is used as is.
                    if (robotInfo.taskEditing.value) {        //태스크 편집 화면
                        // 선택된 Task가 있는 경우
                        if (controller.taskId.value != null) {
                            // Looks the task up by its id converted to Long. A null result means
                            // no stored task for that id.
                            val tempTask: TaskFile? = TaskRepository[controller.taskId.value.toLong()]
                            // db에서 가져왔는데 빈값이면
                            if (tempTask == null) {
                                ioAliasDataController.emptyTask.value = true
                                ioAliasDataController.load.value = false
                                return@onChange
                            }
                            def = Definition.deserialize(tempTask.file)
                        }
                    } else {        //태스크 실행 화면 진입
                        // On the execution screen there is no fallback: a task must be selected in
                        // homeController and must exist in TaskRepository, otherwise the screen is
                        // marked empty and no names are filled.
                        if (homeController.taskId.value == null) { //선택된 task가 없는 경우
                            ioAliasDataController.emptyTask.value = true
                            ioAliasDataController.load.value = false
                            return@onChange
                        } else {    //선택된 task 있는 경우
                            val tempTask: TaskFile? = TaskRepository[homeController.taskId.value.toLong()]
                            if (tempTask == null) { //db에서 가져왔는데 빈값이면
                                ioAliasDataController.emptyTask.value = true
                                currentTaskText.text = messages["W_TP_00718_01"]
                                ioAliasDataController.load.value = false
                                return@onChange
                            } else {
                                def = Definition.deserialize(tempTask.file)
                            }
                        }
                    }

                    // 빈 Task가 아닌 경우에만
                    // Task Icon Writer, Builder 처리
                    when (def.taskType) {
                        // setAll replaces all style classes, so a builder/writer switch swaps the
                        // icon. Any other task type leaves the icon's previous classes in place.
                        dra.common.model.TaskType.TASK_BUILDER -> taskIcon.styleClass.setAll("icon", "tb")
                        dra.common.model.TaskType.TASK_WRITER -> taskIcon.styleClass.setAll("icon", "tw")
                        else -> {}
                    }

                    // 디지털 출력 이름 처리
                    controllerDigitalOutputText.forEachIndexed { index, textField: TextField ->
                        textField.text = if (def.ioControllerDigitalOutput[index] != "") def.ioControllerDigitalOutput[index] else "Digital_Out[${index+1}]"
                    }
                    // A blank name is shown as a numbered default. For example, index 2 with ""
                    // shows "Tool_Out[3]", since the label is index + 1.
                    tcpDigitalOutputText.forEachIndexed { index, textField: TextField ->
                        textField.text = if(def.ioFlangeDigitalOutput[index] != "") def.ioFlangeDigitalOutput[index] else "Tool_Out[${index+1}]"
                    }
                    // Setting these texts fires the analog name listeners, which return early
                    // because load is still true at this point.
                    controllerAnalogOutputText.forEachIndexed { index, textField: TextField ->
                        textField.text = if(def.ioControllerAnalogOutput[index] != "") def.ioControllerAnalogOutput[index] else "Analog_Out[${index+1}]"
                    }

                    // 디지털 입력 이름 처리
                    controllerDigitalInputText.forEachIndexed { index, textField: TextField ->
                        textField.text = if (def.ioControllerDigitalInput[index] != "") def.ioControllerDigitalInput[index] else "Digital_In[${index+1}]"
                    }
                    tcpDigitalInputText.forEachIndexed { index, textField: TextField ->
                        textField.text = if(def.ioFlangeDigitalInput[index] != "") def.ioFlangeDigitalInput[index] else "Tool_In[${index+1}]"
                    }
                    controllerAnalogInputText.forEachIndexed { index, textField: TextField ->
                        textField.text = if(def.ioControllerAnalogInput[index] != "") def.ioControllerAnalogInput[index] else "Analog_In[${index+1}]"
                    }

                    // 아날로그 입출력 - definition.ioControllerAnalogInput
                    ioAliasDataController.ioControllerAnalogInput = def.ioControllerAnalogInput.toMutableList()
                    // The stored lists get copies of the raw Definition arrays, so blank entries
                    // stay blank there even though the fields show default labels. Later edits to
                    // these lists do not touch def.
                    ioAliasDataController.ioControllerAnalogOutput = def.ioControllerAnalogOutput.toMutableList()
                    // 디지털 입출력
                    ioAliasDataController.ioControllerDigitalInput = def.ioControllerDigitalInput.toMutableList()
                    ioAliasDataController.ioControllerDigitalOutput = def.ioControllerDigitalOutput.toMutableList()
                    ioAliasDataController.ioFlangeDigitalInput = def.ioFlangeDigitalInput.toMutableList()
                    ioAliasDataController.ioFlangeDigitalOutput = def.ioFlangeDigitalOutput.toMutableList()
                }

                // This is reset only after all fields are filled, so the field listeners treat the
                // whole fill as a load rather than as edits.
                ioAliasDataController.load.value = false
            }
        }

        /* 1. Controller 디지털 출력 단일 컨트롤 */
        val controlDigitalOutputLabels = arrayListOf(
            cDigitalOutput1, cDigitalOutput2, cDigitalOutput3, cDigitalOutput4,
            cDigitalOutput5, cDigitalOutput6, cDigitalOutput7, cDigitalOutput8,
            cDigitalOutput9, cDigitalOutput10, cDigitalOutput11, cDigitalOutput12,
            cDigitalOutput13, cDigitalOutput14, cDigitalOutput15, cDigitalOutput16
        )
        // 디지털 출력 이름 리스트
        val controlDigitalOutputTexts = arrayListOf(
            cDigitalOutputText1, cDigitalOutputText2, cDigitalOutputText3, cDigitalOutputText4,
            cDigitalOutputText5, cDigitalOutputText6, cDigitalOutputText7, cDigitalOutputText8,
            cDigitalOutputText9, cDigitalOutputText10, cDigitalOutputText11, cDigitalOutputText12,
            cDigitalOutputText13, cDigitalOutputText14, cDigitalOutputText15, cDigitalOutputText16
        )
        // 디지털 On 버튼 리스트
        val controllerDigitalOutputOn = arrayListOf(
            cDigitalOutputOn1, cDigitalOutputOn2, cDigitalOutputOn3, cDigitalOutputOn4,
            cDigitalOutputOn5, cDigitalOutputOn6, cDigitalOutputOn7, cDigitalOutputOn8,
            cDigitalOutputOn9, cDigitalOutputOn10, cDigitalOutputOn11, cDigitalOutputOn12,
            cDigitalOutputOn13, cDigitalOutputOn14, cDigitalOutputOn15, cDigitalOutputOn16
        )
        // 디지털 Off 버튼 리스트
        val controllerDigitalOutputOff = arrayListOf(
            cDigitalOutputOff1, cDigitalOutputOff2, cDigitalOutputOff3, cDigitalOutputOff4,
            cDigitalOutputOff5, cDigitalOutputOff6, cDigitalOutputOff7, cDigitalOutputOff8,
            cDigitalOutputOff9, cDigitalOutputOff10, cDigitalOutputOff11, cDigitalOutputOff12,
            cDigitalOutputOff13, cDigitalOutputOff14, cDigitalOutputOff15, cDigitalOutputOff16
        )

        // Label i follows digitalOutputs[i]. digitalOutputs must have no more than the 16 labels,
        // or indexing the label list throws.
        robotInfo.digitalOutputs.forEachIndexed { index, state ->
            controlDigitalOutputLabels[index].toggleClass("on2", state)
        }
        // An On label gets "on" while its output is true, and the paired Off label gets "on" while
        // it is false, so exactly one of each pair is marked. Both are disabled while
        // controller.isRunningMode is true. Indices are zero-based: the third On label sends index
        // 2.
        controllerDigitalOutputOn.forEachIndexed { index, button ->
            button.toggleClass("on", robotInfo.digitalOutputs[index])
            button.disableWhen(controller.isRunningMode)
            button.setOnMouseClicked { button.afx { controller.controllerDigitalOutputOn(index) } }
        }
        controllerDigitalOutputOff.forEachIndexed { index, button ->
            val stateOff: BooleanBinding = robotInfo.digitalOutputs[index].not()
            button.toggleClass("on", stateOff)
            button.disableWhen(controller.isRunningMode)
            button.setOnMouseClicked { button.afx { controller.controllerDigitalOutputOff(index) } }
        }

        // 디지털 출력 리셋 버튼
        cDigitalOutputReset.disableWhen(controller.isRunningMode)
        cDigitalOutputReset.touchArm()

        // Reset calls click on each of the 16 Off labels in order, relying on the mouse handlers
        // set above. This sends one off command per channel.
        cDigitalOutputReset.actionFx {
            controllerDigitalOutputOff.forEach {
                it.click()
            }
        }

        // 디지털 이름 처리
        controlDigitalOutputTexts.forEachIndexed { index, textField: TextField ->
            textField.focusedProperty().onChange {
                // The handler runs on both focus gain and focus loss with the new focus state.
                // isChange is set only on focus loss and only for WRITER tasks, so builder edits
                // never enable Save through this path. Programmatic text changes during load do
                // not fire this listener.
                DigitalOutputTextHandler(textField, this@OldIOTestView, index)(it)
                if(!it) {
                    when(ioAliasDataController.editingTaskType.value) {
                        TaskType.WRITER -> ioAliasDataController.isChange.value =  true
                        else -> {}
                    }
                }
            }
            textField.applyTextFieldLimit(40)
        }

        /* 2. Flange 디지털 출력 단일 컨트롤 */
        // flange 디지털 출력 번호 리스트
        val flangeDigitalOutputLabels = arrayListOf(
            fDigitalOutput1, fDigitalOutput2, fDigitalOutput3, fDigitalOutput4,
            fDigitalOutput5, fDigitalOutput6
        )
        // flange 디지털 출력 이름 리스트
        val flangeDigitalOutputTexts = arrayListOf(
            fDigitalOutputText1, fDigitalOutputText2, fDigitalOutputText3, fDigitalOutputText4,
            fDigitalOutputText5, fDigitalOutputText6
        )

        // flange 디지털 On 버튼 리스트
        val flangeDigitalOutputOn = arrayListOf(
            fDigitalOutputOn1, fDigitalOutputOn2, fDigitalOutputOn3, fDigitalOutputOn4,
            fDigitalOutputOn5, fDigitalOutputOn6
        )
        // flange 디지털 Off 버튼 리스트
        val flangeDigitalOutputOff = arrayListOf(
            fDigitalOutputOff1, fDigitalOutputOff2, fDigitalOutputOff3, fDigitalOutputOff4,
            fDigitalOutputOff5, fDigitalOutputOff6
        )

        // Same scheme as the controller outputs, for six flange channels. flangeOutputs must not
        // have more entries than the six labels.
        robotInfo.flangeOutputs.forEachIndexed { index, state ->
            flangeDigitalOutputLabels[index].toggleClass("on2", state)
        }

        // The On/Off pair is marked from flangeOutputs[index] and its negation. Clicks send
        // zero-based indices to the flange commands, and both labels lock while
        // controller.isRunningMode is true.
        flangeDigitalOutputOn.forEachIndexed { index, button  ->
            button.toggleClass("on", robotInfo.flangeOutputs[index])
            button.disableWhen(controller.isRunningMode)
            button.setOnMouseClicked { button.afx { controller.flangeDigitalOutputOn(index) } }
        }
        flangeDigitalOutputOff.forEachIndexed { index, button  ->
            val stateOff = robotInfo.flangeOutputs[index].not()
            button.toggleClass("on", stateOff)
            button.disableWhen(controller.isRunningMode)
            button.setOnMouseClicked { button.afx { controller.flangeDigitalOutputOff(index) } }
        }
        // 디지털 출력 리셋 버튼

        fDigitalOutputReset.disableWhen(controller.isRunningMode)
        // This reset control is a Label, so it uses a mouse-click handler instead of actionFx. The
        // whole loop runs inside afx, clicking all six flange Off labels in order.
        fDigitalOutputReset.setOnMouseClicked {
            fDigitalOutputReset.afx {
                flangeDigitalOutputOff.forEach {
                    it.click()
                }
            }
        }

        flangeDigitalOutputTexts.forEachIndexed { index, textField: TextField ->
            textField.focusedProperty().onChange {
                // Same rule as the controller output names: the setter runs on every focus change,
                // and focus loss in a WRITER task marks isChange.
                IoFlangeDigitalOutputSetter(textField, this@OldIOTestView, index)(it)
                if(!it){
                    when(ioAliasDataController.editingTaskType.value) {
                        TaskType.WRITER -> ioAliasDataController.isChange.value =  true
                        else -> {}
                    }
                }
            }
            textField.applyTextFieldLimit(40)
        }

        // 모델A 로봇일 경우 비노출 처리
        if (isModelA) {
            // flange 디지털 출력
            fDigitalOutput4.hide()
            // Ports 4 and 5 correspond to indices 3 and 4 in the lists above. Hiding them leaves
            // their listeners and handlers wired.
            fDigitalOutputText4.hide()
            fDigitalOutputOn4.hide()
            fDigitalOutputOff4.hide()
            fDigitalOutput5.hide()
            fDigitalOutputText5.hide()
            fDigitalOutputOn5.hide()
            fDigitalOutputOff5.hide()
            // Tool 디지털 입력/출력 모델A no, Tool port
            fxFDigitalOutputNoA.hide()
            fxFDigitalOutputPortNameA.hide()
            fxFDigitalOutputTestA.hide()
            // Tool 디지털 입출력 모델A
            fxFdigitalOutputA.hide()
        }

        // 아날로그 출력1,2 이름
        analogOutputName1.textProperty().onChange {
            // Unlike the digital name fields, analog names flag a change on every text change,
            // except while load is filling them.
            if(ioAliasDataController.load.value) return@onChange
            when(ioAliasDataController.editingTaskType.value) {
                TaskType.WRITER -> ioAliasDataController.isChange.value =  true
                else -> {}
            }
        }
        analogOutputName1.applyTextFieldLimit(40)
        analogOutputName2.textProperty().onChange {
            if(ioAliasDataController.load.value) return@onChange
            when(ioAliasDataController.editingTaskType.value) {
                TaskType.WRITER -> ioAliasDataController.isChange.value =  true
                else -> {}
            }
        }
        analogOutputName2.applyTextFieldLimit(40)

        // 아날로그 출력1
        analogOutputView1.analogType.selectionModel.select(AnalogType.VOLTAGE)
        // Each of the six sub-views gets the same setup: a VOLTAGE default in its combo, a
        // 350-pixel bar, and its root replacing whatever the placeholder pane held.
        analogOutputView1.analogValue.prefWidth = 350.0
        analogOutputPane1.replaceChildren(analogOutputView1.root)
        // 아날로그 출력2
        analogOutputView2.analogType.selectionModel.select(AnalogType.VOLTAGE)
        analogOutputView2.analogValue.prefWidth = 350.0
        analogOutputPane2.replaceChildren(analogOutputView2.root)

        // 아날로그 출력 모니터1
        analogOutputMonitorView1.analogType.selectionModel.select(AnalogType.VOLTAGE)
        analogOutputMonitorView1.analogValue.prefWidth = 350.0
        analogOutputMonitorPane1.replaceChildren(analogOutputMonitorView1.root)
        // 아날로그 출력 모니터2
        analogOutputMonitorView2.analogType.selectionModel.select(AnalogType.VOLTAGE)
        analogOutputMonitorView2.analogValue.prefWidth = 350.0
        analogOutputMonitorPane2.replaceChildren(analogOutputMonitorView2.root)

        // 아날로그 입력Pane1 처리
        analogInputView1.analogType.selectionModel.select(AnalogType.VOLTAGE)
        analogInputView1.analogValue.prefWidth = 350.0
        analogInputPane1.replaceChildren(analogInputView1.root)
        // 아날로그 입력Pane2 처리
        analogInputView2.analogType.selectionModel.select(AnalogType.VOLTAGE)
        analogInputView2.analogValue.prefWidth = 350.0
        analogInputPane2.replaceChildren(analogInputView2.root)


        /* 디지털 입력 단일 컨트롤 */
        val controllerDigitalInputLabels = arrayListOf(
            cDigitalInput1, cDigitalInput2, cDigitalInput3, cDigitalInput4,
            cDigitalInput5, cDigitalInput6, cDigitalInput7, cDigitalInput8,
            cDigitalInput9, cDigitalInput10, cDigitalInput11, cDigitalInput12,
            cDigitalInput13, cDigitalInput14, cDigitalInput15, cDigitalInput16
        )

        // 디지털 입력 이름 리스트
        val controllerDigitalInputTexts = arrayListOf(
            cDigitalInputText1, cDigitalInputText2, cDigitalInputText3, cDigitalInputText4,
            cDigitalInputText5, cDigitalInputText6, cDigitalInputText7, cDigitalInputText8,
            cDigitalInputText9, cDigitalInputText10, cDigitalInputText11, cDigitalInputText12,
            cDigitalInputText13, cDigitalInputText14, cDigitalInputText15, cDigitalInputText16
        )

        // 디지털 입력 연동
        robotInfo.digitalInputs.forEachIndexed { index, state ->
            controllerDigitalInputLabels[index].toggleClass("on2", state)
        }
        // Same rule as the output names: every focus change goes to the handler, and focus loss in
        // a WRITER task marks isChange.
        controllerDigitalInputTexts.forEachIndexed { index, textField: TextField ->
            textField.focusedProperty().onChange {
                DigitalInputTextHandler(textField, this@OldIOTestView, index)(it)
                if(!it) {
                    when(ioAliasDataController.editingTaskType.value) {
                        TaskType.WRITER -> ioAliasDataController.isChange.value =  true
                        else -> {}
                    }
                }
            }
            textField.applyTextFieldLimit(40)
        }

        // flange 디지털 입력 번호 리스트
        val flangeDigitalInputNo = arrayListOf(
            fDigitalInput1, fDigitalInput2, fDigitalInput3,
            fDigitalInput4, fDigitalInput5, fDigitalInput6
        )

        // flange 디지털 입력 연동
        robotInfo.flangeInputs.forEachIndexed { index, state ->
            flangeDigitalInputNo[index].toggleClass("on2", state)
        }

        // flange 디지털 입력 이름 리스트
        val flangeDigitalInputTexts = arrayListOf(
            fDigitalInputText1, fDigitalInputText2, fDigitalInputText3,
            fDigitalInputText4, fDigitalInputText5, fDigitalInputText6
        )

        flangeDigitalInputTexts.forEachIndexed { index, textField: TextField ->
            textField.focusedProperty().onChange {
                // Same focus rule for the six flange input names.
                FlangeDigitalInputTextHandler(textField, this@OldIOTestView, index)(it)
                if(!it) {
                    when(ioAliasDataController.editingTaskType.value) {
                        TaskType.WRITER -> ioAliasDataController.isChange.value =  true
                        else -> {}
                    }
                }
            }
            textField.applyTextFieldLimit(40)
        }
        // 모델A일 경우 비노출 처리
        if (isModelA) {
            // flange 디지털 입력 번호 처리
            fDigitalInput4.hide()
            // Flange input ports 4 and 5 (indices 3 and 4) are hidden on model A robots, as for
            // the outputs.
            fDigitalInput5.hide()
            // flange 디지털 입력 이름 처리
            fDigitalInputText4.hide()
            fDigitalInputText5.hide()

            // Tool 디지털 입력/출력 모델A no, Tool port
            fxFDigitalInputNoA.hide()
            fxFDigitalInputPortNameA.hide()
            // Tool 디지털 입출력 모델A
            fxFDigitalInputA.hide()
        }

        // 로봇 IO 상태에 따른 아날로그 입력값과 입출력 타입 갱신
        robotInfo.deviceIo.onChange {
            // Updates happen only while isIoTestView is true, so device changes arriving while it
            // is false are dropped until the next change. Here the array elements are used
            // directly, without the Number cast in initAnalogSignal. Both input and output types
            // follow the device's mode codes with the same 0/1 mapping.
            if (isIoTestView.value) {
                if (it != null) {
                    analogInputValue1.value = "%.2f".format(Locale.ROOT, it.inputAnalogSignal[0]).toDouble()
                    analogInputValue2.value = "%.2f".format(Locale.ROOT, it.inputAnalogSignal[1]).toDouble()
                    // Progress is computed from the rounded value and each view's own type, as in
                    // initAnalogSignal.
                    analogInputView1.analogValue.progressProperty().value = calcAnalogValue(analogInputValue1.value, analogInputView1.type.value)
                    analogInputView2.analogValue.progressProperty().value = calcAnalogValue(analogInputValue2.value, analogInputView2.type.value)
                    // 모드 0: 전류, 1: 전압
                    inputType1.value = when (it.inputAnalogMode[0].toInt()) {
                        0 -> AnalogType.CURRENT
                        1 -> AnalogType.VOLTAGE
                        else -> AnalogType.VOLTAGE
                    }
                    inputType2.value = when (it.inputAnalogMode[1].toInt()) {
                        0 -> AnalogType.CURRENT
                        1 -> AnalogType.VOLTAGE
                        else -> AnalogType.VOLTAGE
                    }
                    outputType1.value = when (it.outputAnalogMode[0].toInt()) {
                        0 -> AnalogType.CURRENT
                        1 -> AnalogType.VOLTAGE
                        else -> AnalogType.VOLTAGE
                    }
                    outputType2.value = when (it.outputAnalogMode[1].toInt()) {
                        0 -> AnalogType.CURRENT
                        1 -> AnalogType.VOLTAGE
                        else -> AnalogType.VOLTAGE
                    }
                    if (robotInfo.authority.isRetrieve) {
                        outputType1.value = when (it.outputAnalogMode[0].toInt()) {
                            0 -> AnalogType.CURRENT
                            1 -> AnalogType.VOLTAGE
                            else -> AnalogType.VOLTAGE
                        }
                        outputType2.value = when (it.outputAnalogMode[1].toInt()) {
                            0 -> AnalogType.CURRENT
                            1 -> AnalogType.VOLTAGE
                            else -> AnalogType.VOLTAGE
                        }
                    }
                } else {
                    // When device data disappears, only the two input values drop to 0.0. The
                    // progress bars, types and output monitors keep their last state.
                    analogInputValue1.value = 0.0
                    analogInputValue2.value = 0.0
                }
            }
        }

        // 아날로그 입력 이름 변경
        analogInputName1.textProperty().onChange {
            // Skipped while load is filling the field. Otherwise any text change in a WRITER task
            // marks it changed, which together with a loaded task enables Save through needSave.
            if(ioAliasDataController.load.value) return@onChange
            when(ioAliasDataController.editingTaskType.value) {
                TaskType.WRITER -> ioAliasDataController.isChange.value =  true
                else -> {}
            }
        }
        analogInputName1.applyTextFieldLimit(40)

        analogInputName2.textProperty().onChange {
            if(ioAliasDataController.load.value) return@onChange
            when(ioAliasDataController.editingTaskType.value) {
                TaskType.WRITER -> ioAliasDataController.isChange.value =  true
                else -> {}
            }
        }
        analogInputName2.applyTextFieldLimit(40)
    }

}
