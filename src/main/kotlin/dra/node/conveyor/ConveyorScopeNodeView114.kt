package dra.node.conveyor

/**
 * true when the pose of the model does not pass validEmpty()
 */
object ConveyorScopeNodeView114 : (PoseModel) -> Boolean {
    /**
     * true when the pose of the model does not pass validEmpty()
     */
    override fun invoke(pose: PoseModel): Boolean = !pose.toPose().validEmpty()
}
