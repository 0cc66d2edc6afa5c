/*
 * Handles the confirm action of the wait-node editor. It checks the edited values for the selected
 * wait type and stops with a warning at the first invalid one. Otherwise it copies the input or
 * analog-input rows into the node, commits the models, calls onConfirm, re-initialises the view
 * model and clears both dirty flags.
 */
package dra.node.other

import dra.common.template
import javafx.event.ActionEvent

internal class WaitNodeViewConfirm(private val view: WaitNodeView) {
  suspend operator fun invoke(event: ActionEvent) {
    // A null wait type returns at once, so nothing is committed. Any type other than the three
    // handled skips validation and goes straight to the commit.
    when (view.model.waitType.value ?: return) {
      WaitNode.WaitType.TIME -> {
        val sec = view.model.sec.value
        // The range is inclusive, so 600.0 passes, while 600.5 or a missing value shows a warning
        // and aborts.
        if (sec == null || sec !in 0.0..600.0) {
          view.popupView.warningMessage(template["MSG_PROG_VAL_017"])
          return
        }
      }
      WaitNode.WaitType.INPUT -> {
        view.model.signal.value ?: run {
          view.popupView.warningMessage(template["MSG_SETUP_VAL_011"])
          return
        }
        view.model.waitInputs.forEach {
          it.signal.value ?: run {
            view.popupView.warningMessage(template["MSG_SETUP_VAL_011"])
            return
          }
        }
        // The node lists are cleared and then refilled from the model, so they replace earlier
        // rows rather than appending to them.
        view.node.outputValueList.clear()
        view.node.outputValueList.addAll(view.model.outputValueList)
        view.node.waitInputs.clear()
        view.node.waitInputs.addAll(view.model.waitInputs.map {
          WaitInput(
              it.id.value,
              it.operator.value,
              it.signal.value,
              it.onOff.value,
              it.modbusAnalogValue.value.toInt(),
              it.outputValueList,
          )
        })
      }
      WaitNode.WaitType.ANALOG_INPUT -> {
        view.model.analogsignal.value ?: run {
          view.popupView.warningMessage(template["MSG_SETUP_VAL_011"])
          return
        }
        view.model.waitAnalogInputs.forEach {
          it.signal.value ?: run {
            view.popupView.warningMessage(template["MSG_SETUP_VAL_011"])
            return
          }
        }
        view.node.waitAnalogInputs.clear()
        view.node.waitAnalogInputs.addAll(view.model.waitAnalogInputs.map {
          WaitAnalogInput(
              it.id.value,
              it.operator.value,
              it.signal.value,
              it.operator2.value,
              it.value.value.toDouble())
        })
      }
        else -> {}
    }
    view.model.commit()
    view.model.waitInputs.forEach { it.commit() }
    view.model.waitAnalogInputs.forEach { it.commit() }
    view.onConfirm()
    view.viewModelInit()
    view.canConfirm.value = false
    view.outputListDirty.value = false
  }
}
