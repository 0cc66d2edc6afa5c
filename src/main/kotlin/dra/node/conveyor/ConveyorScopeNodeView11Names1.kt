/*
 * Returns a pose model's trimmed name, or null when its value is null.
 */
package dra.node.conveyor

object ConveyorScopeNodeView11Names1 : (PoseModel) -> String? {
    override fun invoke(pose: PoseModel): String? {
        return pose.name.value?.trim()
    }
}
