/*
 * Holds helpers shared by node editors: lint keys, cockpit button filtering, preparing the custom
 * keyboard's suggestion lists for a text field, and display converters for signals, coordinates
 * and output values. applyFunctionalField reads I/O names from the node's definition and Modbus
 * names from ModbusRepository. It then gathers variable names from the node and from its enclosing
 * Vision, conveyor, Focas and subroutine-call contexts. signalStringConverter hands non-Modbus
 * signals to digitalSignalNameConverter, which looks up a configured alias by the port number
 * inside the name. The StringConverter objects here only format; their fromString throws.
 */
package dra.node

import dra.drcf.client.packet.CoordinateType
import dra.dsl.workcell.WorkcellCoordinate
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.FiveButtonsMsg
import dra.engine.communicator.SixButtonsMsg
import dra.engine.communicator.SixButtonsMsg.Msg
import dra.engine.repository.ModbusRepository
import dra.keyboard.KeyboardInstance
import dra.node.advanced.FocasNode
import dra.node.advanced.VisionNode
import dra.node.conveyor.ConveyorScopeNode
import dra.node.other.CallNode
import dra.node.system.SubRoutine

import javafx.scene.control.TextField
import javafx.util.StringConverter

/**
 * A null file name becomes the literal "<string>", so keys built without a file differ only by
 * line.
 */
fun mkLintNodeKey(line: Long, fileName: String? = null): Pair<String, Long> {
    return (fileName ?: "<string>") to line
}

/**
 * Five-button messages count as handled and return true without calling the handler; only
 * six-button messages reach it with their Msg payload.
 */
fun CockpitPoseMsg<*>.onSixButtons(
    handler: (Msg) -> Boolean
): Boolean {
    return when (this) {
        is FiveButtonsMsg -> true
        is SixButtonsMsg -> handler(msg)
    }
}

/**
 * Only GetPose runs the handler; Up and Down return true, just like five-button messages.
 */
fun CockpitPoseMsg<*>.onSixButtonsGetPose(
    handler: () -> Boolean,
): Boolean {
    return onSixButtons {
        when (it) {
            Msg.GetPose -> handler()
            Msg.Up -> true
            Msg.Down -> true
        }
    }
}

/**
 * mkApplyKeyboard
 * 1. mkCustomKeyboard
 * 2. node show 될때의 변수를 key로 등록한다.
 */
fun TextField.applyFunctionalField(node: Node) {
    // The custom keyboard is attached first; if the node has no definition, no signal or variable
    // lists are registered.
    KeyboardInstance.customKeyboard(this)
    node.definition()?.let { definition ->
        val inputSignalList = definition.instance.signals

        // Modbus names are passed as lambdas, so the repository is queried each time the keyboard
        // invokes them, not here.
        KeyboardInstance.setModBusOutputSignals { ModbusRepository.selectOutputSignalNames() }
        KeyboardInstance.setModBusInputSignals { ModbusRepository.selectInputSignalNames() }
        KeyboardInstance.setModBusMultipleSignals { ModbusRepository.selectMultipleSignalNames() }


        // The definition's I/O lists are fetched once now, and each lambda returns the list
        // captured here.
        val digitalInputSignals = definition.ioControllerDigitalInput
        KeyboardInstance.setDigitalInputSignals { digitalInputSignals }
        val toolInputSignals = definition.ioFlangeDigitalInput
        KeyboardInstance.setToolInputSignals { toolInputSignals }

        val digitalOutputSignals = definition.ioControllerDigitalOutput
        KeyboardInstance.setDigitalOutputSignals { digitalOutputSignals }
        val toolOutputSignals = definition.ioFlangeDigitalOutput
        KeyboardInstance.setToolOutputSignals { toolOutputSignals }

        // LinkedHashSet drops duplicates and keeps first-seen order, so a name that appears both
        // in the node's variables and in a vision job is listed once, in its earlier position.
        val variables = LinkedHashSet<String>().apply {
            addAll(node.availableHasSetVariableNames())

            // Only the nearest enclosing VisionNode and ConveyorScopeNode contribute; the conveyor
            // adds its pose keys.
            node.closest<VisionNode>()?.let { visionNode ->
                visionNode.jobVariables.forEach {
                    add(it.variableName())
                }
            }
            node.closest<ConveyorScopeNode>()?.let { conveyorScopeNode ->
                conveyorScopeNode.poses.forEach {
                    add(it.key)
                }
            }

            // Focas machine handle 변수: 상위 FocasNode 및 이 SubRoutine을 호출하는 CallNode의 상위 FocasNode
            if ((node.closest<FocasNode>() != null) || node.closest<SubRoutine>() != null) {

                // The nearest SubRoutine; when there is none, only the node's own FocasNode
                // ancestors count.
                val subRoutine = node.closest<SubRoutine>() // Undefined if null
                val focasParentNodes = mutableListOf<FocasNode>()
                val callSubFocasParentNodes = mutableListOf<FocasNode>()

                subRoutine?.apply {
                    val mainCallSubs = mutableListOf<CallNode>()
                    // Every CallNode in the definition whose subId matches this subroutine is
                    // collected, so a subroutine called inside two Focas blocks sees the handle
                    // variables of both.
                    node.definition()?.findNodesByType(CallNode::class)
                        ?.filter { it.subId == subRoutine.id }
                        ?.forEach { mainCallSubs.add(it) }

                    mainCallSubs.forEach { callNode ->
                        callSubFocasParentNodes.addAll(callNode.parents().filterIsInstance<FocasNode>())
                    }
                }

                // All FocasNode ancestors are taken, not just the closest.
                focasParentNodes.addAll(node.parents().filterIsInstance<FocasNode>())

                // Plain list concatenation keeps duplicates; the enclosing set removes them.
                val availableFocasNodes = focasParentNodes + callSubFocasParentNodes // 병합

                availableFocasNodes.flatMap {
                    it.focasMachineItems.map { it.machineHandleVariableName }
                }.forEach {
                    // A null handle name is added as an empty string.
                    add(it ?: "")
                }
            }
        }
        // The set is copied into a list each time the lambda runs.
        KeyboardInstance.setVariables { variables.toList() }
    }
}

/**
 * Example: a multiple-Modbus signal whose first matching list runs from address 10 to 13 shows as
 * "<message> <name> [10 ~ 13]", with "Unknown" at each end when no list matches. A null value or
 * type gives "Unknown Signal".
 */
fun signalStringConverter(definition: Definition) = object : StringConverter<Signal>() {
    override fun toString(value: Signal?): String {
        return if (value?.type?.isModbus == true) {
            if (value.type!!.isMultipleModbus) {
                val selectMultiModbusSignal = ModbusRepository.selectMultipleSignalLists(
                    name = value.name
                )
                val multiSignalItem =
                    if (selectMultiModbusSignal.isNotEmpty()) selectMultiModbusSignal.first().second else null

                value.type.message + " " + value.name + " [" + (multiSignalItem?.first()?.address
                    ?: "Unknown") + " ~ " + (multiSignalItem?.last()?.address ?: "Unknown") + "]"

            } else
                value.type.message + " " + value.name

        } else if (value?.type?.isModbus == false) {
            digitalSignalNameConverter(value.name, definition)

        } else {
            "Unknown Signal"
        }
    }

    override fun fromString(
        string: String?,
    ): Signal {
        throw UnsupportedOperationException()
    }
}

fun digitalSignalNameConverter(
    name: String,
    definition: Definition
): String {
    // Parses the text between the last "[" and the last "]", so "Tool_In[2]" gives 2; non-numeric
    // text throws NumberFormatException. Ports are 1-based and index the lists at port-1.
    fun getPort(): Int {
        val start = name.lastIndexOf("[")+1
        val end = name.lastIndexOf("]")
        return name.substring(start, end).toInt()
    }

    // "Tool_Analog_In[" contains "Analog_In[" but not "Tool_In[", so tool analog inputs fall
    // through to the analog branch and are split off there by the "Tool" check.
    return when {
        name.contains("Digital_In[") -> {
            val digitalInputSignals = definition.ioControllerDigitalInput
            // The alias is used only if it is non-empty and differs from the raw name. For
            // example, controller input 3 named Gripper yields "Gripper (Digital_In[3]) " with a
            // trailing space.
            if (digitalInputSignals[getPort()-1] != "" && digitalInputSignals[getPort()-1] != name) {
                digitalInputSignals[getPort()-1] + " (Digital_In[${getPort()-1+1}]) "
            } else {
                name
            }
        }
        name.contains("Tool_In[") -> {
            val flangeInputSignals = definition.ioFlangeDigitalInput
            if (flangeInputSignals[getPort()-1] != "" && flangeInputSignals[getPort()-1] != name) {
                flangeInputSignals[getPort()-1] + " (Tool_In[${getPort()-1+1}]) "
            } else {
                name
            }
        }
        name.contains("Digital_Out[") -> {
            val digitalOutputSignals = definition.ioControllerDigitalOutput
            if (digitalOutputSignals[getPort()-1] != "" && digitalOutputSignals[getPort()-1] != name) {
                digitalOutputSignals[getPort()-1] + " (Digital_Out[${getPort()-1+1}]) "
            } else {
                name
            }
        }
        name.contains("Tool_Out[") -> {
            val flangeOutputSignals = definition.ioFlangeDigitalOutput
            if (flangeOutputSignals[getPort()-1] != "" && flangeOutputSignals[getPort()-1] != name) {
                flangeOutputSignals[getPort()-1] + " (Tool_Out[${getPort()-1+1}]) "
            } else {
                name
            }
        }
        name.contains("Analog_In[") -> {
            if(name.contains("Tool")) {
                val flangeanalogInputSignals = definition.ioFlangeAnalogInput
                if (flangeanalogInputSignals[getPort()-1] != "" && flangeanalogInputSignals[getPort()-1] != name) {
                    flangeanalogInputSignals[getPort()-1] + " (Tool_Analog_In[${getPort()-1+1}]) "
                } else {
                    name
                }
            } else {
                val analogInputSignals = definition.ioControllerAnalogInput
                if (analogInputSignals[getPort()-1] != "" && analogInputSignals[getPort()-1] != name) {
                    analogInputSignals[getPort()-1] + " (Analog_In[${getPort()-1+1}]) "
                } else {
                    name
                }
            }
        }
        else -> name
    }
}

/**
 * Maps 0 to "OFF" and 1 to "ON"; any other value throws, and an empty list maps to an empty list.
 */
fun onOffListConverter(outputList: List<Int>): List<String> {
    return outputList.map {
        when (it) {
            0 -> { "OFF" }
            1 -> { "ON" }
            else -> { throw UnsupportedOperationNodeException("ON과 OFF 외 Output Value는 지원하지 않습니다.") }
        }
    }
}

/**
 * Strips the quoted wrapper: Modbus["Valve1"] becomes Valve1, taking text from two past the last
 * "[" up to one before the last "]". Other names pass unchanged.
 */
fun modbusSingalNameMigration(name: String) = when {
    name.contains("Modbus[\"") -> {
        val start = name.lastIndexOf("[")+2
        val end = name.lastIndexOf("]")-1
        name.substring(start, end)
    }
    else -> name
}

/**
 * Coordinate converter
 */
val coordinateConverter: StringConverter<WorkcellCoordinate> =
    object : StringConverter<WorkcellCoordinate>() {
        override fun toString(obj: WorkcellCoordinate?): String {
            // A null coordinate shows as an empty label.
            return obj?.message ?: ""
        }

        override fun fromString(string: String?): WorkcellCoordinate {
            throw UnsupportedOperationException()
        }
    }

/**
 * Maps the two workcell coordinates one-to-one; a new WorkcellCoordinate value needs a branch
 * here.
 */
fun WorkcellCoordinate.toCoordinateType(): CoordinateType = when (this) {
    WorkcellCoordinate.BASE -> CoordinateType.BASE
    WorkcellCoordinate.WORLD -> CoordinateType.WORLD
}
