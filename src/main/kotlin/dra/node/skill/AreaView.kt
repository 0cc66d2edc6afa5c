/*
 * Label row that shows an area node's name. It never enables confirmation and gives no messages
 * from confirm. It hides itself when the node is not visible or the view is disabled, and passes
 * the deprecation flag to the label.
 */
package dra.node.skill

import dra.common.view.fxml2
import dra.common.view.message
import dra.fx.disable
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Label
import tornadofx.hide
import tornadofx.toBinding

class AreaView(
    node: AreaNode,
    isDeprecated: Boolean,
    isDisabled: Boolean
) : SkillComponentNodeView() {

  override val root: Parent by fxml2("/fxml/common/skillComponent/comp_AreaComponent.fxml")

  private val fxLabel: Label by fxid()

  override val fxComponentView: Node = root

  /**
   * The binding stays false, so this view adds false to any combined confirm state.
   */
  override val canConfirm: BooleanBinding = SimpleBooleanProperty(false).toBinding()

  override fun confirm(commit: Boolean) = listOf<String>()

  init {
    if (!node.visible || isDisabled) {
      root.hide()
      fxComponentView.hide()
    }
    // When message() returns null, this fallback text is shown instead.
    fxLabel.text = node.labelCode.message() ?: "Invalid Area Name"

    fxLabel.disable(isDeprecated, true)
  }

}
