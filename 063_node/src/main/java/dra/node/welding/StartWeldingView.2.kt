package dra.node.welding

import dra.common.template
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.fx.fx
import dra.node.NodePropertyView
import dra.node.SkillComponentNodeView
import dra.node.advanced.WeldingPackets
import java.util.UUID
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import javafx.scene.layout.Pane
import javafx.scene.shape.Circle
import javafx.scene.text.Text
import tornadofx.ItemViewModel
import tornadofx.get

class StartWeldingView(
    override val node: WeldingNode,
    private val onConfirm: (() -> Unit)? = null
) : SkillComponentNodeView(), NodePropertyView {
    override val isFxMessagesUsed = true

    override val model = Model()
    private val weldingPackets by di(WeldingPackets::class)
    private val fxViewScroll: ScrollPane by fxid()

    /* TCP Properties */
    private val fxTcpY: UnitField<Millimeter, TextField> by fxid()
    private val tcpYSymbol: Text by fxid()

    private val fxTcpZ: UnitField<Millimeter, TextField> by fxid()
    private val tcpZSymbol: Text by fxid()

    private val fxTcpA: TextField by fxid()
    private val fxTcpB: TextField by fxid()
    private val fxTcpC: TextField by fxid()

    private val fxWeldingSetup: Accordion by fxid()

    private val infoWeldingSimulation: Button by fxid()
    private val circleWeldingModeState: Circle by fxid()
    private val lblWeldingModeState: Label by fxid()
    private val enableWelding: RadioButton by fxid()
    private val enableSimulation: RadioButton by fxid()
    private val hasErrorWeldingConditionItem = defaultToggle()
    private val hasErrorTackWeldingConditionItem = defaultToggle()
    private val fixedConditionItem = defaultToggle()

    private val btnInchingPlus: Button by fxid()
    private val btnInchingMinus: Button by fxid()
    private val btnGasTest: Button by fxid()

    private val btnTackWeldingInfo: Button by fxid()
    private val icoTackConditionError: Pane by fxid()
    private val comboTackWeldingCondition: ComboBox<UUID> by fxid()
    private val btnTackWeldingConditionView: Button by fxid()
    private val btnTackWelding: Button by fxid()

    override val fxComponentView: Node by fxid()
    override fun onDock() {
        super.onDock()
        // Each dock starts scrolled to the top.
        fxViewScroll.vvalue = 0.0
        checkSimulationMode()
    }

    /**
     * Confirm is allowed only when neither condition has an error and a welding-condition error
     * state has changed at least once. E.g. error false, tack error false, fixed true allows it;
     * fixed still false blocks it.
     */
    override val canConfirm = hasErrorWeldingConditionItem.or(hasErrorTackWeldingConditionItem).or(fixedConditionItem.not()).not()

    fun checkSimulationMode() {
        // Throws if the node has no definition. The definition's mode overwrites any model value
        // on every dock.
        model.simulationMode.value = node.definition()!!.weldingSimulationMode
        val simulationMode = model.simulationMode.value
        when (simulationMode) {
            false -> {
                circleWeldingModeState.styleClass.setAll("status-circle", "r")
                lblWeldingModeState.text = messages["W_TP_02002_02"]
            }
            true -> {
                circleWeldingModeState.styleClass.setAll("status-circle", "g")
                lblWeldingModeState.text = messages["W_TP_02268_01"]
            }
        }
    }

    private suspend fun executeTackWeldingAnalog() {
        val weldingMachine = getEnabledWeldingMachine()
        // The cast runs before the machine check, so a non-analog condition throws even when no
        // machine is enabled.
        val tackWeldingCondition = io.engine.workCellManager.childOne(
            model.tackWeldingConditionItem.value
        ) as AnalogWeldingConditionItem
        // With no enabled welding machine, nothing is sent and no message is shown.
        weldingMachine?.let {
            weldingPackets.executeTackWeldingAnalog(
                it,
                tackWeldingCondition
            )
        }
    }

    private fun checkDigitalWeldingMachineConnect() : Boolean {
        // A null connection state counts as disconnected. Only a status of 4 counts as connected.
        return robotInfo.digitalWeldingMachineConnectionState.value != null && robotInfo.digitalWeldingMachineConnectionState.value.ethernetIpSlaveConnectionStatus == 4
    }

    private suspend fun executeTackWeldingDigital() {
        val weldingMachine = getEnabledWeldingMachine()
        // The cast runs before the machine and connection checks, so a non-digital condition
        // throws regardless.
        val tackWeldingCondition = io.engine.workCellManager.childOne(
            model.tackWeldingConditionItem.value) as DigitalWeldingConditionItem
        weldingMachine?.let {
            if (checkDigitalWeldingMachineConnect()) {
                weldingPackets.executeTackWeldingDigital(
                    it,
                    tackWeldingCondition
                )
            } else {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_226"])
            }
        }
    }

    /**
     * Commits whatever the commit flag is, and always reports no errors.
     */
    override fun confirm(commit: Boolean): List<String> {
        model.commit() // ViewModel Commit
        onConfirm?.invoke()
        return listOf()
    }

    /**
     * Null when there is no definition or instance, or when no selected workcell has a welding
     * machine.
     */
    private fun getEnabledWeldingMachine(): WorkcellItem? =
        node.definition()?.instance?.selectedEnableWorkcells?.firstOrNull { it is HasWeldingMachine }

    private fun checkConditionItemHasError(itemId: UUID?, isTackWeldingCondition: Boolean) {
        // A null id leaves all flags as they are. So does an id with no matching item, or one
        // without a welding type.
        if(itemId == null) return
        fx {
            val hasErrorItem = node.definition()?.instance?.selectedChildWorkcellItem?.firstOrNull { it.id == itemId }
            if(hasErrorItem != null && hasErrorItem is HasWeldingType) {
                if(!isTackWeldingCondition) {
                    // Only a change in the welding condition's error state marks the condition as
                    // fixed; nothing shown sets it back to false.
                    if(hasErrorWeldingConditionItem.value != hasErrorItem.hasError) {
                        fixedConditionItem.value = true
                        hasErrorWeldingConditionItem.value = hasErrorItem.hasError
                    }
                }
                else hasErrorTackWeldingConditionItem.value = hasErrorItem.hasError
            }
        }
    }

class Model : ItemViewModel<WeldingNode>() {
        val simulationMode = defaultToggle()
        val tackWeldingConditionItem = SimpleObjectProperty<UUID>()
    }
}
