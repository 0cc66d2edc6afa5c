package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.io.pc.AnalogCapsule
import dra.dsl.workcell.static_.peripherals.welding.WeldingMachine
import dra.engine.IoController
import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.collections.ListChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox

@Deprecated("2차 용접부터 사용하지 않음")
class WeldingMachineEditView : BaseWorkcellItemEditView<WeldingMachine>() {


    override val root by fxml2<Parent>("/fxml/workcellmanager/PeripheralWeldingMachineSettingEditView.fxml")

    private val io by dynamicInject<IoController>()
    private val popupView by inject<PopupView>()

    private val contentsRoot: AnchorPane by fxid()

    // 전압지령 출력부 인클루드
    private val fxOutputInclination: Button by fxid("fxProportionSettingButton") // 비례값 설정 버튼
    private val fxOutputVoltagePort: ComboBox<String> by fxid("fxAnalogPort") // 출력포트
    private val fxOutputVoltageInclination: TextField by fxid("fxAnalogProportion") // 비례값
    private val outputVoltageInclinationSymbol: Label by fxid("fxAnalogProportionSymbol") // 비례값 배율
    private val fxOutputVoltageOffset: TextField by fxid("fxAnalogOffset") // 오프셋
    private val fxOutputVoltageMin: TextField by fxid("fxAnalogMin") // 후진 최소값
    private val fxOutputVoltageMax: TextField by fxid("fxAnalogMax") // 전진 최대값

    // 전류지령 출력부 인클루드
    private val fxOutputCurrentPort: ComboBox<String> by fxid("fxCurrentPort") // 출력포트
    private val fxOutputCurrentInclination: TextField by fxid("fxCurrentProportion") // 비례값
    private val outputCurrentInclinationSymbol: Label by fxid("fxCurrentProportionSymbol") // 비례값 배율
    private val fxOutputCurrentOffset: TextField by fxid("fxCurrentOffset") // 오프셋
    private val fxOutputCurrentMin: TextField by fxid("fxCurrentMin") // 후진 최소값
    private val fxOutputCurrentMax: TextField by fxid("fxCurrentMax") // 전진 최대값

    // 합선전압 입력부 인클루드
    private val fxInputInclination: Button by fxid("fxArcWeldingProportionSettingButton") // 비례값 설정 버튼
    private val fxInputVoltagePort: ComboBox<String> by fxid("fxArcWeldingVoltagePort") // 출력포트
    private val fxInputVoltageInclinationBox: HBox by fxid("fxArcWeldingVoltageProportionBox") // 비례값 컨테이너
    private val fxInputVoltageInclination: TextField by fxid("fxArcWeldingVoltageProportion") // 비례값
    private val inputVoltageInclinationSymbol: Label by fxid("fxArcWeldingVoltageProportionSymbol") // 비례값 배율
    private val fxInputVoltageOffsetBox: HBox by fxid("fxArcWeldingVoltageOffsetBox") // 오프셋 컨테이너
    private val fxInputVoltageOffset: TextField by fxid("fxArcWeldingVoltageOffset") // 오프셋
    private val fxInputVoltageLimitsBox: HBox by fxid("fxArcWeldingVoltageLimitsBox") // 최대-최소 컨테이너
    private val fxInputVoltageMin: TextField by fxid("fxArcWeldingVoltageMin") // 후진 최소값
    private val fxInputVoltageMax: TextField by fxid("fxArcWeldingVoltageMax") // 전진 최대값

    // 합선전류 입력부 인클루드
    private val fxInputCurrentPort: ComboBox<String> by fxid("fxArcWeldingCurrentPort") // 출력포트
    private val fxInputCurrentInclination: TextField by fxid("fxArcWeldingCurrentProportion") // 비례값
    private val fxInputCurrentInclinationBox: HBox by fxid("fxArcWeldingCurrentProportionBox") // 비례값 컨테이너
    private val inputCurrentInclinationSymbol: Label by fxid("fxArcWeldingCurrentProportionSymbol") // 비례값 배율
    private val fxInputCurrentOffsetBox: HBox by fxid("fxArcWeldingCurrentOffsetBox") // 오프셋 컨테이너
    private val fxInputCurrentOffset: TextField by fxid("fxArcWeldingCurrentOffset") // 오프셋
    private val fxInputCurrentLimitsBox: HBox by fxid("fxArcWeldingCurrentLimitsBox") // 최대-최소 컨테이너
    private val fxInputCurrentMin: TextField by fxid("fxArcWeldingCurrentMin") // 후진 최소값
    private val fxInputCurrentMax: TextField by fxid("fxArcWeldingCurrentMax") // 전진 최대값

    // 피딩고전진 인클루드
    private val fxFeedForwardToggle: CheckBox by fxid("fxFeedForwardToggle")
    private val fxFeedForwardPort: ComboBox<Int> by fxid("fxFeedForwardPort")
    private val fxFeedForwardOffsetOn: Button by fxid("fxFeedForwardOffsetOnButton")
    private val fxFeedForwardOffsetOff: Button by fxid("fxFeedForwardOffsetOffButton")

    // 피딩후진 인클루드
    private val fxFeedBackwardToggle: CheckBox by fxid("fxFeedBackwardToggle")
    private val fxFeedBackwardPort: ComboBox<Int> by fxid("fxFeedBackwardPort")
    private val fxFeedBackwardOffsetOn: Button by fxid("fxFeedBackwardOffsetOnButton")
    private val fxFeedBackwardOffsetOff: Button by fxid("fxFeedBackwardOffsetOffButton")

    // 가스 인클루드
    private val fxGasToggle: CheckBox by fxid("fxGasToggle")
    private val fxGasPort: ComboBox<Int> by fxid("fxGasPort")
    private val fxGasOffsetOn: Button by fxid("fxGasOffsetOnButton")
    private val fxGasOffsetOff: Button by fxid("fxGasOffsetOffButton")

    // 전원 인클루드
    private val fxArcPort: ComboBox<Int> by fxid("fxArcPort")
    private val fxArcOffsetOn: Button by fxid("fxArcOffsetOnButton")
    private val fxArcOffsetOff: Button by fxid("fxArcOffsetOffButton")


    /**
     * The models wrap item as it is when the view is constructed.
     */
    private val analogOutputModel = WeldingAnalogOutputModel(item)
    private val analogInputModel = WeldingAnalogInputModel(item)
    private val digitalOutputModel = WeldingDigitalOutputModel(item)

    private val analogOutputPortsList = mutableObservableListOf<String>() // 아날로그 출력 가능한 포트들의 리스트
    private val analogInputPortsList = mutableObservableListOf<String>() // 아날로그 입력 가능한 포트 리스트
    private val digitalPortsList = mutableObservableListOf<Int>() // 디지털포트 리스트

    override fun onDock() {
        super.onDock()

        fx {
            fxOutputInclination.setOnAction {
                analogOutputInclinationSettingCallback(item.analogsOutputs, fxOutputInclination, fxOutputVoltageInclination, true)
            }
            // This handler is attached to the text field, so it runs on the field's action event,
            // not on a button click. The popup opens below-left of fxOutputInclination.
            fxOutputCurrentInclination.setOnAction {
                analogOutputInclinationSettingCallback(item.analogsOutputs, fxOutputInclination, fxOutputCurrentInclination, false)
            }
            fxInputInclination.setOnAction {
                analogInputInclinationSettingCallback(fxInputInclination, fxInputVoltageInclination, true)
            }
            // This handler also opens its popup from fxInputInclination, the voltage group's
            // button.
            fxInputCurrentInclination.setOnAction {
                analogInputInclinationSettingCallback(fxInputInclination, fxInputCurrentInclination, false)
            }


            analogOutputCurrentItemsBinding = ListChangeListener<String> {
                fxOutputCurrentPort.items.setAll(it.list)
            }
            analogOutputVoltageItemsBinding = ListChangeListener<String> {
                fxOutputVoltagePort.items.setAll(it.list)
            }

            // Voltage and current input combo boxes share one port list and are refilled together,
            // so they always offer the same choices.
            analogInputsItemsBinding = ListChangeListener<String> {
              fxInputVoltagePort.items.setAll(it.list)
              fxInputCurrentPort.items.setAll(it.list)
            }

            digitalInputsItemsBinding = ListChangeListener<Int> { change ->
                digitalPortsList.setAll(change.list)
            }

            // Both output combo boxes are fed from one port list. Every change replaces their
            // whole item list with the full current list rather than applying the single change.
            analogOutputPortsList.addListener(analogOutputCurrentItemsBinding)
            analogOutputPortsList.addListener(analogOutputVoltageItemsBinding)  // 전류 전압 공통

            analogInputPortsList.addListener(analogInputsItemsBinding)          // 전류 전압 공통

            digitalPortsList.addListener(digitalInputsItemsBinding)


            analogOutputModel.doOnBeforeCommit {
                // Before each commit the output inclination is re-set to its own value together
                // with the number of analog output ports known at that moment, so a port added
                // after docking is counted at commit time.
                it.inclination.set(it.inclination.value, analogOutputPortsList.size)
            }
            analogInputModel.doOnBeforeCommit {
                it.inclinationVoltage.set(it.inclinationVoltage.value, analogOutputPortsList.size)
            }


            // The models are bound after the doOnBeforeCommit hooks are registered, so every
            // commit made through a bound model runs its hook.
            analogOutputModel.bind()
            analogInputModel.bind()

            // If the item has no DigitalOutputs child, the whole channel setup below is skipped.
            val digital = item.findChildOrNull<DigitalOutputs>()
            digital?.name?.toProperty()?.apply {
                // Only ports already in digitalPortsList at dock time get a channel. Ports added
                // later are not floored here.
                digitalPortsList.forEach {
                    digital.channel(it) {
                        digitalOutputModel.floorChannel(this, digitalOutputModel.getChannelProperty(it))
                    }
                }
            }

            // 입력창에 상수 제약 걸기
            fxOutputVoltagePort.items.setAll(analogOutputCurrentPorts)
            // Each field is limited from 0.0 up to one above its constant maximum. The port combo
            // box items are set just before the limits of the same group.
            fxOutputVoltageInclination.addRange(0.0, constant.voltageOutputInclinationMaxValue + 1)
            fxOutputVoltageOffset.addRange(0.0, constant.voltageOutputOffsetMaxValue + 1)
            fxOutputVoltageMin.addRange(0.0, constant.voltageOutputMaxValue + 1)
            fxOutputVoltageMax.addRange(0.0, constant.voltageOutputMaxValue + 1)
            fxOutputCurrentPort.items.setAll(analogOutputVoltagePorts)
            fxOutputCurrentInclination.addRange(0.0, constant.currentOutputInclinationMaxValue + 1)
            fxOutputCurrentOffset.addRange(0.0, constant.currentOutputOffsetMaxValue + 1)
            fxOutputCurrentMin.addRange(0.0, constant.currentOutputMaxValue + 1)
            fxOutputCurrentMax.addRange(0.0, constant.currentOutputMaxValue + 1)
            fxInputVoltagePort.items.setAll(analogInputVoltagePorts)
            fxInputVoltageInclination.addRange(0.0, constant.voltageInputInclinationMaxValue + 1)
            fxInputVoltageOffset.addRange(0.0, constant.voltageInputOffsetMaxValue + 1)
            fxInputVoltageMin.addRange(0.0, constant.voltageInputMaxValue + 1)
            fxInputVoltageMax.addRange(0.0, constant.voltageInputMaxValue + 1)
            fxInputCurrentPort.items.setAll(analogInputCurrentPorts)
            fxInputCurrentInclination.addRange(0.0, constant.currentInputInclinationMaxValue + 1)
            fxInputCurrentOffset.addRange(0.0, constant.currentInputOffsetMaxValue + 1)
            fxInputCurrentMin.addRange(0.0, constant.currentInputMaxValue + 1)
            fxInputCurrentMax.addRange(0.0, constant.currentInputMaxValue + 1)

        }
    }

    /**
     * 아날로그 전압 전류 출력 정보가 바뀌면 자동으로 변화하는 Callback
     */
    private lateinit var analogOutputCurrentItemsBinding: ListChangeListener<String>
    private lateinit var analogOutputVoltageItemsBinding: ListChangeListener<String>

    private lateinit var analogInputsItemsBinding: ListChangeListener<String>

    private lateinit var digitalInputsItemsBinding: ListChangeListener<Int>

    /**
     * 아날로그 출력 전압 전류 명칭을 바인딩 및 추가하기 위한 콜백
     */
    private val analogOutputsAddCallbackBinding: (AnalogCapsule) -> Unit = {
        analogOutputPortsList += it.name // 전압 포트
    }



    /**
     * Each appended name refreshes both input combo boxes through analogInputsItemsBinding.
     */
    private val analogInputsAddCallbackForList: (AnalogCapsule) -> Unit = {
        analogInputPortsList += it.name
    }

    /**
     * Adding here notifies every listener registered on digitalPortsList.
     */
    private val digitalInputsAddCallback: (Int) -> Unit = {
        digitalPortsList.add(it)
    }

    /**
     * 전압지령 아날로그 출력 비례값 설정을 위한 콜백 함수
     * @param list : 출력포트 리스트
     * @param button : 비례값 설정 버튼
     * @param textField : 비례값 칸
     * @param isVoltageOutput : 전압-전류 여부
     */
    private fun analogOutputInclinationSettingCallback(list: List<dra.dsl.workcell.static_.peripherals.io.pc.AnalogCapsule>, button: Button, textField: TextField, isVoltageOutput: Boolean) {

        if (!isVoltageOutput) {
            popupView.open("내부출력비례값 설정", button, null, {
                // A null popup result is written as "0", so after the popup closes the field holds
                // a number and is never left empty.
                textField.text = if (it == null) "0" else it.toString()
            }, PopupView.Direction.BOTTOM_LEFT)
        } else {
            popupView.open("내부출력비례값 설정", button, null, {
                textField.text = if (it == null) "0" else it.toString()
            }, PopupView.Direction.BOTTOM_LEFT)
        }
}

/**
 * This fills textField with the popup result and opens the popup anchored below-left of button.
 * isVoltageInput picks a branch, but both branches open the same titled popup with the same
 * handler.
 */
private fun analogInputInclinationSettingCallback(button: Button, textField: TextField, isVoltageInput: Boolean) {

    if (!isVoltageInput) {
        popupView.open("내부입력비례값 설정", button, null, {
            textField.text = if (it == null) "0" else it.toString()
        }, PopupView.Direction.BOTTOM_LEFT)
    } else {
        popupView.open("내부입력비례값 설정", button, null, {
            textField.text = if (it == null) "0" else it.toString()
        },
            PopupView.Direction.BOTTOM_LEFT)
    }
}
}
