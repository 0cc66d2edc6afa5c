/*
 * Models a loop block that is either a for loop over a variable or a while loop on a free
 * statement, chosen by type. COUNT and SEL_VARIABLE both count as variable types, so they share
 * the for-loop path and expose variableName with startValue through HasSetVariable. The fields
 * copied in setValues drive validate, subLabels and python. tree and timeline place the children
 * between start and end markers, and editing is split into startView and endView. correction
 * clears a selected variable that no longer appears in the integer-filtered variables map.
 */
package dra.node.statement

import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.common.HasSetVariable
import dra.node.motion.StatementAttribute

import org.apache.commons.lang3.Range

import tornadofx.UIComponent
import tornadofx.find
import tornadofx.isInt
import tornadofx.plusAssign

open class RepeatNode : StatementBlockNode(), HasSetVariable, StatementAttribute {

    override fun variableNames(): List<String> {
        // Exposes the loop variable only for variable types with a non-blank name, so COUNT with
        // "i" gives ["i"] and STATEMENT gives an empty list.
        return if (type.isVariableType() && variableName.isNotBlank()) listOf(variableName)
                else listOf()
    }

    override fun variableNameWithValues(): Map<String, String> {
        // Reports the loop variable's first value, so "i" with startValue 0 maps to "0".
        return if (type.isVariableType() && variableName.isNotBlank()) mapOf(variableName to startValue.toString())
        else mapOf()
    }

    override fun clone(): Node {
        val node = RepeatNode()
        node.setValues(this)
        return node
    }

    protected fun setValues(other: RepeatNode) {
        super.setValues(other)
        type = other.type
        variableName = other.variableName
        startValue = other.startValue
        count = other.count
        stepValue = other.stepValue
        statement = other.statement
        isCustomIndex = other.isCustomIndex
        customIndex = other.customIndex
    }

    var type = RepeatType.COUNT
    var variableName = ""
    var startValue = 0
    var count = 1
    var stepValue = 1
    var statement = ""
    var isCustomIndex = false
    var customIndex = ""

    override var statementVariableNameSet: Set<String> = mutableSetOf()

    override fun validate(): Boolean {
        return if (type.isVariableType()) {
            // A custom index needs both the variable name and the list text to be non-blank.
            if (isCustomIndex) {
                variableName.isNotBlank() && customIndex.isNotBlank()
            } else {
                variableName.isNotBlank()
            }
        } else {
            // STATEMENT loops only need a non-blank condition.
            statement.isNotBlank()
        }

    }
    
    override fun subLabels(labels: MutableList<String>) {
        val s = if (type.isVariableType()) {
            variableName
        } else {
            statement
        }
        if (s.isNotBlank()) {
            labels.add(s)
        }
    }

    /**
     * 범위보다는 안쪽에서..
     */
    override fun tree(trees: MutableList<Tree>) {
        // Start and end rows wrap the child rows that the superclass adds.
        trees.add(Tree(this, NodeType.REPEAT_START))
        super.tree(trees)
        trees.add(Tree(this, NodeType.REPEAT_END))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        // A repeat node has separate start and end views, so callers must use startView or
        // endView.
        throw UnsupportedOperationException("startView() 나 endView() 를 호출하세요")
    }

    fun startView(onConfirm: () -> Unit = {}): UIComponent = RepeatNodeStartView(this, onConfirm)
    fun endView(): UIComponent = find<RepeatNodeEndView>()

    override fun python(pw: PythonWriter) {
        if (type.isVariableType()) {
            if (isCustomIndex) {
                // customIndex is inserted as written between brackets, so "1, 3, 5" gives "for i
                // in [1, 3, 5]:".
                pw.appendln("for $variableName in [$customIndex]:", this)
            } else if (!isCustomIndex) {
                // count is passed as range's stop argument, so start 0, count 5 and step 2 give i
                // = 0, 2, 4.
                pw.appendln("for $variableName in range($startValue, $count, $stepValue):", this)
            }
        } else {
            pw.appendln("while $statement:", this)
        }
        pw.increaseIndent()
        if (children.isNotEmpty()) {
            children.forEach {
                if (!it.isSuppress) {
                    it.python(pw)
                } else {
                    // Emits "pass" for a suppressed child so the loop body keeps a line in its
                    // place.
                    pw.appendln("pass", this)
                }
            }
            putDebugPass(pw)
        } else {
            // An empty loop body still gets "pass", because Python requires at least one
            // statement.
            pw.appendln("pass", this)
        }
        pw.decreaseIndent()
    }

    /**
     * repeat_start ~ repeat_end
     */
    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        val box = timeline.hbox()
        box += timeline.icon(this, NodeType.REPEAT_START)
        children.forEach {
            box += it.timeline(timeline)
        }
        box += timeline.icon(this, NodeType.REPEAT_END)
        return box
    }

    override fun correction() {
        super.correction()
        // Only SEL_VARIABLE checks the chosen name against variables; if it is gone, the name is
        // cleared, and validate then fails.
        if (type == RepeatType.SEL_VARIABLE) {
            if (!variableName.isBlank() && variables[variableName] == null) {
                variableName = ""
            }
        }
    }

    /**
     * 현재 사용할 수 있는 변수 중 값이 -1000000 ~ 1000000 범위의 정수인 것만
     */
    val variables: Map<String, String>
        get() {
            val map = mutableMapOf<String, String>()
            availableVariables().forEach { entry ->
                if (entry.value.isInt() && Range.between(-1000000, 1000000).contains(entry.value.toInt())) {
                    map[entry.key] = entry.value
                }
            }
            return map
        }

    override fun getUsedVariableNameSet(): Set<String> {
        return super<StatementAttribute>.getUsedVariableNameSet() + statementVariableNameSet
    }

    enum class RepeatType {
        COUNT,
        SEL_VARIABLE,
        STATEMENT;

        fun isVariableType(): Boolean {
            // These two types generate a for loop, and STATEMENT generates a while loop.
            return listOf(COUNT, SEL_VARIABLE).contains(this)
        }
    }
}
