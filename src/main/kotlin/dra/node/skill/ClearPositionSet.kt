/*
 * Clears the model's position set by setting it to null.
 */
package dra.node.skill

class ClearPositionSet(private val model: MovejxSkillNodeViewModel) : () -> Unit {
  override fun invoke() {
    model.positionSet.value = null
  }
}
