/*
 * Returns a pose's trimmed name, or null when its name value is null.
 */
package dra.node.common

internal object PoseNameTrim : (PoseModel) -> String? {
    override fun invoke(pose: PoseModel) = pose.name.value?.trim()
}
