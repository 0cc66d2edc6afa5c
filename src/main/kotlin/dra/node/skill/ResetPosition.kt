/*
 * Action that passes the reset on to the view's positionReset.
 */
package dra.node.skill

class ResetPosition(private val view: MovejxSkillNodeView) : () -> Unit {
  override fun invoke() {
    view.positionReset()
  }
}
