/*
 * Builds a Python script line by line, tracking indentation, a line count and which node produced
 * each line. Callers raise and lower the indent around nested blocks and call appendln once per
 * line. With forDebug set, lines from breakpoint or skip-point nodes get prefixes. script returns
 * the text so far.
 */
package dra.node

import java.util.UUID

class PythonWriter(
    val mode: Definition.PythonScriptMode,
    val isSubTask: Boolean = false,
    fileName: String? = null,
    val forDebug: Boolean = false
) {
    val fileName = fileName ?: "<string>"
    val lineToNode = mutableMapOf<Pair<String, Long>, UUID>()

    private var lineNumber = 0L
    // 只能用來取得目前正在生成的code有幾行
    val currentLine get() = lineNumber

    private var script = StringBuffer()
    private var indent = 0

    fun increaseIndent() {
        indent += indentSize
    }

    fun decreaseIndent() {
        indent -= indentSize
    }

    private fun indent(): String {
        return " ".repeat(indent)
    }

    private fun getDebugPrefix(node: Node? = null, script: String): String {
        if (!forDebug) {
            return ""
        }

        var prefix = ""
        if (node != null) {
            if (node.isBreakPoint()) {
                // B> goes only on lines holding code, not on blank or comment lines; a skip point
                // adds # so the line becomes a Python comment.
                prefix += if (script.isNotBlank() && !script.trimStart().startsWith("#")) "B>" else ""
            }
            if (node.isSkipPoint()) {
                prefix += "#"
            }
        }
        return prefix
    }

    fun appendln(text: String, node: Node? = null, passDebugPoint: Boolean = false) {
        // Each call must add exactly one line, or the line count and the line-to-node map would
        // drift from the real text.
        if (text.contains("\n")) {
            throw IllegalArgumentException()
        }
        lineNumber += 1
        if (passDebugPoint) {
            script.append(this.indent() + text.trimEnd()).appendln()
        } else {
            script.append(getDebugPrefix(node, text) + this.indent() + text.trimEnd()).appendln()
        }
        if (node != null) {
            this.lineToNode[mkLintNodeKey(lineNumber, fileName)] = node.id
        }
    }

    fun script(): String = script.toString()

    fun replaceScript(old: String, new: String) {
        script = StringBuffer(script.toString().replace(old, new))
    }

    companion object {
        const val indentSize = 4
    }
}
