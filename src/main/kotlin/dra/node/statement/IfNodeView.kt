/*
 * Edits an if-statement node: the condition text field is bound two ways to an ItemViewModel over
 * the node, so the confirm button is enabled only while the model is dirty. Confirming a non-blank
 * condition commits the model to the node and calls the optional onConfirm callback. The
 * add-else-if and add-else buttons call the node directly, then call onConfirm on success or show
 * a warning otherwise.
 */
package dra.node.statement

import dra.common.template
import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.touchArm
import dra.node.NodePropertyView
import dra.node.SkillComponentNodeView
import dra.node.applyFunctionalField
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import tornadofx.ItemViewModel
import tornadofx.ViewModel
import tornadofx.enableWhen

class IfNodeView(node: IfNode, private val onConfirm: (() -> Unit)?) : SkillComponentNodeView(),
  NodePropertyView {
  override val root: Parent by fxml2("/fxml/common/task/TaskPropertyIfView.fxml")
  
  private val fxViewScroll: ScrollPane by fxid()
  private val confirm: Button by fxid()
  internal val condition: TextField by fxid()
  private val addElseIf: Button by fxid()
  private val addElse: Button by fxid()

  internal val model = Model(node)

  override val fxComponentView by fxid<Node>()
  override val canConfirm = model.dirty
  
  class Model(node: IfNode) : ItemViewModel<IfNode>(node) {
    val condition = bind(IfNode::condition)
  }

  init {

    with(confirm) {
      enableWhen(model.dirty)
      touchArm()
      actionFx {
        // A blank or null condition only shows a warning; nothing is committed.
        if (model.condition.value.isNullOrBlank()) {
          this@IfNodeView.popupView.warningMessage(template["MSG_PROG_VAL_065"])
        } else {
          // Reads the field's current text, since the node keeps its old condition until confirm
          // commits the model.
          model.item.statementVariableNameSet = model.item.parsingSystemVariableSet(condition.text.toString())
          this@IfNodeView.confirm(true)
        }
      }
    }
    
    with(condition) {
      textProperty().run {
        // A one-way binding is released first, as a bound property cannot be written by the
        // two-way binding.
        if (isBound) unbind()
        ViewModel.register(this, model.condition)
        bindBidirectional(model.condition)
      }
      applyFunctionalField(node)
    }
    
    with(addElseIf) {
      touchArm()
      actionFx {
        if (node.afterElseIfNode()) {
          this@IfNodeView.onConfirm?.invoke()
        } else {
          this@IfNodeView.popupView.warningMessage(template["MSG_PROG_VAL_039"])
        }
      }
    }

    with(addElse) {
      touchArm()
      actionFx {
        if (node.afterElseNode()) {
          this@IfNodeView.onConfirm?.invoke()
        } else {
          this@IfNodeView.popupView.warningMessage(template["MSG_PROG_VAL_039"])
        }
      }
    }
  }
  
  override fun confirmButton() = confirm
  
  private fun parsingSystemVariableSet(text: String): Set<String> {
    // Splits on each character other than word characters, parentheses and '+', so "System_a>1"
    // gives {"System_a"}, but "(System_a" is dropped.
    return "[^(\\w+)]".toRegex().split(text).filter { it.trim().startsWith("System_") }.toSet()
  }
  
  override fun onDock() {
    super.onDock()
    // Resets the scroll to the top on each dock.
    fxViewScroll.vvalue = 0.0
  }
  
  override fun confirm(commit: Boolean): List<String> {
    model.commit()
    onConfirm?.invoke()
    // Always returns an empty list after committing.
    condition.focusTraversableProperty().set(false)
    return emptyList()
  }
}
