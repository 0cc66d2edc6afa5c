/*
 * Predicate over (scope, name) pairs that is true when the category's map for that scope exists
 * and lacks the name, so a missing category or scope gives false.
 */
package dra.node

internal class UpdateWatchVariableFilter(private val categoryName: String, private val variablesInlined: Map<String, Map<NodeVariableType, Map<String, *>>>) : (Pair<String, String>) -> Boolean {
    override fun invoke(pair: Pair<String, String>): Boolean = pair.run {
        // Any first value other than "Global" is treated as DEFINE.
        val variableType = if (first == "Global") NodeVariableType.GLOBAL else NodeVariableType.DEFINE
        val r = variablesInlined[categoryName]?.get(variableType)
        (r != null && second !in r)
    }
}
