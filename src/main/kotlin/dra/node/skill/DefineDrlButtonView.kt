/*
 * Shows a skill component with a run button and one result field per DRL return entry. Pressing
 * the button confirms every skill node view, registers each named return variable for monitoring
 * with its default value, and sends the node's DRL as a manual run. It then puts the views back
 * into edit mode. While the run lasts, one listener copies incoming monitored values into the
 * matching result fields. A second listener detaches both listeners when manual mode changes to
 * false.
 */
package dra.node.skill

import dra.common.view.fxml2
import dra.common.view.safeMessageCode
import dra.drcf.client.packet.MonitoringVariable
import dra.drcf.client.packet.VariableDivision
import dra.drcf.client.packet.VariableType
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.DrlResultModel
import dra.fx.actionFx
import dra.fx.disable
import dra.node.SkillComponentNodeView
import dra.node.common.SkillController
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import tornadofx.add
import tornadofx.find
import tornadofx.hide
import tornadofx.toBinding

class DefineDrlButtonView(
    private val node: DefineDrlButtonNode,
    private val model: DefineDrlButtonComponent?,
    isDeprecated: Boolean,
    isDisabled: Boolean
) : SkillComponentNodeView() {
    override val root: Parent by fxml2(
        "/fxml/common/skillComponent/comp_defineDrl_button.fxml"
    )

    override val fxComponentView: Node = root

    /**
     * This is backed by a fresh property that nothing else can reach, so it stays false.
     */
    override val canConfirm: BooleanBinding = SimpleBooleanProperty(false).toBinding()

    private val fxBtnRun: Button by fxid()
    private val skillController: SkillController = find(SkillController::class, scope)
    private val returnList = mutableListOf<DrlResultModel>()
    private val returnViews = mutableListOf<DefineDrlReturnView>()
    /**
     * These are held as fields so that the same instances can be passed to removeListener later.
     */
    private val systemVariableListener = systemVariableListener()
    private val runningDrlListener = runningDrlListener()

    init {
        // With a null model the list stays empty, so no result fields are added.
        model?.let { returnList.addAll(model.returnList) }
        initResultView()
        root.disable(isDeprecated, true)
        if (!node.visible || isDisabled) root.hide()

        // Falls back to the fixed text when the model or its name code is null.
        fxBtnRun.text = model?.nameCode?.safeMessageCode() ?: "Button Label"
        fxBtnRun.actionFx { runDrl() }
    }

    override fun confirm(commit: Boolean): List<String> = listOf()

    private fun initResultView() {
        returnViews.addAll(returnList.map { DefineDrlReturnView(it) })
        returnViews.forEach {
            root.add(it)
        }
    }

    private suspend fun runDrl() {
        // Without a model there is nothing to run.
        val component = model ?: return

        // The reset happens before the listener is attached, so it is not shown; it also lets a
        // later value equal to the last one still count as a change.
        robotInfo.monitoringVariable.value = null
        robotInfo.isManualMode.addListener(runningDrlListener)
        robotInfo.monitoringVariable.addListener(systemVariableListener)
        // 실행하기 전에 skill 구성요소들 저장
        skillController.getSkillNodeView().forEach { it.confirm(true) }
        // Entries without a variable name are skipped; each named one is seeded on the engine with
        // its default value as text.
        component.returnList.forEach {
            it.variableName?.run {
                io.engine.client.sendSetMonitoringVariable(
                    VariableDivision.NORMAL,
                    VariableType.UNKNOWN,
                    this,
                    it.defaultValue.toString()
                )
            }
        }

        // The DRL is written only after the confirm pass above, so it reflects the components'
        // saved state.
        io.engine.client.sendManualDRL(node.writeDrl())
        // defineDrl 하위 컴포넌트를 편집모드로 만들기
        skillController.getSkillNodeView().forEach {
            it.unConfirm()
        }
    }

    private fun systemVariableListener(): ChangeListener<MonitoringVariable> = object :
        ChangeListener<MonitoringVariable> {
        override fun changed(
            observable: ObservableValue<out MonitoringVariable>,
            oldValue: MonitoringVariable?,
            newValue: MonitoringVariable?
        ) {
            // Null values, such as the reset in runDrl, are ignored. Every view whose variable
            // name matches is updated, so duplicate names all show the value.
            newValue?.also { variable ->
                returnViews.forEach { view ->
                    if (view.model.variableName == variable.name) {
                        // wrap the value according to its type code
                        view.fxTxtResult.text = when (variable.type.toInt()) {
                            // For example, value abc shows as "abc" for type 3, as [abc] for type
                            // 6, and as abc otherwise.
                            3 -> "\"${variable.value}\""
                            6 -> "[${variable.value}]"
                            else -> variable.value
                        }
                    }
                }

            }

        }
    }

    private fun runningDrlListener(): ChangeListener<Boolean> = object :
        ChangeListener<Boolean> {
        override fun changed(observable: ObservableValue<out Boolean>, oldValue: Boolean?, newValue: Boolean) {
            // Only a change to false detaches both listeners, so values arriving after that no
            // longer reach the fields.
            if (!newValue) {
                robotInfo.monitoringVariable.removeListener(systemVariableListener)
                robotInfo.isManualMode.removeListener(runningDrlListener)
            }
        }
    }
}
