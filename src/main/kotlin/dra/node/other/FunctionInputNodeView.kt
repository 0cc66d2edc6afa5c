/*
 * Edits a function-input node's logic rows and its subroutine target in a property panel, then
 * writes the rows back into the node. Each dock rebuilds variablePane from model.logicModel and
 * binds the radio group to model.type and the two combo boxes to subId and subTaskId. Row views
 * report edits and removals through the changeLogics and removeLogics lambdas, which change
 * model.logicModel and set canConfirm. Confirm checks that no logic value repeats and that the
 * chosen subroutine type has a target. It then replaces node.logics, commits the model and calls
 * onConfirm.
 */
package dra.node.other

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.drcf.client.packet.FunctionInputOperatorType
import dra.drcf.client.packet.FunctionInputType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.setValue
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.logger.Tag
import dra.node.NodePropertyView
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.VBox
import javafx.util.StringConverter
import tornadofx.action
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.getChildList
import tornadofx.plusAssign
import java.util.UUID

class FunctionInputNodeView : BaseView(), NodePropertyView {

    override val root by fxml<Parent>("/fxml/common/task/TaskPropertyFunctionInputView.fxml")
    internal val popupView: PopupView by inject()

    val node: FunctionInputNode by param()
    val onConfirm: () -> Unit by param()
    val onGoToTargetNode: (UUID) -> Unit by param()

    internal val model: FunctionInputNodeViewModel by inject()

    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()

    /**
     * Upper bound on logic rows: once model.logicModel holds this many, addLogic shows a warning
     * instead of adding a row.
     */
    internal val maxSize = 4
    private val callGroup = ToggleGroup()
    private val callSub: RadioButton by fxid()
    private val callSubTask: RadioButton by fxid()
    private val breakButton: RadioButton by fxid()

    private val subRoutines: ComboBox<UUID> by fxid()
    private val goToTargetNode: Button by fxid()
    private val callSubVbox: VBox by fxid()

    private val callSubTaskVbox: VBox by fxid()
    private val taskSubRoutines: ComboBox<UUID> by fxid()
    private val taskGoToTargetNode: Button by fxid()

    private val functionInputTypeValues = FunctionInputType.values().toList().asObservable()

    internal val variablePane by fxid<Parent>()
    private val addLogic: Button by fxid()

    override fun confirmButton() = confirm

    /**
     * Set true by any row add, edit or removal, because those change model.logicModel entries
     * directly rather than through a model property; it is reset on dock and after a successful
     * confirm.
     */
    internal val canConfirm = SimpleBooleanProperty(false)

    private val prevLogicData: MutableList<LogicModel> = mutableListOf()

    override fun onDock() {
        super.onDock()
        logger.info(Tag.NODE.Other,"model : ${model}")
        // Starting each dock with canConfirm false means confirm is enabled only if the model is
        // already dirty.
        canConfirm.set(false)
        prevLogicData.clear()

        // Guarantees at least one row, so an empty list is shown as a single default LogicModel
        // row.
        if(model.logicModel == null || model.logicModel.size < 1) {
            model.logicModel.add(LogicModel())
        }

        fxViewScroll.vvalue = 0.0
        // Clears the row views from the previous dock; without this each dock would append a
        // second set of rows.
        variablePane.getChildList()?.clear()

        // Matches by id rather than by position, so model and view stay in step even after earlier
        // removals have shifted the list.
        val removeLogics: (UUID, Node) -> Unit = { id, nd ->
            model.logicModel.removeIf {
                it.id == id
            }
            variablePane.getChildList()?.remove(nd)
            canConfirm.set(true)
        }

        // Updates operator and logic on the model entry with the matching id; an unknown id
        // changes nothing but still sets canConfirm.
        val changeLogics: (UUID, FunctionInputOperatorType, FunctionInputType) -> Unit = { id, operator, logic ->

            model.logicModel.forEach {
                if (it.id == id) {
                    it.operator.value = operator
                    it.logic.value = logic
                }
            }
            canConfirm.set(true)

        }


        model.logicModel.forEachIndexed { index, item ->
            logger.info(Tag.NODE.Other,"index : ${index}")
            logger.info(Tag.NODE.Other,"size : ${model.logicModel.size}")
            // Each row view gets a new LogicModel with the same id and values, so its edits reach
            // model.logicModel only through changeLogics, matched by id.
            variablePane += FunctionInputLogicView(index,changeLogics,LogicModel(item.id,item.operator.value,item.logic.value), removeLogics, canConfirm)
        }


        // Each radio button carries a SubroutineType value, and binding callGroup to model.type
        // lets the selected button follow and set model.type.
        callSub.apply {
            setValue(FunctionInputNode.SubroutineType.CALL_SUB)
            toggleGroup = callGroup
        }
        callSubTask.apply {
            setValue(FunctionInputNode.SubroutineType.CALL_SUB_TASK)
            toggleGroup = callGroup
        }
        breakButton.apply {
            setValue(FunctionInputNode.SubroutineType.BREAK)
            toggleGroup = callGroup
        }
        callGroup.bind(model.type)

        addLogic.touchArm()
        addLogic.action {
            // 4개까지
            if(model.logicModel.size < maxSize) {
                // Here the added LogicModel instance itself goes to the row view, unlike the
                // copies made while docking.
                val logicModel = LogicModel()
                model.logicModel.add(logicModel)
                variablePane += FunctionInputLogicView(model.logicModel.size,changeLogics,logicModel, removeLogics, canConfirm)
                canConfirm.set(true)
            } else {
                fx {
                    popupView.warningMessage(template.get("MSG_PROG_VAL_110"))
                }
            }

            logger.info(Tag.NODE.Other,"model.logicMode : ${model.logicModel}")
            logger.info(Tag.NODE.Other,"variablePane : ${variablePane.getChildList()}")
        }

        subRoutines.apply {
            items = model.subRoutineKeys
            bind(model.subId)
            applySidePopup(messages["W_TP_00807_01"])
            // Shows the name found in model.subRoutines, or fallback text when the key has no
            // entry; fromString throws, so typed text cannot be converted back to a UUID.
            converter = object : StringConverter<UUID>() {
                override fun toString(value: UUID?) =
                    model.subRoutines.get(value)?.subroutineName ?: "not found sub routine"

                override fun fromString(string: String?) = throw UnsupportedOperationException()
            }
        }

        goToTargetNode.touchArm()
        // Enabled only when a subroutine is chosen and the model has no uncommitted edits; for
        // example, subId set with dirty true leaves the button disabled.
        goToTargetNode.enableWhen(model.subId.booleanBinding(model.dirty) {
            model.subId.value != null && !model.dirty.value
        })
        goToTargetNode.actionFx {
            onGoToTargetNode(model.subId.value)
        }
        taskSubRoutines.apply {
            items = model.subTaskRoutineKeys
            bind(model.subTaskId)
            applySidePopup(template.get("MSG_TASKBUILDER_VAL_035"))
            converter = object : StringConverter<UUID>() {
                override fun toString(value: UUID?) =
                    model.subTaskRoutines[value]!!.subTaskRoutineName!!

                override fun fromString(string: String?) = throw UnsupportedOperationException()
            }
        }

        taskGoToTargetNode.touchArm()
        // Same rule as the subroutine button, applied to subTaskId.
        taskGoToTargetNode.enableWhen(model.subTaskId.booleanBinding(model.dirty) {
            model.subTaskId.value!= null && !model.dirty.value
        })
        taskGoToTargetNode.actionFx {
            onGoToTargetNode(model.subTaskId.value)
        }

        // Only the group that matches model.type stays enabled; with BREAK both groups are
        // disabled.
        callSubVbox.disableWhen {
            model.type.booleanBinding {
                model.type.value != FunctionInputNode.SubroutineType.CALL_SUB
            }
        }

        callSubTaskVbox.disableWhen {
            model.type.booleanBinding {
                model.type.value != FunctionInputNode.SubroutineType.CALL_SUB_TASK
            }
        }

    }

    init {


        // True when either model.dirty or canConfirm is true; for example, dirty false with
        // canConfirm true after only adding a row still enables confirm.
        confirm.enableWhen {
            model.dirty
                .booleanBinding(canConfirm) {
                    if(model.dirty.value) {
                        true
                    } else {
                        if(canConfirm.value) {
                            true
                        } else {
                            false
                        }
                    }
                }
        }

        confirm.touchArm()
        confirm.actionFx {
            val logicList = mutableListOf<FunctionInputType?>()
            val logicSet = mutableSetOf<FunctionInputType?>()
            // subName is set before validation, so it is written even when confirm later stops
            // with a warning; a key missing from subRoutines gives null.
            model.subName.value = model.subRoutines[model.subId.value]?.subroutineName

            // The list keeps every logic value and the set drops repeats: rows [A, B, A] give
            // sizes 3 and 2, so confirm stops. Null values count too, so two empty rows also fail.
            model.logicModel.forEach {
                logicList.add(it.logic.value)
                logicSet.add(it.logic.value)
            }

            if(logicList.size != logicSet.size){
                popupView.warningMessage(template.get(template.get("MSG_SETUP_VAL_055")))
                return@actionFx
            }

            logger.info(Tag.NODE.Other,"model.type : ${model.type}")
            // Any type other than the three listed, including null, shows a warning and stops
            // before node is touched.
            when (model.type.value) {
                FunctionInputNode.SubroutineType.CALL_SUB -> {
                    if (model.subId.value == null) {
                        val fieldName = messages["W_TP_00807_01"]
                        val warning = template.get("MSG_COM_VAL_005",fieldName)
                        popupView.warningMessage(warning)
                        return@actionFx
                    }
                }
                FunctionInputNode.SubroutineType.CALL_SUB_TASK -> {
                    if(model.subTaskId.value == null) {
                        popupView.warningMessage(template.get("MSG_COM_VAL_005",template.get("MSG_TASKBUILDER_VAL_035")))
                        return@actionFx
                    }
                }
                FunctionInputNode.SubroutineType.BREAK -> { }
                else -> {
                    popupView.warningMessage(template.get("MSG_COM_VAL_005"))
                    return@actionFx
                }
            }

            node.logics!!.forEach {
            }
            // node.logics is replaced only after the subroutine checks above pass, so a
            // warning-and-return leaves node as it was.
            node.logics!!.removeAll { true }
            // Rows are copied in the model's current order, one pair per row.
            model.logicModel.forEach {
                node.logics!!.add(it.toPair())
            }

            // BREAK는 CALL_SUB로 한 번 먼저 확정한 뒤 BREAK로 다시 확정한다.
            if(model.type.value == FunctionInputNode.SubroutineType.BREAK){
                // The first onConfirm runs before commit while model.type reads CALL_SUB; type is
                // then set back to BREAK, and the second onConfirm below runs after commit.
                model.type.value = FunctionInputNode.SubroutineType.CALL_SUB
                onConfirm()
                model.type.value = FunctionInputNode.SubroutineType.BREAK
            }
            model.commit()
            // With canConfirm false after commit, confirm stays enabled only while model.dirty is
            // still true.
            canConfirm.set(false)
            onConfirm()

        }

    }

}
