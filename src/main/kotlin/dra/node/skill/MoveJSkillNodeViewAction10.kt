/*
 * Copies the robot's joint pose and position set from robotInfo into the model.
 */
package dra.node.skill

internal class MoveJSkillNodeViewAction10(private val view: MoveJSkillNodeView, private val model: MoveJSkillNodeModel) : () -> Unit {
    override operator fun invoke() {
        model.pose.set(view.robotInfo.jointPose)
        model.positionSet.value = view.robotInfo.getPositionSet()
    }
}
