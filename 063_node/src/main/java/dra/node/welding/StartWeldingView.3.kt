package dra.node.welding

import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.fx.fx
import dra.node.NodePropertyView
import dra.node.SkillComponentNodeView
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import tornadofx.get
import tornadofx.sizeProperty

class StartWeldingView constructor() : SkillComponentNodeView() , NodePropertyView {
    /**
     * Welding machine name
     */
    private lateinit var machineName: SimpleStringProperty

    /**
     * Enable workcell
     */
    private lateinit var enableWorkcells: List<WorkcellItem>

    /**
     * Selected workcell
     */
    private lateinit var selectedWorkcells: List<WorkcellItem>

    private lateinit var weldingConditionItems: List<ChildWorkCellItem>

    private lateinit var weavingConditionItems: List<ChildWorkCellItem>

    internal lateinit var weldingSignalType: SimpleObjectProperty<SignalType>

    /**
     * Inching+
     */
    private lateinit var enableInchingPlus: SimpleBooleanProperty

    /**
     * Inching-
     */
    private lateinit var enableInchingMinus: SimpleBooleanProperty

    /**
     * Gas test
     */
    private lateinit var enableGasTest: SimpleBooleanProperty

    private lateinit var isReadOnlyWeldingConditionItem: SimpleBooleanProperty
    private lateinit var isReadOnlyWeavingConditionItem: SimpleBooleanProperty

    internal lateinit var model: StartWeldingView.Model

    internal lateinit var node: WeldingNode

    /**
     * A null id changes nothing. An id that is not among the selected child items, or names
     * neither a welding nor a weaving item, leaves both read-only flags unchanged.
     */
    private fun checkReadOnlyItem(itemId: UUID?) {
        if (itemId != null) {
            fx {
                val conditionItem =
                    node.definition()?.instance?.selectedChildWorkcellItem?.firstOrNull { it.id == itemId }
                if (conditionItem is HasWeldingType) isReadOnlyWeldingConditionItem.value =
                    conditionItem.isReadOnly
                else if (conditionItem is HasWeavingType) isReadOnlyWeavingConditionItem.value = conditionItem.isReadOnly
            }
        }
    }

    private fun refreshSelectedEnableWorkcells() {
        // A missing definition or instance yields empty lists instead of failing.
        val childWorkcellItems = node.definition()?.instance?.childWorkcells ?: emptyList()
        enableWorkcells = node.definition()?.instance?.workcells?.filter { it.enable } ?: emptyList()

        selectedWorkcells = node.definition()?.instance?.selectedEnableWorkcells ?: emptyList()

        val enabledWeldingMachine = getEnabledWeldingMachine()
        model.weldingMachineItem.value = enabledWeldingMachine?.id
        val noneChildWorkcellItem = NoneChildWorkcellItem()

        if (enabledWeldingMachine != null && enabledWeldingMachine is HasWeldingMachine) {
            machineName.value = enabledWeldingMachine.name
            weldingSignalType.value = enabledWeldingMachine.signalType
            when (enabledWeldingMachine) {
                is DigitalWeldingMachine -> {
                    // Parameters 0, 1 and 2 of testSignalR2M drive inching+, inching- and gas
                    // test, in that order, so the list needs at least three entries.
                    enableInchingPlus.value = enabledWeldingMachine.testSignalR2M.parameters[0].enable
                    enableInchingMinus.value = enabledWeldingMachine.testSignalR2M.parameters[1].enable
                    enableGasTest.value = enabledWeldingMachine.testSignalR2M.parameters[2].enable
                }
                is AnalogWeldingMachine -> {
                    // Analog machines take the same three flags from output ports 2, 3 and 4, so
                    // at least five ports must exist.
                    enableInchingPlus.value = enabledWeldingMachine.outputPorts[2].enable
                    enableInchingMinus.value = enabledWeldingMachine.outputPorts[3].enable
                    enableGasTest.value = enabledWeldingMachine.outputPorts[4].enable
                }
                else -> {
                    // do nothing
                }
            }
            // Keeps only condition items whose type matches the machine's signal type (analog or
            // digital). Read-only items pass even when they belong to another machine id.
            weldingConditionItems = childWorkcellItems.asSequence()
                .filter {
                    (if (weldingSignalType.value == SignalType.ANALOG)
                        it is AnalogWeldingConditionItem else it is DigitalWeldingConditionItem) && ((it as HasWeldingType).weldingMachineId == enabledWeldingMachine.id || it.isReadOnly)
                }
                .toList()

            val weldingConditionItemsId = weldingConditionItems.map { it.id }.toList()

            fx {
                val workCellManager = io.engine.workCellManager
                val weldingItem =
                    workCellManager.all().firstOrNull {
                        it is WeldingCondition
                    }
                // Both welding combos are filled only if the workcell manager holds some
                // WeldingCondition; otherwise they are emptied even when matching items exist.
                if (weldingItem != null) {
                    comboWeldingCondition.items.setAll(weldingConditionItemsId)
                    comboTackWeldingCondition.items.setAll(weldingConditionItemsId)
                } else {
                    comboWeldingCondition.items.clear()
                    comboTackWeldingCondition.items.clear()
                }
            }
        } else {
            // With no enabled welding machine, the state circle falls back to its base style and
            // the name and mode show placeholder messages.
            circleWeldingModeState.styleClass.setAll("status-circle")
            machineName.value = messages["W_TP_02034_01"]
            lblWeldingModeState.text = messages["W_TP_02267_01"]
        }

        val weavingCondition = selectedWorkcells.firstOrNull {
            it is WeavingCondition
        }

        // Weaving condition items are kept only while a WeavingCondition workcell is selected;
        // otherwise the list is empty.
        weavingConditionItems = if (weavingCondition != null)
            childWorkcellItems.asSequence().filter {
                it is ArcWeavingConditionItem || it is OscillationWeavingConditionItem
            }.toList()
        else emptyList()

        // The "none" id always comes first, so an empty condition list still leaves one choice in
        // the combo.
        val weavingList = listOf(noneChildWorkcellItem.id) + childWorkcellItems.asSequence()
            .filter {
                it is ArcWeavingConditionItem || it is OscillationWeavingConditionItem
            }.map { it.id }.toList()

        fx {
            if (selectedWorkcells.firstOrNull { it is WeavingCondition } != null)
                comboWeavingCondition.items.setAll(weavingList) else
                comboWeavingCondition.items.setAll(noneChildWorkcellItem.id)
        }

        // Only robot workcells with at least one TCP are offered.
        val tcpList = selectedWorkcells.asSequence()
            .filter { it is RobotWorkCellItem && it.tcps.any() }
            .map { it.id }
            .toList()

        comboTCP.items.setAll(tcpList)
        // Error checks rerun after the combo lists change, since a stored selection may no longer
        // be listed; the flag is true only for the tack condition.
        checkConditionItemHasError(model.weldingConditionItem.value, false)
        checkConditionItemHasError(model.tackWeldingConditionItem.value, true)
    }

    fun getWeldingConditionItemSize(): Int =
        comboWeldingCondition.items.sizeProperty.value

    fun getWeavingConditionItemSize(): Int =
        comboWeavingCondition.items.sizeProperty.value
}
