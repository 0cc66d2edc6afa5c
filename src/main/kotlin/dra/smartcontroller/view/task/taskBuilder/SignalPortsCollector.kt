/*
 * Fills the view's six IO name arrays (controller and flange digital, controller analog, each for
 * input and output) with labels of the form workcell name, underscore, port name, for the
 * workcells whose ids are in workcellItemIds. collect first blanks every slot, then writes in four
 * passes: port-set workcells, HasOutputPort workcells, HasInputPort workcells and DIO port-set
 * workcells. A later pass overwrites any slot an earlier pass already labelled. The first port
 * index rejected by checkWCIPortIndex sets result.element to false and ends collect at once,
 * leaving the arrays partly filled; nothing here sets result to true, so the caller must set its
 * starting value.
 */
package dra.smartcontroller.view.task.taskBuilder

import java.util.UUID
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasInputPort
import dra.dsl.workcell.HasOutputPort
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellInputPort
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellOutputPort
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.findInputPort
import dra.dsl.workcell.findOutputPort

import kotlin.jvm.internal.Ref

/**
 * Collects IO port mappings from enabled workcell instances into the view's IO arrays.
 *
 * Iterates over all enabled workcells and populates:
 * - Digital I/O arrays (controller/flange, input/output)
 * - Analog I/O arrays (controller, input/output)
 *
 * @param view The TaskBuilderBlankView containing IO port arrays to populate
 * @param workcellItemIds List of selected workcell IDs
 * @param result Reference to validation flag - set to false on invalid port indices
 */
internal class SignalPortsCollector(
    private val view: TaskBuilderBlankView,
    private val workcellItemIds: List<UUID>,
    private val result: Ref.BooleanRef
) {

    /**
     * Collects all port mappings and populates view IO arrays.
     * Validates port indices and sets result.element = false on error.
     */
    suspend fun collect() {
        // 1. Get enabled workcells and clear IO arrays
        val selectedEnableWorkcells: List<WorkcellItem> = view.io.engine.workCellManager.all()
            .filter(::selectEnabledWorkcell)

        // Local collections
        val outputPorts: MutableList<List<WorkcellOutputPort>> = mutableListOf()
        val inputPorts: MutableList<List<WorkcellInputPort>> = mutableListOf()

        // Every slot is reset to an empty string so labels from an earlier collect do not survive;
        // slots that no workcell claims stay empty. The arrays keep their size and are only
        // written in place.
        view.ioControllerDigitalOutput.indices.forEach { view.ioControllerDigitalOutput[it] = "" }
        view.ioFlangeDigitalOutput.indices.forEach { view.ioFlangeDigitalOutput[it] = "" }
        view.ioControllerAnalogOutput.indices.forEach { view.ioControllerAnalogOutput[it] = "" }
        view.ioControllerDigitalInput.indices.forEach { view.ioControllerDigitalInput[it] = "" }
        view.ioFlangeDigitalInput.indices.forEach { view.ioFlangeDigitalInput[it] = "" }
        view.ioControllerAnalogInput.indices.forEach { view.ioControllerAnalogInput[it] = "" }

        // 2. Collect port data from enabled workcells
        selectedEnableWorkcells.forEach { workcellItem ->
            if (workcellItem is HasPortSet) {
                // Entries are kept in selectedEnableWorkcells order, because step 3 reads
                // outputPorts and inputPorts by the index among the HasPortSet items.
                outputPorts.add(workcellItem.portSet.outputPorts)
                inputPorts.add(workcellItem.portSet.inputPorts)
            }
        }

        // 3. Populate output IO arrays (outputPorts and inputPorts hold the HasPortSet items only, in this order)
        selectedEnableWorkcells.filter { it is HasPortSet }.forEachIndexed { index, workcellItem ->
            outputPorts[index].forEach {
                // Disabled ports and Modbus ports are skipped entirely, so they are neither
                // validated nor given a slot.
                if (it.enable && it.port !is WorkcellPort.Modbus) {
                    // The port's string form is split on "(", ")" and "=", the first piece taken
                    // as the type name and the third parsed as the one-based number; a string
                    // Controller(index=3) would split to Controller, index, 3 and an empty piece,
                    // giving type "Controller" and number 3. Fewer than three pieces throws
                    // IndexOutOfBoundsException, and a non-integer third piece throws
                    // NumberFormatException.
                    val portInfo: List<String> = it.port.toString().split("(", ")", "=")
                    val portType = portInfo.first()
                    val portNum = portInfo[2].toInt()

                    // Validate port index
                    if (!view.checkWCIPortIndex(workcellItem, portNum)) {
                        // A rejected index ends the whole collect, not just this workcell, so
                        // later ports and all later passes are not processed.
                        result.element = false
                        return@collect
                    }

                    // When no port with this id is found, the port is skipped even though its
                    // index already passed validation.
                    val portSet = view.io.engine.workCellManager.findOutputPort(workcellItem, it.id)
                    if (portSet != null) {
                        val port = portSet.first
                        // The double-bang throws NullPointerException if the manager's map holds
                        // no type for this workcell item.
                        val type: WorkcellType<*> = view.io.engine.workCellManager.map.get(workcellItem)!!
                        // The name comes from the type's declared output port metadata matched by
                        // id; if no entry matches, the double-bang in the branches below throws.
                        val portMeta = type.portSetMeta.outputPorts
                            .firstOrNull { v -> v.id == port.id }
                        // Only "Controller" and "Flange" are written, both to digital arrays; any
                        // other type string passes validation but writes nothing. Slot portNum - 1
                        // puts port 1 at index 0, so portNum must be at least 1 and within the
                        // array length.
                        when (portType) {
                            "Controller" -> view.ioControllerDigitalOutput[portNum - 1] = workcellItem.name + "_" + portMeta!!.name
                            "Flange" -> view.ioFlangeDigitalOutput[portNum - 1] = workcellItem.name + "_" + portMeta!!.name
                        }
                    }
                }
            }

            // 4. Populate input IO arrays
            inputPorts[index].forEach {
                // Mirrors the output loop above, but looks ports up with findInputPort, takes
                // names from the input port metadata and writes to the digital input arrays.
                if (it.enable && it.port !is WorkcellPort.Modbus) {
                    val portInfo: List<String> = it.port.toString().split("(", ")", "=")
                    val portType = portInfo.first()
                    val portNum = portInfo[2].toInt()

                    // Validate port index
                    if (!view.checkWCIPortIndex(workcellItem, portNum)) {
                        result.element = false
                        return@collect
                    }

                    val portSet = view.io.engine.workCellManager.findInputPort(workcellItem, it.id)
                    if (portSet != null) {
                        val port = portSet.first
                        val type: WorkcellType<*> = view.io.engine.workCellManager.map.get(workcellItem)!!
                        val portMeta = type.portSetMeta.inputPorts
                            .firstOrNull { v -> v.id == port.id }
                        when (portType) {
                            "Controller" -> view.ioControllerDigitalInput[portNum - 1] = workcellItem.name + "_" + portMeta!!.name
                            "Flange" -> view.ioFlangeDigitalInput[portNum - 1] = workcellItem.name + "_" + portMeta!!.name
                        }
                    }
                }
            }
        }

        // 5. Collect output ports from workcells with HasOutputPort
        val selectedOutputWorkcells: List<WorkcellItem> = view.io.engine.workCellManager.all()
            .filter(::selectWorkcellWithOutputPorts)

        // The workcell list is read again from the manager, so an item that is both a port-set and
        // a HasOutputPort workcell is handled in both passes and its labels here replace those
        // from step 3.
        selectedOutputWorkcells.forEach { workcellItem ->
            if (workcellItem is HasOutputPort) {
                workcellItem.outputPorts.forEach {
                    if (it.enable) {
                        // Validate port index
                        if (!view.checkWCIPortIndex(workcellItem, it.portNum)) {
                            result.element = false
                            return@collect
                        }
                        // Controller ports are split by signal type into the analog or digital
                        // output array, Flange ports always go to the flange digital array
                        // whatever their signal type, and any other port or signal type writes
                        // nothing.
                        when (it.portType) {
                            WorkcellPortType.Controller -> {
                                when (it.signalType) {
                                    SignalType.ANALOG -> {
                                        view.ioControllerAnalogOutput[it.portNum - 1] =
                                            workcellItem.name + '_' + it.portName
                                    }
                                    SignalType.DIGITAL -> {
                                        view.ioControllerDigitalOutput[it.portNum - 1] =
                                            workcellItem.name + '_' + it.portName
                                    }
                                    else -> {}
                                }
                            }
                            WorkcellPortType.Flange -> {
                                view.ioFlangeDigitalOutput[it.portNum - 1] =
                                    workcellItem.name + '_' + it.portName
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        // 6. Collect input ports from workcells with HasInputPort
        val selectedInputWorkcells: List<WorkcellItem> = view.io.engine.workCellManager.all()
            .filter(::selectWorkcellWithInputPorts)

        // Same routing as the output pass, with the input arrays as targets; the type check again
        // gives the smart cast needed for inputPorts.
        selectedInputWorkcells.forEach { workcellItem ->
            if (workcellItem is HasInputPort) {
                workcellItem.inputPorts.forEach {
                    if (it.enable) {
                        // Validate port index
                        if (!view.checkWCIPortIndex(workcellItem, it.portNum)) {
                            result.element = false
                            return@collect
                        }
                        when (it.portType) {
                            WorkcellPortType.Controller -> {
                                when (it.signalType) {
                                    SignalType.ANALOG -> {
                                        view.ioControllerAnalogInput[it.portNum - 1] =
                                            workcellItem.name + '_' + it.portName
                                    }
                                    SignalType.DIGITAL -> {
                                        view.ioControllerDigitalInput[it.portNum - 1] =
                                            workcellItem.name + '_' + it.portName
                                    }
                                    else -> {}
                                }
                            }
                            WorkcellPortType.Flange -> {
                                view.ioFlangeDigitalInput[it.portNum - 1] =
                                    workcellItem.name + '_' + it.portName
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        // 7. Collect DIO port names from workcells with HasDioPortSet
        val selectedEnableWorkcellsHasDioPortSet: List<WorkcellItem> = view.io.engine.workCellManager.all()
            .filter(::selectWorkcellWithDioPorts)

        selectedEnableWorkcellsHasDioPortSet.forEach { wci ->
            if (wci is HasDioPortSet) {
                // The cast throws ClassCastException if this workcell's data is any other
                // CommunicationData kind.
                val data = wci.data as CommunicationData.DioTypeData
                // Unlike the earlier passes, every entry is written with no enable or index check,
                // and as the last pass its label wins over any earlier one in the same slot;
                // portNo 1 fills index 0.
                data.portData.forEach {
                    when (it.portType) {
                        DioPortTypeList.CONTROL_OUTPUT -> {
                            view.ioControllerDigitalOutput[it.portNo - 1] = wci.name + '_' + it.name
                        }
                        DioPortTypeList.FLANGE_OUTPUT -> {
                            view.ioFlangeDigitalOutput[it.portNo - 1] = wci.name + '_' + it.name
                        }
                        DioPortTypeList.CONTROL_INPUT -> {
                            view.ioControllerDigitalInput[it.portNo - 1] = wci.name + '_' + it.name
                        }
                        DioPortTypeList.FLANGE_INPUT -> {
                            view.ioFlangeDigitalInput[it.portNo - 1] = wci.name + '_' + it.name
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    // Private filter helper methods
    private fun selectEnabledWorkcell(item: WorkcellItem): Boolean {
        // Here "enabled" means only that the id is among the selected ids; no enable flag is read,
        // and duplicate ids in the list change nothing.
        return item.id in workcellItemIds
    }

    /**
     * Combines the interface check with the id check so step 5 only walks selected workcells that
     * expose output ports.
     */
    private fun selectWorkcellWithOutputPorts(item: WorkcellItem): Boolean {
        return (item is HasOutputPort) && (item.id in workcellItemIds)
    }

    /**
     * Same as the output filter, for workcells exposing input ports used by step 6.
     */
    private fun selectWorkcellWithInputPorts(item: WorkcellItem): Boolean {
        return (item is HasInputPort) && (item.id in workcellItemIds)
    }

    /**
     * Selects the DIO workcells for step 7; the cast of their data there is not checked by this
     * filter.
     */
    private fun selectWorkcellWithDioPorts(item: WorkcellItem): Boolean {
        return (item is HasDioPortSet) && (item.id in workcellItemIds)
    }
}
