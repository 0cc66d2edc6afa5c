package dra.smartcontroller.view.status

import dra.common.textfield.applyTextFieldLimit
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.touchArm
import dra.fx.toggleClass
import dra.node.Definition
import dra.smartcontroller.view.task.AbstractTaskEditController

import javafx.beans.property.SimpleStringProperty
import javafx.scene.layout.Pane

import tornadofx.*

class NewIOTestView: IOTestView() {

    val analogOutputView1 = AnalogOutputView(analogOutputValue1, 0, isStatusView)

    val analogOutputView2 = AnalogOutputView(analogOutputValue2, 1, isStatusView)

    private val analogOutputMonitorView1 = AnalogOutputMonitorView(analogOutputValueMonitor1, 0, isStatusView)

    private val analogOutputMonitorView2 = AnalogOutputMonitorView(analogOutputValueMonitor2, 1, isStatusView)

    val analogInputView1 = AnalogInputView(analogInputValue1, 0, isStatusView)

    val analogInputView2 = AnalogInputView(analogInputValue2, 1, isStatusView)

    val flangeanalogInputView1 = FlangeAnalogInputView(flangeanalogInputValue1, 0, isStatusView)

    val flangeanalogInputView2 = FlangeAnalogInputView(flangeanalogInputValue2, 1, isStatusView)

    val flangeanalogInputView3 = FlangeAnalogInputView(flangeanalogInputValue3, 2, isStatusView)

    val flangeanalogInputView4 = FlangeAnalogInputView(flangeanalogInputValue4, 3, isStatusView)

    // Views 5 and 6 take indices 0 and 1 again, matching the reuse of channels 1 and 2 for labels
    // 5 and 6.
    val flangeanalogInputView5 = FlangeAnalogInputView(flangeanalogInputValue5, 0, isStatusView)

    val flangeanalogInputView6 = FlangeAnalogInputView(flangeanalogInputValue6, 1, isStatusView)

    private val emptyTask  = booleanBinding(ioAliasDataController.emptyTask) { value } // task選択されていない場合
    // Signal editing is allowed only when a task is open and there is neither an unsaved change
    // nor a task being added.
    private val canEdit    = (ioAliasDataController.isChange.or(ioAliasDataController.emptyTask))
                                 .or(ioAliasDataController.isNew) // 追加時
                                 .not()
    // Saving is offered only when there is a change or a new task, and a task is open.
    private val needSave = (ioAliasDataController.isChange.or(ioAliasDataController.isNew))
                                .and(ioAliasDataController.emptyTask.not())

    // Labels and views are paired by index, so each label is compared with its own view's
    // threshold.
    val analogOutputLabel = arrayListOf(analogOut10,analogOut20)
    val analogOutputView = arrayListOf(analogOutputView1,analogOutputView2)
    val analogInputLabel = arrayListOf(analog10,analog20)
    val analogInputView = arrayListOf(analogInputView1,analogInputView2)
    val flangeAnalogInputView = arrayListOf(flangeanalogInputView1,flangeanalogInputView2,flangeanalogInputView3,flangeanalogInputView4,flangeanalogInputView5,flangeanalogInputView6)

    init {

        // This is read once at construction. The hide and show choices below do not follow later
        // changes of the property.
        var isModelA = Furcation.isRobotModelAProperty.value
        currentTaskText.bind(ioAliasDataController.editingTaskName)

        // 未Open時にはアイコンを非表示にする
        taskIcon.hiddenWhen(emptyTask)
        fxIoSignals.disableWhen(canEdit.not())
        btnSave.enableWhen(needSave)

        btnSave.touchArm()
        btnSave.actionFx {

            ioAliasDataController.save()

            // This shows only after save returns. An exception from save skips the message.
            info(messages["I_IO_00900"])
        }

        val controllerDigitalOutputText = arrayListOf(cDigitalOutputText1,cDigitalOutputText2,cDigitalOutputText3,cDigitalOutputText4,cDigitalOutputText5,cDigitalOutputText6,cDigitalOutputText7,cDigitalOutputText8,cDigitalOutputText9,cDigitalOutputText10,cDigitalOutputText11,cDigitalOutputText12,cDigitalOutputText13,cDigitalOutputText14,cDigitalOutputText15,cDigitalOutputText16)
        val flangeDigitalOutputText = arrayListOf(fDigitalOutputText1,fDigitalOutputText2,fDigitalOutputText3,fDigitalOutputText4,fDigitalOutputText5,fDigitalOutputText6)
        val controllerDigitalInputText = arrayListOf(cDigitalInputText1,cDigitalInputText2,cDigitalInputText3,cDigitalInputText4,cDigitalInputText5,cDigitalInputText6,cDigitalInputText7,cDigitalInputText8,cDigitalInputText9,cDigitalInputText10,cDigitalInputText11,cDigitalInputText12,cDigitalInputText13,cDigitalInputText14,cDigitalInputText15,cDigitalInputText16)
        val controllerAnalogOutputText = arrayListOf(analogOutputName1,analogOutputName2)
        val controllerAnalogInputText = arrayListOf(analogInputName1,analogInputName2)
        val flangeDigitalInputText = arrayListOf(fDigitalInputText1,fDigitalInputText2,fDigitalInputText3,fDigitalInputText4,fDigitalInputText5,fDigitalInputText6)
        val flangeDigitalInputTexts = arrayListOf(fDigitalInputText1,fDigitalInputText2,fDigitalInputText3,fDigitalInputText4,fDigitalInputText5,fDigitalInputText6)
        val flangeAnalogInputTexts = arrayListOf(fAnalogInputName1,fAnalogInputName2,fAnalogInputName3,fAnalogInputName4,fAnalogInputName5,fAnalogInputName6)
        val flangeAnalogInputLabel = arrayListOf(flangeAnalog10,flangeAnalog20,flangeAnalog30,flangeAnalog40,flangeAnalog50,flangeAnalog60)

        // モデルAとそれ以外で表示するフランジ部品を切り替える
        val flangemodelA = arrayListOf<Pane>(isModelA1,isModelA4,isModelA7)
        val flangemodelnotA = arrayListOf(isModelA2,isModelA3,isModelA5,isModelA6)
        // Model A hides the parts meant for other models, and other models hide the model A parts.
        if(isModelA) {
            flangemodelnotA.forEach { it.hide() }
        }
        if(!isModelA) {
            flangemodelA.forEach { it.hide() }
        }

        // IOタブ
        // 最新情報を読み込み
        ioAliasDataController.load.onChange {
            // onChange fires on both transitions, so only the switch to true does any work. Every
            // exit path sets load back to false, so the next set(true) runs the load again.
            if (ioAliasDataController.load.value) {

                // 未Open/新規以外の場合にはcurrentTaskTextにメッセージを表示
                if (ioAliasDataController.editingTaskFileId.value == null &&  !ioAliasDataController.isNew.value) {
                    ioAliasDataController.emptyTask.set(true)
                    currentTaskText.text = messages["W_TP_00718_01"]
                    ioAliasDataController.load.set(false)
                    return@onChange
                }

                // 編集中のタスクタイプ(TW/TB)に応じて、入出力名を取得する
                val controller: AbstractTaskEditController = when (ioAliasDataController.editingTaskType.value) {
                    TaskType.WRITER  -> taskWriterEditController
                    else             -> taskBuilderEditController
                }
                // In task editing, a task that has an id is read back from the repository. A task
                // without an id uses the in-memory definition. Outside editing, the task selected
                // on the home screen is used.
                val define = if (ui.fromTaskEditing()) {
                                if (controller.taskId.value != null) {
                                    val task = TaskRepository.get(controller.taskId.value)
                                    // Unlike the home-screen path, this exit leaves
                                    // currentTaskText unchanged.
                                    if (task == null) {
                                        ioAliasDataController.emptyTask.set(true)
                                        ioAliasDataController.load.set(false)
                                        return@onChange
                                    }

                                    Definition.deserialize(task.file)
                                } else {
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

                // Task types other than builder and writer keep the icon's previous style classes.
                when(define.taskType) {
                    dra.common.model.TaskType.TASK_BUILDER -> taskIcon.styleClass.setAll("icon", "tb")
                    dra.common.model.TaskType.TASK_WRITER  -> taskIcon.styleClass.setAll("icon", "tw")
                    else -> {}
                }

                // A blank name falls back to a default label with a 1-based index. For example, i
                // = 0 with "" shows "Digital_Out[1]".
                controllerDigitalOutputText.forEachIndexed { i, s ->
                    s.text = if (define.ioControllerDigitalOutput[i] != "") define.ioControllerDigitalOutput[i] else "Digital_Out[${i + 1}]"
                }
                controllerAnalogOutputText.forEachIndexed { i, s ->
                    s.text = if (define.ioControllerAnalogOutput[i] != "") define.ioControllerAnalogOutput[i] else "Analog_Out[${i + 1}]"
                }
                controllerAnalogInputText.forEachIndexed  { i, s ->
                    s.text = if (define.ioControllerAnalogInput[i] != "") define.ioControllerAnalogInput[i] else "Analog_In[${i + 1}]"
                }

                // Six flange output fields share four definition slots through i % 4, so fields 5
                // and 6 show the names of slots 1 and 2. For example, i = 4 reads slot 0 and falls
                // back to "Tool_Digital_Out[1]".
                flangeDigitalOutputText.forEachIndexed    { i, s ->
                    s.text = if (define.ioFlangeDigitalOutput[i % 4] != "") define.ioFlangeDigitalOutput[i % 4] else "Tool_Digital_Out[${i % 4 + 1}]"
                }
                controllerDigitalInputText.forEachIndexed  { i, s ->
                    s.text = if (define.ioControllerDigitalInput[i] != "") define.ioControllerDigitalInput[i] else "Digital_In[${i + 1}]"
                }
                flangeDigitalInputText.forEachIndexed    { i, s ->
                    s.text = if (define.ioFlangeDigitalInput[i % 4] != "") define.ioFlangeDigitalInput[i % 4] else "Tool_Digital_In[${i % 4 + 1}]"
                }
                flangeAnalogInputTexts.forEachIndexed    { i, s ->
                    s.text = if (define.ioFlangeAnalogInput[i % 4] != "") define.ioFlangeAnalogInput[i % 4] else "Tool_Analog_In[${i % 4 + 1}]"
                }

                // The focus and text listeners below write into these lists by field index, so
                // each list needs at least as many entries as its fields.
                ioAliasDataController.ioControllerAnalogInput = define.ioControllerAnalogInput
                ioAliasDataController.ioControllerAnalogOutput = define.ioControllerAnalogOutput
                ioAliasDataController.ioControllerDigitalInput = define.ioControllerDigitalInput
                ioAliasDataController.ioControllerDigitalOutput = define.ioControllerDigitalOutput
                ioAliasDataController.ioFlangeDigitalInput = define.ioFlangeDigitalInput
                ioAliasDataController.ioFlangeDigitalOutput = define.ioFlangeDigitalOutput
                ioAliasDataController.ioFlangeAnalogInput = define.ioFlangeAnalogInput

                ioAliasDataController.load.set(false)
            }
        }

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
        // Model A hides flange digital output and input channels 3 and 4.
        if(isModelA ) {
            flangehideLabels.forEach{ it.hide() }
        }

        val control_digitaloutputlabels = arrayListOf(cDigitalOutput1,cDigitalOutput2,cDigitalOutput3,cDigitalOutput4,cDigitalOutput5,cDigitalOutput6,cDigitalOutput7,cDigitalOutput8,cDigitalOutput9,cDigitalOutput10,cDigitalOutput11,cDigitalOutput12,cDigitalOutput13,cDigitalOutput14,cDigitalOutput15,cDigitalOutput16)
        val controlDigitalOutputText = arrayListOf(cDigitalOutputText1,cDigitalOutputText2,cDigitalOutputText3,cDigitalOutputText4,cDigitalOutputText5,cDigitalOutputText6,cDigitalOutputText7,cDigitalOutputText8,cDigitalOutputText9,cDigitalOutputText10,cDigitalOutputText11,cDigitalOutputText12,cDigitalOutputText13,cDigitalOutputText14,cDigitalOutputText15,cDigitalOutputText16)
        val controllerDigitalOutputOn = arrayListOf(cDigitalOutputOn1,cDigitalOutputOn2,cDigitalOutputOn3,cDigitalOutputOn4,cDigitalOutputOn5,cDigitalOutputOn6,cDigitalOutputOn7,cDigitalOutputOn8,cDigitalOutputOn9,cDigitalOutputOn10,cDigitalOutputOn11,cDigitalOutputOn12,cDigitalOutputOn13,cDigitalOutputOn14,cDigitalOutputOn15,cDigitalOutputOn16)
        val controllerDigitalOutputOff = arrayListOf(cDigitalOutputOff1,cDigitalOutputOff2,cDigitalOutputOff3,cDigitalOutputOff4,cDigitalOutputOff5,cDigitalOutputOff6,cDigitalOutputOff7,cDigitalOutputOff8,cDigitalOutputOff9,cDigitalOutputOff10,cDigitalOutputOff11,cDigitalOutputOff12,cDigitalOutputOff13,cDigitalOutputOff14,cDigitalOutputOff15,cDigitalOutputOff16)

        // Each entry of digitalOutputs maps to the label at the same index, so there must be no
        // more than 16 entries.
        robotInfo.digitalOutputs.forEachIndexed { index, property ->
            control_digitaloutputlabels[index].toggleClass("on2", property)
        }
        // Every change must carry a non-null value with both signal lists, otherwise !! throws. A
        // label turns on when its reading exceeds the minimum of the selected analog type. For
        // example, with a minimum of 0, any positive reading lights it.
        robotInfo.deviceIo.onChange {
            it!!.outputAnalogSignal!!.forEachIndexed{ index, v ->
                analogOutputLabel[index].toggleClass("on2",v.toFloat()>analogOutputView[index].type.value.min)
            }
            it.inputAnalogSignal!!.forEachIndexed{ index, v ->
                analogInputLabel[index].toggleClass("on2",v.toFloat()>analogInputView[index].type.value.min)
            }
        }
        robotInfo.flangeAnalogInfo.forEachIndexed { index, property ->
            flangeAnalogInputLabel[index].toggleClass("on2", property.value.inputData > flangeAnalogInputView[index].type.value.min)
        }
        // Labels 5 and 6 reuse the readings of channels 1 and 2, but compare them with the
        // thresholds of views 5 and 6. They overwrite anything the loop above set at those
        // indices.
        flangeAnalogInputLabel[4].toggleClass("on2",robotInfo.flangeAnalogInfo[0].value.inputData > flangeanalogInputView5.type.value.min)
        flangeAnalogInputLabel[5].toggleClass("on2",robotInfo.flangeAnalogInfo[1].value.inputData > flangeanalogInputView6.type.value.min)

        if(isModelA) {flangeAnalogPaneX1.hide()}
        if(isModelA) {flangeAnalogPaneX2.hide()}
        // Box 7 is kept under this name for the pin-mode handling below and is hidden on models
        // other than A.
        var flangeAnalogPaneHbox7 = isModelA7.also{ b-> if (!isModelA) b.hide() }

        // This uses a one-time snapshot. A pinMode of 0 enables box 7, and any other value
        // disables it. Later changes come through the deviceOperation listener.
        when(robotInfo.flangeAnalogInfo[0].value.pinMode){
            0 -> { flangeAnalogPaneHbox7.disable(false) }
            1 -> { flangeAnalogPaneHbox7.disable(true) }
            else -> { flangeAnalogPaneHbox7.disable(true) }
        }

        // 制御データ出力
        controllerDigitalOutputOn.forEachIndexed { index, button ->
            button.toggleClass("on", robotInfo.digitalOutputs[index])
            // Output buttons stay disabled while the controller is in running mode.
            button.disableWhen(controller.isRunningMode)
            button.touchArm()
            button.actionFx { controller.setOutput(index + 1, true) }
        }

        controllerDigitalOutputOff.forEachIndexed { index, button ->
            val binding = robotInfo.digitalOutputs[index].not()
            button.toggleClass("on", binding)
            button.disableWhen(controller.isRunningMode)
            button.touchArm()
            button.actionFx { controller.setOutput(index + 1, false) }
        }

        cDigitalOutputReset.disableWhen(controller.isRunningMode)
        cDigitalOutputReset.touchArm()
        // Each Off button sends setOutput(n, false) for its own channel, so all 16 outputs are
        // cleared.
        cDigitalOutputReset.actionFx {
            controllerDigitalOutputOff.forEach { it.fire() }
        }

        // isFocus != true treats both false and null as focus lost, so the name is stored as soon
        // as the field is left.
        controlDigitalOutputText.forEachIndexed { i, t ->

            t.focusedProperty().onChange { isFocus ->
                if (isFocus != true) {
                    ioAliasDataController.ioControllerDigitalOutput[i] = t.text
                }
            }

            // Names are limited to 40 characters.
            applyTextFieldLimit(t, 40)
        }

        // フランジデータ出力
        val flangeDigitaloutputLabels = arrayListOf(fDigitalOutput1,fDigitalOutput2,fDigitalOutput3,fDigitalOutput4,fDigitalOutput5,fDigitalOutput6)
        val flangeDigitalOutputTexts = arrayListOf(fDigitalOutputText1,fDigitalOutputText2,fDigitalOutputText3,fDigitalOutputText4,fDigitalOutputText5,fDigitalOutputText6)
        val flangeDigitalOutputOn = arrayListOf(fDigitalOutputOn1,fDigitalOutputOn2,fDigitalOutputOn3,fDigitalOutputOn4,fDigitalOutputOn5,fDigitalOutputOn6)
        val flangeDigitalOutputOff = arrayListOf(fDigitalOutputOff1,fDigitalOutputOff2,fDigitalOutputOff3,fDigitalOutputOff4,fDigitalOutputOff5,fDigitalOutputOff6)

        // The size > index + 2 test keeps only indices 0 to 3, so labels 5 and 6 are not touched
        // here. The two listeners below drive them from outputs 1 and 2, and they change only when
        // those properties change.
        robotInfo.flangeOutputs.forEachIndexed { index, property ->
            if(flangeDigitaloutputLabels.size > index+2) {
                flangeDigitaloutputLabels[index].toggleClass("on2", property)
            }
        }
        robotInfo.flangeOutputs[0].onChange {
            flangeDigitaloutputLabels[4].toggleClass("on2", robotInfo.flangeOutputs[0].value)
        }
        robotInfo.flangeOutputs[1].onChange {
            flangeDigitaloutputLabels[5].toggleClass("on2", robotInfo.flangeOutputs[1].value)
        }


        // The index % 4 makes On buttons 5 and 6 drive end-effector outputs 1 and 2 again, using a
        // 1-based output number. For example, index 5 gives (5 % 4) + 1 = 2.
        flangeDigitalOutputOn.forEachIndexed { index, button ->
            button.toggleClass("on", robotInfo.flangeOutputs[index % 4])
            button.disableWhen(controller.isRunningMode)
            button.touchArm()
            button.actionFx { controller.setEndEffectorOutput((index % 4) + 1, true) }
        }

        flangeDigitalOutputOff.forEachIndexed { index, button ->
            val binding = robotInfo.flangeOutputs[index % 4].not()
            button.toggleClass("on", binding)
            button.disableWhen(controller.isRunningMode)
            button.touchArm()
            button.actionFx { controller.setEndEffectorOutput((index % 4) + 1, false) }
        }

        fDigitalOutputReset.disableWhen(controller.isRunningMode)
        fDigitalOutputReset.touchArm()
        // This fires every Off button, including hidden ones, so end-effector outputs 1 and 2 each
        // get a false request twice, once from their own button and once from buttons 5 and 6.
        fDigitalOutputReset.actionFx {
            flangeDigitalOutputOff.forEach { it.fire() }
        }

        flangeDigitalOutputTexts.forEachIndexed { i, t ->

            t.focusedProperty().onChange { isFocus ->
                if (isFocus != true) {
                    ioAliasDataController.ioFlangeDigitalOutput[i] = t.text
                }
            }

            applyTextFieldLimit(t, 40)
        }

        // 制御データ入力
        val controlDigitalInputLabel = arrayListOf(cDigitalInput1,cDigitalInput2,cDigitalInput3,cDigitalInput4,cDigitalInput5,cDigitalInput6,cDigitalInput7,cDigitalInput8,cDigitalInput9,cDigitalInput10,cDigitalInput11,cDigitalInput12,cDigitalInput13,cDigitalInput14,cDigitalInput15,cDigitalInput16)
        val controllerDigitalInputTexts = arrayListOf(cDigitalInputText1,cDigitalInputText2,cDigitalInputText3,cDigitalInputText4,cDigitalInputText5,cDigitalInputText6,cDigitalInputText7,cDigitalInputText8,cDigitalInputText9,cDigitalInputText10,cDigitalInputText11,cDigitalInputText12,cDigitalInputText13,cDigitalInputText14,cDigitalInputText15,cDigitalInputText16)

        robotInfo.digitalInputs.forEachIndexed { index, property ->
            controlDigitalInputLabel[index].toggleClass("on2", property)
        }

        controllerDigitalInputTexts.forEachIndexed { i, t ->

            t.focusedProperty().onChange { isFocus ->
                if (isFocus != true) {
                    ioAliasDataController.ioControllerDigitalInput[i] = t.text
                }
            }

            applyTextFieldLimit(t, 40)
        }

        val flangeDigitalinputLabels = arrayListOf(fDigitalInput1,fDigitalInput2,fDigitalInput3,fDigitalInput4,fDigitalInput5,fDigitalInput6)

        // The size - 2 > index test limits this to indices 0 to 3. Labels 5 and 6 mirror inputs 1
        // and 2 through the listeners below, which run only on a change.
        robotInfo.flangeInputs.forEachIndexed { index, property ->
            if(flangeDigitalinputLabels.size-2 > index) {
                flangeDigitalinputLabels[index].toggleClass("on2", property)
            }
        }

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

            applyTextFieldLimit(t, 40)
        }

        flangeAnalogInputTexts.forEachIndexed { i, t ->

            t.focusedProperty().onChange { isFocus ->
                if (isFocus != true) {
                    ioAliasDataController.ioFlangeAnalogInput[i] = t.text
                }
            }

            applyTextFieldLimit(t, 40)
        }

        // Each sub view's root replaces the pane content and starts on the voltage range.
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

        // Model A labels the supply voltage as X1.
        if(isModelA) {voltageLabel.text = "X1"}
        if(isModelA) {flangeSupplyVoltageTextFlowA.hide()}

        // The supply voltage codes 0, 1 and 2 show as 0, 12 and 24, and any other code shows
        // "ERROR". This is only the initial value; the deviceOperation listener refreshes it from
        // the X1 voltage type.
        val vol = when(robotInfo.flangeDigitalInfo[0].value.supplyVoltage) {
            0 -> "0"
            1 -> "12"
            2 -> "24"
            else -> "ERROR"}
        val fvolY = SimpleStringProperty(vol)
        flangeSupplyVoltageTextFieldY.bind(fvolY)
        flangeSupplyVoltageTextFieldY.disable(true)

        // The X1 type is read from flange entry 2 and the X2 type from entry 4. A code of 0 is
        // PNP, 1 is NPN, and anything else is "ERROR".
        val x1bjt = when(robotInfo.flangeDigitalInfo[1].value.bJTTypeX1) {
            0 -> "PNP"
            1 -> "NPN"
            else -> "ERROR"}
        val bjtY = SimpleStringProperty(x1bjt)
        flangeSupplyVoltageTypeY.bind(bjtY)

        val x2bjt = when(robotInfo.flangeDigitalInfo[3].value.bJTTypeX2) {
            0 -> "PNP"
            1 -> "NPN"
            else -> "ERROR"}
        val bjtX = SimpleStringProperty(x2bjt)
        flangeSupplyVoltageTypeX.bind(bjtX)

        // Analog names are stored on every text change, unlike the digital names, which are stored
        // on focus loss.
        analogInputName1.textProperty().onChange {
            ioAliasDataController.ioControllerAnalogInput[0] = analogInputName1.text
        }
        applyTextFieldLimit(analogInputName1, 40)
        analogInputName2.textProperty().onChange {
            ioAliasDataController.ioControllerAnalogInput[1] = analogInputName2.text
        }
        applyTextFieldLimit(analogInputName2, 40)

        analogOutputName1.textProperty().onChange {
            ioAliasDataController.ioControllerAnalogOutput[0] = analogOutputName1.text
        }
        applyTextFieldLimit(analogOutputName1, 40)
        analogOutputName2.textProperty().onChange {
            ioAliasDataController.ioControllerAnalogOutput[1] = analogOutputName2.text
        }
        applyTextFieldLimit(analogOutputName2, 40)

        // A null value or a missing field falls through the safe calls to "ERROR" or to the
        // enabled branch.
        robotInfo.deviceOperation.onChange {

            flangeSupplyVoltageTypeY.text =
                when( it?.second?.ioArmFlangeDigitalOutputBJTTypeX1?.toInt() ) {
                    0 -> "PNP"
                    1 -> "NPN"
                    else -> "ERROR"
                }

            flangeSupplyVoltageTypeX.text =
                when( it?.second?.ioArmFlangeDigitalOutputBJTTypeX2?.toInt() ) {
                    0 -> "PNP"
                    1 -> "NPN"
                    else -> "ERROR"
                }

            flangeSupplyVoltageTextFieldY.text =
                when( it?.second?.ioArmFlangeAnalogInputX1VoltageType?.toInt() ) {
                    0 -> "0"
                    1 -> "12"
                    2 -> "24"
                    else -> "ERROR"
                }

            // Pin 1 on X1 disables analog channels 1 and 2 along with their side panes 5 and 6 and
            // box 7. Any other value, including null, enables them all again.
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

            // Pin 1 on X2 disables analog channels 3 and 4. Any other value enables them.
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
            // The flange analog labels are refreshed on each deviceOperation change, with labels 5
            // and 6 again following channels 1 and 2.
            flangeAnalogInputLabel[0].toggleClass("on2", robotInfo.flangeAnalogInfo[0].value.inputData > flangeanalogInputView1.type.value.min)
            flangeAnalogInputLabel[1].toggleClass("on2", robotInfo.flangeAnalogInfo[1].value.inputData > flangeanalogInputView2.type.value.min)
            flangeAnalogInputLabel[2].toggleClass("on2", robotInfo.flangeAnalogInfo[2].value.inputData > flangeanalogInputView3.type.value.min)
            flangeAnalogInputLabel[3].toggleClass("on2", robotInfo.flangeAnalogInfo[3].value.inputData > flangeanalogInputView4.type.value.min)

            flangeAnalogInputLabel[4].toggleClass("on2", robotInfo.flangeAnalogInfo[0].value.inputData > flangeanalogInputView5.type.value.min)
            flangeAnalogInputLabel[5].toggleClass("on2", robotInfo.flangeAnalogInfo[1].value.inputData > flangeanalogInputView6.type.value.min)
        }
    }
}
