/*
 * Copies one welding machine's settings into the edit view's three form models, then binds newItem
 * so that later edits rebuild a machine from those models. The function reads parameter.item and
 * writes to analogOutputModel, analogInputModel and digitalOutputModel. It clears
 * workspaceController.isChange first. Only after all loads does it attach the binding, whose op is
 * an OnDockBindingLambda wrapping a WeldingMachineEditViewOnDock for this view.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.WeldingMachine

import tornadofx.nonNullObjectBinding

/**
 * parameter.item must hold a WeldingMachine, or the first cast throws ClassCastException. Its
 * outputPorts list needs at least six entries and its inputPorts list at least two, or indexing
 * throws IndexOutOfBoundsException partway through. In that case the models are left partly loaded
 * and newItem is never bound.
 */
internal fun WeldingMachineEditView.loadMachineIntoModels() {
    // The change flag is cleared before any model value is set, so the flag reads false once the
    // machine has just been loaded.
    workspaceController.isChange.set(false)
    // For each analog channel, only the enable flag comes from the ports list. The port number,
    // inclination, offset, min and max come from the machine's dedicated output and input fields.
    analogOutputModel.voltagePortEnable.setValue((parameter.item as WeldingMachine).outputPorts[0].enable)
    analogOutputModel.voltagePort.setValue((parameter.item as WeldingMachine).outputVoltagePort)
    analogOutputModel.voltageInclination.setValue((parameter.item as WeldingMachine).outputVoltageInclination)
    analogOutputModel.voltageOffset.setValue((parameter.item as WeldingMachine).outputVoltageOffset)
    analogOutputModel.voltageMin.setValue((parameter.item as WeldingMachine).outputVoltageMin)
    analogOutputModel.voltageMax.setValue((parameter.item as WeldingMachine).outputVoltageMax)
    // In both ports lists, index 0 is the voltage channel and index 1 is the current channel. For
    // example, outputPorts[1].enable feeds currentPortEnable, and inputPorts[0].enable feeds
    // voltagePortEnable.
    analogOutputModel.currentPortEnable.setValue((parameter.item as WeldingMachine).outputPorts[1].enable)
    analogOutputModel.currentPort.setValue((parameter.item as WeldingMachine).outputCurrentPort)
    analogOutputModel.currentInclination.setValue((parameter.item as WeldingMachine).outputCurrentInclination)
    analogOutputModel.currentOffset.setValue((parameter.item as WeldingMachine).outputCurrentOffset)
    analogOutputModel.currentMin.setValue((parameter.item as WeldingMachine).outputCurrentMin)
    analogOutputModel.currentMax.setValue((parameter.item as WeldingMachine).outputCurrentMax)

    // The input side mirrors the output block field for field, reading the input-prefixed
    // properties and the machine's inputPorts list.
    analogInputModel.voltagePortEnable.setValue((parameter.item as WeldingMachine).inputPorts[0].enable)
    analogInputModel.voltagePort.setValue((parameter.item as WeldingMachine).inputVoltagePort)
    analogInputModel.voltageInclination.setValue((parameter.item as WeldingMachine).inputVoltageInclination)
    analogInputModel.voltageOffset.setValue((parameter.item as WeldingMachine).inputVoltageOffset)
    analogInputModel.voltageMin.setValue((parameter.item as WeldingMachine).inputVoltageMin)
    analogInputModel.voltageMax.setValue((parameter.item as WeldingMachine).inputVoltageMax)
    analogInputModel.currentPortEnable.setValue((parameter.item as WeldingMachine).inputPorts[1].enable)
    analogInputModel.currentPort.setValue((parameter.item as WeldingMachine).inputCurrentPort)
    analogInputModel.currentInclination.setValue((parameter.item as WeldingMachine).inputCurrentInclination)
    analogInputModel.currentOffset.setValue((parameter.item as WeldingMachine).inputCurrentOffset)
    analogInputModel.currentMin.setValue((parameter.item as WeldingMachine).inputCurrentMin)
    analogInputModel.currentMax.setValue((parameter.item as WeldingMachine).inputCurrentMax)

    // outputPorts indices 2 to 5 hold the digital outputs in a fixed order: 2 is feed forward, 3
    // is feed backward, 4 is gas and 5 is arc. Reordering that list would wire every digital
    // output to the wrong model field.
    digitalOutputModel.feedForwardEnabled.setValue((parameter.item as WeldingMachine).outputPorts[2].enable)
    // Digital port numbers come from the list entry's own portNum. This differs from the analog
    // channels, which use separate port fields.
    digitalOutputModel.feedForwardPort.setValue((parameter.item as WeldingMachine).outputPorts[2].portNum)
    digitalOutputModel.feedBackwardEnabled.setValue((parameter.item as WeldingMachine).outputPorts[3].enable)
    digitalOutputModel.feedBackwardPort.setValue((parameter.item as WeldingMachine).outputPorts[3].portNum)
    digitalOutputModel.gasEnabled.setValue((parameter.item as WeldingMachine).outputPorts[4].enable)
    digitalOutputModel.gasPort.setValue((parameter.item as WeldingMachine).outputPorts[4].portNum)
    digitalOutputModel.arcEnabled.setValue((parameter.item as WeldingMachine).outputPorts[5].enable)
    digitalOutputModel.arcPort.setValue((parameter.item as WeldingMachine).outputPorts[5].portNum)

    // newItem is rebuilt from the models by OnDockBindingLambda whenever any listed property
    // changes. It is created after the loads, so they do not trigger it. The port-type properties
    // are watched here but never loaded.
    newItem.bind(nonNullObjectBinding(
        analogOutputModel.voltagePortEnable,
        analogOutputModel.voltagePort,
        analogOutputModel.voltagePortType,
        analogOutputModel.voltageInclination,
        analogOutputModel.voltageOffset,
        analogOutputModel.voltageMin,
        analogOutputModel.voltageMax,

        analogOutputModel.currentPortEnable,
        analogOutputModel.currentPort,
        analogOutputModel.currentPortType,
        analogOutputModel.currentInclination,
        analogOutputModel.currentOffset,
        analogOutputModel.currentMin,
        analogOutputModel.currentMax,

        analogInputModel.voltagePortEnable,
        analogInputModel.voltagePort,
        analogInputModel.voltagePortType,
        analogInputModel.voltageInclination,
        analogInputModel.voltageOffset,
        analogInputModel.voltageMin,
        analogInputModel.voltageMax,

        analogInputModel.currentPortEnable,
        analogInputModel.currentPort,
        analogInputModel.currentPortType,
        analogInputModel.currentInclination,
        analogInputModel.currentOffset,
        analogInputModel.currentMin,
        analogInputModel.currentMax,

        digitalOutputModel.feedForwardEnabled,
        digitalOutputModel.feedForwardPort,
        digitalOutputModel.feedBackwardEnabled,
        digitalOutputModel.feedBackwardPort,
        digitalOutputModel.gasEnabled,
        digitalOutputModel.gasPort,
        digitalOutputModel.arcEnabled,
        digitalOutputModel.arcPort,

        op = OnDockBindingLambda(WeldingMachineEditViewOnDock(this))
    ))
}
