package dra.node.common

import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.engine.unit.extensions.MeterPerMinute
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.node.Node
import dra.node.motion.WeldingSpeedType
import dra.node.welding.WeldingNode
import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

@Suppress("UNCHECKED_CAST")
class AdvancedOptionWeldingView : BaseFragment() {
    private val moveNode = SimpleObjectProperty<Node>()
    private val jobNumberTarget = SimpleStringProperty()
    private val jobNumberMin = SimpleObjectProperty<Double>()
    private val jobNumberMax = SimpleObjectProperty<Double>()
    private val synergicIdTarget = SimpleStringProperty()
    private val synergicMin = SimpleObjectProperty<Double>()
    private val synergicMax = SimpleObjectProperty<Double>()
    private val voltageTarget = SimpleStringProperty()
    private val voltageTargetMin = SimpleObjectProperty<Double>()
    private val voltageTargetMax = SimpleObjectProperty<Double>()
    private val wfSpeedTarget = SimpleStringProperty()
    private val wfSpeedTargetMin = SimpleObjectProperty<Double>()
    private val wfSpeedTargetMax = SimpleObjectProperty<Double>()
    private val voltageCorrectionTarget = SimpleStringProperty()
    private val voltageCorrectionMin = SimpleObjectProperty<Double>()
    private val voltageCorrectionMax = SimpleObjectProperty<Double>()
    private val dynamicCorrectionTarget = SimpleStringProperty()
    private val dynamicCorrectionMin = SimpleObjectProperty<Double>()
    private val dynamicCorrectionMax = SimpleObjectProperty<Double>()
    private val offsetYTarget = SimpleStringProperty()
    private val offsetZTarget = SimpleStringProperty()
    private val transVelocityMin = SimpleObjectProperty<Double>()
    private val transVelocityMax = SimpleObjectProperty<Double>()
    private val isUseWeaving = SimpleBooleanProperty()

    private val hasWeldingMachine = SimpleBooleanProperty()
    private val isDigitalWelding = SimpleBooleanProperty()
    private val weldingConditionItem: Property<UUID> = SimpleObjectProperty()
    private val type: Property<WeldingSpeedType> = SimpleObjectProperty()
    private val transitionalVelocity: Property<Double> = SimpleObjectProperty()

    /**
     * 溶接データのロードを行う。
     * @param node 溶接ノードを探す起点となる[Node]。
     */
    private suspend fun loadWeldingData(node: Node) {
        // Returns without touching any field when the node has no enclosing WeldingNode, so the
        // view keeps what it showed before.
        val wNode = node.closest(WeldingNode::class) ?: return
        val wcm = io.engine.workCellManager
        // Only the first enabled machine is used. If none is enabled, the view is treated as
        // having no welding machine.
        val welding = wcm.all().firstOrNull { it is HasWeldingMachine && it.enable }
        if (welding is HasWeldingMachine) {
            isDigitalWelding.value = welding.signalType == SignalType.DIGITAL
            hasWeldingMachine.value = true
        } else {
            isDigitalWelding.value = false
            hasWeldingMachine.value = false
        }
        // Runs after the two machine flags are set, so it sees the current machine state.
        initValues()
        if (!hasWeldingMachine.value) {
            if (wNode.moveSpeedMin.isNotBlank()) transVelocityMin.value = wNode.moveSpeedMin.toDouble()
            if (wNode.moveSpeedMax.isNotBlank()) transVelocityMax.value = wNode.moveSpeedMax.toDouble()
            if (wNode.moveSpeedValue.isNotBlank()) transitionalVelocity.value = wNode.moveSpeedValue.toDouble()
        }
        val id = wNode.weldingConditionItem
        when (id) {
            // This branch only clears the target strings; weldingConditionItem and the min/max
            // values are not changed here.
            null -> {
                // 値を空にする
                jobNumberTarget.value = ""
                synergicIdTarget.value = ""
                voltageTarget.value = ""
                dynamicCorrectionTarget.value = ""
                voltageCorrectionTarget.value = ""
                wfSpeedTarget.value = ""
            }
            else -> {
                weldingConditionItem.value = id
                val wcm = io.engine.workCellManager
                val item = wcm.childOne(id as UUID) as HasWeldingType
                when (isDigitalWelding.value) {
                    true  -> {
                        val setting = (welding as DigitalWeldingMachine).weldingConditionR2M
                        setting.parameters.forEach {
                            // A disabled parameter leaves its min/max at whatever value it already
                            // had.
                            if (it.enable) {
                                // Names must match exactly, including case and spacing. Any other
                                // name is ignored.
                                when (it.name) {
                                    "Job Number"         -> {
                                        jobNumberMin.value = it.min.toDouble()
                                        jobNumberMax.value = it.max.toDouble()
                                    }

                                    "Synergic ID"          -> {
                                        synergicMin.value = it.min.toDouble()
                                        synergicMax.value = it.max.toDouble()
                                    }

                                    "Voltage Correction" -> {
                                        voltageCorrectionMin.value = it.min.toDouble()
                                        voltageCorrectionMax.value = it.max.toDouble()
                                    }

                                    "Dynamic Correction"     -> {
                                        dynamicCorrectionMin.value = it.min.toDouble()
                                        dynamicCorrectionMax.value = it.max.toDouble()
                                    }

                                    "WFSpeed"            -> {
                                        wfSpeedTargetMin.value = it.min.toDouble()
                                        wfSpeedTargetMax.value = it.max.toDouble()
                                    }
                                }
                            }

                        }
                        val target = item as DigitalWeldingConditionItem
                        // Condition entries are matched by the same names as the machine
                        // parameters. An entry with no matching enabled parameter still sets its
                        // target text.
                        target.weldingCondition.forEach {
                            when (it.name) {
                                "Job Number"         -> jobNumberTarget.value = it.value
                                "Synergic ID"          -> synergicIdTarget.value = it.value
                                "Voltage Correction" -> voltageCorrectionTarget.value = it.value
                                "Dynamic Correction"     -> dynamicCorrectionTarget.value = it.value
                                "WFSpeed"            -> {
                                    wfSpeedTarget.value = it.value
                                    // The digital unit comes from the condition item, while the
                                    // analog branch always shows meters per minute.
                                    wfSpeedSymbol.text = it.unit
                                }
                            }
                        }
                        transVelocityMin.value = target.moveSpeedMin.toDouble()
                        transVelocityMax.value = target.moveSpeedMax.toDouble()
                        // With LOCAL speed the value already held is kept, so a locally set speed
                        // is not overwritten by the condition's speed.
                        transitionalVelocity.value = when (type.value) {
                            WeldingSpeedType.LOCAL -> transitionalVelocity.value
                            else                   -> target.moveSpeedValue.toDouble()
                        }
                    }
                    false -> {
                        val digital = welding as AnalogWeldingMachine
                        // Non-numeric machine limits become null rather than failing.
                        voltageTargetMin.value = digital.analogOutputVoltage.valueForMin.toDoubleOrNull()
                        voltageTargetMax.value = digital.analogOutputVoltage.valueForMax.toDoubleOrNull()
                        val target = item as AnalogWeldingConditionItem
                        voltageTarget.value = target.voltageTarget
                        wfSpeedTargetMin.value = digital.analogOutputWFSpeed.valueForMin.toDoubleOrNull()
                        wfSpeedTargetMax.value = digital.analogOutputWFSpeed.valueForMax.toDoubleOrNull()
                        wfSpeedTarget.value = target.wfSpeedTarget
                        wfSpeedSymbol.text = MeterPerMinute.symbol
                        transVelocityMin.value = target.moveSpeedMin.toDoubleOrNull()
                        transVelocityMax.value = target.moveSpeedMax.toDoubleOrNull()
                        transitionalVelocity.value = when (type.value) {
                            WeldingSpeedType.LOCAL -> transitionalVelocity.value
                            else                   -> target.moveSpeedTarget.toDouble()
                        }

                    }
                }
            }
        }

        val weavingId = wNode.weavingConditionItem
        if (weavingId != null) {
            isUseWeaving.value = true
            // Weaving data is loaded in a separate fx block.
            fx { loadWeavingData(wNode) }
        } else {
            isUseWeaving.value = false
            offsetYTarget.value = ""
            offsetZTarget.value = ""
            // The slider and its text are both reset to 100 so they show the same value.
            fxWeavingWidthSlider.value = 100.0
            fxWeavingWidthText.text = "100"
        }
    }

    fun onDock(node: Node) {
        moveNode.value = node
        // moveNode.value is read inside the block, so the node stored when the block runs is the
        // one loaded.
        fx { loadWeldingData(moveNode.value) }
    }

}
