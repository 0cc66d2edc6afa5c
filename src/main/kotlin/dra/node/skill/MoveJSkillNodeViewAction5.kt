/*
 * Clears the model's position set by setting it to null.
 */
package dra.node.skill

internal class MoveJSkillNodeViewAction5(private val model: MoveJSkillNodeModel) : () -> Unit {
    override operator fun invoke() {
        model.positionSet.value = null
    }
}
