package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine

import javafx.application.Platform
import javafx.geometry.Pos

import tornadofx.*

class AnalogWeldingMachineEditView: TandemSaWrappedItemEditView<AnalogWeldingMachine>() {

    // One model per signal. Each one is loaded from the item in onDock, bound into newItem, and
    // edited by its layout in root.
    private val analogOutputVoltageModel = AnalogWeldingMachineAnalogSignalModel()
    private val analogOutputWFSpeedModel = AnalogWeldingMachineAnalogSignalModel()
    private val analogInputVoltageModel = AnalogWeldingMachineAnalogSignalModel()
    private val analogInputCurrentModel = AnalogWeldingMachineAnalogSignalModel()
    // Digital signals have only an enable flag and a port, not the min and max scaling of the
    // analog models.
    private val digitalOutputInchingPlusModel = AnalogWeldingMachineDigitalSignalModel()
    private val digitalOutputInchingMinusModel = AnalogWeldingMachineDigitalSignalModel()
    private val digitalOutputGasTestModel = AnalogWeldingMachineDigitalSignalModel()
    private val digitalOutputArcModel = AnalogWeldingMachineDigitalSignalModel()
    private val digitalOutputBlowOutTorchModel = AnalogWeldingMachineDigitalSignalModel()

    init { update() }

    override fun show() {
        // onDock loads the models and must run on the FX thread, so it is queued when called from
        // any other thread. In that case the background below is set before onDock has run.
        if(Platform.isFxApplicationThread()) {
            onDock()
        } else {
            runLater { onDock() }
        }
        background = rootController.tabFragment.BACKGROUND
    }

    override fun onDock() {
        super.onDock()

        fx {
            // Clears the change flag before the models are filled from the item.
            workspaceController.isChange().set(false)

            // Analog outputs are always enabled here, whatever the item holds.
            analogOutputVoltageModel.portEnable.value = true
            analogOutputVoltageModel.port.value = parameter.item.analogOutputVoltage.port
            analogOutputVoltageModel.valueForMin.value = parameter.item.analogOutputVoltage.valueForMin
            analogOutputVoltageModel.min.value = parameter.item.analogOutputVoltage.min
            analogOutputVoltageModel.valueForMax.value = parameter.item.analogOutputVoltage.valueForMax
            analogOutputVoltageModel.max.value = parameter.item.analogOutputVoltage.max

            analogOutputWFSpeedModel.portEnable.value = true
            analogOutputWFSpeedModel.port.value = parameter.item.analogOutputWFSpeed.port
            analogOutputWFSpeedModel.valueForMin.value = parameter.item.analogOutputWFSpeed.valueForMin
            analogOutputWFSpeedModel.min.value = parameter.item.analogOutputWFSpeed.min
            analogOutputWFSpeedModel.valueForMax.value = parameter.item.analogOutputWFSpeed.valueForMax
            analogOutputWFSpeedModel.max.value = parameter.item.analogOutputWFSpeed.max

            // Unlike the analog outputs, an analog input's enable flag comes from the item:
            // inputPorts[0] is voltage and inputPorts[1] is current.
            analogInputVoltageModel.portEnable.value = parameter.item.inputPorts[0].enable
            analogInputVoltageModel.port.value = parameter.item.analogInputVoltage.port
            analogInputVoltageModel.valueForMin.value = parameter.item.analogInputVoltage.valueForMin
            analogInputVoltageModel.min.value = parameter.item.analogInputVoltage.min
            analogInputVoltageModel.valueForMax.value = parameter.item.analogInputVoltage.valueForMax
            analogInputVoltageModel.max.value = parameter.item.analogInputVoltage.max

            analogInputCurrentModel.portEnable.value = parameter.item.inputPorts[1].enable
            analogInputCurrentModel.port.value = parameter.item.analogInputCurrent.port
            analogInputCurrentModel.valueForMin.value = parameter.item.analogInputCurrent.valueForMin
            analogInputCurrentModel.min.value = parameter.item.analogInputCurrent.min
            analogInputCurrentModel.valueForMax.value = parameter.item.analogInputCurrent.valueForMax
            analogInputCurrentModel.max.value = parameter.item.analogInputCurrent.max

            // The digital outputs read outputPorts[2] to [6]. These indexes must match the ones
            // passed to portInitLayout in root, or the form will show one port's state under
            // another port's label.
            digitalOutputInchingPlusModel.enable.value = parameter.item.outputPorts[2].enable
            digitalOutputInchingPlusModel.port.value = parameter.item.outputPorts[2].portNum

            digitalOutputInchingMinusModel.enable.value = parameter.item.outputPorts[3].enable
            digitalOutputInchingMinusModel.port.value = parameter.item.outputPorts[3].portNum

            digitalOutputGasTestModel.enable.value = parameter.item.outputPorts[4].enable
            digitalOutputGasTestModel.port.value = parameter.item.outputPorts[4].portNum

            digitalOutputArcModel.enable.value = parameter.item.outputPorts[5].enable
            digitalOutputArcModel.port.value = parameter.item.outputPorts[5].portNum

            digitalOutputBlowOutTorchModel.enable.value = parameter.item.outputPorts[6].enable
            digitalOutputBlowOutTorchModel.port.value = parameter.item.outputPorts[6].portNum

            // Binds newItem to every model property listed here; it is recomputed whenever any of
            // them changes. A property left out of this list will not refresh newItem when it is
            // edited. Since onDock runs on each dock, binding again replaces the previous binding.
            newItem.bind(nonNullObjectBinding(
                    //analog outputs
                    analogOutputVoltageModel.portEnable, analogOutputVoltageModel.port, analogOutputVoltageModel.valueForMin,
                    analogOutputVoltageModel.min, analogOutputVoltageModel.valueForMax, analogOutputVoltageModel.max,
                    analogOutputWFSpeedModel.portEnable, analogOutputWFSpeedModel.port, analogOutputWFSpeedModel.valueForMin,
                    analogOutputWFSpeedModel.min, analogOutputWFSpeedModel.valueForMax, analogOutputWFSpeedModel.max,
                    //analog inputs
                    analogInputVoltageModel.portEnable, analogInputVoltageModel.port, analogInputVoltageModel.valueForMin,
                    analogInputVoltageModel.min, analogInputVoltageModel.valueForMax, analogInputVoltageModel.max,
                    analogInputCurrentModel.portEnable, analogInputCurrentModel.port, analogInputCurrentModel.valueForMin,
                    analogInputCurrentModel.min, analogInputCurrentModel.valueForMax, analogInputCurrentModel.max,
                    //digital outputs
                    digitalOutputInchingPlusModel.enable, digitalOutputInchingPlusModel.port,
                    digitalOutputInchingMinusModel.enable, digitalOutputInchingMinusModel.port,
                    digitalOutputGasTestModel.enable, digitalOutputGasTestModel.port,
                    digitalOutputArcModel.enable, digitalOutputArcModel.port,
                    digitalOutputBlowOutTorchModel.enable, digitalOutputBlowOutTorchModel.port
            ) {
                // Only GENERICS builds the item from the edited models. Every other manufacturer
                // ignores the form and yields a copy whose manufacturer is OTHER.
                when(parameter.item.manufacturer) {
                    Manufacturers.GENERICS -> {
                        isDock.value.let {
                            genericAnalogWeldingMachine.copy(
                                    //analog outputs
                                    analogOutputVoltage = analogOutputVoltageModel.value,
                                    analogOutputWFSpeed = analogOutputWFSpeedModel.value,
                                    //analog inputs
                                    analogInputVoltage = analogInputVoltageModel.value,
                                    analogInputCurrent = analogInputCurrentModel.value,
                                    //digital outputs
                                    digitalOutputInchingPlus = digitalOutputInchingPlusModel.value,
                                    digitalOutputInchingMinus = digitalOutputInchingMinusModel.value,
                                    digitalOutputGasTest = digitalOutputGasTestModel.value,
                                    digitalOutputArc = digitalOutputArcModel.value,
                                    digitalOutputBlowOutTorch = digitalOutputBlowOutTorchModel.value
                            )
                        }
                    }
                    else -> {
                        genericAnalogWeldingMachine.copy(
                                manufacturer = Manufacturers.OTHER
                        )
                    }
                }
            })
        }

    }
    override val root = vbox {
        stackpane {
            alignment = Pos.CENTER
            hbox(10) {
                // The panel has three groups: analog outputs, analog inputs and digital outputs.
                genericwrapLayout("Analog Outputs: " ){

                    genericLayout ("Voltage: "){
                        // The label names the unit the values are shown in. The layout's
                        // controller also gets the item, the signal's tool name and the welding
                        // target.
                        val layout = AnalogIOSettingLayout("View in V:")
                        layout.model = analogOutputVoltageModel
                        with(layout){
                            val layoutcon = controller
                            layoutcon.item = parameter.item
                            layoutcon.analogIOTool = ToolName.AnalogOutputVoltage
                            layoutcon.target = TargetName.WELDING
                        }
                        this.add(layout)

                    }
                    genericLayout ("Wire Feeding\nSpeed: "){
                        val layout = AnalogIOSettingLayout("View in %:")
                        layout.model = analogOutputWFSpeedModel
                        with(layout){
                            val layoutcon = controller
                            layoutcon.item = parameter.item
                            layoutcon.analogIOTool = ToolName.AnalogOutputWFSpeed
                            layoutcon.target = TargetName.WELDING
                        }
                        this.add(layout)

                    }
                }

                genericwrapLayout("Analog Inputs: " ){

                    genericLayout ("Voltage: "){
                        val layout = AnalogIOSettingLayout("View in V:")
                        layout.model = analogInputVoltageModel
                        with(layout){
                            val layoutcon = controller
                            layoutcon.item = parameter.item
                            layoutcon.analogIOTool = ToolName.AnalogInputVoltage
                            layoutcon.target = TargetName.WELDING
                        }
                        this.add(layout)

                    }
                    genericLayout ("Current: "){
                        val layout = AnalogIOSettingLayout("View in A:")
                        layout.model = analogInputCurrentModel
                        with(layout){
                            val layoutcon = controller
                            layoutcon.item = parameter.item
                            layoutcon.analogIOTool = ToolName.AnalogInputCurrent
                            layoutcon.target = TargetName.WELDING
                        }
                        this.add(layout)

                    }
                }

                genericwrapLayout("Digital Outputs: " ){
                    genericLayout ("Inching_Plus: "){
                        // The index is the outputPorts slot that onDock loads into this model.
                        portInitLayout(digitalOutputInchingPlusModel,2)

                    }
                    genericLayout ("Inching_Minus: "){
                        portInitLayout(digitalOutputInchingMinusModel,3)
                    }
                    genericLayout ("Gas_Test: "){
                        portInitLayout(digitalOutputGasTestModel,4)
                    }
                    genericLayout ("Arc: "){
                        portInitLayout(digitalOutputArcModel,5)
                    }
                    genericLayout ("blow_out_torch: "){
                        portInitLayout(digitalOutputBlowOutTorchModel,6)
                    }
                }
            }
        }

    }
}
