/*
 * Action that shows the content of the view's skill control mode.
 */
package dra.node.skill

class ShowSkillControlContent(private val view: MovejxSkillNodeView) : () -> Unit {
  override fun invoke() {
    view.skillControlMode.showContent()
  }
}
