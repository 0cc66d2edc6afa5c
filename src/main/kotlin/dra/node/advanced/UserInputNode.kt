/*
 * Node that asks for a value at run time and stores it in a named variable of a chosen type.
 * python force-unwraps the message, name and type, so it throws unless validate would pass. view
 * defaults the type to INT and loads this node into the shared view model before returning the
 * view.
 */
package dra.node.advanced

import dra.common.Keyword
import dra.common.template
import dra.fx.set
import dra.node.AdvancedNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.common.HasSetVariable
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.get

class UserInputNode : Node(), AdvancedNode, HasSetVariable {

    /** 입력창에 표시할 메세지 */
    var message: String? = null

    /** 변수명 */
    var variableName: String? = null

    /** 입력할 변수 타입 */
    var variableType: VariableType? = null

    /** BOOL 타입의 변수에서 TRUE 선택에 대한 내용 */
    var textBoolTrue: String? = FX.messages["W_TP_00908_01"]

    /** BOOL 타입의 변수에서 FALSE 선택에 대한 내용 */
    var textBoolFalse: String? = FX.messages["W_TP_01863_01"]

    /**
     * Each code is the constant written after input_type in the generated Python line.
     */
    enum class VariableType(val code: String) {
        INT("DR_VAR_INT"),
        FLOAT("DR_VAR_FLOAT"),
        STRING("DR_VAR_STR"),
        BOOL("DR_VAR_BOOL")
    }

    override fun clone(): Node {
        return UserInputNode().also { it.setValues(this) }
    }

    /**
     * Base state is copied first, and any field left out here is lost on clone.
     */
    private fun setValues(other: UserInputNode) {
        super.setValues(other)

        message = other.message
        variableType = other.variableType
        variableName = other.variableName

        textBoolTrue = other.textBoolTrue
        textBoolFalse = other.textBoolFalse
    }

    override fun subLabels(labels: MutableList<String>) {
        // Passing validation means variableType is non-null, so the !! below cannot throw.
        if (validate() == true) {
            val type = when (variableType!!) {
                VariableType.INT -> "Integer"
                VariableType.FLOAT -> "Float"
                VariableType.STRING -> "String"
                VariableType.BOOL -> "Boolean"
            }
            labels.add(type)
        }
    }

    /**
     * Checks run in order and stop at the first failure, and only a Keyword rejection prints an
     * error.
     */
    override fun validate(): Boolean {
        if (message.isNullOrBlank()) return false

        val name = variableName
        when {
            name.isNullOrBlank() -> return false
            !Keyword.validate(name) -> {
                System.err.println(template["MSG_COM_VAL_056"])
                return false
            }
        }

        if (variableType == null) return false

        return true
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.USER_INPUT))
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.USER_INPUT)
    }

    override fun variableNames(): List<String> =
        variableName?.takeIf { it.isNotBlank() }?.let { listOf(it) } ?: emptyList()

    override fun view(onConfirm: () -> Unit): UIComponent {
        // This sets the node itself, not just the form, so the type stays INT even if the edit is
        // never confirmed.
        if (variableType == null) {
            variableType = VariableType.INT
        }

        // rollback reloads the form fields from this node, dropping edits left from another item.
        find(UserInputNodeViewModel::class).apply {
            item = this@UserInputNode
            rollback()
        }

        return find<UserInputNodeView>(
            tornadofx.FX.defaultScope, UserInputNodeView::onConfirm set onConfirm
        )
    }

    /**
     * Example: name x, message Hi and type INT emit x = tp_get_user_input("Hi",
     * input_type=DR_VAR_INT).
     */
    override fun python(pw: PythonWriter) {
        pw.appendln(
            "${variableName!!} = tp_get_user_input(\"${escapePython(message!!)}\", input_type=${variableType!!.code})",
            this
        )
    }

    /**
     * Backslashes are replaced first so the ones added for quotes and line breaks are not doubled,
     * so a"b becomes a\"b.
     */
    private fun escapePython(s: String): String =
        s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")
}
