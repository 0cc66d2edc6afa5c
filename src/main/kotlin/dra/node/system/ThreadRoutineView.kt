/*
 * Edits a thread routine node's properties through a form loaded from FXML, with a thread name, a
 * wait time and a highlight flag bound to an injected view model. The confirm button is enabled
 * only while the model is dirty. Pressing it runs a chain of checks that stops at the first
 * failure and shows a warning popup. Only when every check passes is the model committed and the
 * caller's onConfirm callback run.
 */
package dra.node.system

import dra.common.Keyword
import dra.common.Regexp
import dra.common.template
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get

class ThreadRoutineView : BaseView(), NodePropertyView {

    private val popupView: PopupView by inject()

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyThreadView.fxml")
    val node: ThreadRoutine by param()
    val onConfirm: () -> Unit by param()
    private val model: ThreadRoutineViewModel by inject()
    private val fxViewScroll: ScrollPane by fxid()

    private val confirm: Button by fxid()
    private val threadName: TextField by fxid()
    private val waitTime: TextField by fxid()

    private val isHighlightable: CheckBox by fxid()

    override fun confirmButton(): Button {
        return confirm
    }

    init {
        //"確定"
        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        confirm.actionFx {
            // A thread is refused before any field is checked when closest finds a SubTaskRoutine
            // for this node.
            if (node.closest(SubTaskRoutine::class) != null) {
                popupView.warningMessage(messages["W_TP_02778_01"])
                return@actionFx
            }

            if (model.threadName.value.isNullOrBlank()) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_067"))
                return@actionFx
            }

            if (!Regexp.FUNCTION_NAME.matches(model.threadName.value)) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_102"))
                return@actionFx
            }

            if(!Keyword.validate(model.threadName.value)){
                popupView.warningMessage(template.get("MSG_COM_VAL_056"))
                return@actionFx
            }

            // The length limit is checked after the pattern and keyword checks, so a 31-character
            // name that passes both still fails here.
            if (model.threadName.value.length > 30) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_098"))
                return@actionFx
            }

            // The range is inclusive on both ends: 0.01 and 3600.0 pass, while 0.0 or 3600.5 are
            // rejected.
            if (!(model.waitTime.value >= 0.01 && model.waitTime.value <= 3600.0)) {
                popupView.warningMessage(template.get("MSG_COM_VAL_006", *arrayOf(messages["W_TP_00945_01"], "0.01", "3600")))
                return@actionFx
            }

            // the name must not clash with any subroutine, other thread or sub-task
            val definition = node.definition()!!
            // Subroutine names are compared against every entry. The thread and sub-task lists
            // below leave out this node's own id, so confirming an unchanged name does not clash
            // with itself.
            val subNames = definition.cache.subs.values.map { it.subroutineName }
            if (subNames.contains(model.threadName.value)) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_090"))
                return@actionFx
            }

            val threadNames = definition.cache.threads.values.filter { it.id != node.id }.map { it.threadName }
            if (threadNames.contains(model.threadName.value)) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_090"))
                return@actionFx
            }

            val subTaskNames = definition.cache.subTasks.values.filter { it.id != node.id }.map { it.subTaskRoutineName }
            if (subTaskNames.contains(model.threadName.value)) {
                popupView.warningMessage(template.get("MSG_PROG_VAL_090"))
                return@actionFx
            }

            // The commit happens only after all checks pass, so a rejected edit stays uncommitted
            // in the model.
            model.commit()
            onConfirm()
            threadName.focusTraversableProperty().value = false
        }

        threadName.bind(model.threadName)
        waitTime.bind(model.waitTime)
        waitTime.applyTwoDecimalPlaceField()
        isHighlightable.bind(model.isHighlightable)
    }

    override fun onDock() {
        super.onDock()
        // Resets the scroll pane to the top on every dock, so the form opens at its first field.
        fxViewScroll.setVvalue(0.0);
    }
}
