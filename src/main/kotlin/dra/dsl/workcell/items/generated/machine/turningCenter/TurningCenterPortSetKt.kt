/*
 * Builds one fixed description of a turning center's ports: twelve output ports, thirteen input
 * ports, the port types each side accepts, and which output ports must not be active together. The
 * three private adapters at the bottom take the descriptive parameter names used in the calls and
 * forward them to the real constructors under their own parameter names. The result is a single
 * top-level value, built once when first read; nothing else in the file holds state. Port ids are
 * fixed UUID literals, so the same id appears both in a port entry and in any pair that refers to
 * it.
 */
package dra.dsl.workcell.items.generated.machine.turningCenter

import dra.dsl.workcell.InputPortMeta
import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType
import tornadofx.FX
import tornadofx.get
import java.util.UUID

/**
 * Named and positional arguments are mixed here. The bare emptySet() fills
 * outputPortVerifications, so no verification pairs are declared, and the trailing true and false
 * fill inputPortEnable and inputPortAddable. Because Kotlin only lets positional arguments follow
 * named ones when they sit in their declared slots, reordering the adapter's parameters would
 * silently move these values. Every label is looked up in FX.messages while this value is being
 * built, so the bundle must be ready before first access. Each mutually exclusive pair repeats two
 * ids from outputPortMetas. Changing a port's UUID without changing the matching pair leaves the
 * pair pointing at no port.
 */
val portSetMeta = WorkcellPortSetMeta(
	hasInput = true,
	hasOutput = false,
	outputPortTypeSet = setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
	outputPortMetas = listOf(
		OutputPortMeta(
			id = UUID.fromString("bc2dae5a-2c33-4b26-970b-d6909f94f079"),
			name = "robotOnline",
			label = FX.messages["Robot Online"],
			forSensorCheck = false
		),
		OutputPortMeta(
			id = UUID.fromString("492cba55-e30a-4064-b387-dc53de2f4007"),
			name = "robotintheinsideofmachine",
			label = FX.messages["Robot in the inside of machine"],
			forSensorCheck = false
		),
		OutputPortMeta(
			id = UUID.fromString("81e8970f-5de0-4bba-8b42-30e75ce2eac8"),
			name = "openMCDoor",
			label = FX.messages["Open M/C Door"],
			forSensorCheck = true
		),
		OutputPortMeta(
			id = UUID.fromString("21a78b93-3f70-41f0-901e-2b0959c0ebb9"),
			name = "closeMCDoor",
			label = FX.messages["Close M/C Door"],
			forSensorCheck = true
		),
		OutputPortMeta(
			id = UUID.fromString("5dd7aea3-2a34-49a1-9ddd-ceec4c3de015"),
			name = "startprogram",
			label = FX.messages["Start program"],
			forSensorCheck = false
		),
		OutputPortMeta(
			id = UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93"),
			name = "openchuck1LHSpindleOutput",
			label = FX.messages["Open chuck#1(LH Spindle) Output"],
			forSensorCheck = false
		),
		OutputPortMeta(
			id = UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
			name = "closechuck1LHSpindleOutput",
			label = FX.messages["Close chuck#1(LH Spindle) Output"],
			forSensorCheck = false
		),
		OutputPortMeta(
			id = UUID.fromString("5f8f38e7-fc7f-4791-89ba-bfb20a7cf225"),
			name = "cleanLHspindle",
			label = FX.messages["Clean LH spindle"],
			forSensorCheck = true
		),
		OutputPortMeta(
			id = UUID.fromString("91dc70a6-8513-480f-a909-a13d93760266"),
			name = "lhChuckloaded",
			label = FX.messages["LH Chuck loaded"],
			forSensorCheck = false
		),
		OutputPortMeta(
			id = UUID.fromString("a8936529-d341-4491-b940-bd2e8c55d49b"),
			name = "lhChuckunloaded",
			label = FX.messages["LH Chuck unloaded"],
			forSensorCheck = false
		),
		OutputPortMeta(
			id = UUID.fromString("577d1dc2-6b2c-4759-83d3-4be19b29ab48"),
			name = "tailstockforward",
			label = FX.messages["Tailstock forward"],
			forSensorCheck = true
		),
		OutputPortMeta(
			id = UUID.fromString("563fef6b-76c4-4e56-949f-29738e84efce"),
			name = "tailstockbackward",
			label = FX.messages["Tailstock backward"],
			forSensorCheck = true
		)
	),
	outputPortMutuallyExclusivePairs = setOf(
		UUID.fromString("577d1dc2-6b2c-4759-83d3-4be19b29ab48") to UUID.fromString("563fef6b-76c4-4e56-949f-29738e84efce"),
		UUID.fromString("34b27fa8-cf5c-465a-8e8a-4f1667a64f93") to UUID.fromString("4d4dde44-5aed-4b7f-9f13-d3fb72fa7b76"),
		UUID.fromString("81e8970f-5de0-4bba-8b42-30e75ce2eac8") to UUID.fromString("21a78b93-3f70-41f0-901e-2b0959c0ebb9")
	),
	emptySet(),
	inputPortMetas = listOf(
		InputPortMeta(
			id = UUID.fromString("c54b8fba-b380-4063-9c07-09fe092a5183"),
			name = "machineOnline",
			label = FX.messages["Machine Online"],
			forSensorCheck = false
		),
		InputPortMeta(
			id = UUID.fromString("f44b572b-c569-43f0-91f3-a2158bd83a94"),
			name = "permissionToRobot",
			label = FX.messages["Prermission to Robot"],
			forSensorCheck = false
		),
		InputPortMeta(
			id = UUID.fromString("3e86c8d8-2e12-4a8d-b43a-495c730843ec"),
			name = "cycleOn",
			label = FX.messages["Cycle on"],
			forSensorCheck = false
		),
		InputPortMeta(
			id = UUID.fromString("7f779446-ef44-4761-a387-576a58aba119"),
			name = "mcDooropened",
			label = FX.messages["M/C Door opened"],
			forSensorCheck = true
		),
		InputPortMeta(
			id = UUID.fromString("9683d358-8421-4390-a1e1-d0e95a530faf"),
			name = "mcDoorclosed",
			label = FX.messages["M/C Door closed"],
			forSensorCheck = true
		),
		InputPortMeta(
			id = UUID.fromString("67069d6b-429c-429f-8573-d1757e2b3e94"),
			name = "programend",
			label = FX.messages["Program end"],
			forSensorCheck = true
		),
		InputPortMeta(
			id = UUID.fromString("ebcfcba2-f5bd-44aa-a576-85ccf11723a4"),
			name = "openchuck1LHSpindleInput",
			label = FX.messages["Open chuck#1(LH Spindle) Input"],
			forSensorCheck = false
		),
		InputPortMeta(
			id = UUID.fromString("dc7f843e-331b-4eb6-9e4b-ac5de1ea1967"),
			name = "closechuck1LHSpindleInput",
			label = FX.messages["Close chuck#1(LH Spindle) Input"],
			forSensorCheck = false
		),
		InputPortMeta(
			id = UUID.fromString("a7ea47ce-f8e2-48b9-81d8-d06adab207ea"),
			name = "cleanLHspindleInput",
			label = FX.messages["Clean LH spindle Input"],
			forSensorCheck = true
		),
		InputPortMeta(
			id = UUID.fromString("f0dcd52f-73bc-4b33-83a9-cbbebaa1fd3e"),
			name = "loadLHChuck",
			label = FX.messages["Load LH Chuck"],
			forSensorCheck = false
		),
		InputPortMeta(
			id = UUID.fromString("e9fe54ce-07b1-4763-bcc1-746175c25102"),
			name = "unloadLHChuck",
			label = FX.messages["Unload LH Chuck"],
			forSensorCheck = false
		),
		InputPortMeta(
			id = UUID.fromString("b51616e0-47fd-45a5-b612-4482ed5f26e2"),
			name = "tailstockforwardInput",
			label = FX.messages["Tailstock forward Input"],
			forSensorCheck = true
		),
		InputPortMeta(
			id = UUID.fromString("093d41fb-1800-429d-99d5-38f256fde7a6"),
			name = "tailstockbackwardInput",
			label = FX.messages["Tailstock backward Input"],
			forSensorCheck = true
		)
	),
	inputPortTypeSet = setOf(WorkcellPortType.Controller, WorkcellPortType.Flange, WorkcellPortType.Modbus),
	true,
	false
)

/**
 * Maps the descriptive names used above onto the real constructor's fields. hasInput becomes
 * outputPortEnable and hasOutput becomes outputPortAddable. With the arguments above, this gives
 * output ports enabled but not addable, and input ports enabled but not addable.
 * outputPortMutuallyExclusivePairs is passed on as outputPortPairs. The calls above use these
 * adapters' parameter names, such as hasInput and outputPortTypeSet, which the imported
 * constructors do not declare. That is why these private functions are the ones resolved even
 * though they share the constructors' names.
 */
private fun WorkcellPortSetMeta(hasInput: Boolean, hasOutput: Boolean, outputPortTypeSet: Set<dra.dsl.workcell.WorkcellPortType>, outputPortMetas: List<dra.dsl.workcell.OutputPortMeta>, outputPortMutuallyExclusivePairs: Set<Pair<java.util.UUID, java.util.UUID>>, outputPortVerifications: Set<Pair<java.util.UUID, java.util.UUID>>, inputPortMetas: List<dra.dsl.workcell.InputPortMeta>, inputPortTypeSet: Set<dra.dsl.workcell.WorkcellPortType>, inputPortEnable: Boolean, inputPortAddable: Boolean) = dra.dsl.workcell.WorkcellPortSetMeta(outputPortEnable = hasInput, outputPortAddable = hasOutput, outputPortTypes = outputPortTypeSet, outputPorts = outputPortMetas, outputPortPairs = outputPortMutuallyExclusivePairs, outputPortVerifications = outputPortVerifications, inputPorts = inputPortMetas, inputPortTypes = inputPortTypeSet, inputPortEnable = inputPortEnable, inputPortAddable = inputPortAddable)
/**
 * Passes the already translated label as nameCode and forSensorCheck as optional. For example,
 * openMCDoor is created with optional set to true, while robotOnline gets false. forSensorCheck is
 * nullable here, unlike the input adapter, so a null can reach the output port's optional field.
 */
private fun OutputPortMeta(id: java.util.UUID, name: String, label: String?, forSensorCheck: Boolean?) = dra.dsl.workcell.OutputPortMeta(id = id, name = name, nameCode = label, optional = forSensorCheck)
/**
 * Does the same mapping as the output adapter, but forSensorCheck must be non-null. For example,
 * mcDooropened is created with optional set to true and machineOnline with false.
 */
private fun InputPortMeta(id: java.util.UUID, name: String, label: String?, forSensorCheck: Boolean) = dra.dsl.workcell.InputPortMeta(id = id, name = name, nameCode = label, optional = forSensorCheck)
