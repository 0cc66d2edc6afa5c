/*
 * Ignores the passed list and returns validEmpty on the model's pose.
 */
package dra.node.skill

class PoseEmptyCheck(
  private val model: MovejxSkillNodeViewModel
) : (List<Double>) -> Boolean {
  override fun invoke(v: List<Double>): Boolean {
    return model.pose.validEmpty()
  }

}
