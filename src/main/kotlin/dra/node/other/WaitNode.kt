/*
 * Describes a workflow step that holds execution until a delay passes, a digital or modbus input
 * matches, an analog input crosses a threshold, or a free-text condition holds, chosen by `type`.
 * The editor, validate, subLabels and python read only the fields for the current `type`. validate
 * checks the chosen signals against the definition's wait lists, and subLabels builds the summary
 * lines. python emits either a single blocking wait call or a `while True` loop with the combined
 * condition. view puts default signals on the node before editing, and correction renames legacy
 * modbus signals and drops signals the definition no longer offers.
 */
package dra.node.other

import dra.common.twoDecimalPlace
import dra.fx.set
import dra.node.HasSignalAttribute
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.OnOff
import dra.node.OtherNode
import dra.node.PythonWriter
import dra.node.Signal
import dra.node.SignalType
import dra.node.Tree
import dra.node.UnsupportedOperationNodeException
import dra.node.digitalSignalNameConverter
import dra.node.modbusSingalNameMigration
import dra.node.onOffListConverter
import tornadofx.UIComponent
import tornadofx.find

/**
 * Fields of the other wait types are not cleared when `type` changes, so their values survive a
 * switch back.
 */
open class WaitNode : Node(), OtherNode, HasSignalAttribute {
    enum class WaitType {
        TIME,
        INPUT,
        ANALOG_INPUT,
        /**
         * Free-text condition kept in `single` and copied into the generated loop as written.
         */
        TYPE_SINGLE
    }

    /**
     * `value` is the lowercase Python keyword placed between conditions in python().
     */
    enum class OperatorType(val value: String) {
        AND(value = "and"), OR(value = "or")
    }

    var type = WaitType.TIME
    /**
     * Delay in seconds for TIME; validate accepts 0 to 600 inclusive.
     */
    var sec = 0.0

    var signal: Signal? = null
    var analogsignal: Signal? = null
    var onOff = OnOff.ON
    /**
     * Analog comparison for the primary analog signal; analog_drlConverter maps "<" to 1 and every
     * other string to 0.
     */
    var cmpType = ">"
    /**
     * Value expected from the primary signal when it is a single modbus analog signal.
     */
    var modbusAnalogValue = 0
    var cmpvalue = 0.0

    /**
     * Expected values when the primary signal is a multiple-modbus signal; digital ones go through
     * onOffListConverter before printing.
     */
    var outputValueList: MutableList<Int> = mutableListOf()
    /**
     * Extra digital or modbus conditions joined after the primary `signal`, each with its own
     * operator.
     */
    var waitInputs: MutableList<WaitInput> = mutableListOf() // type = INPUT value 에서 연산자(OR AND)와 입력값
    /**
     * Extra analog conditions joined after `analogsignal`, each with its own join operator and
     * comparison.
     */
    var waitAnalogInputs: MutableList<WaitAnalogInput> = mutableListOf() // type = ANALOG_INPUT value 에서 연산자(OR AND)와 입력값
    var single: String? = null

    /**
     * Builds a fresh node and copies this node's settings into it through setValues.
     */
    override fun clone(): Node = WaitNode().apply {
        setValues(this@WaitNode)
    }

    /**
     * Signals go through clone() and the three lists are copied, so a clone does not share them
     * with its source.
     */
    protected fun setValues(other: WaitNode) {
        super.setValues(other)
        type = other.type
        sec = other.sec
        signal = other.signal?.clone()
        analogsignal = other.analogsignal?.clone()
        onOff = other.onOff
        cmpType = other.cmpType
        modbusAnalogValue = other.modbusAnalogValue
        cmpvalue = other.cmpvalue
        outputValueList = other.outputValueList.toMutableList()
        // toMutableList makes a new list, but the WaitInput objects in it are the same references
        // as in the source.
        waitInputs = other.waitInputs.toMutableList()
        waitAnalogInputs = other.waitAnalogInputs.toMutableList()
        single = other.single
    }

    /**
     * Needs a definition whenever `type` is INPUT or ANALOG_INPUT, because definition()!! throws
     * on null. Example: TIME with sec 600.0 passes and 600.5 fails.
     */
    override fun validate(): Boolean {
        when (type) {
            WaitType.TIME -> {
                if (sec >= 0 && sec <= 600) return true
            }
            WaitType.INPUT -> {
                val signal = signal ?: return false
                // The primary signal and every extra signal must be among the definition's
                // waitSignals, matched with Signal equality.
                if (!(definition()!!.instance.waitSignals.contains(signal))) return false
                if (waitInputs.any { !definition()!!.instance.waitSignals.contains(it.signal) }) return false
                return true
            }
            WaitType.ANALOG_INPUT -> {
                val analogsignal = analogsignal ?: return false
                if (!(definition()!!.instance.wait_inputSignals.contains(analogsignal))) return false
                if (waitAnalogInputs.any { !definition()!!.instance.wait_inputSignals.contains(it.signal) }) return false
                return true
            }
            WaitType.TYPE_SINGLE -> {
                single?.let {
                    if (it.isNotBlank()) return true
                }
            }
        }
        // Reached for TIME outside 0..600 and for TYPE_SINGLE with null or blank text.
        return false
    }

    private fun convertSignalName(signalName: String): String {
        return digitalSignalNameConverter(signalName, definition()!!)
    }

    /**
     * Adds one label per condition. A missing primary signal adds none, so the extra inputs are
     * hidden too.
     */
    override fun subLabels(labels: MutableList<String>) {
        when (type) {
            WaitType.TIME -> {
                labels.add(sec.toString())
            }
            WaitType.INPUT -> {
                signal?.let {
                    // The value shown depends on the signal type, the same way drlConverter picks
                    // which field to compare.
                    val value = when (it.type) {
                        SignalType.MODBUS_ANALOG_IN, SignalType.MODBUS_ANALOG_OUT -> modbusAnalogValue.toString()
                        SignalType.MODBUS_MULTIPLE_DIGITAL_OUT -> onOffListConverter(outputValueList).toString()
                        SignalType.MODBUS_MULTIPLE_ANALOG_OUT -> outputValueList.toString()
                        else -> onOff.toString()
                    }
                    labels.add("${convertSignalName(it.name)} == $value")
                    for (waitInput in waitInputs) {
                        val waitInputValue = when (waitInput.signal.type) {
                            SignalType.MODBUS_ANALOG_IN, SignalType.MODBUS_ANALOG_OUT -> waitInput.modbusAnalogValue.toString()
                            SignalType.MODBUS_MULTIPLE_DIGITAL_OUT -> onOffListConverter(waitInput.outputValueList).toString()
                            SignalType.MODBUS_MULTIPLE_ANALOG_OUT -> waitInput.outputValueList.toString()
                            else -> waitInput.onOff.toString()
                        }
                        // The operator is printed through its toString here, not through the
                        // lowercase `value` that python() uses.
                        labels.add("${waitInput.operator} ${convertSignalName(waitInput.signal.name)} == $waitInputValue")
                    }
                }
            }
            WaitType.ANALOG_INPUT -> {
                analogsignal?.let {
                    labels.add("${convertSignalName(it.name)} $cmpType ${cmpvalue.twoDecimalPlace()}")
                    for (waitInput in waitAnalogInputs) {
                        labels.add("${waitInput.operator} ${convertSignalName(waitInput.signal.name)} ${waitInput.operator2} ${waitInput.value.twoDecimalPlace()}")
                    }
                }
            }
            WaitType.TYPE_SINGLE -> single?.let {
                // Multi-line text is joined into one line, for example "a\nb " becomes "a b".
                if (it.isNotBlank()) labels.add(it.split(Regex("(\\r\\n|\\n)")).joinToString(" ").trim())
            }
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.WAIT))
    }

    /**
     * If the node has no signal, the matching definition list must not be empty, otherwise index 0
     * throws. Defaults are written onto the node itself before the editor opens.
     */
    override fun view(onConfirm: () -> Unit): UIComponent {
        val signals = definition()!!.instance.waitSignals
        val analogsignals = definition()!!.instance.wait_inputSignals

        signal = signal ?: signals[0]
        analogsignal = analogsignal ?: analogsignals[0]

        find<WaitNodeViewModel>().apply {
            this.signals.setAll(signals)
            this.analogsignals.setAll(analogsignals)
            // `item` must be set before rollback so that rollback reloads the view model's
            // properties from this node.
            item = this@WaitNode
            rollback()
            this.waitInputs.setAll(this@WaitNode.waitInputs.map { WaitInputViewModel(it) })
            this.waitAnalogInputs.setAll(this@WaitNode.waitAnalogInputs.map { WaitAnalogInputViewModel(it) })
            // Relies on the view-model list having the same order as `waitInputs`, because
            // elements are paired by index.
            this.waitInputs.map { it.outputValueList }.forEachIndexed { index, outputValueList ->
                outputValueList.setAll(this@WaitNode.waitInputs[index].outputValueList)
            }
            // The primary signal's output list is copied separately from the extra inputs' lists.
            this.outputValueList.setAll(this@WaitNode.outputValueList)
        }

        return find<WaitNodeView>(tornadofx.FX.defaultScope,
                WaitNodeView::node.set(this),
                WaitNodeView::onConfirm.set(onConfirm)
        )
    }

    /**
     * Emits a busy loop that exits when the condition is true: `while True:`, then `if cond:` and
     * `break`, each indented one level deeper.
     */
    private fun appendCondition(pw: PythonWriter, condition: String) {
        pw.appendln("while True:", this)
        pw.increaseIndent()
        pw.appendln("if ${condition}:", this)
        pw.increaseIndent()
        pw.appendln("break", this)
        pw.decreaseIndent()
        pw.decreaseIndent()
    }

    /**
     * With isWaitIputs true it returns a boolean expression that can be combined; with false it
     * returns a blocking wait call. Multiple-modbus types have only the expression form, and
     * unlisted types throw.
     */
    private fun drlConverter(signal: Signal, onOff: OnOff, modbusAnalogValue: Int, outputValueList: List<Int>, isWaitIputs: Boolean): String {
        return when (signal.type) {
            // The call form prints `onOff` through its toString, while the expression form
            // compares against its packetCode.
            SignalType.DIGITAL_IN -> if (isWaitIputs) "get_digital_input(${signal.portNumber()}) == ${onOff.packetCode}" else "wait_digital_input(${signal.portNumber()},$onOff)"
            SignalType.TOOL_DIGITAL_IN -> if (isWaitIputs) "get_tool_digital_input(${signal.portNumber()}) == ${onOff.packetCode}" else "wait_tool_digital_input(${signal.portNumber()},$onOff)"
            SignalType.MODBUS_DIGITAL_IN, SignalType.MODBUS_DIGITAL_OUT -> if (isWaitIputs) "get_modbus_input(\"${signal.name}\") == ${onOff.packetCode}" else "wait_modbus_input(\"${signal.name}\",$onOff)"
            SignalType.MODBUS_ANALOG_IN, SignalType.MODBUS_ANALOG_OUT -> if (isWaitIputs) "get_modbus_input(\"${signal.name}\") == $modbusAnalogValue" else "wait_modbus_input(\"${signal.name}\",$modbusAnalogValue)"
            SignalType.MODBUS_MULTIPLE_DIGITAL_OUT -> "get_modbus_input_multi(\"${signal.name}\") == ${onOffListConverter(outputValueList)}"
            SignalType.MODBUS_MULTIPLE_ANALOG_OUT -> "get_modbus_input_multi(\"${signal.name}\") == $outputValueList"
            else -> throw UnsupportedOperationNodeException("${signal.type} 형식의 시그널은 지원하지 않습니다.")
        }
    }

    /**
     * The expression form appends "=" to the operator. Example: operator "<", value 2.5 on port p
     * gives `get_analog_input(p) <= 2.5`; the call form gives `wait_analog_input(p, 1, 2.5)`.
     */
    private fun analog_drlConverter(signal: Signal, operator: String, value: Double, isWaitIputs: Boolean): String {
        val opCode = when (operator) {
            ">" -> 0
            "<" -> 1
            else -> 0
        }
        return when (signal.type) {
            SignalType.ANALOG_IN -> if (isWaitIputs) "get_analog_input(${signal.portNumber()}) ${operator}= ${value}" else "wait_analog_input(${signal.portNumber()}, $opCode, ${value})"
            SignalType.TOOL_ANALOG_IN -> if (isWaitIputs) "get_tool_analog_input(${signal.portNumber()}) ${operator}= ${value}" else "wait_tool_analog_input(${signal.portNumber()}, $opCode, ${value})"
            else -> throw UnsupportedOperationNodeException("${signal.type} 형식의 시그널은 지원하지 않습니다.")
        }
    }

    override fun python(pw: PythonWriter) {
        when (type) {
            WaitType.TIME -> {
                pw.appendln("wait(${sec.twoDecimalPlace()})", this)
            }
            WaitType.INPUT -> {
                // With no extra inputs a single wait call is enough, except for multiple-modbus
                // signals, which have no wait call and need the loop.
                if (waitInputs.isEmpty()) {
                    val drl = drlConverter(signal!!, onOff, modbusAnalogValue, outputValueList, false)
                    if (signal?.type?.isMultipleModbus() == true) {
                        appendCondition(pw, drl)
                    } else {
                        pw.appendln(drl, this)
                    }
                } else {
                    // The primary signal becomes element 0 of the list, so its operator is never
                    // read.
                    val waitInputList = mutableListOf<WaitInput>().apply {
                        add(WaitInput(signal = signal!!, onOff = onOff, modbusAnalogValue = modbusAnalogValue, outputValueList = outputValueList))
                        addAll(waitInputs)
                    }
                    var condition = ""

                    waitInputList.forEachIndexed { index, input ->
                        condition += (if (index != 0) " ${input.operator.value} " else "")
                        condition += drlConverter(input.signal, input.onOff, input.modbusAnalogValue, input.outputValueList, true)
                    }
                    appendCondition(pw, condition)
                }
            }
            WaitType.ANALOG_INPUT -> {
                if (waitAnalogInputs.isEmpty()) {
                    // Unlike the INPUT branch this one has no loop fallback, because both analog
                    // types have a wait call.
                    val drl = analog_drlConverter(analogsignal!!, cmpType, cmpvalue,false)
                    pw.appendln(drl, this)
                } else {
                    val waitInputList = mutableListOf<WaitAnalogInput>().apply {
                        add(WaitAnalogInput(signal = analogsignal!!, operator2 = cmpType, value = cmpvalue))
                        addAll(waitAnalogInputs)
                    }
                    var condition = ""

                    waitInputList.forEachIndexed { index, input ->
                        condition += (if (index != 0) " ${input.operator.value} " else "")
                        condition += analog_drlConverter(input.signal, input.operator2, input.value, true)
                    }
                    appendCondition(pw, condition)
                }
            }
            WaitType.TYPE_SINGLE -> {
                // The free text is inserted unchanged as the loop condition.
                val single = single ?: ""
                appendCondition(pw, single)
            }
        }
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this, NodeType.WAIT)

    /**
     * Migrates modbus signal names, then clears a primary signal that is not in the definition's
     * current lists, which makes validate fail for that type.
     */
    override fun correction() {
        val signals = definition()!!.instance.waitSignals
        val analogsignals = definition()!!.instance.wait_inputSignals

        signal?.apply {
            name = modbusSingalNameMigration(name)
            // Extra inputs are renamed only when a primary signal exists, because this runs inside
            // `signal?.apply`.
            waitInputs.forEach {
                it.signal.name = modbusSingalNameMigration(it.signal.name)
            }
            // Compares the renamed primary signal with the offered signals; no match leaves the
            // node without a signal.
            val signal = signals.firstOrNull { it == signal }
            if (signal == null) this@WaitNode.signal = null
        }

        analogsignal?.apply {
            name = modbusSingalNameMigration(name)
            // Same rule for the analog side: extra analog inputs are renamed only when
            // `analogsignal` is set.
            waitAnalogInputs.forEach {
                it.signal.name = modbusSingalNameMigration(it.signal.name)
            }
            val analogsignal = analogsignals.firstOrNull { it == analogsignal }
            if (analogsignal == null) this@WaitNode.analogsignal = null
        }
    }

}
