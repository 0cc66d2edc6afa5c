/*
 * Edits a call node's target subroutine, picked by UUID from a combo box bound to the view model.
 * Confirm warns if nothing is chosen and copies the chosen subroutine's name into the model.
 * Inside a ConveyorScopeNode, it rejects subroutines with any descendant class in
 * conveyorScopelackList. Only then does it commit and call onConfirm.
 */
package dra.node.other

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.NodePropertyView
import dra.node.conveyor.ConveyorScopeNode
import dra.node.system.SubRoutine
import java.util.UUID
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ScrollPane
import javafx.util.StringConverter
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get

@Suppress("LeakingThis")
class CallNodeView : BaseView(), NodePropertyView {

  private val popupView: PopupView by inject()
  override val root: Parent by fxml("/fxml/common/task/TaskPropertyCallView.fxml")
  val node: CallNode by param()
  val onConfirm: () -> Unit by param()
  val onGoToTargetNode: (UUID) -> Unit by param()
  internal val model: CallNodeViewModel by inject()

  private val fxViewScroll: ScrollPane by fxid()

  private val confirm: Button by fxid()
  override fun confirmButton(): Button = confirm

  override fun onDock() {
    super.onDock()
    // Resets the scroll position to the top each time the view is docked.
    fxViewScroll.vvalue = 0.0
  }

  //サブルーチン名
  private val subRoutines: ComboBox<UUID> by fxid()

  //移動先へ
  private val goToTargetNode: Button by fxid()

  init {

    // Confirm is enabled only while the model holds uncommitted edits.
    confirm.enableWhen(model.dirty)
    confirm.touchArm()
    confirm.actionFx {
      if (model.subId.value == null) {
        val fieldName = messages["W_TP_00807_01"]
        val warning = template.get("MSG_COM_VAL_005", fieldName)
        popupView.warningMessage(warning)
        return@actionFx
      }

      // The name is set before commit() so it is committed along with subId.
      model.subName.value = model.subId.value?.let {
        model.subRoutines[it]
      }?.subroutineName
      // The descendant check runs only when an enclosing ConveyorScopeNode exists; an unknown
      // subroutine id counts as no match.
      node.closest(ConveyorScopeNode::class)?.run {
        val exist = model.subId.value?.let {
          model.subRoutines[it]
        }?.let { routine ->
          routine
            .childrenRecursive(routine.children())
            .asSequence()
            .filter { ConveyorScopeNode.conveyorScopelackList.contains(it::class) }
            .any()
        } ?: false
        if (exist) {
          val errorText = template.get("MSG_PROG_ERR_PASTE")
          popupView.errorMessage(errorText)
          return@actionFx
        }
      }
      model.commit()
      onConfirm()
    }

    subRoutines.items = model.subRoutineKeys
    subRoutines.bind(model.subId)
    subRoutines.applySidePopup(messages["W_TP_00807_01"])
    // Shows subroutine names; ids absent from model.subRoutines show a fallback text.
    subRoutines.converter = object : StringConverter<UUID>() {
      override fun toString(`object`: UUID?): String {
        return `object`
          ?.let { model.subRoutines[it] }
          ?.subroutineName
          ?: "not found sub routine"
      }

      // Text is never parsed back into a UUID; selection comes from the item list.
      override fun fromString(string: String?): UUID {
        throw UnsupportedOperationException()
      }
    }


    // Both subId and dirty are dependencies, so the binding re-evaluates when either changes;
    // navigation needs a selection and no pending edits.
    goToTargetNode.enableWhen(model.subId.booleanBinding(model.dirty) {
      model.subId.value != null && !model.dirty.value
    })
    goToTargetNode.touchArm()
    goToTargetNode.actionFx {
      onGoToTargetNode(model.subId.value)
    }
  }

}
