/*
 * Action that clears the model's position set by setting it to null.
 */
package dra.node.skill

internal class ClearPositionSetAction(private val model: MovelSkillNodeViewModel) : () -> Unit {
    override fun invoke() {
        model.positionSet.value = null
    }

}
