/*
 * Validity predicate that ignores its argument and checks the model's pose with validEmpty.
 */
package dra.node.skill

internal class PoseValidityCheck(private val model: MovelSkillNodeViewModel): (MutableList<Double>) -> Boolean {
    override fun invoke(pose: MutableList<Double>) = model.pose.validEmpty()

}
