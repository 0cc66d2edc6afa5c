package dra.node.common

/**
 * Yields null when the name property holds null; otherwise trimmed.
 */
internal object VariableNameTrim : (VariableModel) -> String? {
    override fun invoke(it: VariableModel) = it.name.value?.trim()
}
