/*
 * Turns a headless skill node into generated Python. doPython looks up the node's skill meta and
 * component tree, branches on the tree's label component, writes lines through the PythonWriter,
 * and returns a list of error strings, where an empty list means no error was reported. When one
 * component uses a value produced by another, findReferenceName walks the meta's skill tree and
 * maps each component kind and PyReferenceType to the Python variable name that holds it. Workcell
 * port variables are written as nested dicts by the doPython*PortType helpers, which format their
 * lists through genWciPythonVariable. Java calls load a class by reflection, build pallet
 * arguments from workcell pallet positions through toJavaPallet and toJavaPosex, invoke a static
 * method during generation, and write its result back as Python.
 */
package dra.node.skill

import dra.common.defaultError
import dra.common.joinBy2
import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.skill.Compliance
import dra.dsl.skill.CoordinateSelect
import dra.dsl.skill.DigitalOutputSelect
import dra.dsl.skill.If
import dra.dsl.skill.InputInline
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.JavaCallFunArgValue
import dra.dsl.skill.JavaReferenceType
import dra.dsl.skill.JavaType
import dra.dsl.skill.Movej
import dra.dsl.skill.Movejx
import dra.dsl.skill.Movel
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyFunArgument
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.PyWorkcellPortVariable
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserDefined
import dra.dsl.skill.UserDefinedProgram
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.assignConditionValue
import dra.dsl.skill.get
import dra.dsl.user.defined.java.JavaBasicPalletAdvanced
import dra.dsl.user.defined.java.JavaCirclePallet
import dra.dsl.user.defined.java.JavaCirclePalletType
import dra.dsl.user.defined.java.JavaLinePallet
import dra.dsl.user.defined.java.JavaPallet
import dra.dsl.user.defined.java.JavaPalletType
import dra.dsl.user.defined.java.JavaPalletTypes
import dra.dsl.user.defined.java.JavaPosex
import dra.dsl.user.defined.java.JavaRhombusPallet
import dra.dsl.user.defined.java.JavaRhombusPalletType
import dra.dsl.workcell.CirclePalletType
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.EthernetIpSignalType
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasEtherNetIp
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.HasInputOutputSignals
import dra.dsl.workcell.HasModBusRtu
import dra.dsl.workcell.HasModBusTcp
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.HasSchmalzFxcb
import dra.dsl.workcell.HasSchunkCoact
import dra.dsl.workcell.HasSerial
import dra.dsl.workcell.HasTcpClient
import dra.dsl.workcell.HasTcpServer
import dra.dsl.workcell.HasZimmerGEP2000
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.ModbusSignalType
import dra.dsl.workcell.PalletType
import dra.dsl.workcell.PortMetaInfo
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.RhombusPalletType
import dra.dsl.workcell.WorkcellBasicPalletPosition
import dra.dsl.workcell.WorkcellBasicPalletPositionAdvanced
import dra.dsl.workcell.WorkcellCirclePalletPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellLinePalletPosition
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.dsl.workcell.WorkcellPalletPosition
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.WorkcellRhombusPalletPosition
import dra.dsl.workcell.findOutputPort
import dra.dsl.workcell.notAssigned
import dra.engine.IoController
import dra.engine.SkillManager
import dra.engine.repository.ModbusRepository
import dra.extenstion.getPacketCode
import dra.logger.Tag.NODE
import dra.logger.getLogger
import dra.node.Node
import dra.node.PythonWriter
import dra.wci.loader.pyWorkcellInputPortDrl
import dra.wci.loader.pyWorkcellOutputPortDrl
import dra.wci.loader.pyWorkcellPortDrl
import dra.wci.model.model.HasDoosanTurningCenter
import dra.wci.model.model.HasSkillGateway
import org.funktionale.either.Disjunction
import tornadofx.find
import java.lang.reflect.Method
import java.util.UUID

/**
 * Lookup failures come back as error strings, not exceptions, so a non-empty result means some or
 * all of this node's Python was not written. The meta lookup uses only metaPrimaryKey, while the
 * tree lookup also uses componentNodeId, so each can fail on its own and gets its own message.
 * Whenever a reference has to be resolved, root is cast to Node, so a root that is not a Node
 * throws ClassCastException on those paths.
 */
internal fun doPython(
    pw: PythonWriter,
    node: HeadlessSkillNode,
    metaPrimaryKey: Pair<UUID, UUID>,
    componentNodeId: UUID?,
    itemId: UUID?,
    root: SkillNode,
    workcells: List<WorkcellItem>
): List<String> {
    // find is the tornadofx lookup for the IoController instance; its engine holds the skill
    // manager that the lookups below use.
    val io = find<IoController>()
    val meta = io.engine.skillManager[metaPrimaryKey]
        ?: return listOf("Cannot find skill meta for : metaPrimaryKey = $metaPrimaryKey, componentNodeId = $componentNodeId")
    val tree = io.engine.skillManager[metaPrimaryKey, componentNodeId]
        ?: return listOf("Cannot find skill for : metaPrimaryKey = $metaPrimaryKey, componentNodeId = $componentNodeId")
    // The label of the component tree is the DSL component this node stands for. The branches
    // below are tested in order and the first type that matches decides the output.
    val component = tree.label
    if (component is If) {
        // For an If, only the header line `if <condition>:` is written here, with references in
        // the condition replaced by variable names.
        return doPythonIf(meta, root, pw, component)
    } else if (component is VisionJob) {
        return doPythonVisionJob(pw, node, component)
    } else if (component is PyCallFun) {
        // A PyCallFun without a function key cannot be written at all, so this is reported before
        // any other lookup.
        val primaryKey = component.funPrimaryKey
            ?: return listOf("PyCallFun.funPrimaryKey is null : $component")
        // If the user-defined function is not found, nothing is written and no error is returned.
        val userDefined: UserDefined = io.engine.skillManager.getUserDefined(primaryKey) ?: return emptyList()
        val program = userDefined.program
        // Only Python programs are called from this branch; a Java program is reported as an error
        // here and is handled by the JavaCallFun branch instead.
        if (program !is UserDefinedProgram.Python) return listOf("PyCallFun.funPrimaryKey is java : pyCallFun = $component, userDefined = $userDefined")
        // Builds the keyword-argument text. Each call argument is matched by argId to the
        // program's declared argument to get its Python name. Its value is either custom code used
        // verbatim or the variable name of another node's value. For example, declared names speed
        // and pose with values 10 and a reference that resolves to p_ref give `speed=10,
        // pose=p_ref`. Because map is inline, a return inside this lambda leaves doPython itself,
        // so the first bad argument stops the node with nothing written.
        val args = component.args.map { arg ->
            val pyFunArgument: PyFunArgument = program.args.firstOrNull { it.id == arg.argId }
                ?: return listOf("PyCallFun.argument($arg) is null : pyCallFun = $component, userDefined = $userDefined")
            // A custom value is inserted as raw Python. A reference value must name a component
            // under root and resolve through the meta's skill tree.
            val reference = when (val value = arg.value) {
                is PyCallFunArgValue.Custom -> value.code
                is PyCallFunArgValue.ReferenceNode -> when (val referenceNode = (root as Node).findComponent(value.id)) {
                    // The referenced id has to exist under root and be a Node, because
                    // findReferenceName postfixes names with that node.
                    null -> return listOf("PyCallFun.argument($arg, $value) cannot find reference node: pyCallFun = $component, userDefined = $userDefined")
                    !is Node -> return listOf("PyCallFun.argument($arg, $value) reference node is Node: pyCallFun = $component, userDefined = $userDefined, referenceNode=$referenceNode")
                    else -> {
                        //Node 의 내부 skillTree 을 찾을 수 없는 에러!
                        meta.skillTree.findReferenceName(referenceNode, value.id, value.type)
                            ?: return listOf("PyCallFun.argument($arg, $value) is reference is null : pyCallFun = $component, userDefined = $userDefined")
                    }
                }
            }
            "${pyFunArgument.name}=${reference}"
        }.joinToString(", ")
        // assign is the optional result variable. postfix(node) adapts it to this node in the same
        // way findReferenceName adapts a PyCallFun name to the referenced node, so the writer and
        // any reader of the value arrive at the same name.
        val assign = component.assign?.postfix(node)
        when (assign) {
            // With no assignment the call is written as a bare statement. Otherwise it is written
            // as `result = fun(args)`.
            null -> pw.appendln("${program.name}($args)", node)
            else -> pw.appendln("$assign = ${program.name}($args)", node)
        }
        return emptyList()
    } else if (component is PyWorkcellOutputPort) {
        // A port read that is not assigned to a variable produces nothing, so this returns before
        // itemId is even checked.
        val assignName = component.assign?.postfix(node)
            ?: return emptyList()
        if (itemId == null) {
            // A port read needs the workcell item this node is bound to; without an itemId there
            // is no item to ask for the port.
            return listOf("Workcell item is missing - $component, itemId = $itemId")
        }
        component.primaryKey
        // The item is picked from the workcells list passed in, by id; an id that is not in the
        // list is reported the same way as a missing id.
        val item = workcells.firstOrNull { it.id == itemId }
            ?: return listOf("Workcell item is missing - $component, itemId = $itemId")
        // Device-specific item kinds build their own port expression. The when takes the first
        // interface that matches, so an item that implements several of them uses the one listed
        // first. The order here differs slightly from the input-port branch below. Any other item
        // falls back to the workcell manager's output-port lookup.
        val disjunction: Disjunction<List<String>, String> = when (item) {
            is HasSchunkCoact -> item.pyWorkcellOutputPortDrl(component.portId)
            is HasZimmerGEP2000 -> item.pyWorkcellOutputPortDrl(component.portId)
            is HasSchmalzFxcb -> item.pyWorkcellOutputPortDrl(component.portId)
            is HasDoosanTurningCenter -> item.pyWorkcellOutputPortDrl(component.portId)
            is HasInputOutputSignals -> item.pyWorkcellOutputPortDrl(component.portId)
            is HasSkillGateway -> item.pyWorkcellOutputPortDrl(component.portId)
            else -> {
                // findOutputPort returns a pair whose first element is the port entry. Its port is
                // rendered by pyWorkcellPortDrl together with the entry's notAssigned flag.
                val outputPort = find<IoController>().engine.workCellManager.findOutputPort(item, component.portId)?.first
                if (outputPort == null) Disjunction.left(listOf("Workcell output port is missing - $component"))
                else Disjunction.right(outputPort.port.pyWorkcellPortDrl(outputPort.notAssigned))
            }
        }
        // The block receives the expression string, writes `assignName = expression` and reports
        // no error.
        return disjunction.defaultError {
            pw.appendln("$assignName = $it")
            emptyList<String>()
        }
    } else if (component is PyWorkcellInputPort) {
        // As in the output-port branch, an input read without an assignment writes nothing and
        // returns no error.
        val assignName = component.assign?.postfix(node)
            ?: return emptyList()
        if (itemId == null) {
            return listOf("Workcell item is missing - $component, itemId = $itemId")
        }
        val item = workcells.firstOrNull { it.id == itemId }
            ?: return listOf("Workcell missing port - $component")
        val disjunction: Disjunction<List<String>, String> = when (item) {
            is HasSchunkCoact -> item.pyWorkcellInputPortDrl(component.portId)
            is HasZimmerGEP2000 -> item.pyWorkcellInputPortDrl(component.portId)
            is HasDoosanTurningCenter -> item.pyWorkcellInputPortDrl(component.portId)
            is HasInputOutputSignals -> item.pyWorkcellInputPortDrl(component.portId)
            is HasSchmalzFxcb -> item.pyWorkcellInputPortDrl(component.portId)
            is HasSkillGateway -> item.pyWorkcellInputPortDrl(component.portId)
            is HasPortSet -> {
                // Items with a generic port set are rendered here as a Python tuple whose first
                // element is the port kind. The input port is looked up by portId among the set's
                // input ports.
                val port = item.portSet.inputPorts.firstOrNull { it.id == component.portId }
                    ?: return listOf("Workcell ip port is missing - $component")
                // A disabled port still yields a tuple, so the assigned variable always gets a
                // value; it is a controller entry with no name and no index.
                if (!port.enable) Disjunction.right("('controller', None, None)")
                else {
                    // type becomes the first tuple element and no holds the rest. For example, an
                    // assigned controller port 3 gives `('controller', None, 3)`, and the same
                    // port when notAssigned gives `('controller', None, None)`. Flange ports
                    // follow the same pattern.
                    val (type, no) = when (val value = port.port) {
                        is WorkcellPort.Controller -> "controller" to if (port.notAssigned) "None, None" else "None, ${value.port}"
                        is WorkcellPort.Flange -> "flange" to if (port.notAssigned) "None, None" else "None, ${value.port}"
                        is WorkcellPort.Modbus -> {
                            // Modbus ports are matched against the configured Modbus signal list
                            // by both name and address. When nothing matches, no error is returned
                            // and the tuple is still written with type
                            // invalid_modbus_configuration.
                            val modbusInfos = ModbusRepository.selectModbusConfigSignalList()
                            val modbusPortInfo = modbusInfos.firstOrNull { modbusPortInfo ->
                                modbusPortInfo.name == value.name && modbusPortInfo.address == value.port
                            }
                            if (modbusPortInfo == null) "invalid_modbus_configuration" to "invalid port - ${value.name}"
                            else when (modbusPortInfo.type!!) {
                                // Multiple-output signals are looked up by name in the
                                // multiple-signal lists. The first pair's head gives the quoted
                                // name and the address, and its second part gives the list of
                                // output values; each part falls back to None when missing. For
                                // example, name m1 at address 100 with outputs 1 and 0 gives
                                // `('multiple_modbus', 'm1', 100, [1, 0])`.
                                ModbusIoNoType.MULTIPLE_DIGITAL_OUTPUT, ModbusIoNoType.MULTIPLE_REGISTER_OUTPUT ->
                                    ModbusRepository.selectMultipleSignalLists(
                                        name = modbusPortInfo.name
                                    ).firstOrNull().let { multiple ->
                                        "multiple_modbus" to "'${multiple?.first?.name ?: "None"}', ${multiple?.first?.address ?: "None"}, ${multiple?.second?.map { it.output } ?: "None"}"
                                    }
                                else ->
                                    "modbus" to "'${modbusPortInfo.name}', ${modbusPortInfo.address}"
                            }
                        }
                        is WorkcellPort.SafetyParameter -> TODO()
                    }
                    // The tuple quotes type and appends no as it stands, for example `('modbus',
                    // 'grip', 40)` for a single Modbus signal named grip at address 40.
                    Disjunction.right("('$type', $no)")
                }
            }
            else ->
                return listOf("Workcell item port dose not have a port set - $component, itemId = $itemId")
        }
        return disjunction.defaultError {
            pw.appendln("$assignName = $it")
            emptyList<String>()
        }
    } else if (component is JavaCallFun) {
        // Java calls go to the reflective overload below. It runs the Java function during
        // generation and writes only the result.
        return doPython(pw, component, meta, tree, io.engine.skillManager, root, workcells)
    } else if (component is WorkcellPallet) {
        // A WorkcellPallet writes no Python of its own; the Java branch reaches it through the
        // skill tree when it resolves pallet references.
        return emptyList()
    } else if (component is PyWorkcellPortVariable) {
        // Writes a dict keyed by the item's name that describes the item's communication settings
        // and ports. For assign v and item name gripper this writes `v = dict()` and `v["gripper"]
        // = {}`, and the helpers then fill keys such as type, comm_info, out_name and in_name
        // under `v["gripper"]`. The variable is not postfixed, which matches findReferenceName for
        // this component.
        val item = workcells.firstOrNull { workcell -> workcell.id == itemId }
        if (item != null) {
            pw.appendln("${component.assign} = dict()")
            val firstKey = "${component.assign}[\"${item.name}\"]"
            pw.appendln("$firstKey = {}")
            // The first matching interface wins. HasFocas items, and items of none of these kinds,
            // keep just the empty inner dict.
            when (item) {
                is HasModBusTcp, is HasModBusRtu -> doPythonModbusPortType(pw, item, firstKey)
                is HasTcpClient, is HasTcpServer, is HasSerial -> doPythonTcpPortType(pw, item, firstKey)
                is HasDioPortSet -> doPythonDioPortType(pw, item, firstKey)
                is HasEtherNetIp -> doPythonEipPortType(pw, item, firstKey)
                is HasFocas -> {
                }
            }
        } else {
            return listOf("Workcell item is missing - $component, itemId = $itemId")
        }
        return emptyList()
    } else
        return listOf("Unhandled component : $component")
}

/**
 * Kotlin's list toString uses the same bracket-and-comma form as a Python list, so elements that
 * are already valid literals come out as valid Python; for example the quoted elements "a" and "b"
 * give ["a", "b"]. An empty list becomes None, so the Python side sees None rather than [].
 */
fun genWciPythonVariable(value: List<String>): String {
    return if (value.isNotEmpty()) value.toString() else "None"
}

/**
 * Fills the type, comm_info, out_name, out_value and in_name keys of one item's dict for TCP
 * client, TCP server and serial items. Port entries are split by isWriteAble: writable ones become
 * outputs with their byteData as a quoted value, and the rest become inputs with names only. The
 * name and value lists stay parallel.
 */
fun doPythonTcpPortType(pw: PythonWriter, workcell: WorkcellItem, firstKey: String) {
    val commInfo: ArrayList<String> = arrayListOf()
    val outName: ArrayList<String> = arrayListOf()
    val outValue: ArrayList<String> = arrayListOf()
    val inName: ArrayList<String> = arrayListOf()
    val portData: ArrayList<PortMetaInfo.GeneralPortMetaData> = arrayListOf()
    when (workcell) {
        is HasTcpClient -> {
            // The cast expects a TCP client item to carry IP-type data; any other data class
            // throws ClassCastException.
            val item = workcell.data as CommunicationData.IpTypeData
            pw.appendln("$firstKey[\"type\"] = [\"TCPClient\"]")
            // The ip array needs at least four entries. They are passed to IpAddress, and its ip()
            // text is written quoted.
            val ip = IpAddress(item.ip[0], item.ip[1], item.ip[2], item.ip[3])
            commInfo.add("\"IP\":\"${ip.ip()}\"")
            commInfo.add("\"port\":${item.port}")
            // Every port entry is cast to the general metadata type; any other metadata class
            // throws ClassCastException here.
            item.portData.forEach { portData.add(it as PortMetaInfo.GeneralPortMetaData) }
        }
        is HasTcpServer -> {
            val item = workcell.data as CommunicationData.IpTypeData
            pw.appendln("$firstKey[\"type\"] = [\"TCPServer\"]")
            commInfo.add("\"port\":${item.port}")
            item.portData.forEach { portData.add(it as PortMetaInfo.GeneralPortMetaData) }
        }
        is HasSerial -> {
            val item = workcell.data as CommunicationData.SerialTypeData
            pw.appendln("$firstKey[\"type\"] = [\"serial\"]")
            // All serial settings are written as quoted strings here, whereas the Modbus RTU
            // helper writes everything except the port bare.
            commInfo.add("\"port\":\"${item.portType}\"")
            commInfo.add("\"baudrate\":\"${item.baudRate}\"")
            commInfo.add("\"bytesize\":\"${item.byteSize}\"")
            commInfo.add("\"parity\":\"${item.parityBit}\"")
            commInfo.add("\"stopbits\":\"${item.stopBit}\"")
            item.portData.forEach { portData.add(it as PortMetaInfo.GeneralPortMetaData) }
        }
    }
    // Order is kept, so out_name[i] and out_value[i] describe the same writable port.
    portData.forEach { item ->
        if (item.isWriteAble) {
            outName.add("\"${item.name}\"")
            outValue.add("\"${item.byteData}\"")
        } else {
            inName.add("\"${item.name}\"")
        }
    }
    // comm_info is built by dropping the brackets from the list's toString, which leaves
    // comma-separated key:value pairs inside braces. For example, a TCP server on port 5000 gives
    // `{"port":5000}`.
    pw.appendln("$firstKey[\"comm_info\"] = {${commInfo.toString().replace("[", "").replace("]", "")}}")
    pw.appendln("$firstKey[\"out_name\"] = ${genWciPythonVariable(outName)}")
    pw.appendln("$firstKey[\"out_value\"] = ${genWciPythonVariable(outValue)}")
    pw.appendln("$firstKey[\"in_name\"] = ${genWciPythonVariable(inName)}")
}

/**
 * Writes comm_info with output and input targets, plus out_name, out_index, out_value, in_name and
 * in_index, for a digital I/O item. Writable ports become outputs with value 1 when isOn and 0
 * otherwise; the rest become inputs. All output lists share one order, and so do all input lists.
 */
fun doPythonDioPortType(pw: PythonWriter, workcell: WorkcellItem, firstKey: String) {
    // Both casts expect a digital I/O item with DIO-type data; anything else throws
    // ClassCastException.
    val item = (workcell as HasDioPortSet).data as CommunicationData.DioTypeData
    val outputType: ArrayList<String> = arrayListOf()
    val outputName: ArrayList<String> = arrayListOf()
    val inputType: ArrayList<String> = arrayListOf()
    val inputName: ArrayList<String> = arrayListOf()
    val outputPortNum: ArrayList<String> = arrayListOf()
    val inputPortNum: ArrayList<String> = arrayListOf()
    val outputValue: ArrayList<String> = arrayListOf()
    item.portData.forEach { port ->
        if (port.isWriteAble) {
            // For outputs, a portType ordinal of 0 is written as controller and any other ordinal
            // as flange. Inputs below test ordinal 2 instead, so the declaration order of that
            // enum decides the target and must not change.
            outputType.add("\"${if (port.portType.ordinal == 0) "controller" else "flange"}\"")
            outputName.add("\"${port.name}\"")
            outputPortNum.add(port.portNo.toString())
            if (port.isOn) outputValue.add(1.toString())
            else outputValue.add(0.toString())
        } else {
            inputType.add("\"${if (port.portType.ordinal == 2) "controller" else "flange"}\"")
            inputName.add("\"${port.name}\"")
            inputPortNum.add(port.portNo.toString())
        }
    }
    // For two outputs, one controller and one flange, and no inputs, this gives
    // `{"output_target":["controller", "flange"],"input_target":None}`.
    pw.appendln(
        "$firstKey[\"comm_info\"] = {\"output_target\":${genWciPythonVariable(outputType)},\"input_target\":${
            genWciPythonVariable(
                inputType
            )
        }}"
    )
    pw.appendln("$firstKey[\"out_name\"] = ${genWciPythonVariable(outputName)}")
    pw.appendln("$firstKey[\"out_index\"] = ${genWciPythonVariable(outputPortNum)}")
    pw.appendln("$firstKey[\"out_value\"] = ${genWciPythonVariable(outputValue)}")
    pw.appendln("$firstKey[\"in_name\"] = ${genWciPythonVariable(inputName)}")
    pw.appendln("$firstKey[\"in_index\"] = ${genWciPythonVariable(inputPortNum)}")
}

/**
 * Fills type, comm_info and the out_* and in_* name, register type, index and value lists for
 * Modbus RTU and Modbus TCP items. Multiple-write signals are expanded into one entry per value,
 * so the output lists can be longer than the number of port entries. All output lists stay
 * parallel, and so do all input lists.
 */
fun doPythonModbusPortType(pw: PythonWriter, workcell: WorkcellItem, firstKey: String) {
    val commInfo: ArrayList<String> = arrayListOf()
    val outName: ArrayList<String> = arrayListOf()
    val outRegType: ArrayList<String> = arrayListOf()
    val outIndex: ArrayList<String> = arrayListOf()
    val outValue: ArrayList<String> = arrayListOf()
    val inName: ArrayList<String> = arrayListOf()
    val inRegType: ArrayList<String> = arrayListOf()
    val inIndex: ArrayList<String> = arrayListOf()
    val inValue: ArrayList<String> = arrayListOf()
    val portData: ArrayList<PortMetaInfo.ModbusPortMetaData> = arrayListOf()
    when (workcell) {
        is HasModBusRtu -> {
            // An RTU item is expected to carry serial data, and every port entry must be Modbus
            // metadata; other classes throw ClassCastException.
            val item = workcell.data as CommunicationData.SerialTypeData
            pw.appendln("$firstKey[\"type\"] = [\"modbusRTU\"]")
            commInfo.add("\"port\":\"${item.portType}\"")
            // Only the port is quoted here. slaveId and the serial settings are written bare, so
            // their toString has to be a valid Python literal.
            commInfo.add("\"slaveId\":${item.slaveId}")
            commInfo.add("\"baudrate\":${item.baudRate}")
            commInfo.add("\"bytesize\":${item.byteSize}")
            commInfo.add("\"parity\":${item.parityBit}")
            commInfo.add("\"stopbits\":${item.stopBit}")
            item.portData.forEach { portData.add(it as PortMetaInfo.ModbusPortMetaData) }
        }
        is HasModBusTcp -> {
            // A Modbus TCP item carries IP data with at least four address entries, formatted the
            // same way as in the TCP helper.
            val item = workcell.data as CommunicationData.IpTypeData
            pw.appendln("$firstKey[\"type\"] = [\"modbusTCP\"]")
            val ip = IpAddress(item.ip[0], item.ip[1], item.ip[2], item.ip[3])
            commInfo.add("\"IP\":\"${ip.ip()}\"")
            commInfo.add("\"port\":${item.port}")
            item.portData.forEach { portData.add(it as PortMetaInfo.ModbusPortMetaData) }
        }
    }

    portData.forEach { item ->
        if (item.isWriteAble) {
            //output Type
            if (item.signalType == ModbusSignalType.WRITE_MULTIPLE_COILS ||
                item.signalType == ModbusSignalType.WRITE_MULTIPLE_REGISTERS
            ) {
                // A multiple-write signal becomes one output for each comma-separated byteData
                // value, at consecutive addresses. For example, name coil, address 10 and byteData
                // "1,0,1" give names coil_10, coil_11 and coil_12, indexes 10 to 12 and values 1,
                // 0 and 1. Empty pieces such as a trailing comma are skipped and do not use up an
                // address.
                var index = item.signalAddr
                val name = item.name
                // The register type is one less than the signal type's ordinal, which ties the
                // written numbers to the ModbusSignalType declaration order. A signal whose
                // ordinal is 3 is written as 2.
                val typeNo = item.signalType.ordinal - 1
                item.byteData.split(",").filter { it.isNotEmpty() }.forEach { value ->
                    outName.add("\"${name}_$index\"")
                    outRegType.add("$typeNo")
                    outIndex.add("$index")
                    outValue.add(value)
                    index += 1
                }
            } else {
                // Other writable signals use their ordinal as is, and signalInitValue rather than
                // byteData as the value.
                outName.add("\"${item.name}\"")
                outRegType.add(item.signalType.ordinal.toString())
                outIndex.add(item.signalAddr.toString())
                outValue.add(item.signalInitValue)
            }
        } else {
            // Inputs keep their ordinal and address. Their byteData is written bare as the current
            // value, or as None when it is empty.
            inName.add("\"${item.name}\"")
            inRegType.add(item.signalType.ordinal.toString())
            inIndex.add(item.signalAddr.toString())
            if (item.byteData.isNotEmpty()) inValue.add(item.byteData)
            else inValue.add("None")
        }
    }
    // comm_info is formed the same way as in the TCP helper, so an RTU item comes out as
    // `{"port":"...", "slaveId":1, ...}`, with the serial values unquoted.
    pw.appendln("$firstKey[\"comm_info\"] = {${commInfo.toString().replace("[", "").replace("]", "")}}")
    pw.appendln("$firstKey[\"out_name\"] = ${genWciPythonVariable(outName)}")
    pw.appendln("$firstKey[\"out_reg_type\"] = ${genWciPythonVariable(outRegType)}")
    pw.appendln("$firstKey[\"out_index\"] = ${genWciPythonVariable(outIndex)}")
    pw.appendln("$firstKey[\"out_value\"] = ${genWciPythonVariable(outValue)}")
    pw.appendln("$firstKey[\"in_name\"] = ${genWciPythonVariable(inName)}")
    pw.appendln("$firstKey[\"in_reg_type\"] = ${genWciPythonVariable(inRegType)}")
    pw.appendln("$firstKey[\"in_index\"] = ${genWciPythonVariable(inIndex)}")
    pw.appendln("$firstKey[\"in_value\"] = ${genWciPythonVariable(inValue)}")
}

/**
 * Splits EtherNet/IP port entries by signal type: the three GET_INPUT types are inputs with
 * byteData as the value, and every other type is an output with its initial value. comm_info then
 * groups the names under one key per signal type, while out_* and in_* hold the flat lists in port
 * order.
 */
fun doPythonEipPortType(pw: PythonWriter, workcell: WorkcellItem, firstKey: String) {
    val item = (workcell as HasEtherNetIp).data as CommunicationData.EthernetIpTypeData
    val outputList: ArrayList<Pair<EthernetIpSignalType, String>> = arrayListOf()
    val outputAddr: ArrayList<String> = arrayListOf()
    val outputValue: ArrayList<String> = arrayListOf()
    val inputList: ArrayList<Pair<EthernetIpSignalType, String>> = arrayListOf()
    val inputAddr: ArrayList<String> = arrayListOf()
    val inputValue: ArrayList<String> = arrayListOf()
    item.portData.forEach {
        // Each port entry must be EtherNet/IP metadata; any other class throws ClassCastException.
        val port = it as PortMetaInfo.EthernetIpPortMetaData
        when (port.signalType) {
            EthernetIpSignalType.GET_INPUT_BIT_GPR,
            EthernetIpSignalType.GET_INPUT_INT_GPR,
            EthernetIpSignalType.GET_INPUT_FLOAT_GPR -> {
                inputList.add(port.signalType to port.name)
                inputAddr.add(port.signalAddr.toString())
                inputValue.add(port.byteData)
            }
            else -> {
                outputList.add(port.signalType to port.name)
                outputAddr.add(port.signalAddr.toString())
                outputValue.add(port.signalInitValue)
            }
        }
    }
    // Each group keeps the ports' original order, and a type with no ports becomes None. For
    // example, two SET_OUTPUT_BIT_GPR ports named a and b put both names under set_output_bit,
    // while set_output_int stays None.
    val setOutputBit = outputList.filter { pair -> pair.first == EthernetIpSignalType.SET_OUTPUT_BIT_GPR }.map { it.second }
    val setOutputInt = outputList.filter { pair -> pair.first == EthernetIpSignalType.SET_OUTPUT_INT_GPR }.map { it.second }
    val setOutputFloat = outputList.filter { pair -> pair.first == EthernetIpSignalType.SET_OUTPUT_FLOAT_GPR }.map { it.second }
    val getOutputBit = outputList.filter { pair -> pair.first == EthernetIpSignalType.GET_OUTPUT_BIT_GPR }.map { it.second }
    val getOutputInt = outputList.filter { pair -> pair.first == EthernetIpSignalType.GET_OUTPUT_INT_GPR }.map { it.second }
    val getOutputFloat = outputList.filter { pair -> pair.first == EthernetIpSignalType.GET_OUTPUT_FLOAT_GPR }.map { it.second }
    val getInputBit = inputList.filter { pair -> pair.first == EthernetIpSignalType.GET_INPUT_BIT_GPR }.map { it.second }
    val getInputInt = inputList.filter { pair -> pair.first == EthernetIpSignalType.GET_INPUT_INT_GPR }.map { it.second }
    val getInputFloat = inputList.filter { pair -> pair.first == EthernetIpSignalType.GET_INPUT_FLOAT_GPR }.map { it.second }
    pw.appendln("$firstKey[\"type\"] = [\"IE\"]")
    pw.appendln(
        "$firstKey[\"comm_info\"] = " +
                "{\"set_output_bit\":${genWciPythonVariable(setOutputBit)}," +
                "\"set_output_int\":${genWciPythonVariable(setOutputInt)}," +
                "\"set_output_float\":${genWciPythonVariable(setOutputFloat)}," +
                "\"get_output_bit\":${genWciPythonVariable(getOutputBit)}," +
                "\"get_output_int\":${genWciPythonVariable(getOutputInt)}," +
                "\"get_output_float\":${genWciPythonVariable(getOutputFloat)}," +
                "\"get_input_bit\":${genWciPythonVariable(getInputBit)}," +
                "\"get_input_int\":${genWciPythonVariable(getInputInt)}," +
                "\"get_input_float\":${genWciPythonVariable(getInputFloat)}}"
    )
    // out_name covers all output types together in port order, so it lines up with out_index and
    // out_value. in_name likewise lines up with in_index.
    pw.appendln("$firstKey[\"out_name\"] = ${genWciPythonVariable(outputList.map { it.second })}")
    pw.appendln("$firstKey[\"out_index\"] = ${genWciPythonVariable(outputAddr)}")
    pw.appendln("$firstKey[\"out_value\"] = ${genWciPythonVariable(outputValue)}")
    pw.appendln("$firstKey[\"in_name\"] = ${genWciPythonVariable(inputList.map { it.second })}")
    pw.appendln("$firstKey[\"in_index\"] = ${genWciPythonVariable(inputAddr)}")
}

/**
 * Rewrites the If condition by replacing each reference with the variable name found through the
 * meta's skill tree, then writes `if <condition>:`. Lookup problems are collected in errors, and
 * the lambda returns a placeholder so assignConditionValue can go on. The header is written only
 * when neither the condition nor any lookup reported an error.
 */
fun doPythonIf(meta: SkillMeta, root: SkillNode, pw: PythonWriter, if_: If): List<String> {
    val errors = arrayListOf<String>()
    val assigned = if_.assignConditionValue { ref ->
        when (val referenceComponent = (root as Node).findComponent(ref.id)) {
            // The placeholder strings only let the rewrite finish; once an error is recorded, the
            // function returns before anything is written.
            null -> {
                errors.add("if ${if_.condition} cannot find ${ref.name} reference : node = $root, if_ = $if_")
                "cannot find node"
            }
            !is Node -> {
                errors.add("if ${if_.condition} reference ${ref.name} is not Node : node = $root, if_ = $if_")
                ""
            }
            else ->
                meta.skillTree.findReferenceName(referenceComponent, ref.id, ref.type) ?: run {
                    errors.add("if ${if_.condition} cannot find reference ${ref.name} : node = $root, if_ = $if_")
                    ""
                }
        }
    }
    // On Left, the condition's own errors come first, followed by any reference errors.
    if (assigned is Disjunction.Left) return assigned.value + errors
    if (errors.isNotEmpty()) return errors

    // After the Left return only a Right can remain, so the cast holds; its value is the rewritten
    // condition text.
    pw.appendln("if ${(assigned as Disjunction.Right<List<String>, String>).value}:")
    return emptyList()
}

/**
 * Assigns the job id of the node returned by findParentVisionNode to the postfixed variable, or
 * writes the literal None when there is no such node or it has no job id. With no assign nothing
 * is written.
 */
fun doPythonVisionJob(pw: PythonWriter, node: HeadlessSkillNode, component: VisionJob): List<String> {
    val assignName = component.assign ?: return emptyList()
    val jobName = node.findParentVisionNode()?.jobId?.toString() ?: "None"
    pw.appendln("${assignName.postfix(node)} = $jobName")
    return emptyList()
}

/**
 * Runs a user-defined Java function during generation and writes its result as Python. The class
 * package_.class_ is loaded with Class.forName, and the method is found by name and by the
 * parameter classes mapped from each declared JavaType. It is invoked with a null receiver, so it
 * has to be static. Only pallet references are accepted as arguments; other argument kinds and
 * some return types stop with an error string.
 */
fun doPython(
    pw: PythonWriter,
    javaCallFun: JavaCallFun,
    meta: SkillMeta,
    skillTree: SkillTree,
    manager: SkillManager,
    root: SkillNode,
    workcells: List<WorkcellItem>
): List<String> {
    // A missing user-defined function writes nothing and reports no error, as in the PyCallFun
    // branch.
    val userDefined = manager.getUserDefined(javaCallFun.funPrimaryKey) ?: return emptyList()
    val javaProgram = when (val program = userDefined.program) {
        is UserDefinedProgram.Python ->
            return listOf("Expected Java program, but Python program : javaCallFun = $javaCallFun, program = $program")
        is UserDefinedProgram.Java -> program
    }
    // The class is resolved with Class.forName, so it must already be on this process's class
    // path; a missing class becomes an error string.
    val clazz: Class<*> = try {
        Class.forName("${javaProgram.package_}.${javaProgram.class_}")
    } catch (e: ClassNotFoundException) {
        return listOf("Cannot find java class for javaProgram : javaCallFun = $javaCallFun, javaProgram = $javaProgram")
    }
    // Each declared JavaType maps to the exact parameter class that getMethod matches. Coordinate
    // and posex-list parameters are both declared as java.util.List in the user method, while each
    // pallet kind uses its own Java pallet class.
    val clazzArgs: List<Class<*>?> = javaProgram.args.map {
        when (it.type) {
            null -> null
            JavaType.JavaCoordinate -> List::class.java
            JavaType.JavaPosexList -> List::class.java
            JavaType.JavaPallet -> JavaPallet::class.java
            JavaType.JavaBasicPalletAdvanced -> JavaBasicPalletAdvanced::class.java
            JavaType.JavaCirclePallet -> JavaCirclePallet::class.java
            JavaType.JavaLinePallet -> JavaLinePallet::class.java
            JavaType.JavaRhombusPallet -> JavaRhombusPallet::class.java
        }
    }
    val method: Method = try {
        // The mapped classes are spread in the order of javaProgram.args, so the Java method's
        // parameters must follow that order.
        clazz.getMethod(javaProgram.method, *clazzArgs.toTypedArray())
    } catch (e: NoSuchMethodException) {
        return listOf("Cannot find java method for javacalPalletProgram : javaCallFun = $javaCallFun, javaProgram = $javaProgram")
    }
    // pairs each declared argument with the call argument bound to it
    val args = joinBy2(javaProgram.args, javaCallFun.args) { programArg, callArg -> programArg.id == callArg.argId }
        .map { (_, arg) ->
            when (val value = arg.value) {
                is JavaCallFunArgValue.ReferenceNode -> {
                    // The reference type picks how the argument is resolved. Assigned-value
                    // references are rejected, and because map is inline, a return here ends the
                    // whole call with no output.
                    when (value.type) {
                        JavaReferenceType.JavaCallFunAssign ->
                            return listOf("Java Assigned value call is not implemented Yet: javaCallFun = $javaCallFun, javaProgram = $javaProgram")
                        JavaReferenceType.JavaPalletReference -> {
                            // A pallet reference whose id is not in the skill tree ends the call
                            // with an error and no output.
                            val tree = meta.skillTree.get(value.id)
                                ?: return listOf("Cannot find WorkcellPallet reference : javaCallFun = $javaCallFun, javaProgram = $javaProgram")
                            // The chain runs from the referenced tree entry to its WorkcellPallet
                            // label, then to the matching node under root, which must be a
                            // WorkcellPalletSkillNode bound to an item, then to that item's pallet
                            // position. Any missing or mistyped link returns an error instead of
                            // an argument.
                            val palletComponent = tree.label
                            if (palletComponent !is WorkcellPallet)
                                return listOf("Cannot find WorkcellPallet : javaCallFun = $javaCallFun, javaProgram = $javaProgram, javaCallFun = $javaCallFun")
                            val component = (root as Node).findComponent(palletComponent.id)
                                ?: return listOf("Cannot find WorkcellPallet Component : javaCallFun = $javaCallFun, javaProgram = $javaProgram, javaCallFun = $javaCallFun")
                            if (component !is WorkcellPalletSkillNode) {
                                return listOf("Invalid WorkcellPallet Component : javaCallFun = $javaCallFun, javaProgram = $javaProgram, javaCallFun = $javaCallFun, component = $component")
                            }
                            val itemId = component.itemId
                                ?: return listOf("Cannot find workcell item : javaCallFun = $javaCallFun, javaProgram = $javaProgram, javaCallFun = $javaCallFun, component = $component")
                            val item = workcells.firstOrNull { it.id == itemId }
                                ?: return listOf("Cannot find workcell item : javaCallFun = $javaCallFun, javaProgram = $javaProgram, javaCallFun = $javaCallFun, component = $component")
                            if (item !is HasPalletPosition)
                                return listOf("Invalid WorkcellItem hasNotPallet : javaCallFun = $javaCallFun, javaProgram = $javaProgram, javaCallFun = $javaCallFun, component = $component")
                            // toJavaPallet returns null when any count, size or pose field fails
                            // to parse, and that is reported as a missing pallet.
                            item.palletPosition.toJavaPallet()
                                ?: return listOf("Cannot find WorkcellPallet : javaCallFun = $javaCallFun, javaProgram = $javaProgram, javaCallFun = $javaCallFun")
                        }
                    }
                }
                is JavaCallFunArgValue.Custom -> {
                    return listOf("Custom java fun call is not implemented Yet: javaCallFun = $javaCallFun, javaProgram = $javaProgram")
                }
            }
        }
    // invoke runs the user's static method in this process. Exceptions thrown inside it are not
    // caught here and reach the caller wrapped by reflection.
    val ret = method.invoke(null, *args.toTypedArray())
    when (val assignName = javaCallFun.assign) {
        // Without an assignment the result is discarded. With one, a null returnType means the
        // method returns nothing to assign, which is an error.
        null -> return emptyList()
        else -> when (javaProgram.returnType ?: return listOf("Invalid return type. assigned, but void function : javaCallFun = $javaCallFun, javaProgram = $javaProgram, javaCallFun = $javaCallFun")) {
            JavaType.JavaPallet -> {
                return listOf("return type JavaPallet Not ImplementedYet: javaCallFun = $javaCallFun, javaProgram = $javaProgram, javaCallFun = $javaCallFun")
            }
            // A posex list is written as a preallocated Python list and then filled by index. Two
            // poses assigned to p give `p = [0] * 2`, then `p[0] = posx(...)` and `p[1] =
            // posx(...)`. An empty list passes the check and writes `p = [0] * 0`.
            JavaType.JavaPosexList -> {
                (ret as? List<*>)?.also { list ->
                    if (!(list.isEmpty() || list.first() is JavaPosex))
                        return listOf("Invalid return type, not JavaPosexList = $javaCallFun, javaProgram = $javaProgram, javaCallFun = $javaCallFun")
                    pw.appendln("$assignName = [0] * ${list.size}")
                    list.forEachIndexed { index, item ->
                        pw.appendln("$assignName[$index] = ${(item as JavaPosex).toPython()}")
                    }
                } ?: return listOf("Invalid return type, not JavaPosexList = $javaCallFun, javaProgram = $javaProgram, javaCallFun = $javaCallFun")
            }
            JavaType.JavaCoordinate -> {
                // For a coordinate return, the written value is taken from the first argument's
                // coordinate, so there has to be at least one argument and it has to be one of the
                // five pallet classes; anything else throws.
                val pallet = args[0]
                val coordinate = when (pallet) {
                    is JavaPallet -> pallet.coordinate
                    is JavaLinePallet -> pallet.coordinate
                    is JavaRhombusPallet -> pallet.coordinate
                    is JavaCirclePallet -> pallet.coordinate
                    is JavaBasicPalletAdvanced -> pallet.coordinate
                    else -> throw UnsupportedOperationException("Undefined Condition")
                }
                pw.appendln("$assignName = $coordinate")
            }
            else -> throw Exception("Not Defined...!!!")
        }
    }
    return emptyList()
}

/**
 * Finds the Python variable name that holds a referenced value. The tree entry for id gives the
 * component, and its getReferenceName picks the field for referenceType. For most kinds the name
 * is then postfixed with the referenced node. PyCallFun postfixes inside its own getReferenceName,
 * and PyWorkcellPortVariable is not postfixed, matching how doPython writes each of them. An
 * unknown id gives null, and unsupported kinds or reference types are logged and give null.
 */
private fun SkillTree.findReferenceName(
    referenceComponent: Node,
    id: UUID,
    referenceType: PyReferenceType
): String? {
    return this.get(id)?.label?.let { component ->
        when (component) {
            is PyCallFun -> component.getReferenceName(referenceComponent, referenceType)
            is PyWorkcellOutputPort -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is PyWorkcellInputPort -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is Movej -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is Movejx -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is Movel -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is Compliance -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is ToggleButton -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is RadioGroup -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is InputInline -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is RepeatValue -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is VisionJob -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is VisionVariable -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is RetractDistance -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is ToolWeight -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is DigitalOutputSelect -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is OutputPortSignalSelect -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is CoordinateSelect -> component.getReferenceName(referenceType)?.postfix(referenceComponent)
            is PyWorkcellPortVariable -> component.getReferenceName(referenceType)

            else -> {
                getLogger().error(NODE.Skill, "Invalid ReferenceName, ${component::class} dose not have reference")
                null
            }
        }
    }
}

/**
 * Only the call's assigned result can be referenced; a null assign also gives null.
 */
private fun PyCallFun.getReferenceName(referenceComponent: Node, referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyCallFunAssign -> this.assign?.postfix(referenceComponent)
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, PyCallFun dose not have $this")
            null
        }
    }

/**
 * Returns the raw assign name; findReferenceName adds the postfix for the referenced node,
 * matching how doPython wrote the variable.
 */
private fun PyWorkcellOutputPort.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyWorkcellOutputPortAssign -> this.assign
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, PyWorkcellOutputPort dose not have $this")
            null
        }
    }

private fun PyWorkcellInputPort.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyWorkcellInputPortAssign -> this.assign
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, PyWorkcellInputPort dose not have $this")
            null
        }
    }

/**
 * The port variable answers to the output-port reference type rather than a type of its own; any
 * other type is logged and gives null.
 */
private fun PyWorkcellPortVariable.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyWorkcellOutputPortAssign -> this.assign
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, PyWorkcellOutputPort dose not have $this")
            null
        }
    }

/**
 * Movej keeps its variable names in a variables holder, while Movejx and Movel expose them
 * directly. Each reference type picks one motion parameter's variable name.
 */
private fun Movej.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyMovejPos -> this.variables.pos
        PyReferenceType.PyMovejVel -> this.variables.vel
        PyReferenceType.PyMovejAcc -> this.variables.acc
        PyReferenceType.PyMovejTime -> this.variables.time
        PyReferenceType.PyMovejRadius -> this.variables.radius
        PyReferenceType.PyMovejMod -> this.variables.mod
        PyReferenceType.PyMovejRa -> this.variables.ra
        PyReferenceType.PyMovejOperatingMode -> this.variables.operatingMode
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, Movej dose not have $this")
            null
        }
    }

/**
 * Besides the shared motion parameters, Movejx also exposes ref and sol, and it has its own set of
 * reference types, so Movej reference types do not apply to it.
 */
private fun Movejx.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyMovejxPos -> this.pos
        PyReferenceType.PyMovejxVel -> this.vel
        PyReferenceType.PyMovejxAcc -> this.acc
        PyReferenceType.PyMovejxTime -> this.time
        PyReferenceType.PyMovejxRadius -> this.radius
        PyReferenceType.PyMovejxRef -> this.ref
        PyReferenceType.PyMovejxMod -> this.mod
        PyReferenceType.PyMovejxRa -> this.ra
        PyReferenceType.PyMovejxSol -> this.sol
        PyReferenceType.PyMovejxOperatingMode -> this.operatingMode
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, Movejx dose not have $this")
            null
        }
    }

/**
 * Movel shares Movejx's fields except sol, and uses its own PyMovel reference types.
 */
private fun Movel.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyMovelPos -> this.pos
        PyReferenceType.PyMovelVel -> this.vel
        PyReferenceType.PyMovelAcc -> this.acc
        PyReferenceType.PyMovelTime -> this.time
        PyReferenceType.PyMovelRadius -> this.radius
        PyReferenceType.PyMovelRef -> this.ref
        PyReferenceType.PyMovelMod -> this.mod
        PyReferenceType.PyMovelRa -> this.ra
        PyReferenceType.PyMovelOperatingMode -> this.operatingMode
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, Movel dose not have $this")
            null
        }
    }

/**
 * Compliance exposes mode, time and stx; any other reference type is logged and gives null.
 */
private fun Compliance.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyComplianceMode -> this.mode
        PyReferenceType.PyComplianceTime -> this.time
        PyReferenceType.PyComplianceStx -> this.stx
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, Compliance dose not have $this")
            null
        }
    }

/**
 * Input-style components expose a single value through valueAssignName, and each accepts just one
 * reference type.
 */
private fun ToggleButton.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyToggleButtonValue -> this.valueAssignName
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, ToggleButton dose not have $this")
            null
        }
    }

private fun RadioGroup.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyRadioGroupValue -> this.valueAssignName
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, ToggleButton dose not have $this")
            null
        }
    }

private fun InputInline.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyInputInlineValue -> this.valueAssignName
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, InputInline dose not have $this")
            null
        }
    }

private fun RepeatValue.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyRepeatValue -> this.valueAssignName
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, InputInline dose not have $this")
            null
        }
    }

/**
 * The vision job name is the same assign that doPythonVisionJob writes to, before postfixing.
 */
private fun VisionJob.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyVisionJob -> this.assign
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, VisionJob dose not have $this")
            null
        }
    }

private fun VisionVariable.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyVisionVariable -> this.assign
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, VisionVariable dose not have $this")
            null
        }
    }

private fun RetractDistance.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyRetractDistanceValue -> this.valueAssignName
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, RetractDistance dose not have $this")
            null
        }
    }

/**
 * Tool weight, digital output and vision components expose their assign field instead of
 * valueAssignName.
 */
private fun ToolWeight.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyToolWeightName -> this.assign
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, ToolWeight dose not have $this")
            null
        }
    }

private fun DigitalOutputSelect.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyDigitalOutput -> this.assign
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, DigitalOutputSelect dose not have $this")
            null
        }
    }

private fun CoordinateSelect.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyCoordinateSelect -> this.valueAssignName
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, CoordinateSelect dose not have $this")
            null
        }
    }

private fun OutputPortSignalSelect.getReferenceName(referenceType: PyReferenceType) =
    when (referenceType) {
        PyReferenceType.PyOutputPortSignalSelect -> this.valueAssignName
        else -> {
            getLogger().error(NODE.Skill, "Invalid reference, OuputPortSignalSelect dose not have $this")
            null
        }
    }

private fun SkillTree.getPalletSource(id: UUID) {
}

/**
 * Converts the workcell's string-valued pallet fields into the Java pallet classes passed to user
 * methods. If any Int or Double field or any pose fails to parse, the whole result is null rather
 * than a partial pallet; for example, rows "3" with cols "x" gives null. coordinate is converted
 * with getPacketCode, and the pallet-type enums map one to one.
 */
private fun WorkcellPalletPosition.toJavaPallet(): JavaPalletTypes? {
    return when (this) {
        is WorkcellBasicPalletPosition -> {
            JavaPallet(
                rows = rows.toIntOrNull() ?: return null,
                cols = cols.toIntOrNull() ?: return null,
                type = when (palletType) {
                    PalletType.BottomToUp -> JavaPalletType.BottomToUp
                    PalletType.LeftToRight -> JavaPalletType.LeftToRight
                    PalletType.BottomToUpToBottom -> JavaPalletType.BottomToUpToBottom
                    PalletType.LeftToRightToLeft -> JavaPalletType.LeftToRightToLeft
                },
                coordinate = coordinate.getPacketCode(),
                pose1 = pose1.toJavaPosex() ?: return null,
                pose2 = pose2.toJavaPosex() ?: return null,
                pose3 = pose3.toJavaPosex() ?: return null
            )
        }

        is WorkcellLinePalletPosition -> {
            JavaLinePallet(
                count = count.toIntOrNull() ?: return null,
                stack = stack.toIntOrNull() ?: return null,
                thickness = thickness.toDoubleOrNull() ?: return null,
                coordinate = coordinate.getPacketCode(),
                pose1 = pose1.toJavaPosex() ?: return null,
                pose2 = pose2.toJavaPosex() ?: return null,
            )
        }

        is WorkcellRhombusPalletPosition -> {
            JavaRhombusPallet(
                rows = rows.toIntOrNull() ?: return null,
                cols = cols.toIntOrNull() ?: return null,
                stack = stack.toIntOrNull() ?: return null,
                thickness = thickness.toDoubleOrNull() ?: return null,
                type = when (palletType) {
                    RhombusPalletType.Pattern1 -> JavaRhombusPalletType.Pattern1
                    RhombusPalletType.Pattern2 -> JavaRhombusPalletType.Pattern2
                    RhombusPalletType.Pattern3 -> JavaRhombusPalletType.Pattern3
                    RhombusPalletType.Pattern4 -> JavaRhombusPalletType.Pattern4
                },
                coordinate = coordinate.getPacketCode(),
                pose1 = pose1.toJavaPosex() ?: return null,
                pose2 = pose2.toJavaPosex() ?: return null,
                pose3 = pose3.toJavaPosex() ?: return null
            )
        }

        is WorkcellCirclePalletPosition -> {
            JavaCirclePallet(
                count = count.toIntOrNull() ?: return null,
                type = when (palletType) {
                    // Circle pattern 1 maps to Rotation and pattern 2 to StarPolygon.
                    CirclePalletType.Pattern1 -> JavaCirclePalletType.Rotation
                    CirclePalletType.Pattern2 -> JavaCirclePalletType.StarPolygon
                },
                coordinate = coordinate.getPacketCode(),
                pose1 = pose1.toJavaPosex() ?: return null,
                pose2 = pose2.toJavaPosex() ?: return null,
                pose3 = pose3.toJavaPosex() ?: return null
            )
        }

        is WorkcellBasicPalletPositionAdvanced -> {
            // The advanced basic pallet adds stack and thickness to the basic fields and reuses
            // the basic pallet-type mapping.
            JavaBasicPalletAdvanced(

                rows = rows.toIntOrNull() ?: return null,
                cols = cols.toIntOrNull() ?: return null,
                stack = stack.toIntOrNull() ?: return null,
                thickness = thickness.toDoubleOrNull() ?: return null,
                type = when (palletType) {
                    PalletType.BottomToUp -> JavaPalletType.BottomToUp
                    PalletType.LeftToRight -> JavaPalletType.LeftToRight
                    PalletType.BottomToUpToBottom -> JavaPalletType.BottomToUpToBottom
                    PalletType.LeftToRightToLeft -> JavaPalletType.LeftToRightToLeft
                },
                coordinate = coordinate.getPacketCode(),
                pose1 = pose1.toJavaPosex() ?: return null,
                pose2 = pose2.toJavaPosex() ?: return null,
                pose3 = pose3.toJavaPosex() ?: return null
            )
        }

        is WorkcellPallet4PointPosition -> TODO()
    }
}

/**
 * All six pose fields must parse as Double. "1.5" parses, while a field such as "abc" makes the
 * whole pose null.
 */
private fun PosePoint.toJavaPosex(): JavaPosex? {
    return JavaPosex(
        x = this.x.toDoubleOrNull() ?: return null,
        y = this.y.toDoubleOrNull() ?: return null,
        z = this.z.toDoubleOrNull() ?: return null,
        a = this.a.toDoubleOrNull() ?: return null,
        b = this.b.toDoubleOrNull() ?: return null,
        c = this.c.toDoubleOrNull() ?: return null,

    )
}

/**
 * Writes the six values in x, y, z, a, b, c order as a posx call using Kotlin's Double toString.
 * For example, x 100 with the rest 0 gives `posx(100.0, 0.0, 0.0, 0.0, 0.0, 0.0)`.
 */
private fun JavaPosex.toPython(): String =
    listOf(x, y, z, a, b, c).joinToString(separator = ", ", prefix = "posx(", postfix = ")", transform = { it.toString() })
