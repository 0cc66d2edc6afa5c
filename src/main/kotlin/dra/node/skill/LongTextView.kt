/*
 * Shows a LongTextNode's message in a read-only text area inside a popup-style component, labelled
 * with the node's name code. An ItemViewModel wraps the node, and the text area is bound both ways
 * to the model's message property. confirm(true) writes the message back to the node, and
 * canConfirm follows the model's dirty state.
 */
package dra.node.skill

import dra.common.view.fxml2
import dra.common.view.safeMessageCode
import dra.fx.disable
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextArea
import tornadofx.ItemViewModel
import tornadofx.ViewModel
import tornadofx.hide

class LongTextView(node: LongTextNode, isDeprecated: Boolean, isDisabled: Boolean) : SkillComponentNodeView() {

  override val root: Parent by fxml2("/fxml/common/skillComponent/comp_Popup.fxml")

  private val fxLabel: Label by fxid()

  private val fxLongText: TextArea by fxid()

  override val fxComponentView: Node = root

  override val canConfirm: BooleanBinding

  private val model = object : ItemViewModel<LongTextNode>(node) {
    var message: Property<String> = bind(LongTextNode::message)
  }

  init {
    // Becomes true once the bound message differs from the node's committed value.
    canConfirm = model.dirty
    if (!node.visible || isDisabled) {
      root.hide()
      fxComponentView.hide()
    }
    with(fxComponentView) {
      disable(isDeprecated, true)
    }

    val text = fxLongText.textProperty()
    // Any existing one-way binding is removed first, because a bound property cannot be set, and
    // bindBidirectional needs to set it.
    if (text.isBound)
      text.unbind()
    ViewModel.register(text, model.message)
    text.bindBidirectional(model.message)

    fxLongText.isEditable = false
    fxLabel.text = node.nameCode?.safeMessageCode()
  }

  override fun onDock() {
    super.onDock()
  }

  override fun onUndock() {
    super.onUndock()
    model.message.unbind()
  }

  override fun confirm(commit: Boolean): List<String> {
    // Without commit the node keeps its old value; both paths return no messages.
    if (!commit) return emptyList()
    model.commit()
    return emptyList()
  }
}
