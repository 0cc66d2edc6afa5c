/*
 * Holds the settings of a program-tree "set" step and turns them into validation results, display
 * labels and script lines, depending on which SetType is chosen. Each SetType reads its own group
 * of fields: a digital or Modbus output signal, an analog channel, a speed override, or a workcell
 * id for tool weight, TCP or tool shape, or a reference coordinate. validate checks those fields
 * against the current definition's output signals and enabled workcells. correction brings stored
 * signal names and workcell ids in line with that definition, and it refreshes the cached weight
 * and TCP values that subLabels shows. python dereferences the selected fields with !!, so any of
 * them left null ends the script generation with a NullPointerException.
 */
package dra.node.other

import dra.drcf.client.packet.ToolWeightMax
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasToolWeight
import dra.dsl.workcell.IsToolShape
import dra.dsl.workcell.WorkcellItem
import dra.engine.communicator.ClientManager
import dra.extenstion.getPacketCode
import dra.furcation.Furcation
import dra.node.HasSignalAttribute
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.NotFoundWorkcellException
import dra.node.OnOff
import dra.node.OtherNode
import dra.node.Pose
import dra.node.PythonWriter
import dra.node.Signal
import dra.node.SignalType
import dra.node.Tree
import dra.node.UnsupportedOperationNodeException
import dra.node.UseWorkcellItem
import dra.node.digitalSignalNameConverter
import dra.node.modbusSingalNameMigration
import dra.node.onOffListConverter
import tornadofx.UIComponent
import java.util.UUID

class SetNode : Node(), OtherNode, HasSignalAttribute, UseWorkcellItem {
    /**
     * A null type makes validate return false and subLabels add nothing, and python throws on its
     * !! dereference.
     */
    var type: SetType? = null
    var signal: Signal? = null
    var onOff: OnOff? = null
    /**
     * The three typeDigitalOutputTime* fields add a timed value and a second on/off state to the
     * digital output. They are emitted only when the checkbox is exactly true, and only for
     * DIGITAL_OUT and TOOL_DIGITAL_OUT signals.
     */
    var typeDigitalOutputTimeCheckBox: Boolean? = false
    var typeDigitalOutputTimeValue: Double? = 1.0
    var typeDigitalOutputTimeOnOff: OnOff? = OnOff.ON
    /**
     * Used in place of onOff when the signal's type is a Modbus analog output, both in validate
     * and in the generated script.
     */
    var modbusAnalogValue: Int? = null
    /**
     * Holds the values for multiple-register Modbus outputs. The MODBUS_MULTIPLE_DIGITAL_OUT type
     * passes it through onOffListConverter, while the analog multi type prints the list as is, for
     * example [1, 2, 3].
     */
    var outputValueList: MutableList<Int> = mutableListOf()

    /**
     * analogSelectedSignal and analogSelectedSignalUnit feed only the labels, so the defaults show
     * as "Voltage_Out[1]" and "0.0V". python picks the channel and mode from analogSignal alone.
     */
    var analog: Double? = 0.0
    var analogSignal: AnalogType? = AnalogType.VOLTAGE1
    var analogSelectedSignal: String? = "Voltage_Out[1]"
    var analogSelectedSignalUnit: String? = "V"
    /**
     * validate accepts 1.0 to 100.0 inclusive. Labels and script truncate the value with toInt, so
     * 55.7 becomes 55.
     */
    var speed: Double? = null

    /**
     * The three workcell ids refer to entries in the definition. workcellItemIds reports only the
     * one that matches the current type.
     */
    var toolWeightWorkcellId: UUID? = null

    var tcpWorkcellId: UUID? = null


    /**
     * correction copies these cached weight and centre-of-gravity values from the tool-weight
     * workcell for subLabels to show. validate ignores them and reads the workcell itself.
     */
    var weight: Double? = null
    var cx: Double? = null
    var cy: Double? = null
    var cz: Double? = null
    /**
     * tcpPose caches the TCP workcell's six position values the same way. correction writes them
     * and subLabels shows them.
     */
    var tcpPose = Pose()

    var toolShapeWorkcellId: UUID? = null
    var referenceCoordinate: String? = null

    /**
     * Computed once when the node is built, by matching ClientManager.robotModel's name to a
     * ToolWeightMax entry. The !! throws if no entry matches. When Furcation.isRobotModelA()
     * holds, the table value gets a 10% margin: a table value of 6 allows up to 6.6F.
     */
    val maxToolWeight = if (Furcation.isRobotModelA()) {
        val defaultWeight = ToolWeightMax.values().firstOrNull { it.name == ClientManager.robotModel.value.name }!!.toolWeightMax.toFloat()
        defaultWeight * 1.1F
    } else {
        ToolWeightMax.values().firstOrNull { it.name == ClientManager.robotModel.value.name }!!.toolWeightMax.toFloat()
    }

    override fun clone(): Node =
        SetNode().also { it.setValues(this) }

    /**
     * Deep enough that the copy can be edited on its own. signal and tcpPose go through their
     * clone methods and outputValueList is copied into a new list, while every other field is
     * assigned directly.
     */
    private fun setValues(other: SetNode) {
        super.setValues(other)
        this.type = other.type
        this.signal = other.signal?.clone()
        this.onOff = other.onOff
        this.typeDigitalOutputTimeCheckBox = other.typeDigitalOutputTimeCheckBox
        this.typeDigitalOutputTimeValue = other.typeDigitalOutputTimeValue
        this.typeDigitalOutputTimeOnOff = other.typeDigitalOutputTimeOnOff
        this.modbusAnalogValue = other.modbusAnalogValue
        this.outputValueList = other.outputValueList.toMutableList()

        this.analog = other.analog
        this.analogSignal = other.analogSignal
        this.analogSelectedSignal = other.analogSelectedSignal
        this.analogSelectedSignalUnit = other.analogSelectedSignalUnit
        this.speed = other.speed

        this.toolWeightWorkcellId = other.toolWeightWorkcellId
        this.tcpWorkcellId = other.tcpWorkcellId

        this.weight = other.weight
        this.cx = other.cx
        this.cy = other.cy
        this.cz = other.cz
        this.tcpPose = other.tcpPose.clone()

        this.toolShapeWorkcellId = other.toolShapeWorkcellId
        this.referenceCoordinate = other.referenceCoordinate
    }

    /**
     * Returns false at the first failing check, so a node passes only when every rule for its type
     * holds.
     */
    override fun validate(): Boolean {
        if (this.type == null) return false

        return when(this.type!!) {
            /**
             * Set Digital Output Node 조건
             * 1. Digital Output 여야함.
             * 2. 값이 들어가 있어야함.
             * 3. 현재 면에서 존재해야한다.
             */
            SetType.DIGITAL_OUTPUT -> {
                if (this.signal == null) return false
                // A Modbus analog signal needs a numeric value. Every other signal type, the
                // multiple Modbus ones included, needs onOff set.
                if (this.signal!!.type.isModbusAnalog()) {
                    if (this.modbusAnalogValue == null) return false
                } else {
                    if (this.onOff == null) return false
                }
                // The signal must still be among the definition's output signals, compared with
                // equality. correction clears signals that fail this same lookup.
                if (!definition()!!.instance.outputSignals.contains(this.signal!!)) return false
                true
            }
            /**
             * Set Analog Output Node 조건
             * 1. 값이 들어가 있어야함.
             */
            SetType.ANALOG_OUTPUT -> {
                if (this.analog == null) return false
                if (this.analogSignal == null) return false
                true
            }
            /**
             * Speed Override Node 조건
             * 1. 1-100 범위 안의 값
             * 2. 값이 들어가 있어야함.
             */
            SetType.SPEED_OVERRIDE -> {
                if (this.speed == null) return false
                // The bounds are inclusive: 0.5 fails, while 1.0 and 100.0 pass.
                if (!(this.speed!! in 1.0..100.0)) return false
                true
            }
            /**
             * End Effector Weight Node 조건
             * 1. 무게는 0 이상 최대 툴 무게 이하, 무게 중심은 -1000~1000 범위 내부의 값
             * 2. 툴 아이디 값이 리스트 안에 있는지 체크
             */
            SetType.END_EFFECTOR_WEIGHT -> {
                if (this.toolWeightWorkcellId == null) return false
                // Looked up among the definition's selected enabled workcells. An unknown id fails
                // validation rather than throwing.
                val selectedWorkcell = definition()!!.instance.selectedEnableWorkcells.firstOrNull { it.id == this.toolWeightWorkcellId }
                    ?: return false
                if (selectedWorkcell !is HasToolWeight) return false
                val toolWeightWorkcell = selectedWorkcell.toolWeight
                val gravity = toolWeightWorkcell.centerOfGravity
                // Checks the workcell's current weight against 0 and maxToolWeight. For example,
                // 7.0 fails when maxToolWeight is 6.6.
                if (toolWeightWorkcell.weight < 0) return false
                if (toolWeightWorkcell.weight > maxToolWeight) return false
                // Each centre-of-gravity component must lie within -1000 to 1000 inclusive.
                if (gravity.cx !in -1000.0..1000.0) return false
                if (gravity.cy !in -1000.0..1000.0) return false
                if (gravity.cz !in -1000.0..1000.0) return false
                true
            }
            /**
             * Set Tool Center Position Node 조건
             * 1. TCP 값들 -10000~10000 범위 내부의 값
             * 2. 아이디 값이 리스트 안에 있는지 체크
             */
            SetType.TOOL_CENTER_POSITION -> {
                if (this.tcpWorkcellId == null) return false
                // Same lookup as for tool weight. The workcell must also carry a tool center
                // position, whose six components must each lie within ±10000 inclusive.
                val selectedWorkcell = definition()!!.instance.selectedEnableWorkcells.firstOrNull { it.id == this.tcpWorkcellId }
                    ?: return false
                if (selectedWorkcell !is HasToolCenterPosition) return false
                val toolCenterPositionWorkcell = selectedWorkcell.toolCenterPosition
                val pose = toolCenterPositionWorkcell.position

                if (!(pose.x in -10000.0..10000.0)) return false
                if (!(pose.y in -10000.0..10000.0)) return false
                if (!(pose.z in -10000.0..10000.0)) return false
                if (!(pose.a in -10000.0..10000.0)) return false
                if (!(pose.b in -10000.0..10000.0)) return false
                if (!(pose.c in -10000.0..10000.0)) return false

                true
            }
            /**
             * Set Tool Shape Node 조건
             * 1. 아이디 값이 리스트 안에 있는지 체크
             * 2. 툴 형상 워크셀이어야함.
             */
            SetType.TOOL_SHAPE -> {
                if (this.toolShapeWorkcellId == null) return false
                // A tool-shape node only needs its id to resolve to an IsToolShape workcell. No
                // values are range-checked.
                val selectedWorkcell = definition()!!.instance.selectedEnableWorkcells.firstOrNull { it.id == this.toolShapeWorkcellId }
                    ?: return false
                if (selectedWorkcell !is IsToolShape) return false
                true
            }
            /**
             * Set Reference Coordinate Node 조건
             * 1. 값이 들어가 있어야함.
             */
            SetType.REFERENCE_COORDINATE -> {
                if (this.referenceCoordinate == null) return false
                true
            }
        }
    }

    /**
     * Resolves a signal's display name through digitalSignalNameConverter with the current
     * definition. The !! means it throws when the node has no definition.
     */
    fun convertSignalName(signalName:String): String {
        val definition = definition()!!
        return digitalSignalNameConverter(signalName, definition)
    }


    /**
     * Appends display strings for the current type. Null fields render as "null" through toString
     * instead of being skipped.
     */
    override fun subLabels(labels: MutableList<String>) {
        when (this.type) {
            SetType.DIGITAL_OUTPUT -> {
                if (this.signal != null) {
                    labels.add(convertSignalName(this.signal!!.name))
                    if (this.signal!!.type.isModbusAnalog()) {
                        // modbusAnalogValue may still be unset here; validate requires it for
                        // Modbus analog signals.
                        labels.add(this.modbusAnalogValue.toString())
                    } else {
                        if (this.signal!!.type.isMultipleModbus()) {
                            when (this.signal!!.type) {
                                // Only the multiple-digital type is converted to on/off form.
                                // Other multiple types, such as multiple analog, show the raw
                                // integer list.
                                SignalType.MODBUS_MULTIPLE_DIGITAL_OUT -> labels.add(onOffListConverter(this.outputValueList).toString())
                                else -> labels.add(this.outputValueList.toString())
                            }
                        } else {
                            labels.add(this.onOff.toString())
                        }
                    }
                    // The timed-output value and state follow the main value, so a timed digital
                    // output gets four labels in total.
                    if (this.typeDigitalOutputTimeCheckBox == true) {
                        labels.add(this.typeDigitalOutputTimeValue.toString())
                        labels.add(this.typeDigitalOutputTimeOnOff.toString())
                    }
                }

            }
            SetType.ANALOG_OUTPUT -> {
                labels.add(this.analogSelectedSignal.toString())
                labels.add(this.analog.toString() + this.analogSelectedSignalUnit.toString())
            }
            SetType.SPEED_OVERRIDE -> {
                labels.add("Override")
                // A null speed renders as "null". A speed of 55.7 renders as "55".
                labels.add(this.speed?.toInt().toString())
            }
            SetType.END_EFFECTOR_WEIGHT -> {
                labels.add("End Effector Weight")
                labels.add(this.weight.toString())
                labels.add(this.cx.toString())
                labels.add(this.cy.toString())
                labels.add(this.cz.toString())
            }
            SetType.TOOL_CENTER_POSITION -> {
                labels.add("TCP")
                labels.add(this.tcpPose.pose1.toString())
                labels.add(this.tcpPose.pose2.toString())
                labels.add(this.tcpPose.pose3.toString())
                labels.add(this.tcpPose.pose4.toString())
                labels.add(this.tcpPose.pose5.toString())
                labels.add(this.tcpPose.pose6.toString())
            }
            SetType.TOOL_SHAPE -> {
                labels.add("Tool Shape")
                // The name comes from enabledWorkcellNames keyed by id. When the id or the name is
                // missing, only "Tool Shape" is shown.
                val selectedToolShape = this.toolShapeWorkcellId?.run { definition()?.instance?.enabledWorkcellNames?.get(this) }
                if (selectedToolShape != null) {
                    labels.add(selectedToolShape)
                }
            }
            SetType.REFERENCE_COORDINATE -> {
                labels.add("Coordinate")
                labels.add(this.referenceCoordinate.toString())
            }
            null -> {}
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SET))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        return SetNodeView(this, onConfirm)
    }

    /**
     * Writes one script call per step, except analog output, which writes two. Each call is passed
     * together with this node to PythonWriter.appendln.
     */
    override fun python(pw: PythonWriter) {

        when(this.type!!) {
            SetType.DIGITAL_OUTPUT -> {
                // Plain and tool digital outputs are addressed by port number. Modbus outputs are
                // addressed by the quoted signal name. Any other signal type, such as an input,
                // throws.
                when(this.signal!!.type) {
                    SignalType.DIGITAL_OUT -> {
                        if (this.typeDigitalOutputTimeCheckBox == true) {
                            pw.appendln("set_digital_output(${this.signal!!.portNumber()},${this.onOff},${this.typeDigitalOutputTimeValue},${this.typeDigitalOutputTimeOnOff})", this)
                        } else {
                            pw.appendln("set_digital_output(${this.signal!!.portNumber()},${this.onOff})", this)
                        }

                    }
                    SignalType.TOOL_DIGITAL_OUT -> {
                        if (this.typeDigitalOutputTimeCheckBox == true) {
                            pw.appendln("set_tool_digital_output(${this.signal!!.portNumber()},${this.onOff},${this.typeDigitalOutputTimeValue},${this.typeDigitalOutputTimeOnOff})", this)
                        } else {
                            pw.appendln("set_tool_digital_output(${this.signal!!.portNumber()},${this.onOff})", this)
                        }
                    }
                    SignalType.MODBUS_DIGITAL_OUT -> {
                        pw.appendln("set_modbus_output(\"${this.signal!!.name}\",${this.onOff})", this)
                    }
                    SignalType.MODBUS_ANALOG_OUT -> {
                        pw.appendln("set_modbus_output(\"${this.signal!!.name}\",${this.modbusAnalogValue})", this)
                    }
                    SignalType.MODBUS_MULTIPLE_DIGITAL_OUT -> {
                        val onOffList = onOffListConverter(this.outputValueList)
                        pw.appendln("set_modbus_output_multi(\"${this.signal!!.name}\",${onOffList})", this)
                    }
                    SignalType.MODBUS_MULTIPLE_ANALOG_OUT -> {
                        pw.appendln("set_modbus_output_multi(\"${this.signal!!.name}\",${this.outputValueList})", this)
                    }
                    else -> {
                        throw UnsupportedOperationNodeException("input 형식의 시그널은 지원하지 않습니다.")
                    }
                }
            }

            SetType.ANALOG_OUTPUT -> {
                // The mode is 1 for voltage and 0 for current, and the channel is 1 or 2. For
                // example, CURRENT2 with analog 4.0 writes set_mode_analog_output(2, 0) and then
                // set_analog_output(2, 4.0).
                var channel = -1
                var mode = -1

                // A null analogSignal falls into the else branch and throws
                // UnsupportedOperationNodeException.
                when (this.analogSignal) {
                    AnalogType.VOLTAGE1 -> {
                        channel = 1
                        mode = 1
                        pw.appendln("set_mode_analog_output($channel, $mode)", this)
                        pw.appendln("set_analog_output($channel, ${this.analog!!.toFloat()})", this)
                    }

                    AnalogType.VOLTAGE2 -> {
                        channel = 2
                        mode = 1
                        pw.appendln("set_mode_analog_output($channel, $mode)", this)
                        pw.appendln("set_analog_output($channel, ${this.analog!!.toFloat()})", this)
                    }


                    AnalogType.CURRENT1 -> {
                        channel = 1
                        mode = 0
                        pw.appendln("set_mode_analog_output($channel, $mode)", this)
                        pw.appendln("set_analog_output($channel, ${this.analog!!.toFloat()})", this)
                    }


                    AnalogType.CURRENT2 -> {
                        channel = 2
                        mode = 0
                        pw.appendln("set_mode_analog_output($channel, $mode)", this)
                        pw.appendln("set_analog_output($channel, ${this.analog!!.toFloat()})", this)
                    }

                    else -> {
                        throw UnsupportedOperationNodeException("이 시그널은 지원하지 않습니다.")
                    }
                }
            }
            SetType.SPEED_OVERRIDE -> {
                // The fractional part is dropped, so a speed of 99.9 is sent as 99.
                pw.appendln("change_operation_speed(${this.speed!!.toInt()})", this)
            }
            SetType.END_EFFECTOR_WEIGHT -> {
                // The script names the workcell through enabledWorkcellNames, a different
                // collection from the selectedEnableWorkcells that validate checks. An id with no
                // name throws NotFoundWorkcellException.
                val selectedWorkcells = definition()!!.instance.enabledWorkcellNames
                val selectedWorkcellName = selectedWorkcells[this.toolWeightWorkcellId]
                if (selectedWorkcellName != null) {
                    pw.appendln("set_tool(\"${selectedWorkcellName}\")", this)
                } else {
                    throw NotFoundWorkcellException("${this.toolWeightWorkcellId} 에 해당하는 워크셀을 찾을 수 없습니다.")
                }
            }
            SetType.TOOL_CENTER_POSITION -> {
                val selectedWorkcells = definition()!!.instance.enabledWorkcellNames
                val selectedWorkcellName = selectedWorkcells[this.tcpWorkcellId]
                if (selectedWorkcellName != null) {
                    pw.appendln("set_tcp(\"${selectedWorkcellName}\")", this)
                } else {
                    throw NotFoundWorkcellException("${this.tcpWorkcellId} 에 해당하는 워크셀을 찾을 수 없습니다.")
                }
            }
            SetType.TOOL_SHAPE -> {
                val selectedWorkcells = definition()!!.instance.enabledWorkcellNames
                val selectedWorkcellName = selectedWorkcells[this.toolShapeWorkcellId]
                if (selectedWorkcellName != null) {
                    pw.appendln("set_tool_shape(\"${selectedWorkcellName}\")", this)
                } else {
                    throw NotFoundWorkcellException("${this.toolShapeWorkcellId} 에 해당하는 워크셀을 찾을 수 없습니다.")
                }
            }
            SetType.REFERENCE_COORDINATE -> {
                // The stored coordinate string is converted by getPacketCode before being written
                // as the argument.
                pw.appendln("set_ref_coord(${this.referenceCoordinate!!.getPacketCode()})", this)
            }
        }
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.SET)
    }

    /**
     * Reconciles the node with the current definition. Stale signals and missing workcell ids
     * become null, and the cached display values are refreshed from the workcells found.
     */
    override fun correction() {
        val node = this
        val definition = definition()!!
        val outputSignals = definition.instance.outputSignals
        val workcells = definition.instance.selectedEnableWorkcells

        if (node.signal != null) {
            // The name is migrated before the lookup, so a signal stored under an older Modbus
            // name can still match. If nothing matches, the signal is cleared.
            node.signal!!.name = modbusSingalNameMigration(node.signal!!.name)
            val selectedSignal = outputSignals.firstOrNull { it == node.signal }
            if (selectedSignal == null) {
                node.signal = null
            }
            // A null checkbox is set to false, but only on nodes that still have a signal after
            // the lookup above.
            if (this.typeDigitalOutputTimeCheckBox == null) {
                this.typeDigitalOutputTimeCheckBox = false
            }
        }
        if (node.toolWeightWorkcellId != null) {
            val workcell = workcells.firstOrNull { it.id == node.toolWeightWorkcellId }
            // If the workcell is missing or carries no tool weight, the id and all four cached
            // weight values become null.
            val selectedWorkcell = workcell as? HasToolWeight
            val selectedId = (selectedWorkcell as? WorkcellItem)?.id
            node.toolWeightWorkcellId = selectedId
            node.weight = selectedWorkcell?.toolWeight?.weight
            node.cx = selectedWorkcell?.toolWeight?.centerOfGravity?.cx?.toDouble()
            node.cy = selectedWorkcell?.toolWeight?.centerOfGravity?.cy?.toDouble()
            node.cz = selectedWorkcell?.toolWeight?.centerOfGravity?.cz?.toDouble()
        }

        if (node.tcpWorkcellId != null) {
            val workcell = workcells.firstOrNull { it.id == node.tcpWorkcellId }
            // Unlike the tool-weight case, the id is kept whenever the workcell exists. The six
            // pose values become null if that workcell has no tool center position.
            val selectedId = (workcell as WorkcellItem?)?.id
            node.tcpWorkcellId = selectedId
            val selectedWorkcell = workcell as? HasToolCenterPosition
            node.tcpPose.pose1 = selectedWorkcell?.toolCenterPosition?.position?.x?.toDouble()
            node.tcpPose.pose2 = selectedWorkcell?.toolCenterPosition?.position?.y?.toDouble()
            node.tcpPose.pose3 = selectedWorkcell?.toolCenterPosition?.position?.z?.toDouble()
            node.tcpPose.pose4 = selectedWorkcell?.toolCenterPosition?.position?.a?.toDouble()
            node.tcpPose.pose5 = selectedWorkcell?.toolCenterPosition?.position?.b?.toDouble()
            node.tcpPose.pose6 = selectedWorkcell?.toolCenterPosition?.position?.c?.toDouble()
        }

        if (node.toolShapeWorkcellId != null) {
            val workcell = workcells.firstOrNull { it.id == node.toolShapeWorkcellId }
            // Only a missing workcell clears the id here. Whether it is a tool shape is left for
            // validate to check.
            val selectedId = (workcell as WorkcellItem?)?.id
            node.toolShapeWorkcellId = selectedId
        }
    }

    companion object {
        /**
         * MIN_SPEED and MAX_SPEED hold the same bounds that validate uses as literals.
         */
        const val DEFAULT_SPEED = 100.0
        const val MIN_SPEED = 1.0
        const val MAX_SPEED = 100.0
    }

    /**
     * Returns at most one id: the one that belongs to the current type. The list is empty when
     * that id is null, the type is null, or the type uses no workcell.
     */
    override fun workcellItemIds(): List<UUID> {
        return mutableListOf<UUID>().apply {
            when (type) {
                SetType.END_EFFECTOR_WEIGHT -> {
                    toolWeightWorkcellId?.also { add(it) }
                }
                SetType.TOOL_CENTER_POSITION -> {
                    tcpWorkcellId?.also { add(it) }
                }
                SetType.TOOL_SHAPE -> {
                    toolShapeWorkcellId?.also { add(it) }
                }
                else -> {}
            }
        }
    }

    /**
     * Chooses which field group validate, subLabels and python read. Adding an entry forces new
     * branches in validate and python, because their when expressions cover every entry without an
     * else.
     */
    enum class SetType {
        DIGITAL_OUTPUT,
        ANALOG_OUTPUT,
        SPEED_OVERRIDE,
        END_EFFECTOR_WEIGHT,
        TOOL_CENTER_POSITION,
        TOOL_SHAPE,
        REFERENCE_COORDINATE,
    }
}
