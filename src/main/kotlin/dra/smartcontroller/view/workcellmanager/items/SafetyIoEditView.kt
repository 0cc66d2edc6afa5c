/*
 * Edits a robot workcell item's safety I/O: the function carried by each of eight input and eight
 * output port pairs, and a speed reduction ratio that is enabled only when an input reports
 * reduced speed. init binds each combo box to safetyIoModel and its error icon to the shared
 * SafetyIoView's duplicate flags. onDock loads the stored item and binds newItem so that every
 * edit yields an updated copy. onBeforeSave refuses saves that strand zone items or reuse flagged
 * pairs. onSendCheckSafetyPacket sends the port codes, waits, then stores the confirmed config and
 * its history.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyIoOutput
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.engine.repository.SafetyChecksumRepository
import dra.engine.repository.SafetyRepository
import dra.extenstion.isGranted
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.smartcontroller.view.PermissionStatus
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyIoModel
import java.time.Duration
import org.funktionale.either.Disjunction
import javafx.beans.property.SimpleDoubleProperty
import javafx.collections.FXCollections
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.time.delay
import kotlinx.coroutines.withContext
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.nonNullObjectBinding
import tornadofx.visibleWhen

/**
 * Reads the item under edit from the inherited parameter (item, isNew) and publishes edits through
 * the inherited newItem.
 */
class SafetyIoEditView: BaseWorkcellItemEditView<SafetyIo>() {
    private val robotInfo by inject<RobotInfoController>()
    private val io by inject<IoController>()
    private val popupView by inject<PopupView>()
    private val loading by inject<LoadingView>()
    /**
     * Supplies the per-pair duplicate flags, indexed 1 to 8 with index 0 skipped here, and the
     * per-terminal normal and remote bindings that init and onBeforeSave read.
     */
    private val safetyIoView = find<SafetyIoView>()
    override val root by fxml2<Parent>("/fxml/workcellmanager/item/RobotSafetyIoEditView.fxml")

    /**
     * Each combo box covers one port pair named by its two terminal numbers; for example,
     * inputPort0304 holds terminals 3 and 4 and is bound to inputFunction2.
     */
    private val inputPort0102 by fxid<ComboBox<SafetyIoInput>>()
    private val inputPort0304 by fxid<ComboBox<SafetyIoInput>>()
    private val inputPort0506 by fxid<ComboBox<SafetyIoInput>>()
    private val inputPort0708 by fxid<ComboBox<SafetyIoInput>>()
    private val inputPort0910 by fxid<ComboBox<SafetyIoInput>>()
    private val inputPort1112 by fxid<ComboBox<SafetyIoInput>>()
    private val inputPort1314 by fxid<ComboBox<SafetyIoInput>>()
    private val inputPort1516 by fxid<ComboBox<SafetyIoInput>>()
    /**
     * Each icon is visible only while SafetyIoView flags its pair as duplicated.
     */
    private val inputPort0102ErrIcon by fxid<Pane>()
    private val inputPort0304ErrIcon by fxid<Pane>()
    private val inputPort0506ErrIcon by fxid<Pane>()
    private val inputPort0708ErrIcon by fxid<Pane>()
    private val inputPort0910ErrIcon by fxid<Pane>()
    private val inputPort1112ErrIcon by fxid<Pane>()
    private val inputPort1314ErrIcon by fxid<Pane>()
    private val inputPort1516ErrIcon by fxid<Pane>()
    /**
     * These mirror the inputs: outputPort0102 to outputPort1516 are bound to outputFunction1 to
     * outputFunction8.
     */
    private val outputPort0102 by fxid<ComboBox<SafetyIoOutput>>()
    private val outputPort0304 by fxid<ComboBox<SafetyIoOutput>>()
    private val outputPort0506 by fxid<ComboBox<SafetyIoOutput>>()
    private val outputPort0708 by fxid<ComboBox<SafetyIoOutput>>()
    private val outputPort0910 by fxid<ComboBox<SafetyIoOutput>>()
    private val outputPort1112 by fxid<ComboBox<SafetyIoOutput>>()
    private val outputPort1314 by fxid<ComboBox<SafetyIoOutput>>()
    private val outputPort1516 by fxid<ComboBox<SafetyIoOutput>>()
    private val outputPort0102ErrIcon by fxid<Pane>()
    private val outputPort0304ErrIcon by fxid<Pane>()
    private val outputPort0506ErrIcon by fxid<Pane>()
    private val outputPort0708ErrIcon by fxid<Pane>()
    private val outputPort0910ErrIcon by fxid<Pane>()
    private val outputPort1112ErrIcon by fxid<Pane>()
    private val outputPort1314ErrIcon by fxid<Pane>()
    private val outputPort1516ErrIcon by fxid<Pane>()

    /**
     * The whole box is enabled only while some input pair is set to REDUCED_SPEED_STATUS.
     */
    private val fxSpeedReductionRatioVBox by fxid<VBox>()
    private val speedReductionRatioSlider by fxid<Slider>()
    private val speedReductionRatioStart by fxid<Label>()
    private val speedReductionRatioEnd by fxid<Label>()
    private val speedReductionRatioField by fxid<TextField>()
    /**
     * Bound to the slider's min and max, so the slider limits the ratio to 1 to 100; the end
     * labels are built from these once in init and do not follow later changes.
     */
    private val speedReductionRatioMinValue = SimpleDoubleProperty(1.0)
    private val speedReductionRatioMaxValue = SimpleDoubleProperty(100.0)

    /**
     * Single value shared by the slider and the text field and read by newItem; 20.0 is also what
     * onDock gives a new item.
     */
    private val speedReductionRatioValue = SimpleDoubleProperty(20.0)
    private val oldSpeedReductionRatioValue = SimpleDoubleProperty(0.0)



    /**
     * Order matters: setComboBoxDeprecatedItems records positions in this list, so
     * PROTECTIVE_STOP_RESET_AND_RESUME at position 16 becomes the deprecated input index.
     */
    private val inputFunctionTypes = FXCollections.observableArrayList(
        SafetyIoInput.NOT_USED,
        SafetyIoInput.EMERGENCY_STOP,
        SafetyIoInput.REMOTE_EMERGENCY_STOP,
        SafetyIoInput.PROTECTIVE_STOP,
        SafetyIoInput.SAFE_TORQUE_OFF,
        SafetyIoInput.PROTECTIVE_STOP_SS1,
        SafetyIoInput.PROTECTIVE_STOP_SS2,
        SafetyIoInput.PROTECTIVE_STOP_AUTO_RESUME,
        SafetyIoInput.INTERLOCK_RESET,
        SafetyIoInput.REDUCED_SPEED_STATUS,
        SafetyIoInput.POS_3_ENABLE_SWITCH,
        SafetyIoInput.DIRECT_TEACH_SWITCH,
        SafetyIoInput.REMOTE_CONTROL_MODE,
        SafetyIoInput.SAFETY_ZONE_DYNAMIC_ENABLE,
        SafetyIoInput.SAFE_ZONE_DYNAMIC_ENABLE,
        SafetyIoInput.MANUAL_GUIDING_STOP,
        SafetyIoInput.PROTECTIVE_STOP_RESET_AND_RESUME,
    )

    private val outputFunctionTypes = FXCollections.observableArrayList(
        SafetyIoOutput.NOT_USED,
        SafetyIoOutput.EMERGENCY_STOP,
        SafetyIoOutput.REMOTE_EMERGENCY_STOP,
        SafetyIoOutput.SAFE_TORQUE_OFF,
        SafetyIoOutput.SAFE_OPERATING_STOP,
        SafetyIoOutput.INTERLOCK_RESET_NEEDED,
        SafetyIoOutput.NORMAL_SPEED_STATUS,
        SafetyIoOutput.REDUCED_SPEED_STATUS,
        SafetyIoOutput.AUTO_MODE,
        SafetyIoOutput.MANUAL_MODE,
        SafetyIoOutput.REMOTE_MODE,
        SafetyIoOutput.STANDALONE_WORKSPACE,
        SafetyIoOutput.COLLABORATIVE_WORKSPACE,
        SafetyIoOutput.TCP_COLLISION_DETECTION_MUTE_ZONE,
        SafetyIoOutput.TCP_TOOL_ORIENTATION_LIMITED_ZONE,
        SafetyIoOutput.INSIDE_ZONE_OUTPUT,
    )

    /**
     * Positions of these functions in inputFunctionTypes are handed to the input side popups as
     * deselectIndexes.
     */
    private val deprecatedInputFunctionTypes = FXCollections.observableArrayList(
        SafetyIoInput.PROTECTIVE_STOP_RESET_AND_RESUME,
    )

    /**
     * Empty, so setComboBoxDeprecatedItems adds nothing to outputDeprecatedIndexes.
     */
    private val deprecatedOutputFunctionTypes = FXCollections.observableArrayList<SafetyIoOutput>(
    )

    /**
     * The same list object is given to every input combo's applySidePopup in init while still
     * empty, and it is filled by setComboBoxDeprecatedItems in onDock.
     */
    private val inputDeprecatedIndexes = mutableListOf<Int>()
    private val outputDeprecatedIndexes = mutableListOf<Int>()

    /**
     * Holds the edited port functions: init binds the combos to it, onDock loads it, and
     * onBeforeSave and onSendCheckSafetyPacket read it.
     */
    private val safetyIoModel = SafetyIoModel()

    /**
     * Indexed by terminal number 1 to 16, with a placeholder at index 0, so index*2-1 and index*2
     * in onBeforeSave address terminals directly.
     */
    private val portName = listOf(
        "Dummy",
        messages["W_TP_01566_01"],
        messages["W_TP_01567_01"],
        messages["W_TP_01568_01"],
        messages["W_TP_01569_01"],
        messages["W_TP_01570_01"],
        messages["W_TP_01571_01"],
        messages["W_TP_01572_01"],
        messages["W_TP_01573_01"],
        messages["W_TP_01574_01"],
        messages["W_TP_01575_01"],
        messages["W_TP_01576_01"],
        messages["W_TP_01577_01"],
        messages["W_TP_01578_01"],
        messages["W_TP_01579_01"],
        messages["W_TP_01580_01"],
        messages["W_TP_01581_01"],
    )
    /**
     * Only wiring happens here (items, bindings, popup titles, icon visibility); the values arrive
     * later in onDock.
     */
    init {
        inputPort0102.items = inputFunctionTypes
        inputPort0102.bind(safetyIoModel.inputFunction1)
        inputPort0102.applySidePopup("${messages["W_TP_02670_01"]} : ${messages["W_TP_00582_01"]}", deselectIndexes = inputDeprecatedIndexes)
        // Index n of inputDuplicatedPorts matches pair n, so 0102 uses 1 and 1516 uses 8.
        inputPort0102ErrIcon.visibleWhen(safetyIoView.inputDuplicatedPorts[1])
        inputPort0304.items = inputFunctionTypes
        inputPort0304.bind(safetyIoModel.inputFunction2)
        inputPort0304.applySidePopup("${messages["W_TP_02670_01"]} : ${messages["W_TP_00586_01"]}", deselectIndexes = inputDeprecatedIndexes)
        inputPort0304ErrIcon.visibleWhen(safetyIoView.inputDuplicatedPorts[2])
        inputPort0506.items = inputFunctionTypes
        inputPort0506.bind(safetyIoModel.inputFunction3)
        inputPort0506.applySidePopup("${messages["W_TP_02670_01"]} : ${messages["W_TP_00587_01"]}", deselectIndexes = inputDeprecatedIndexes)
        inputPort0506ErrIcon.visibleWhen(safetyIoView.inputDuplicatedPorts[3])
        inputPort0708.items = inputFunctionTypes
        inputPort0708.bind(safetyIoModel.inputFunction4)
        inputPort0708.applySidePopup("${messages["W_TP_02670_01"]} : ${messages["W_TP_00588_01"]}", deselectIndexes = inputDeprecatedIndexes)
        inputPort0708ErrIcon.visibleWhen(safetyIoView.inputDuplicatedPorts[4])
        inputPort0910.items = inputFunctionTypes
        inputPort0910.bind(safetyIoModel.inputFunction5)
        inputPort0910.applySidePopup("${messages["W_TP_02670_01"]} : ${messages["W_TP_00589_01"]}", deselectIndexes = inputDeprecatedIndexes)
        inputPort0910ErrIcon.visibleWhen(safetyIoView.inputDuplicatedPorts[5])
        inputPort1112.items = inputFunctionTypes
        inputPort1112.bind(safetyIoModel.inputFunction6)
        inputPort1112.applySidePopup("${messages["W_TP_02670_01"]} : ${messages["W_TP_00583_01"]}", deselectIndexes = inputDeprecatedIndexes)
        inputPort1112ErrIcon.visibleWhen(safetyIoView.inputDuplicatedPorts[6])
        inputPort1314.items = inputFunctionTypes
        inputPort1314.bind(safetyIoModel.inputFunction7)
        inputPort1314.applySidePopup("${messages["W_TP_02670_01"]} : ${messages["W_TP_00584_01"]}", deselectIndexes = inputDeprecatedIndexes)
        inputPort1314ErrIcon.visibleWhen(safetyIoView.inputDuplicatedPorts[7])
        inputPort1516.items = inputFunctionTypes
        inputPort1516.bind(safetyIoModel.inputFunction8)
        inputPort1516.applySidePopup("${messages["W_TP_02670_01"]} : ${messages["W_TP_00585_01"]}", deselectIndexes = inputDeprecatedIndexes)
        inputPort1516ErrIcon.visibleWhen(safetyIoView.inputDuplicatedPorts[8])
        // Unlike the inputs, the output combos get no deselectIndexes.
        outputPort0102.items = outputFunctionTypes
        outputPort0102.bind(safetyIoModel.outputFunction1)
        outputPort0102.applySidePopup("${messages["W_TP_02671_01"]} : ${messages["W_TP_00582_01"]}")
        outputPort0102ErrIcon.visibleWhen(safetyIoView.outputDuplicatedPorts[1])
        outputPort0304.items = outputFunctionTypes
        outputPort0304.bind(safetyIoModel.outputFunction2)
        outputPort0304.applySidePopup("${messages["W_TP_02671_01"]} : ${messages["W_TP_00586_01"]}")
        outputPort0304ErrIcon.visibleWhen(safetyIoView.outputDuplicatedPorts[2])
        outputPort0506.items = outputFunctionTypes
        outputPort0506.bind(safetyIoModel.outputFunction3)
        outputPort0506.applySidePopup("${messages["W_TP_02671_01"]} : ${messages["W_TP_00587_01"]}")
        outputPort0506ErrIcon.visibleWhen(safetyIoView.outputDuplicatedPorts[3])
        outputPort0708.items = outputFunctionTypes
        outputPort0708.bind(safetyIoModel.outputFunction4)
        outputPort0708.applySidePopup("${messages["W_TP_02671_01"]} : ${messages["W_TP_00588_01"]}")
        outputPort0708ErrIcon.visibleWhen(safetyIoView.outputDuplicatedPorts[4])
        outputPort0910.items = outputFunctionTypes
        outputPort0910.bind(safetyIoModel.outputFunction5)
        outputPort0910.applySidePopup("${messages["W_TP_02671_01"]} : ${messages["W_TP_00589_01"]}")
        outputPort0910ErrIcon.visibleWhen(safetyIoView.outputDuplicatedPorts[5])
        outputPort1112.items = outputFunctionTypes
        outputPort1112.bind(safetyIoModel.outputFunction6)
        outputPort1112.applySidePopup("${messages["W_TP_02671_01"]} : ${messages["W_TP_00583_01"]}")
        outputPort1112ErrIcon.visibleWhen(safetyIoView.outputDuplicatedPorts[6])
        outputPort1314.items = outputFunctionTypes
        outputPort1314.bind(safetyIoModel.outputFunction7)
        outputPort1314.applySidePopup("${messages["W_TP_02671_01"]} : ${messages["W_TP_00584_01"]}")
        outputPort1314ErrIcon.visibleWhen(safetyIoView.outputDuplicatedPorts[7])
        outputPort1516.items = outputFunctionTypes
        outputPort1516.bind(safetyIoModel.outputFunction8)
        outputPort1516.applySidePopup("${messages["W_TP_02671_01"]} : ${messages["W_TP_00585_01"]}")
        outputPort1516ErrIcon.visibleWhen(safetyIoView.outputDuplicatedPorts[8])

        // Re-evaluated whenever any of the eight input functions changes, and true as soon as one
        // pair is REDUCED_SPEED_STATUS; for example, setting inputFunction6 to it enables the
        // ratio box.
        val speedReductionRatioState1 = safetyIoModel.inputFunction1.booleanBinding(safetyIoModel.inputFunction2, safetyIoModel.inputFunction3, safetyIoModel.inputFunction4,
            safetyIoModel.inputFunction5, safetyIoModel.inputFunction6, safetyIoModel.inputFunction7, safetyIoModel.inputFunction8) {
            safetyIoModel.inputFunction1.value == SafetyIoInput.REDUCED_SPEED_STATUS || safetyIoModel.inputFunction2.value == SafetyIoInput.REDUCED_SPEED_STATUS
                    || safetyIoModel.inputFunction3.value == SafetyIoInput.REDUCED_SPEED_STATUS || safetyIoModel.inputFunction4.value == SafetyIoInput.REDUCED_SPEED_STATUS
                    || safetyIoModel.inputFunction5.value == SafetyIoInput.REDUCED_SPEED_STATUS || safetyIoModel.inputFunction6.value == SafetyIoInput.REDUCED_SPEED_STATUS
                    || safetyIoModel.inputFunction7.value == SafetyIoInput.REDUCED_SPEED_STATUS || safetyIoModel.inputFunction8.value == SafetyIoInput.REDUCED_SPEED_STATUS}


        fxSpeedReductionRatioVBox.enableWhen(speedReductionRatioState1)
        // Built once from the bound min and max, giving "1.0 " and "100.0 " each followed by the
        // W_TP_00005_01 text.
        speedReductionRatioStart.text = speedReductionRatioMinValue.value.toString() + " " + messages["W_TP_00005_01"]
        speedReductionRatioEnd.text = speedReductionRatioMaxValue.value.toString() + " " + messages["W_TP_00005_01"]
        speedReductionRatioSlider.minProperty().bind(speedReductionRatioMinValue)
        speedReductionRatioSlider.maxProperty().bind(speedReductionRatioMaxValue)
        // Slider and text field both bind to speedReductionRatioValue, so an edit in either
        // reaches the other and newItem.
        speedReductionRatioSlider.bind(speedReductionRatioValue)
        speedReductionRatioField.bind(speedReductionRatioValue)
        speedReductionRatioField.applyTwoDecimalPlaceField(speedReductionRatioSlider)

    }

    /**
     * Records where deprecated functions sit in the combo item lists; for example,
     * PROTECTIVE_STOP_RESET_AND_RESUME is at position 16 of inputFunctionTypes, so 16 is added to
     * inputDeprecatedIndexes.
     */
    private fun setComboBoxDeprecatedItems() {
        inputFunctionTypes.forEachIndexed { index, safetyIoInput ->
            if (deprecatedInputFunctionTypes.contains(safetyIoInput)) {
                inputDeprecatedIndexes.add(index)
            }
        }

        outputFunctionTypes.forEachIndexed { index, safetyIoOutput ->
            if (deprecatedOutputFunctionTypes.contains(safetyIoOutput)) {
                outputDeprecatedIndexes.add(index)
            }
        }
    }

    /**
     * Order matters here: the model is loaded before newItem is bound, and the ratio is corrected
     * after, so newItem ends up with the corrected ratio.
     */
    override fun onDock() {
        super.onDock()
        // Clears the inherited change flag each time the view is docked.
        workspaceController.isChange.set(false)

        // 로컬 DB 의 속도감소 비율을 슬라이더에 반영
        speedReductionRatioValue.value = parameter.item.speedReductionRatio
        oldSpeedReductionRatioValue.value = parameter.item.speedReductionRatio
        // Also pushes the loaded value straight into the slider.
        speedReductionRatioSlider.valueProperty().set(speedReductionRatioValue.value)

        // Copies all sixteen port functions from the stored item, so each dock starts from what is
        // stored, not from earlier unsaved edits.
        safetyIoModel.apply {
            inputFunction1.value = parameter.item.safetyIo.inputFunction1
            inputFunction2.value = parameter.item.safetyIo.inputFunction2
            inputFunction3.value = parameter.item.safetyIo.inputFunction3
            inputFunction4.value = parameter.item.safetyIo.inputFunction4
            inputFunction5.value = parameter.item.safetyIo.inputFunction5
            inputFunction6.value = parameter.item.safetyIo.inputFunction6
            inputFunction7.value = parameter.item.safetyIo.inputFunction7
            inputFunction8.value = parameter.item.safetyIo.inputFunction8
            outputFunction1.value = parameter.item.safetyIo.outputFunction1
            outputFunction2.value = parameter.item.safetyIo.outputFunction2
            outputFunction3.value = parameter.item.safetyIo.outputFunction3
            outputFunction4.value = parameter.item.safetyIo.outputFunction4
            outputFunction5.value = parameter.item.safetyIo.outputFunction5
            outputFunction6.value = parameter.item.safetyIo.outputFunction6
            outputFunction7.value = parameter.item.safetyIo.outputFunction7
            outputFunction8.value = parameter.item.safetyIo.outputFunction8
        }

        // Recomputed whenever the model id, any port function or the ratio changes; each result is
        // the stored item copied with the edited safetyIo and ratio, wrapped as a right
        // Disjunction.
        newItem.bind(nonNullObjectBinding(
            safetyIoModel.id,
            safetyIoModel.inputFunction1,
            safetyIoModel.inputFunction2,
            safetyIoModel.inputFunction3,
            safetyIoModel.inputFunction4,
            safetyIoModel.inputFunction5,
            safetyIoModel.inputFunction6,
            safetyIoModel.inputFunction7,
            safetyIoModel.inputFunction8,
            safetyIoModel.outputFunction1,
            safetyIoModel.outputFunction2,
            safetyIoModel.outputFunction3,
            safetyIoModel.outputFunction4,
            safetyIoModel.outputFunction5,
            safetyIoModel.outputFunction6,
            safetyIoModel.outputFunction7,
            safetyIoModel.outputFunction8,
            speedReductionRatioValue


        ) {
            Disjunction.right(parameter.item.copy(
                safetyIo = safetyIoModel.item,
                speedReductionRatio = speedReductionRatioValue.value
            ))
        })
        // A new item always starts at 20.0; a stored item keeps its ratio unless it is below 1, so
        // 0.5 becomes 1.0 while 35.0 stays 35.0.
        if (parameter.isNew) {
            speedReductionRatioValue.value = 20.0
        } else {
            // 속도감소비율이 1% 미만이면 1% 로 보정
            speedReductionRatioValue.value = if (parameter.item.speedReductionRatio < 1) 1.0 else parameter.item.speedReductionRatio
        }
        // Clears any earlier error flag so that onSendCheckSafetyPacket only sees errors raised
        // after this dock.
        robotInfo.isSafetyIoError().value = false
        setComboBoxDeprecatedItems()
    }

    /**
     * Returns true only when the port codes were sent and no error flag was raised during the
     * wait. If remote signals are ignored or authority is not granted, nothing is sent and the
     * result is false, yet the local updates below still run once the wait passes with no error.
     */
    override suspend fun onSendCheckSafetyPacket(): Boolean {
        // Input and output functions in port order; only their packetCode values go to the robot.
        val dra = safetyIoModel.inputList()
        val dro = safetyIoModel.outputList()
        var ret = false

        // Everything inside runs under the loading view; return@loading leaves only this block,
        // after which ret is returned.
        loading {
            // Built from the model before any send, so the stored config matches what was sent.
            val safetyIoInputFunctionSetting  = SafetyIoConfig(
                safetyIoModel.id.value,
                safetyIoModel.inputFunction1.value,
                safetyIoModel.inputFunction2.value,
                safetyIoModel.inputFunction3.value,
                safetyIoModel.inputFunction4.value,
                safetyIoModel.inputFunction5.value,
                safetyIoModel.inputFunction6.value,
                safetyIoModel.inputFunction7.value,
                safetyIoModel.inputFunction8.value,
                safetyIoModel.outputFunction1.value,
                safetyIoModel.outputFunction2.value,
                safetyIoModel.outputFunction3.value,
                safetyIoModel.outputFunction4.value,
                safetyIoModel.outputFunction5.value,
                safetyIoModel.outputFunction6.value,
                safetyIoModel.outputFunction7.value,
                safetyIoModel.outputFunction8.value,
            )

            // Sending needs both conditions: the ignoreRemoteSignal setting off and isGranted true
            // for the robot's authority.
            if (!configuration[SmartController.ignoreRemoteSignal] && isGranted(robotInfo.authority)) {
                // A failed send leaves ret false and skips the wait, the error check and every
                // database update.
                if(!io.engine.client.sendSafetyIo(dra.map { it.packetCode }, dro.map { it.packetCode })) return@loading
                ret = true
            }

            // The error flag is read only after this two-second pause; onDock cleared it, and the
            // failure branch below clears it again.
            delay(Duration.ofSeconds(2))

            // A raised flag turns the whole confirm into a failure: it is logged, the flag is
            // reset and nothing is stored.
            if (robotInfo.isSafetyIoError().value) {
                logger.error(Tag.PACKET.Error, "Safety I/O - confirm - failed")
                robotInfo.isSafetyIoError().value = false
                ret = false
                return@loading
            }

            // 확인을 누른 item의 uid로 workcellmanager의 DB 동기화 여부 업데이트
            io.engine.workCellManager.safetyConfirmUpdate((parameter.item.id), ClientManager.safetyDataCRC)
            logger.info(Tag.PACKET.Status, "Safety I/O - confirm - success")
            // Local writes follow the workcell manager update in this order: the config, then a
            // history row, then the shared globalSafetyIOVal.
            SafetyRepository.updateSafetyIoConfig(safetyIoInputFunctionSetting)

            // Stored with the history entry to record which permission confirmed the change.
            val curPermissionName: String = PermissionStatus.curPermissionName

            SafetyChecksumRepository.insertSafetyIoHistory(safetyIoInputFunctionSetting, curPermissionName)
            // Publishes the confirmed config to whatever observes globalSafetyIOVal.
            robotInfo.globalSafetyIOVal.value = safetyIoInputFunctionSetting
        }

        return ret
    }

    /**
     * Returns false, after showing a popup, to block the save. The checks run in order: the
     * three-position enable switch count, then zone items left on changed ports, then duplicated
     * port pairs. It returns true only when all of them pass. The zone and duplicate checks
     * compare the stored parameter.item with the current model, not with the item argument.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item:SafetyIo): Boolean {
        val dra = safetyIoModel.inputList()
        val dro = safetyIoModel.outputList()
        // For example, pairs 1 and 5 both set to POS_3_ENABLE_SWITCH give a count of 2 and the
        // save is refused; a single pair is allowed.
        if(dra.count{it == SafetyIoInput.POS_3_ENABLE_SWITCH} > 1) {
            val popupMsg = template["MSG_WORKCELL_VAL_231"]
            popupView.warningOk(popupMsg, showClose = true)
            return false
        }

        // All workcell items, scanned below for HasDynamicZone items that reference safety ports.
        val all = io.engine.workCellManager.all()

        /**
         * 동적 영역 Enable 입력 매핑에 따른 workspace 사용자 정보를 비교하여 Popupview에 출력
         */

        val inputFunctionList = listOf(parameter.item.safetyIo.inputFunction1, parameter.item.safetyIo.inputFunction2, parameter.item.safetyIo.inputFunction3, parameter.item.safetyIo.inputFunction4,
            parameter.item.safetyIo.inputFunction5, parameter.item.safetyIo.inputFunction6, parameter.item.safetyIo.inputFunction7, parameter.item.safetyIo.inputFunction8)

        val usedDynamicZoneEnableHighPortWorkcellItem = arrayListOf<HasDynamicZone>()
        val usedDynamicZoneEnableLowPortWorkcellItem = arrayListOf<HasDynamicZone>()

        // Pair numbers whose stored function is SAFETY_ZONE_DYNAMIC_ENABLE; a stored pair 3 with
        // it gives [3].
        val usedDynamicZoneEnableHighPorts =
            inputFunctionList.mapIndexed { index, sii -> index + 1 to sii }.filter { it.second == SafetyIoInput.SAFETY_ZONE_DYNAMIC_ENABLE }.map { it.first }
        val usedDynamicZoneEnableLowPorts =
            inputFunctionList.mapIndexed { index, sii -> index + 1 to sii }.filter { it.second == SafetyIoInput.SAFE_ZONE_DYNAMIC_ENABLE }.map { it.first }

        // A stored port counts only if the edit moved it away from that function, and dra[port -
        // 1] relies on inputList giving pairs 1 to 8 in order. Matches are zone items whose
        // safetyIoInputPort packetCode equals the pair number; if pair 3 is now NOT_USED, every
        // zone item with packetCode 3 is collected.
        usedDynamicZoneEnableHighPorts.forEach { port ->
            if(dra[port - 1] != SafetyIoInput.SAFETY_ZONE_DYNAMIC_ENABLE) {
                all.filterIsInstance<HasDynamicZone>()
                    .filter { it.safetyIoInputPort.packetCode == port.toShort() }.let {
                        usedDynamicZoneEnableHighPortWorkcellItem += it
                    }
            }
        }

        // The same check for SAFE_ZONE_DYNAMIC_ENABLE, collected into the low-port list.
        usedDynamicZoneEnableLowPorts.forEach { port ->
            if(dra[port - 1] != SafetyIoInput.SAFE_ZONE_DYNAMIC_ENABLE) {
                all.filterIsInstance<HasDynamicZone>()
                    .filter { it.safetyIoInputPort.packetCode == port.toShort() }.let {
                        usedDynamicZoneEnableLowPortWorkcellItem += it
                    }
            }
        }

        /**
         * Designated zone 사용자 정보를 비교하여 Popup view에 출력
         */
        val outputFunctionList = listOf(parameter.item.safetyIo.outputFunction1, parameter.item.safetyIo.outputFunction2,
            parameter.item.safetyIo.outputFunction3, parameter.item.safetyIo.outputFunction4, parameter.item.safetyIo.outputFunction5,
            parameter.item.safetyIo.outputFunction6, parameter.item.safetyIo.outputFunction7, parameter.item.safetyIo.outputFunction8)

        val usedDesignatedZonePortWorkcellItem = arrayListOf<HasDynamicZone>()
        // Output pairs stored as INSIDE_ZONE_OUTPUT, checked the same way against
        // insideZoneDetectionPort.
        val usedDesignatedZonePorts = outputFunctionList.mapIndexed{ index, sio -> index+1 to sio}.filter{ it.second == SafetyIoOutput.INSIDE_ZONE_OUTPUT}.map { it.first }

        usedDesignatedZonePorts.forEach { port ->
            if(dro[port - 1] != SafetyIoOutput.INSIDE_ZONE_OUTPUT) {
                all.filterIsInstance<HasDynamicZone>()
                    .filter { it.insideZoneDetectionPort.packetCode == port.toShort() }.let { usedDesignatedZonePortWorkcellItem += it }
            }
        }


        // Pairs of workcell item name and port label, where the input or output prefix message
        // tells which side the port is on; the cast requires each HasDynamicZone found to also be
        // a WorkcellItem.
        val usedPortList = arrayListOf<Pair<String, String>>()
        usedDynamicZoneEnableHighPortWorkcellItem.forEach {  usedPortList += (it as WorkcellItem).name to "${messages["W_TP_02670_01"]} ${it.safetyIoInputPort.message}" }
        usedDynamicZoneEnableLowPortWorkcellItem.forEach {  usedPortList += (it as WorkcellItem).name to "${messages["W_TP_02670_01"]} ${it.safetyIoInputPort.message}" }
        usedDesignatedZonePortWorkcellItem.forEach {  usedPortList += (it as WorkcellItem).name to "${messages["W_TP_02671_01"]} ${it.insideZoneDetectionPort.message}" }

        // Sorts by item name, then keeps each port label once in first-seen order; listData maps
        // each label to the comma-joined names of the items using it, so items B and A on input
        // port 3 give one entry, label : A,B.
        val itemList = usedPortList.sortedBy { it.first }.map { it.second }.toSet().toList()
        val listData = arrayListOf<Pair<String, String>>()
        itemList.forEach {
            val workspaces = usedPortList.filter { port -> port.second == it }.map { it.first }
            val workspaceName = workspaces.joinToString(",")
            listData += it to workspaceName
        }
        // Duplicate checks run only when no zone item is affected; otherwise the else branch shows
        // the zone popup instead.
        if(listData.isEmpty()) {
            // 입력 중복 확인 - 포트 쌍 (1-2, 3-4, ...)
            val inputValues = listOf(SafetyIoInput.NOT_USED.toString(),
                parameter.item.safetyIo.inputFunction1.toString(),
                parameter.item.safetyIo.inputFunction2.toString(),
                parameter.item.safetyIo.inputFunction3.toString(),
                parameter.item.safetyIo.inputFunction4.toString(),
                parameter.item.safetyIo.inputFunction5.toString(),
                parameter.item.safetyIo.inputFunction6.toString(),
                parameter.item.safetyIo.inputFunction7.toString(),
                parameter.item.safetyIo.inputFunction8.toString())

            val currentInputValues = listOf(SafetyIoInput.NOT_USED.toString(),
                safetyIoModel.inputFunction1.value.toString(),
                safetyIoModel.inputFunction2.value.toString(),
                safetyIoModel.inputFunction3.value.toString(),
                safetyIoModel.inputFunction4.value.toString(),
                safetyIoModel.inputFunction5.value.toString(),
                safetyIoModel.inputFunction6.value.toString(),
                safetyIoModel.inputFunction7.value.toString(),
                safetyIoModel.inputFunction8.value.toString())

            val notAvailableInputPort = LinkedHashMap<String,String>()
            // A pair is reported only when it is flagged duplicated, set to something other than
            // NOT_USED and changed from its stored value, so an unchanged duplicate saved earlier
            // does not block the save.
            safetyIoView.inputDuplicatedPorts.forEachIndexed { index, booleanBinding ->
                if (index>0 && booleanBinding.value && currentInputValues[index] != SafetyIoInput.NOT_USED.toString() && inputValues[index] != currentInputValues[index]) {
                    val duplicatedSignalInformation = arrayListOf<String>()
                    // Pair index i covers terminals 2i-1 and 2i, so i = 2 reads bindings and
                    // portName entries 3 and 4; each terminal in use as normal or remote I/O is
                    // listed with the matching label.
                    if (safetyIoView.normalIoInputBindings[(index*2)-1].value) duplicatedSignalInformation.add("${portName[(index*2)-1]}(${messages["W_TP_02304_01"]})")
                    if (safetyIoView.normalIoInputBindings[(index*2)].value) duplicatedSignalInformation.add("${portName[(index*2)]}(${messages["W_TP_02304_01"]})")
                    if (safetyIoView.remoteInputBindings[(index*2)-1].value) duplicatedSignalInformation.add("${portName[(index*2)-1]}(${messages["W_TP_01217_01"]})")
                    if (safetyIoView.remoteInputBindings[(index*2)].value) duplicatedSignalInformation.add("${portName[(index*2)]}(${messages["W_TP_01217_01"]})")
                    if(duplicatedSignalInformation.isNotEmpty()) {
                        // Keyed by the input label plus the terminal range, such as 3-4 for pair
                        // 2; the list's commas become line breaks, giving one terminal per line,
                        // and the LinkedHashMap keeps pair order.
                        notAvailableInputPort["${messages["W_TP_02670_01"]} ${index*2-1}-${index*2}"] =
                            duplicatedSignalInformation.toString().removeSurrounding("[", "]").trim().replace(",", "\n")
                    }
                }
            }
            // 출력 중복 확인 - 포트 쌍 (1-2, 3-4, ...)
            val outputValues = listOf(SafetyIoOutput.NOT_USED.toString(),
                parameter.item.safetyIo.outputFunction1.toString(),
                parameter.item.safetyIo.outputFunction2.toString(),
                parameter.item.safetyIo.outputFunction3.toString(),
                parameter.item.safetyIo.outputFunction4.toString(),
                parameter.item.safetyIo.outputFunction5.toString(),
                parameter.item.safetyIo.outputFunction6.toString(),
                parameter.item.safetyIo.outputFunction7.toString(),
                parameter.item.safetyIo.outputFunction8.toString())

            val currentOutputValues = listOf(SafetyIoOutput.NOT_USED.toString(),
                safetyIoModel.outputFunction1.value.toString(),
                safetyIoModel.outputFunction2.value.toString(),
                safetyIoModel.outputFunction3.value.toString(),
                safetyIoModel.outputFunction4.value.toString(),
                safetyIoModel.outputFunction5.value.toString(),
                safetyIoModel.outputFunction6.value.toString(),
                safetyIoModel.outputFunction7.value.toString(),
                safetyIoModel.outputFunction8.value.toString())
            val notAvailableOutputPort = LinkedHashMap<String,String>()
            // Same rule for outputs, using the output bindings and the output prefix.
            safetyIoView.outputDuplicatedPorts.forEachIndexed { index, booleanBinding ->
                if (index>0 && booleanBinding.value && currentOutputValues[index] != SafetyIoOutput.NOT_USED.toString() && outputValues[index] != currentOutputValues[index]) {
                    val duplicatedSignalInformation = arrayListOf<String>()
                    if (safetyIoView.normalIoOutputBindings[(index*2)-1].value) duplicatedSignalInformation.add("${portName[(index*2)-1]}(${messages["W_TP_02304_01"]})")
                    if (safetyIoView.normalIoOutputBindings[(index*2)].value) duplicatedSignalInformation.add("${portName[(index*2)]}(${messages["W_TP_02304_01"]})")
                    if (safetyIoView.remoteOutputBindings[(index*2)-1].value) duplicatedSignalInformation.add("${portName[(index*2)-1]}(${messages["W_TP_01217_01"]})")
                    if (safetyIoView.remoteOutputBindings[(index*2)].value) duplicatedSignalInformation.add("${portName[(index*2)]}(${messages["W_TP_01217_01"]})")
                    if(duplicatedSignalInformation.isNotEmpty()) {
                        notAvailableOutputPort["${messages["W_TP_02671_01"]} ${index*2-1}-${index*2}"] =
                            duplicatedSignalInformation.toString().removeSurrounding("[", "]").trim().replace(",", "\n")
                    }
                }
            }

            // Either side being non-empty blocks the save; the popup runs on the JavaFX thread.
            if(notAvailableOutputPort.isNotEmpty() || notAvailableInputPort.isNotEmpty()) {
                withContext(Dispatchers.JavaFx) {
                    popupView.warningErrMsg(messages["MSG_WORKCELL_VAL_233"], showClose = true) {
                        // Output details come first, then input details; each entry is its key and
                        // value on separate lines, with the list brackets and every comma
                        // stripped.
                        val errMsg = template["MSG_WORKCELL_VAL_234",
                            if(notAvailableOutputPort.isEmpty()) ""
                            else {
                                    "${
                                        notAvailableOutputPort.map { it.key + "\n" + it.value }.toString()
                                            .removeSurrounding("[", "]").trim().replace(",", "")
                                    }\n"
                            },
                            if(notAvailableInputPort.isEmpty()) ""
                            else {
                                    "${
                                        notAvailableInputPort.map { it.key + "\n" + it.value }.toString()
                                            .removeSurrounding("[", "]").trim().replace(",", "")
                                    }"

                            }
                        ]
                        // These details appear only after the first warning is confirmed.
                        popupView.warning(messages["MSG_VAL_01181"], errMsg)
                    }
                }
                // The save is refused whether or not the warning is confirmed.
                return false
            }
        } else {
            // The affected zone items are listed only after the first warning is confirmed, one
            // line per port in the form label : item names.
            withContext(Dispatchers.JavaFx) {
                // '사용자 정보' 설정한 Zone Enable input port와 Designated Zone output port가 서로 다른 경우, mapping된 zone 명과 input&output port info를 popupview 출력되도록
                popupView.warningErrMsg("${messages["MSG_WORKCELL_VAL_232"]}", showClose = true) {
                    popupView.warningOk(listData.joinToString("\n") { "${it.first} : ${it.second}" }, showClose = true)
                }
            }
            // As with the duplicate case, the save is refused either way.
            return false
        }
        return true
    }
}

/** A warning that shows [message]; when it is confirmed, [onConfirm] shows the details. */
private suspend fun PopupView.warningErrMsg(message: String, showClose: Boolean, onConfirm: suspend () -> Unit) {
    // warningOk's Boolean result decides whether onConfirm runs; showClose is inverted into
    // hideBtnClose.
    if (warningOk(message, hideBtnClose = !showClose)) onConfirm()
}

/**
 * The same inversion of showClose, with the popup's result returned to the caller.
 */
private suspend fun PopupView.warningOk(message: String, showClose: Boolean) = warningOk(message, hideBtnClose = !showClose)

/**
 * Note the argument order: the underlying warningOk takes the message first and the title second.
 */
private suspend fun PopupView.warning(title: String, message: String) = warningOk(message, title)
