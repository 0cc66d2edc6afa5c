package dra.node.motion

import dra.node.UseVariableNode

/**
 * A node whose own text (a condition, a loop variable, custom code) names system variables.
 * Those names are kept in [statementVariableNameSet] and count as used variables of the node.
 */
interface StatementAttribute : UseVariableNode {
    var statementVariableNameSet: Set<String>

    override fun getUsedVariableNameSet(): Set<String>
        = emptySet()

    /** The words of [text] that start with "System_". */
    fun parsingSystemVariableSet(text: String): Set<String> =
        "\\W+".toRegex().split(text).filter { it.trim().startsWith("System_") }.toSet()
}
