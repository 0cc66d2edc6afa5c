/*
 * Reports whether the model's pose passes validEmpty, ignoring the argument.
 */
package dra.node.skill

internal class MoveJSkillNodeViewEmptyCheck(private val model: MoveJSkillNodeModel) :
    (List<Double>) -> Boolean {
    override fun invoke(t: List<Double>): Boolean = model.pose.validEmpty()
}
