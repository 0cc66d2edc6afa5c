/*
 * Returns a variable's trimmed name, or null when its name value is null.
 */
package dra.node.common

internal object VariableNameTrim : (VariableModel) -> String? {
    override fun invoke(model: VariableModel) = model.name.value?.trim()
}
