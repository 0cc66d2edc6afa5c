/*
 * A skill node that remembers one chosen workcell item by id and turns that item into generated
 * Python. Every generator looks the item up again among the definition's selectedEnableWorkcells.
 * python() writes aliasing lines and an optional quoted name variable. getDefaultFunction() gives
 * None placeholders, and writeFunction() copies each item function into a buffer with its
 * parameters filled from the item's communication data and its name suffixed with the item id.
 * validate() passes only once workcellItemId is set.
 */
package dra.node.skill

import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.get
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.HasSerial
import dra.dsl.workcell.HasTcpClient
import dra.dsl.workcell.HasTcpServer
import dra.dsl.workcell.NewDioFunction
import dra.dsl.workcell.WorkcellItem
import dra.engine.IoController
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import java.util.UUID
import javafx.scene.Parent
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label

class WorkcellItemSelectionNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean,
) : Node(), SkillComponentNode {
    /**
     * Null until an item is chosen; the node is invalid while it stays null.
     */
    var workcellItemId: UUID? = null

    /**
     * The copy gets the same keys and visibility, then takes the base-class state and the chosen
     * id through setValues.
     */
    override fun clone(): Node = WorkcellItemSelectionNode(metaPrimaryKey, componentNodeId, visible).also { it.setValues(this) }

    private fun setValues(other: WorkcellItemSelectionNode) {
        super.setValues(other)

        this.workcellItemId = other.workcellItemId
    }

    override fun validate(): Boolean = workcellItemId != null

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent {
        return object : Fragment() {
            override val root: Parent = label("Not Implemented")
        }
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        return listOf(ComboSelectWorkcellItemView(this, isDeprecated, isDisabled))
    }

    override fun python(pw: PythonWriter) {
        // The chain ends in a plain let, so a missing item arrives as null and falls into the else
        // branch, like any item that is not an AbstractWorkcellItem.
        definition()?.instance?.selectedEnableWorkcells?.firstOrNull{it.id==workcellItemId}.let { item ->
            if(item is AbstractWorkcellItem) {
                pw.appendln("# [Selected Workcell Item] ${item.name}")
                item.drlList.forEach {
                    // Binds each function's plain name, locally and on _skill, to the suffixed
                    // definition that writeFunction emits under the same name-plus-id form.
                    pw.appendln("${it.name}, _skill.${it.name} = _skill.${it.name}_${item.id.under()}, _skill.${it.name}_${item.id.under()}")
                }
                // selectedWorkcellItem = "Workcell Item Name"
                getComponent()?.variableName?.takeIf { it.isNotBlank() }?.let {
                    // Backslashes are escaped before quotes, so the backslashes added for quotes
                    // are not doubled again; a name a"b becomes "a\"b".
                    pw.appendln("${it.postfix(this)} = \"" + "${item.name}".replace("\\", "\\\\").replace("\"", "\\\"") + "\"")
                }
            } else {
                pw.appendln("# [Selected Workcell Item] Unknwon Workcell Item")
            }
        }
    }

    /**
     * Resolves the component tree through the engine's skillManager. It returns a copy of the
     * label only when that label is a WorkcellItemSelectionComponent, otherwise null.
     */
    fun getComponent() = find<IoController>().engine.skillManager[metaPrimaryKey, componentNodeId]?.let{ tree ->
        tree.get(componentNodeId)?.label
    }.let { if (it is WorkcellItemSelectionComponent) it.copy() else null }

    fun getDefaultFunction(): List<String> =
        definition()?.instance?.selectedEnableWorkcells?.firstOrNull{it.id==workcellItemId}?.let { item ->
            if(item is AbstractWorkcellItem) {
                // One placeholder per item function, for example "open = None"; an unknown or
                // missing item gives an empty list.
                item.drlList.map { "${it.name} = None" }
            } else listOf()
        } ?: run{ listOf() }

    // itemId, when given, is used instead of workcellItemId to pick the workcell item
    fun writeFunction(skillDrl: StringBuffer, itemId:UUID?=null) {
        // An explicit itemId takes precedence over workcellItemId. When nothing matches, nothing
        // is appended.
        definition()?.instance?.selectedEnableWorkcells?.firstOrNull{ itemId?.let { id-> it.id == id } ?: (it.id==workcellItemId) }?.let { item ->
            if(item is AbstractWorkcellItem) {
                skillDrl.append("# [Workcell Item Function] ${item.name}").appendln()
                item.drlList.forEach { drlModel ->
                    val start = drlModel.drl.indexOf("def ")
                    // For "def open(a, b):", s is 9, just past the first "(" after "def ".
                    val s = drlModel.drl.indexOf("(", start) + 1
                    // e is the index of the "):" that closes the parameters, 13 in the example, so
                    // the range replaced is "a, b".
                    val e = drlModel.drl.indexOf("):", s)
                    // A function without "):" after its opening parenthesis is skipped entirely,
                    // including the trailing blank line.
                    if (s >= 0 && e >= 0) {
                        val tempString = when(item) {
                            is HasDioPortSet -> {
                                // Items of the newer DIO kind also carry a portType in each
                                // parameter's default.
                                val isNewDioFunction = item is NewDioFunction
                                (item.data as CommunicationData.DioTypeData).let{ data ->
                                    val dioPortList = data.portData.associate { port ->
                                        port.name to port.portNo
                                    }
                                    // Ports whose type is CONTROL_OUTPUT or CONTROL_INPUT map to
                                    // 0; every other port maps to 1.
                                    val dioPortType = data.portData.associate { port ->
                                        port.name to if(
                                            port.portType != DioPortTypeList.CONTROL_OUTPUT &&
                                            port.portType != DioPortTypeList.CONTROL_INPUT
                                        ) {
                                            1
                                        } else { 0 }
                                    }
                                    // Each signalInfo name becomes a keyword default, and a name
                                    // missing from the port data gives None. A signal door on port
                                    // 3 of a non-control type becomes door={"portNo":3,
                                    // "portType":1}.
                                    drlModel.drl.replaceRange(s, e, drlModel.signalInfo.joinToString(", ") {
                                        if(isNewDioFunction) {
                                            "${it.first}={\"portNo\":${dioPortList[it.first] ?: "None"}, \"portType\":${dioPortType[it.first] ?: "None"}}"
                                        } else {
                                            "${it.first}={\"portNo\":${dioPortList[it.first] ?: "None"}}"
                                        }
                                    })
                                }
                            }
                            is HasTcpClient -> {
                                (item.data as CommunicationData.IpTypeData).let{ data ->
                                    drlModel.drl.replaceRange(s, e, "ip=\"" + data.ip[0] + "." + data.ip[1] + "." + data.ip[2] + "." + data.ip[3] + "\", port=" + data.port)
                                }
                            }
                            is HasTcpServer -> {
                                (item.data as CommunicationData.IpTypeData).let{ data ->
                                    drlModel.drl.replaceRange(s, e, "port=" + data.port)
                                }
                            }
                            is HasSerial -> {
                                (item.data as CommunicationData.SerialTypeData).let{ data ->
                                    drlModel.drl.replaceRange(s, e, "port=${data.portType}, baudRate=${data.baudRate}, dataSize=${data.byteSize}, parityBit=${data.parityBit.toString().first()}, stopBit=${data.stopBit}")
                                }
                            }
                            is HasFocas -> {
                                (item.data as CommunicationData.IpTypeData).let{ data ->
                                    drlModel.drl.replaceRange(s, e, "handle=focas_connect(\"${data.ip.joinToString(".")}\", ${data.port}, 10)[1]")
                                }
                            }
                            else -> {
                                // Items of other kinds keep their function text unchanged.
                                drlModel.drl
                            }
                        }

                        // Tabs become four spaces to match the four-space indent of the inserted
                        // focas_disconnect line.
                        var function = tempString.replace("\t", "    ")
                        // The rename makes definitions unique per item. The replace hits every
                        // occurrence of the text, not just the definition.
                        function = function.replace("def ${drlModel.name}", "def ${drlModel.name}_${item.id.under()}")

                        // Blank lines are dropped, and Windows or Unix line endings both split.
                        Regex("(\\r\\n|\\n)").split(function).let { lines ->
                            lines.forEachIndexed { index, line ->
                                if(line.isNotBlank()){
                                    // For FOCAS items written for an explicit itemId, the
                                    // disconnect call goes before the last non-blank line.
                                    if(index==lines.indexOfLast { l -> l.isNotBlank() } && item is HasFocas && itemId != null) {
                                        // With "def f():", "    x = 1", "    return x", the
                                        // disconnect is written before the return line.
                                        skillDrl.append("    focas_disconnect(handle)").appendln()
                                    }
                                    skillDrl.append(line).appendln()
                                }
                            }
                       }
                       // Each function is followed by one empty line.
                       skillDrl.append("").appendln() // appendln("") : separate next drl line.
                    }
                }
            }
        }
    }
}
