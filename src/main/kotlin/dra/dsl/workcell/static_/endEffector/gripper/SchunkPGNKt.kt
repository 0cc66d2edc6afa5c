/*
 * Builds the port set meta that the SchunkPGN item and SchunkPGNType both use, through three
 * private factory functions that take descriptive parameter names and forward each argument to a
 * field of the workcell model classes. The value is a top-level val, so it is built once, when the
 * SchunkPGNKt file class is first used, and the label lookups in the message bundle run at that
 * moment. SchunkPGN calls default() on it to get each new item's starting port set, and the type
 * object holds the same instance.
 */
@file:JvmName("SchunkPGNKt")

package dra.dsl.workcell.static_.endEffector.gripper

import dra.dsl.workcell.InputPortMeta
import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * Port ids are fixed UUIDs, so every default port set has the same ids. The linked pair must
 * repeat the grasp and release output ids exactly. Outputs are optional here while both sensor
 * inputs are required. The last two arguments are positional and fill the parameters after
 * acceptableLinks, so reordering the named arguments above would shift them.
 */
val schunkPgnPortSetMeta = WorkcellPortSetMeta(
        isSingleControllerPort = true,
        controllerPortMustBeExist = false,
        acceptablePorts = setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
        mandatoryOutputPorts = listOf(
                OutputPortMeta(
                        id = UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711"),
                        name = "grasp",
                        label = FX.messages["W_TP_00984_01"],
                        isMandatory = false
                ),
                OutputPortMeta(
                        id = UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d"),
                        name = "release",
                        label = FX.messages["W_TP_00650_01"],
                        isMandatory = false
                )
        ),
        mandatoryLinkedOutputPort = setOf(
                UUID.fromString("bb50bd5a-48a3-441b-8df7-8c522f9d8711") to UUID.fromString("b4774abe-950a-448f-9d55-27eabad0f75d")
        ),
        mandatoryInputPortsToOutputPorts = emptySet(),
        mandatoryInputPorts = listOf(
                InputPortMeta(
                        id = UUID.fromString("3288ad0c-6221-4739-bd53-b51ac9355b85"),
                        name = "grasp_sensor",
                        label = FX.messages["W_TP_00302_01"],
                        isMandatory = true
                ),
                InputPortMeta(
                        id = UUID.fromString("7d98eae9-8625-4f2d-a5ff-67735608552d"),
                        name = "release_sensor",
                        label = FX.messages["W_TP_00648_01"],
                        isMandatory = true
                )
        ),
        acceptableLinks = setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
        true,
        false
)

/**
 * Moves the ten settings onto the model's field names: the two controller flags become
 * outputPortEnable and outputPortAddable, acceptablePorts becomes outputPortTypes, the linked
 * pairs become outputPortPairs, the input-to-output pairs become outputPortVerifications, and
 * acceptableLinks becomes inputPortTypes. No value is changed on the way. For schunkPgnPortSetMeta
 * that gives outputPortEnable true and outputPortAddable false, with inputPortEnable true and
 * inputPortAddable false taken from the two trailing positional arguments.
 */
private fun WorkcellPortSetMeta(isSingleControllerPort: Boolean, controllerPortMustBeExist: Boolean, acceptablePorts: Set<dra.dsl.workcell.WorkcellPortType>, mandatoryOutputPorts: List<dra.dsl.workcell.OutputPortMeta>, mandatoryLinkedOutputPort: Set<Pair<java.util.UUID, java.util.UUID>>, mandatoryInputPortsToOutputPorts: Set<Pair<java.util.UUID, java.util.UUID>>, mandatoryInputPorts: List<dra.dsl.workcell.InputPortMeta>, acceptableLinks: Set<dra.dsl.workcell.WorkcellPortType>, inputPortEnable: Boolean, inputPortAddable: Boolean) = dra.dsl.workcell.WorkcellPortSetMeta(outputPortEnable = isSingleControllerPort, outputPortAddable = controllerPortMustBeExist, outputPortTypes = acceptablePorts, outputPorts = mandatoryOutputPorts, outputPortPairs = mandatoryLinkedOutputPort, outputPortVerifications = mandatoryInputPortsToOutputPorts, inputPorts = mandatoryInputPorts, inputPortTypes = acceptableLinks, inputPortEnable = inputPortEnable, inputPortAddable = inputPortAddable)
/**
 * Builds one output port entry. The label goes in as nameCode, so nameCode holds text already
 * looked up in the bundle, not a key. isMandatory is passed on unchanged as optional, so the grasp
 * port gets optional = false. Both label and the flag accept null.
 */
private fun OutputPortMeta(id: java.util.UUID, name: String, label: String?, isMandatory: Boolean?) = dra.dsl.workcell.OutputPortMeta(id = id, name = name, nameCode = label, optional = isMandatory)
/**
 * Same mapping for input ports, but the flag is a non-null Boolean. Each sensor port above passes
 * true, so it gets optional = true.
 */
private fun InputPortMeta(id: java.util.UUID, name: String, label: String?, isMandatory: Boolean) = dra.dsl.workcell.InputPortMeta(id = id, name = name, nameCode = label, optional = isMandatory)
