/*
 * Represents a skill component that drives one output signal to a chosen value. The value can be
 * an on/off state, a single Modbus analog number or a list of values for multi-output Modbus
 * signals. validate and correction both check the chosen signal against the output signals of the
 * definition's instance. correction also migrates the signal's name and clears a signal the
 * instance no longer lists, which then makes validate fail. python looks up this component's
 * DigitalOutputSelect label and writes one Python tuple assignment describing the output.
 */
package dra.node.skill

import dra.dsl.skill.DigitalOutputSelect
import dra.dsl.skill.label
import dra.engine.IoController
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.OnOff
import dra.node.PythonWriter
import dra.node.Signal
import dra.node.SignalType
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import dra.node.UnsupportedOperationNodeException
import dra.node.modbusSingalNameMigration
import dra.node.onOffListConverter
import java.util.UUID
import javafx.scene.Parent
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label

class DigitalOutputSelectSkillNode(
    override val metaPrimaryKey: Pair<UUID, UUID>,
    override val componentNodeId: UUID,
    override val visible: Boolean
) : SkillComponentNode, Node() {

    /**
     * A null signal makes validate return false, and correction resets it to null when the
     * instance has no equal output signal.
     */
    var signal: Signal? = null
    var onOff: OnOff? = null
    /**
     * Only read for Modbus analog signals; python writes 0 when it is null.
     */
    var modbusAnalogValue: Int? = null
    /**
     * Only read for the two multi-output Modbus types; the digital variant is passed through
     * onOffListConverter before printing.
     */
    var outputValueList: List<Int> = emptyList()

    override fun clone(): Node =
        DigitalOutputSelectSkillNode(metaPrimaryKey, componentNodeId, visible).also {
            it.setValues(this)
        }

    private fun setValues(other: DigitalOutputSelectSkillNode) {
        super.setValues(other)
        // The signal is cloned because correction renames it in place, so a shared instance would
        // carry the rename back into the source node.
        signal = other.signal?.clone()
        onOff = other.onOff
        modbusAnalogValue = other.modbusAnalogValue
        outputValueList = other.outputValueList
    }

    override fun validate(): Boolean {
        (signal ?: return false).also { s ->
            if (s.type.isModbusAnalog()) {
                if (modbusAnalogValue == null) {
                    return false
                }
            } else {
                if (onOff == null) {
                    return false
                }
            }
            // Membership uses Signal equality, so a signal with the same identity but a different
            // name after migration may no longer match.
            definition()!!.instance.outputSignals.also {
                if (!it.contains(s)) {
                    return false
                }
            }
        }
        return true
    }

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.SKILL)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node =
        timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent =
        object : Fragment() {
            override val root: Parent = label("Not Implemented")
        }

    override fun python(pw: PythonWriter) {
        // Nothing is written when the skill lookup, the DigitalOutputSelect label, its assign or
        // the postfix result is null.
        find<IoController>().engine.skillManager[metaPrimaryKey, componentNodeId]?.also { tr ->
            tr.label<DigitalOutputSelect>()?.also { label ->
                (label.assign ?: return).postfix(this)?.also { assign ->
                    val signal = this.signal!!
                    // A missing on/off state falls back to OFF, which is written as Python False.
                    val onOff = this.onOff ?: OnOff.OFF
                    val trueOrFalse = when (onOff) {
                        OnOff.ON -> "True"
                        OnOff.OFF -> "False"
                    }

                    // Builds the tuple (kind, port or name, value). For example, with assign x, a
                    // DIGITAL_OUT signal whose port number is 3 and ON gives x = ('controller', 3,
                    // True).
                    val (type, no, power) = when (signal.type) {
                        SignalType.DIGITAL_OUT -> Triple("controller", signal.portNumber(), trueOrFalse)
                        SignalType.TOOL_DIGITAL_OUT -> Triple("flange", signal.portNumber(), trueOrFalse)
                        SignalType.MODBUS_DIGITAL_OUT -> Triple("modbus", signal.name, trueOrFalse)
                        SignalType.MODBUS_ANALOG_OUT -> Triple("modbus", signal.name, (modbusAnalogValue ?: 0).toString())
                        SignalType.MODBUS_MULTIPLE_DIGITAL_OUT, SignalType.MODBUS_MULTIPLE_ANALOG_OUT ->
                            Triple("modbus_multi", signal.name,
                                when (signal.type) {
                                    // The list is printed with Kotlin's toString, so it appears in
                                    // bracketed, comma-separated form.
                                    SignalType.MODBUS_MULTIPLE_DIGITAL_OUT -> onOffListConverter(outputValueList).toString()
                                    else -> outputValueList.toString()
                                }
                            )
                        else -> throw UnsupportedOperationNodeException(signal.type.toString() + " 형식의 시그널은 지원하지 않습니다.")
                    }
                    pw.appendln("$assign = ('$type', $no, $power)")
                }
            }
        }
    }

    /**
     * signal이 target Instance 의 outputSignals에 포함되어있는지 확인하기 ==> 포함 되어있지 않을경우 null처리 필요
     * name변경
     * */
    override fun correction() {
        // Requires a definition; a null one throws here.
        val targetInstance = definition()!!.instance
        val checkList = targetInstance.outputSignals
        this.signal?.also { sig ->
            sig.name = modbusSingalNameMigration(sig.name)
            // When no equal output signal exists, the signal is cleared.
            checkList.firstOrNull { it == sig }?.also { /*nothing*/ } ?: run { this.signal = null }
        }
    }

    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> =
        listOf(DigitalOutputSelectSkillNodeView(this, isDeprecated, isDisabled))
}
