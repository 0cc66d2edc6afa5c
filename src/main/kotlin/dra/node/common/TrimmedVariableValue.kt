/*
 * Trims surrounding whitespace from a variable's value; a null value stays null.
 */
package dra.node.common

internal object TrimmedVariableValue : (VariableModel) -> String? {
    override fun invoke(variable: VariableModel): String? =
        variable.value.value?.trim()
}
