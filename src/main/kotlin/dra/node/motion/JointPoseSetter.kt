/*
 * Callback copying the view's robot joint pose into its model's pose.
 */
package dra.node.motion

internal class JointPoseSetter(private val view: MoveJNodeView) : () -> Unit {
    override fun invoke() {
        view.model.pose.set(view.robotInfo.jointPose)
    }
}
