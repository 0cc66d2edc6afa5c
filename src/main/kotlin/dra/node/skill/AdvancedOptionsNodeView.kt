/*
 * Groups several skill component views under one titled section and passes every lifecycle call on
 * to each of them. The combined canConfirm is built from each child's canConfirm with hasTrue.
 * confirm joins the children's lists, and confirmed, workcellUpdated and setIsDirty run the base
 * version before the children in list order. Construction hides the section when no child is
 * shown.
 */
package dra.node.skill

import dra.common.view.fxml2
import dra.fx.hasTrue
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.TitledPane
import javafx.scene.layout.VBox
import tornadofx.hide

class AdvancedOptionsNodeView(
    nodeTitle: String,
    private val childViews: List<SkillComponentNodeView>
) : SkillComponentNodeView() {

  override val canConfirm: BooleanBinding =
      childViews.map(SkillComponentNodeView::canConfirm).hasTrue()

  override val root: Parent by fxml2("/fxml/common/skillComponent/comp_AdvancedOption.fxml")
  private val fxTitle: TitledPane by fxid()
  private val fxOptions: VBox by fxid()

  init {
    with(fxTitle) {
      text = nodeTitle
    }
    // Each child is added to the box in list order, which sets the order in which the options
    // appear.
    childViews.forEach { fxOptions.add(it) }
    // Hide the whole section when none of the child views is shown
    if (childViews.none { it.root.isVisible && it.root.isManaged }) {
      root.hide()
    }
  }

  override val fxComponentView: Node = root

  /**
   * Messages come back in child order, and an empty child list gives an empty list.
   */
  override fun confirm(commit: Boolean) = childViews.flatMap { it.confirm(commit) }

  override fun confirmed() {
    super.confirmed()
    childViews.forEach(SkillComponentNodeView::confirmed)
  }

  override fun workcellUpdated() {
    super.workcellUpdated()
    childViews.forEach(SkillComponentNodeView::workcellUpdated)
  }

  override fun setIsDirty(isDirty: BooleanBinding) {
    super.setIsDirty(isDirty)
    childViews.forEach { it.setIsDirty(isDirty) }
  }
}
