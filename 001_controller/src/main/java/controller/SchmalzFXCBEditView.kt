package controller

import dra.common.combobox.applySidePopup
import dra.dsl.workcell.WorkcellIoFlangeType
import dra.dsl.workcell.WorkcellIoType
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.fx
import dra.wci.model.model.SimpleSignal
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.layout.AnchorPane
import javafx.scene.shape.Circle
import tornadofx.FX
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.fxid
import tornadofx.fxml
import tornadofx.get
import tornadofx.inject
import tornadofx.onChange
import tornadofx.param

class SchmalzFXCBEditView : WorkcellPartEditView<SchmalzFXCBConfigurationSet, SchmalzFXCBOptionPort, SchmalzFXCBIoSignals, SchmalzFXCBIoPortSet>(SchmalzFXCBEditViewViewModel::class) {
    override val fxRoot: AnchorPane by fxml()
    private val fxController: RadioButton by fxid()
    private val fxFlange: RadioButton by fxid()
    private val fxNormalOpen: RadioButton by fxid()
    private val fxNormalClose: RadioButton by fxid()
    private val fxSuctionOnOffPort: ComboBox<String> by fxid()
    private val fxVentOnOffCheck: CheckBox by fxid()
    private val fxVentOnOffPort: ComboBox<Int> by fxid()
    private val fxGraspSensingCheck: CheckBox by fxid()
    private val fxGraspSensingCircleArea: AnchorPane by fxid()
    private val fxGraspSensingCircle: Circle by fxid()
    private val fxGraspSensingPort: ComboBox<Int> by fxid()
    private val fxSuctionOnButton: Button by fxid()
    private val fxSuctionCloseButton: Button by fxid()
    private val fxVentOnButton: Button by fxid()
    private val fxVentOffButton: Button by fxid()
    private val flangeCb: ComboBox<String> by fxid()

    private val ioPortSet: SchmalzFXCBIoPortSet by param()
    private val vm: SchmalzFXCBEditViewViewModel by inject()
    override fun onDock() {
        fx {
            val isNormalOpenVal = fxNormalOpen.isSelected
            fxController.actionFx(controllerAction())
            fxFlange.actionFx(flangeAction())
            fxNormalOpen.actionFx(normalOpenAction())
            fxNormalClose.actionFx(normalCloseAction())
            // Copied once, not bound, so later changes to fxVentEnable do not move this checkbox.
            fxVentOnOffCheck.isSelected = fxVentEnable.get()
            fxVentOnOffCheck.actionFx(ventCheckAction())
            fxGraspSensingCheck.isSelected = fxGraspEnable.get()
            fxGraspSensingCheck.actionFx(graspCheckAction())
            fxSuctionOnOffPort.apply {
                items.bind(fxSuctionOnOffPortList)
                bind(fxSuctionOnOffPortItem)
                applySidePopup(this, messages["W_TP_00716_01"])
            }
            fxVentOnOffPort.apply {
                enableWhen(fxVentEnable)
                items.bind(fxVentOnOffPortPortList)
                bind(fxVentOnOffPortPortItem)
                applySidePopup(this, messages["W_TP_00716_01"])
            }

            fxGraspSensingPort.apply {
                enableWhen(fxGraspEnable)
                items.bind(fxGraspSensingPortList)
                bind(fxGraspSensingPortItem)
                applySidePopup(this, messages["W_TP_00716_01"])
            }
            if(ioPortSet.ioSignals.inputSignals.isNotEmpty()) {
                ioPortSet.ioSignals.inputSignals.forEach {
                    // Every input signal must be a SimpleSignal; any other type throws
                    // ClassCastException here.
                    val signal = it as SimpleSignal
                    when(signal.name) {
                        "Grasp Sensing" -> {
                            when(ioPortSet.ioPortType) {
                                WorkcellIoType.Controller -> {
                                    // The signal's port number is used as a list index into the
                                    // grasp port choices, not looked up by value.
                                    fxGraspSensingPort.selectionModel.select(signal.portNumber)
                                    graspInputPort.value = signal.portNumber
                                    fxGraspEnable.set(signal.enable)
                                }
                                // With flange wiring the selected port comes from the flange type,
                                // not from the signal; only the enable flag is taken from the
                                // signal.
                                WorkcellIoType.Flange -> {
                                    when(ioPortSet.flangeType) {
                                        WorkcellIoFlangeType.X1 -> {
                                            fxGraspSensingPort.selectionModel.select(1)
                                            graspInputPort.value = "X2"
                                        }
                                        WorkcellIoFlangeType.X2 -> {
                                            fxGraspSensingPort.selectionModel.select(0)
                                            graspInputPort.value = "X1"
                                        }
                                        else -> {/*Empty*/}
                                    }
                                    fxGraspEnable.set(signal.enable)
                                }
                                else -> {/*Empty*/}
                            }
                        }
                        else -> {/*Empty*/}
                    }
                }
            }
            // Attached only after the saved grasp port is restored, so the programmatic selection
            // above does not run this handler.
            fxGraspSensingPort.actionFx(graspPortAction())
            // The combo box is bound to flangeTypeItem, so selecting an index below also sets
            // flangeTypeItem.
            flangeCb.apply {
                items.bind(flangeTypeList)
                bind(flangeTypeItem)
            }
            when(ioPortSet.flangeType) {
                // Indices 0 and 1 assume flangeTypeList holds the X1 entry first and the X2 entry
                // second.
                WorkcellIoFlangeType.X1 -> flangeCb.selectionModel.select(0)
                WorkcellIoFlangeType.X2 -> flangeCb.selectionModel.select(1)
                else -> {/*Empty*/}
            }
            applySidePopup(flangeCb, FX.messages["W_TP_01858_01"])
            // Registered after the initial selection so that restoring the saved flange type does
            // not count as a change.
            flangeTypeItem.onChange(flangeTypeChanged())

            fxSuctionOnButton.actionFx(suctionOnAction())
            fxSuctionCloseButton.actionFx(suctionCloseAction())
            fxVentOnButton.apply {
                enableWhen(fxVentEnable)
                actionFx(ventOnAction())
            }
            fxVentOffButton.apply {
                enableWhen(fxVentEnable)
                actionFx(ventOffAction())
            }
            fxGraspSensingCircle.enableWhen(fxGraspEnable)
            fxGraspSensingPort.enableWhen(fxGraspEnable)
            fxGraspSensingCircleArea.enableWhen(fxGraspEnable)

            loading {
                fxController.isSelected = vm.configuration.usePneumaticSuction
                fxFlange.isSelected = vm.configuration.useManualConnect
                fxNormalOpen.isSelected = vm.configuration.isOpen

                vm.xGrid(vm.configuration.virtualPort.x)
                vm.yGrid(vm.configuration.virtualPort.y)
                vm.zGrid(vm.configuration.virtualPort.z)

                vm.aGrid(vm.configuration.virtualPort.d)
                vm.bGrid(vm.configuration.virtualPort.e)
                vm.cGrid(vm.configuration.virtualPort.f)

                vm.fxCheckPower.value = vm.configuration.checkOnOffTime
                vm.fxSuctionAllowance.value = vm.configuration.suctionAllowance
                vm.fxVentAllowance.value = vm.configuration.ventAllowance
                vm.fxCheckAllowance.value = vm.configuration.checkAllowance
                // The shared allowance starts from the suction allowance, and initAllowance keeps
                // that loaded value.
                vm.fxAllowance.value = vm.configuration.suctionAllowance
                vm.initAllowance = vm.fxAllowance.get()
                // One entry per boolean output, as text indices; with 4 outputs the list is "0",
                // "1", "2", "3".
                fxSuctionOnOffPortList.addAll((0 until ioPortSet.ioValues.outputBoolean.size).map { it.toString() })
                // suctionPort must lie in 0 until the output count, or this lookup throws
                // IndexOutOfBoundsException.
                fxSuctionOnOffPortItem.value = fxSuctionOnOffPortList[vm.configuration.suctionPort]

                // Unlike the suction list, this holds the output values themselves, and ventPort
                // indexes into them.
                fxVentOnOffPortPortList.addAll(ioPortSet.ioValues.outputBoolean)
                fxVentOnOffPortPortItem.value = fxVentOnOffPortPortList[vm.configuration.ventPort]

                fxGraspSensingPortList.addAll(ioPortSet.ioValues.inputBoolean)
                // graspPort must be a valid index into the boolean inputs.
                fxGraspSensingPortItem.value = fxGraspSensingPortList[vm.configuration.graspPort]

                // As an expression this when must cover every flange type, so a new type needs its
                // own message branch here.
                flangeTypeItem.value = when(vm.configuration.flangeType) {
                    WorkcellIoFlangeType.X1 -> messages["W_TP_01248_01"]
                    WorkcellIoFlangeType.X2 -> messages["W_TP_01249_01"]
                }
            }
        }
    }
}
