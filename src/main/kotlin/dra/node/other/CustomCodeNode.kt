/*
 * Holds user-typed code, either a single line or a multi-line script, and writes it unchanged into
 * generated Python. A missing type defaults to SINGLE in correction() and view(). validate()
 * requires the chosen text to be non-blank, except when the parent is a Definition or
 * SubTaskRoutine. subLabels() flattens that text into one label line. python() rewrites crc32,
 * beginLine and endLine on each run, and only the SCRIPT branch sets them, to a checksum of the
 * script and the range of output lines it produced.
 */
package dra.node.other

import dra.fx.set
import dra.logger.Tag
import dra.logger.logger
import dra.node.Definition
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.OtherNode
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.motion.StatementAttribute
import dra.node.system.SubTaskRoutine
import java.util.zip.CRC32
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find

class CustomCodeNode : Node(), OtherNode, StatementAttribute {
    var type: CustomCodeType? = null
    var single: String? = null
    var script: String? = null
    /**
     * The three fields below are marked transient. They are cleared at the start of every python()
     * call and stay null after a SINGLE run.
     */
    @Transient
    var crc32: Long? = null
    @Transient
    var beginLine: Long? = null
    @Transient
    var endLine: Long? = null
    override var statementVariableNameSet: Set<String> = mutableSetOf()

    override fun correction() {
        super.correction()
        if (type == null) {
            type = CustomCodeType.SINGLE
        }
    }

    override fun clone(): Node = CustomCodeNode().apply {
        setValues(this@CustomCodeNode)
    }

    private fun setValues(other: CustomCodeNode) {
        super.setValues(other)
        type = other.type
        single = other.single
        script = other.script
        // The clone gets the same set instance as the source, not a copy.
        statementVariableNameSet = other.statementVariableNameSet
    }

    override fun validate() = when {
        // This branch is checked first. A node directly under a Definition or SubTaskRoutine
        // therefore passes even with a null type or empty text.
        parent is Definition || parent is SubTaskRoutine -> true
        type == null -> false
        type == CustomCodeType.SINGLE && single.isNullOrBlank() -> false
        type == CustomCodeType.SCRIPT && script.isNullOrBlank() -> false
        else -> true
    }

    override fun validateBeforeNode(node: Node): Boolean {
        return super.validateBeforeNode(node)
    }

    override fun validateAfterNode(node: Node): Boolean {
        // Under a Definition or SubTaskRoutine parent, only another CustomCodeNode may follow this
        // node. Any other node is rejected with a warning before the superclass check runs.
        if (parent is Definition || parent is SubTaskRoutine) {
            if (node !is CustomCodeNode) {
                logger.warn(Tag.NODE.Other, "definition 1 depth 내 있는 custom code 이후에는 custom code 만 허용 가능하다.")
                return false
            }
        }
        return super.validateAfterNode(node)
    }

    override fun subLabels(labels: MutableList<String>) {
        type?.let { t ->
            when (t) {
                CustomCodeType.SINGLE -> single
                CustomCodeType.SCRIPT -> script
            }?.let { s ->
                if (s.isNotBlank()) {
                    // Line breaks become spaces, so "a = 1\r\nb = 2" yields the label "a = 1 b =
                    // 2".
                    s.split("(\\r\\n|\\n)".toRegex()).joinToString(" ").trim().let { os ->
                        labels.add(os)
                    }
                }
            }
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.CUSTOM_CODE))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        if (type == null) type = CustomCodeType.SINGLE
        find(CustomCodeNodeViewModel::class, FX.defaultScope).apply {
            item = this@CustomCodeNode
            rollback()
        }
        return find<CustomCodeNodeView>(
            FX.defaultScope,
            CustomCodeNodeView::node.set(this),
            CustomCodeNodeView::onConfirm.set(onConfirm)
        )
    }

    /////////////////////////////////////////////////////////
    // Python Script
    /////////////////////////////////////////////////////////

    override fun python(pw: PythonWriter) {
        // Custom Code Node 는 사용자가 입력한 문자열 그대로 script 에 작성해야 한다.
        crc32 = null
        beginLine = null
        endLine = null
        // This throws if type is still null. correction() and view() assign SINGLE beforehand.
        when (type!!) {
            CustomCodeType.SINGLE -> pw.appendln(single ?: "", this)
            CustomCodeType.SCRIPT -> {
                // The checksum covers the UTF-8 bytes of the script. A null script is treated as
                // empty.
                crc32 = CRC32().apply { update((script ?: "").toByteArray()) }.value
                // beginLine is one past pw.currentLine on entry. endLine is read after the last
                // append, so together they bracket the lines this script wrote.
                beginLine = pw.currentLine + 1
                // Tracks whether a non-comment line has already been written during breakpoint
                // output.
                var markBreakLine = false
                (script ?: "").split("(\\r\\n|\\n)".toRegex()).forEach { line ->
                    if (line.isNotBlank()) {
                        // On a breakpoint, the first non-blank non-comment line gets false as the
                        // third argument and every later one gets true. Lines starting with "#"
                        // always get true. For "# x", "a=1", "b=2" the flags are true, false,
                        // true.
                        if (isBreakPoint()) {
                            if (!line.trimStart().startsWith("#")) {
                                pw.appendln(line, this, markBreakLine)
                                if (!markBreakLine) {
                                    markBreakLine = true
                                }
                            } else {
                                pw.appendln(line, this, true)
                            }
                        } else {
                            pw.appendln(line, this)
                        }
                    } else {
                        // Blank lines are still written, with no flag, so they keep their place in
                        // the output line count.
                        pw.appendln(line, this)
                    }
                }
                endLine = pw.currentLine
            }
        }
    }

    /////////////////////////////////////////////////////////
    // Timeline
    /////////////////////////////////////////////////////////

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.CUSTOM_CODE)
    }

    /////////////////////////////////////////////////////////
    // StatementAttribute
    /////////////////////////////////////////////////////////

    override fun getUsedVariableNameSet(): Set<String>
        = super<StatementAttribute>.getUsedVariableNameSet() + statementVariableNameSet

    /**
     * Delegates explicitly to the StatementAttribute default.
     */
    override fun parsingSystemVariableSet(text: String) = super<StatementAttribute>.parsingSystemVariableSet(text)

    /**
     * SINGLE selects the single field, and SCRIPT selects the script field.
     */
    enum class CustomCodeType {
        SINGLE,
        SCRIPT
    }

    companion object {
        const val extensionTxt = "txt"
        const val extensionDrl = "drl"
    }
}
