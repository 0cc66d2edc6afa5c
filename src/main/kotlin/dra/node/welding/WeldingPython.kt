package dra.node.welding

import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.static_.peripherals.welding.AnalogSignalValues
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.CircularWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.SettingValues
import dra.dsl.workcell.static_.peripherals.welding.SinusoidalWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.TrapezoidalWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.WeavingType
import dra.dsl.workcell.static_.peripherals.welding.WeldingOptions
import dra.dsl.workcell.static_.peripherals.welding.ZigzagWeavingConditionItem
import dra.node.advanced.WeldingInfoController

// The DRL welding calls WeldingNode.python() writes from the workcell items. Values are the
// entered texts; a blank one is written as 0, as in WeldingNode's own no-condition lines.

private fun String.orZero() = ifBlank { "0" }

private fun List<String>.drlList() = joinToString(",", "[", "]") { it.orZero() }

private fun WeldingInfoController.SimulationMode.flagDryRun() =
    if (this == WeldingInfoController.SimulationMode.ON) 1 else 0

/**
 * app_weld_enable_analog: each analog signal as ch=[port, kind (0 voltage, 1 current)] and
 * spec=[valueForMin, min, valueForMax, max]. An input that is off and a digital output that is off
 * (outputPorts 2 inching fwd, 3 inching bwd, 4 gas, 5 arc, 6 blow-out) are 0.
 */
internal fun analogWeldingMachinePython(machine: AnalogWeldingMachine): String {
    fun ch(signal: AnalogSignalValues, on: Boolean) =
        if (on) listOf(signal.port, signal.portType.ordinal.toString()).drlList() else "[0,0]"
    fun spec(signal: AnalogSignalValues, on: Boolean) =
        if (on) listOf(signal.valueForMin, signal.min, signal.valueForMax, signal.max).drlList() else "[0,0,0,0]"
    fun out(index: Int) = machine.outputPorts.getOrNull(index)?.takeIf { it.enable }?.portNum ?: 0
    val vIn = machine.inputPorts.getOrNull(0)?.enable ?: false
    val cIn = machine.inputPorts.getOrNull(1)?.enable ?: false
    return "app_weld_enable_analog(" +
            "ch_v_out=${ch(machine.analogOutputVoltage, true)}, spec_v_out=${spec(machine.analogOutputVoltage, true)}, " +
            "ch_f_out=${ch(machine.analogOutputWFSpeed, true)}, spec_f_out=${spec(machine.analogOutputWFSpeed, true)}, " +
            "ch_v_in=${ch(machine.analogInputVoltage, vIn)}, spec_v_in=${spec(machine.analogInputVoltage, vIn)}, " +
            "ch_c_in=${ch(machine.analogInputCurrent, cIn)}, spec_c_in=${spec(machine.analogInputCurrent, cIn)}, " +
            "ch_arc_on=${out(5)}, ch_gas_on=${out(4)}, ch_inching_fwd=${out(2)}, ch_inching_bwd=${out(3)}, ch_blow_out=${out(6)})"
}

/**
 * app_weld_set_weld_cond_analog: targets, travel speeds in mm/s, and weld_proc_param as the nine
 * start/end values in the item's order (wire feed start/end, voltage start/end, gas flow time
 * start/end, condition time start/end, condition change time start).
 */
internal fun analogWeldingConditionPython(
    condition: AnalogWeldingConditionItem,
    simulationMode: WeldingInfoController.SimulationMode
): String = with(condition) {
    "app_weld_set_weld_cond_analog(" +
            "flag_dry_run=${simulationMode.flagDryRun()}, " +
            "v_target=${voltageTarget.orZero()}, " +
            "f_target=${wfSpeedTarget.orZero()}, " +
            "vel_target=${moveSpeedTarget.cmPerMinToMmPerSec()}, " +
            "vel_min=${moveSpeedMin.cmPerMinToMmPerSec()}, " +
            "vel_max=${moveSpeedMax.cmPerMinToMmPerSec()}, " +
            "weld_proc_param=${
                listOf(
                    wfSpeedStart, wfSpeedEnd, voltageStart, voltageEnd, gasFlowTimeStart, gasFlowTimeEnd,
                    conditionTimeStart, conditionTimeEnd, conditionChangeTimeStart
                ).drlList()
            })"
}

/**
 * The digital machine's enable, the counterpart of app_weld_disable_digital. Its interface map is
 * the controller's (sent with the machine settings), so no argument is written here.
 */
@Suppress("UNUSED_PARAMETER")
internal fun digitalWeldingMachinePython(machine: DigitalWeldingMachine): List<String> =
    listOf("app_weld_enable_digital()")

/**
 * app_weld_set_weld_cond_digital: the welding-mode and option slots follow the machine's interface
 * order (welding_mode, s_2t, pulse_mode, wm_opt1; r_opt1..r_opt15), simulation and ts_opt1/2 are the
 * test signals "Simulation" and the "Option" ones, and the condition values are taken by name. A slot
 * the condition does not set is 0.
 */
internal fun digitalWeldingConditionPython(
    machine: DigitalWeldingMachine,
    condition: DigitalWeldingConditionItem,
    simulationMode: WeldingInfoController.SimulationMode
): String {
    fun valueOf(values: List<WeldingOptions>, name: String?) =
        values.firstOrNull { it.name == name }?.value?.orZero() ?: "0"
    fun slot(parameters: List<SettingValues>, index: Int, values: List<WeldingOptions>) =
        valueOf(values, parameters.getOrNull(index)?.name)
    val modes = machine.weldingModeR2M.parameters
    val testOptions = machine.testSignalR2M.parameters.filter { it.name.contains("Option") }
    val args = listOf(
        "flag_dry_run=${simulationMode.flagDryRun()}",
        "vel_target=${condition.moveSpeedValue.cmPerMinToMmPerSec()}",
        "vel_min=${condition.moveSpeedMin.cmPerMinToMmPerSec()}",
        "vel_max=${condition.moveSpeedMax.cmPerMinToMmPerSec()}",
        "welding_mode=${slot(modes, 0, condition.weldingMode)}",
        "s_2t=${slot(modes, 1, condition.weldingMode)}",
        "pulse_mode=${slot(modes, 2, condition.weldingMode)}",
        "wm_opt1=${slot(modes, 3, condition.weldingMode)}",
        "simulation=${valueOf(condition.testSignal, "Simulation")}",
        "ts_opt1=${slot(testOptions, 0, condition.testSignal)}",
        "ts_opt2=${slot(testOptions, 1, condition.testSignal)}",
        "job_num=${valueOf(condition.weldingCondition, "Job Number")}",
        "synergic_id=${valueOf(condition.weldingCondition, "Synergic ID")}",
        "r_wire_feed_speed=${valueOf(condition.weldingCondition, "WFSpeed")}",
        "voltage_correct=${valueOf(condition.weldingCondition, "Voltage Correction")}",
        "dynamic_correct=${valueOf(condition.weldingCondition, "Dynamic Correction")}"
    ) + (1..15).map { "r_opt$it=${slot(machine.weldingOptionsR2M.parameters, it - 1, condition.weldingOptions)}" }
    return "app_weld_set_weld_cond_digital(" + args.joinToString(", ") + ")"
}

/**
 * app_weld_weave_cond_<kind>(wv_offset=[y,z], wv_ang=tilt, wv_param=[...]) with the kind's own
 * values in the item's order: sinusoidal and zigzag [width, period], circular [amplitude x, y,
 * period x, y], trapezoidal [point 1 x, y, point 2 x, y, weaving time 1, 2, acc time 1, 2, dwell
 * time 1, 2].
 */
internal fun weavingConditionPython(weavingItem: HasWeavingType): String {
    val (tiltAngle, param) = when (weavingItem.weavingType) {
        WeavingType.SINUSOIDAL -> (weavingItem as SinusoidalWeavingConditionItem)
            .let { it.tiltAngle to listOf(it.weavingWidth, it.period) }
        WeavingType.ZIGZAG -> (weavingItem as ZigzagWeavingConditionItem)
            .let { it.tiltAngle to listOf(it.weavingWidth, it.period) }
        WeavingType.CIRCULAR -> (weavingItem as CircularWeavingConditionItem)
            .let { it.tiltAngle to listOf(it.amplitude.x, it.amplitude.y, it.weavingPeriodX, it.weavingPeriodY) }
        WeavingType.TRAPEZOIDAL -> (weavingItem as TrapezoidalWeavingConditionItem).let {
            it.tiltAngle to listOf(
                it.weavingPoint1.x, it.weavingPoint1.y, it.weavingPoint2.x, it.weavingPoint2.y,
                it.weavingTime1, it.weavingTime2, it.accTime1, it.accTime2, it.dwellTime1, it.dwellTime2
            )
        }
    }
    val kind = weavingItem.weavingType.name.lowercase()
    return "app_weld_weave_cond_$kind(wv_offset=${listOf(weavingItem.offsetPoint.y, weavingItem.offsetPoint.z).drlList()}, " +
            "wv_ang=${tiltAngle.orZero()}, wv_param=${param.drlList()})"
}
