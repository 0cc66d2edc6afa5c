/*
 * Edits a subroutine node's name in a property panel. The text field is tied to a view model, and
 * the confirm button is enabled only while that model is dirty. Confirming checks the name, then
 * commits the model and calls the onConfirm callback. The name is rejected with a warning popup if
 * it is blank, fails the function-name pattern, is longer than 30 characters, or is already used
 * by another subroutine, thread or sub-task in the same definition.
 */
package dra.node.system

import dra.common.Regexp
import dra.common.template
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import tornadofx.bind
import tornadofx.enableWhen

class SubRoutineView: BaseView(), NodePropertyView {

	private val popupView: PopupView by inject(scope)

	override val root by fxml<Parent>("/fxml/common/task/TaskPropertySubView.fxml")

	val node by param<SubRoutine>()

	val onConfirm by param<() -> Unit>()

	private val model: SubRoutineViewModel by inject(scope)

	private val fxViewScroll by fxid<ScrollPane>()

	private val confirm by fxid<Button>()

	private val subroutineName by fxid<TextField>()

	override fun confirmButton() = confirm

	override fun onDock() {
		super.onDock()
		// Resets the scroll to the top each time the view is docked.
		fxViewScroll.vvalue = 0.0
	}

	init {

		confirm.enableWhen(model.dirty)
		confirm.touchArm()
		confirm.actionFx {

			val name = model.subroutineName.value

			if(name.isNullOrBlank()) {
				popupView.warningMessage(template["MSG_PROG_VAL_066"])
				return@actionFx
			} else if(!Regexp.FUNCTION_NAME.matches(name)) {
				popupView.warningMessage(template["MSG_PROG_VAL_101"])
				return@actionFx
			} else if(name.length > 30) {
				popupView.warningMessage(template["MSG_PROG_VAL_075"])
				return@actionFx
			}

			// Excluding this node by id lets it keep its current name without being reported as a
			// duplicate.
			val subs = node.definition()!!.cache.subs.values.filter { it.id != node.id }
			val subNames = subs.map{ it.subroutineName }
			if (subNames.contains(model.subroutineName.value)) {
				popupView.warningMessage(template["MSG_PROG_VAL_086"])
				return@actionFx
			}
			val threads = node.definition()!!.cache.threads.values.filter{it.id != node.id }
			if (threads.asSequence().map { it.threadName }.contains(model.subroutineName.value)) {
				popupView.warningMessage(template["MSG_PROG_VAL_086"])
				return@actionFx
			}
			val subTasks = node.definition()!!.cache.subTasks.values.filter { it.id != node.id }
			if (subTasks.asSequence().map { it.subTaskRoutineName }.contains(model.subroutineName.value)) {
				popupView.warningMessage(template["MSG_PROG_VAL_086"])
				return@actionFx
			}

			// This step is reached only after every check passes.
			model.commit()
			onConfirm()
			subroutineName.focusTraversableProperty().value = false

		}

		subroutineName.bind(model.subroutineName)
	}

}
