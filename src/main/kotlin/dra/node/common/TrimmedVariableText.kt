/*
 * Gives the variable's current value with its edges trimmed, or null if unset.
 */
package dra.node.common

internal object TrimmedVariableText : (VariableModel) -> String? {
    override fun invoke(variable: VariableModel): String? =
        variable.value.value?.trim()
}
