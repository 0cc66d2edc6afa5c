package dra.node.common

/**
 * Yields null when the name property holds null; otherwise trimmed.
 */
internal object PoseNameTrim : (PoseModel) -> String? {
    override fun invoke(it: PoseModel) = it.name.value?.trim()
}
