/*
 * Shows and edits which sub task routine a CallTaskNode calls. The combo box lists
 * model.subTaskRoutineKeys and is bound to model.subTaskId, with a converter that turns each id
 * into a routine name. The confirm button is enabled while the model is dirty: it checks the
 * choice, copies the routine name, commits the model and then calls onConfirm. The go-to button
 * passes the chosen id to onGoToTargetNode, but only when an id is set and no edit is left
 * uncommitted.
 */
package dra.node.other

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.Definition
import dra.node.NodePropertyView
import dra.node.conveyor.ConveyorScopeNode
import dra.node.system.SubTaskRoutine
import java.util.UUID
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ScrollPane
import javafx.util.StringConverter
import tornadofx.booleanBinding
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get

class CallTaskNodeView : BaseView(), NodePropertyView {

    internal val popupView: PopupView by inject()

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyCallSubTaskView.fxml")

    val node: CallTaskNode by param()

    val onConfirm: () -> Unit by param()

    /**
     * 타겟 이동.
     *
     * - UUID: 서브루틴 id
     */
    val onGoToTargetNode: (UUID) -> Unit by param()

    internal val model: CallTaskNodeViewModel by inject()

    private val fxViewScroll: ScrollPane by fxid()

    private val confirm: Button by fxid()

    private val subRoutines: ComboBox<UUID> by fxid()

    private val goToTargetNode: Button by fxid()

    init {

        // 적용 버튼
        confirm.enableWhen { model.dirty }
        confirm.touchArm()
        confirm.actionFx {
            // With nothing selected, a warning is shown and the model stays uncommitted.
            if(model.subTaskId.value == null) {
                popupView.warningMessage(template["MSG_COM_VAL_005", template["MSG_TASKBUILDER_VAL_035"]])
                return@actionFx
            }

            if (node.closest(SubTaskRoutine::class) != null) { // 메인루틴인 경우에만 실행
                popupView.warningMessage(messages["W_TP_02781_01"])
                return@actionFx
            }

            // The name is copied before commit so that it is saved together with the id.
            model.subTaskName.value = model.subTaskRoutines[model.subTaskId.value]?.subTaskRoutineName
            // Inside a conveyor scope, every descendant of the chosen routine is checked. If the
            // class of any descendant is in conveyorScopelackList, an error is shown and the
            // commit is skipped.
            if(node.closest(ConveyorScopeNode::class) != null){
                model.subTaskRoutines[model.subTaskId.value]?.let { subRoutine ->
                    val recuRoutines = subRoutine.childrenRecursive(subRoutine.children())
                    if(
                        recuRoutines.asSequence()
                            .filter{ ConveyorScopeNode.conveyorScopelackList.contains(it::class) }
                            .any()
                    ){
                        popupView.errorMessage(template["MSG_PROG_ERR_PASTE"])
                        return@actionFx
                    }
                }
            }

            // Committing clears dirty, which disables confirm and can enable the go-to button.
            model.commit()

            onConfirm()
        }

        // 타겟 콤보박스
        subRoutines.items = model.subTaskRoutineKeys
        subRoutines.bind(model.subTaskId)

        subRoutines.applySidePopup(template["MSG_TASKBUILDER_VAL_035"])

        subRoutines.converter = object : StringConverter<UUID>() {
            override fun toString(`object`: UUID?): String {
                return model.subTaskRoutines[`object`]?.subTaskRoutineName ?: getSubtaskRoutineName()
            }

            override fun fromString(string: String?): UUID {
                // Ids are only turned into text; text typed into the box cannot become an id.
                throw UnsupportedOperationException()
            }
        }

        // 타겟 버튼
        goToTargetNode.enableWhen {
            // Both subTaskId and dirty are dependencies, so the button state is recomputed when
            // either one changes.
            model.subTaskId.booleanBinding(model.dirty) {
                model.subTaskId.value != null && model.dirty.value == false
            }
        }
        goToTargetNode.touchArm()
        goToTargetNode.actionFx {
            onGoToTargetNode(model.subTaskId.value)
        }
    }

    /**
     * Subtask routine name 가져오기.
     * 찾지 못하거나 비어 있으면 model.subTaskName 값을 사용.
     */
    fun getSubtaskRoutineName(): String {
        // Searches a new Definition for the SubTaskRoutine whose id matches the selection. If none
        // is found or its name is null or empty, model.subTaskName is used instead.
        val subtaskRoutineName = (Definition().findNodesByType(SubTaskRoutine::class)
            .firstOrNull { it.id == model.subTaskId.value }).let {
            if (it?.subTaskRoutineName.isNullOrEmpty()) {
                model.subTaskName.value
            } else it?.subTaskRoutineName

        }
      // No sub task chosen (the converter is asked for the empty box) gives an empty name.
      return subtaskRoutineName ?: ""
    }

    override fun confirmButton(): Button = confirm

    override fun onDock() {
        super.onDock()
        // Each time the view is docked, it scrolls back to the top.
        fxViewScroll.vvalue = 0.0
    }

}
