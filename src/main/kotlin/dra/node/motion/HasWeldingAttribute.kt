/*
 * Turns a motion node's welding overrides into keyword arguments for generated Python calls, and
 * checks those overrides against the limits of the selected welding condition. Both generator
 * methods look up the WeldingNode closest to this node, resolve its machine, condition and weaving
 * selections by UUID in the definition's workcell lists, and append "key=value" strings to the
 * caller's args list. Throughout, an empty override string means "not set": the value then falls
 * back to the matching welding-condition entry or is left out. Implementers must also be Node
 * instances, because every method casts this to Node.
 */
package dra.node.motion

import dra.common.fourDecimalPlace
import dra.common.threeDecimalPlace
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.WeldingOptions
import dra.engine.unit.extensions.centiPerMinToMilliPerSec
import dra.node.Node
import dra.node.system.MainRoutine
import dra.node.welding.WeldingNode
import java.util.UUID

interface HasWeldingAttribute {
    /**
     * Compared with the enclosing WeldingNode's condition selection in validateWelding; any
     * mismatch fails validation.
     */
    var weldingConditionItem: UUID?
    var weavingItem: UUID?

    var isUseWelding: Boolean

    var jobNumber: String
    var synergicId: String
    var weldingAdjVoltage: String
    var weldingAdjWFSpeed: String
    var voltageCorrection: String
    var dynamicCorrection: String
    var weavingAdjOffsetY: String
    var weavingAdjOffsetZ: String
    /**
     * Width as a percentage, where 100 means no change. Any other value is emitted as
     * wv_width_ratio = weavingAdjWidth * 0.01, so 80 gives roughly 0.8.
     */
    var weavingAdjWidth: Int
    /**
     * LOCAL makes both generators use this node's own velocity fields instead of the condition's
     * move speed.
     */
    var weldingSpeedType: WeldingSpeedType?
    var weldingTransVelocity: Double
    /**
     * pythonByWeldingSpeed lowers this to 70.0 when it is higher, so the stored value itself
     * changes.
     */
    var weldingTransAcceleration: Double
    var weldingRotationalVelocity: Double
    var weldingRotationalAcceleration: Double

    /**
     * Appends either a reset-only call fragment (flag_reset=1) or an adjusting fragment
     * (flag_reset=0) followed by one entry per resolved parameter. No closing parenthesis is added
     * here.
     */
    fun pythonByWeldingCondition(
        args: MutableList<String>
    ) {
        // Offsets default to "0". They are replaced first by the weaving item's offsetPoint, and
        // later by any per-axis override.
        val weldingNode = (this as Node).closest(WeldingNode::class)
        var offsetYvalue = "0"
        var offsetZvalue = "0"
        if (weldingNode?.weavingConditionItem != null) {
            val weavingItem =
                this.definition()!!.instance.selectedChildWorkcellItem.firstOrNull {
                    it.id == weldingNode.weavingConditionItem
                } as HasWeavingType

            offsetYvalue = weavingItem.offsetPoint.y
            offsetZvalue = weavingItem.offsetPoint.z
        }

        // The machine and the condition are both optional. If there is no welding node, or no id
        // matches, they stay null, and the code below treats that as analog with no condition.
        val weldingMachine = this.definition()!!.instance.selectedEnableWorkcells.firstOrNull {
            it.id == weldingNode?.weldingMachineItem
        }
        val weldingCondition = this.definition()!!.instance.selectedChildWorkcellItem.firstOrNull {
            it.id == weldingNode?.weldingConditionItem
        }

        // A missing machine counts as analog, so a node without a configured machine still gets
        // the analog call.
        val isAnalog = weldingMachine is AnalogWeldingMachine || weldingMachine == null
        val hasWeldingCondition = weldingCondition != null
        if (isAnalog) {
            // The adjusting call is emitted only when at least one override is active: local
            // speed, any non-empty analog override, or a width other than 100. Otherwise only the
            // reset form is produced.
            if (this.weldingSpeedType == WeldingSpeedType.LOCAL || weldingAdjVoltage.isNotEmpty() || weldingAdjWFSpeed.isNotEmpty() || weavingAdjOffsetY.isNotEmpty() || weavingAdjOffsetZ.isNotEmpty() || weavingAdjWidth != 100) {
                args.add("app_weld_adj_welding_cond_analog(flag_reset=0")

                // Each target takes the node's override first and the condition's stored target
                // second. When neither exists, the entry is omitted.
                if (weldingAdjVoltage.isNotEmpty()) {
                    args.add("v_target=${this.weldingAdjVoltage}")
                } else if (hasWeldingCondition) {
                    args.add("v_target=${(weldingCondition as AnalogWeldingConditionItem).voltageTarget}")
                }

                if (weldingAdjWFSpeed.isNotEmpty()) {
                    args.add("f_target=${this.weldingAdjWFSpeed}")
                } else if (hasWeldingCondition) {
                    args.add("f_target=${(weldingCondition as AnalogWeldingConditionItem).wfSpeedTarget}")
                }

                // In local mode the node's translational velocity is converted by
                // centiPerMinToMilliPerSec; otherwise the condition's moveSpeedTarget is used.
                // Either value is formatted to four decimals.
                if (this.weldingSpeedType == WeldingSpeedType.LOCAL) {
                    args.add("vel_target=${centiPerMinToMilliPerSec(weldingTransVelocity).fourDecimalPlace()}")
                } else if (hasWeldingCondition) {
                    val moveSpeedTarget = (weldingCondition as AnalogWeldingConditionItem).moveSpeedTarget
                    args.add("vel_target=${(centiPerMinToMilliPerSec(moveSpeedTarget.toFloat())).fourDecimalPlace()}")
                }

                // Emitted only if at least one axis is overridden, and each axis overrides
                // independently. Example: weaving offsetPoint (1.5, 0.5) with weavingAdjOffsetY
                // "2" and an empty Z gives wv_offset=[2,0.5].
                if (!(weavingAdjOffsetY.isEmpty() && weavingAdjOffsetZ.isEmpty())) {
                    offsetYvalue = if (weavingAdjOffsetY.isNotEmpty())
                        weavingAdjOffsetY else offsetYvalue
                    offsetZvalue = if (weavingAdjOffsetZ.isNotEmpty())
                        weavingAdjOffsetZ else offsetZvalue
                    args.add("wv_offset=[${offsetYvalue},${offsetZvalue}]")
                }

                // Unlike the other entries, the width ratio is always present in the adjusting
                // call, with 1.0 when the width is 100.
                if (weavingAdjWidth != 100) {
                    val adjWidth = weavingAdjWidth.toFloat() * 0.01
                    args.add("wv_width_ratio=${adjWidth}")
                } else {
                    args.add("wv_width_ratio=1.0")
                }

            } else {
                args.add("app_weld_adj_welding_cond_analog(flag_reset=1")
            }
        } else {
            // The digital trigger also counts job number, synergic id and the two corrections.
            // weldingAdjVoltage is not part of it, and the digital call never emits v_target.
            if (weldingSpeedType == WeldingSpeedType.LOCAL || jobNumber.isNotEmpty() || synergicId.isNotEmpty() || weldingAdjWFSpeed.isNotEmpty() || voltageCorrection.isNotEmpty() || dynamicCorrection.isNotEmpty() || weavingAdjOffsetY.isNotEmpty() || weavingAdjOffsetZ.isNotEmpty() || weavingAdjWidth != 100) {
                args.add("app_weld_adj_welding_cond_digital(flag_reset=0")

                // With no override, the value is read by name from the condition's option list.
                // Options that are missing or have empty values are skipped, so f_target can be
                // absent.
                if (weldingAdjWFSpeed.isNotEmpty()) {
                    args.add("f_target=${this.weldingAdjWFSpeed}")
                } else if (hasWeldingCondition) {
                    val weldingCondition = weldingCondition as DigitalWeldingConditionItem
                    if (getValueFromDigitalWeldingCondition(
                            weldingCondition.weldingCondition,
                            "WFSpeed"
                        ) != ""
                    ) {
                        args.add(
                            "f_target=${
                                getValueFromDigitalWeldingCondition(
                                    weldingCondition.weldingCondition,
                                    "WFSpeed"
                                )
                            }"
                        )
                    }
                }

                // Same speed rule as the analog branch, except the fallback reads the digital
                // item's moveSpeedValue.
                if (this.weldingSpeedType == WeldingSpeedType.LOCAL) {
                    args.add("vel_target=${centiPerMinToMilliPerSec(weldingTransVelocity).fourDecimalPlace()}")
                } else if (hasWeldingCondition) {
                    val moveSpeedValue = (weldingCondition as DigitalWeldingConditionItem).moveSpeedValue
                    args.add("vel_target=${(centiPerMinToMilliPerSec(moveSpeedValue.toFloat())).fourDecimalPlace()}")
                }

                // Offset and width handling mirror the analog branch exactly.
                if (!(weavingAdjOffsetY.isEmpty() && weavingAdjOffsetZ.isEmpty())) {
                    offsetYvalue = if (weavingAdjOffsetY.isNotEmpty())
                        weavingAdjOffsetY else offsetYvalue
                    offsetZvalue = if (weavingAdjOffsetZ.isNotEmpty())
                        weavingAdjOffsetZ else offsetZvalue
                    args.add("wv_offset=[${offsetYvalue},${offsetZvalue}]")
                }

                if (weavingAdjWidth != 100) {
                    val adjWidth = weavingAdjWidth.toFloat() * 0.01
                    args.add("wv_width_ratio=${adjWidth}")
                } else {
                    args.add("wv_width_ratio=1.0")
                }

                // The remaining four entries follow the same override-then-option-lookup rule, in
                // the fixed order dynamic_cor, voltage_cor, job_number, synergic_id. The option
                // names must match the strings used here exactly.
                if (this.dynamicCorrection.isNotEmpty()) {
                    args.add("dynamic_cor=${this.dynamicCorrection}")
                } else if (hasWeldingCondition) {
                    val weldingCondition = weldingCondition as DigitalWeldingConditionItem
                    if (getValueFromDigitalWeldingCondition(
                            weldingCondition.weldingCondition,
                            "Dynamic Correction"
                        ) != ""
                    ) {
                        args.add(
                            "dynamic_cor=${
                                getValueFromDigitalWeldingCondition(
                                    weldingCondition.weldingCondition,
                                    "Dynamic Correction"
                                )
                            }"
                        )
                    }
                }

                if (this.voltageCorrection.isNotEmpty()) {
                    args.add("voltage_cor=${this.voltageCorrection}")
                } else if (hasWeldingCondition) {
                    val weldingCondition = weldingCondition as DigitalWeldingConditionItem
                    if (getValueFromDigitalWeldingCondition(
                            weldingCondition.weldingCondition,
                            "Voltage Correction"
                        ) != ""
                    ) {
                        args.add(
                            "voltage_cor=${
                                getValueFromDigitalWeldingCondition(
                                    weldingCondition.weldingCondition,
                                    "Voltage Correction"
                                )
                            }"
                        )
                    }
                }

                if (this.jobNumber.isNotEmpty()) {
                    args.add("job_number=${this.jobNumber}")
                } else if (hasWeldingCondition) {
                    val weldingCondition = weldingCondition as DigitalWeldingConditionItem
                    if (getValueFromDigitalWeldingCondition(
                            weldingCondition.weldingCondition,
                            "Job Number"
                        ) != ""
                    ) {
                        args.add(
                            "job_number=${
                                getValueFromDigitalWeldingCondition(
                                    weldingCondition.weldingCondition,
                                    "Job Number"
                                )
                            }"
                        )
                    }
                }

                if (this.synergicId.isNotEmpty()) {
                    args.add("synergic_id=${this.synergicId}")
                } else if (hasWeldingCondition) {
                    val weldingCondition = weldingCondition as DigitalWeldingConditionItem
                    if (getValueFromDigitalWeldingCondition(
                            weldingCondition.weldingCondition,
                            "Synergic ID"
                        ) != ""
                    ) {
                        args.add(
                            "synergic_id=${
                                getValueFromDigitalWeldingCondition(
                                    weldingCondition.weldingCondition,
                                    "Synergic ID"
                                )
                            }"
                        )
                    }
                }

            } else {
                args.add("app_weld_adj_welding_cond_digital(flag_reset=1")
            }
        }
    }

    /**
     * Appends the motion speed arguments, but only when the enclosing welding node has a condition
     * selected. Otherwise args is left unchanged.
     */
    fun pythonByWeldingSpeed(
        args: MutableList<String>
    ) {
        // mainNode is looked up here but not used by the code below.
        val weldingNode = (this as Node).closest(WeldingNode::class)
        val mainNode = this.closest(MainRoutine::class)

        if (weldingNode?.weldingConditionItem != null) {

            val weldingItem =
                (this.definition()!!.instance.selectedChildWorkcellItem.firstOrNull {
                    it.id == weldingNode.weldingConditionItem
                } as HasWeldingType)

            // The fallback speed comes from whichever condition type is selected, converted and
            // formatted to four decimals. Any other HasWeldingType yields "0.0".
            val moveSpeed: String = if (weldingItem is AnalogWeldingConditionItem) {
                (centiPerMinToMilliPerSec(weldingItem.moveSpeedTarget.toDouble())).fourDecimalPlace()
            } else if (weldingItem is DigitalWeldingConditionItem) {
                (centiPerMinToMilliPerSec(weldingItem.moveSpeedValue.toDouble())).fourDecimalPlace()
            } else {
                "0.0"
            }
            // Translational acceleration is capped at 70.0 before formatting, and the capped value
            // is written back to the node.
            if (this.weldingTransAcceleration > 70.0) {
                this.weldingTransAcceleration = 70.0
            }
            // The local form emits vel and acc as [translational, rotational] pairs. Rotational
            // acceleration uses three decimals and the other three values use four. The condition
            // form uses the fallback speed with a fixed acceleration of 70.0000.
            if (this.weldingSpeedType == WeldingSpeedType.LOCAL) {
                args.add("vel=[${
                    centiPerMinToMilliPerSec(weldingTransVelocity).fourDecimalPlace()
                },${weldingRotationalVelocity.fourDecimalPlace()}],acc=[${weldingTransAcceleration.fourDecimalPlace()},${
                    weldingRotationalAcceleration.threeDecimalPlace()
                }]")
            } else {
                args.add("v=${moveSpeed}, a=70.0000")
            }
        }
    }

    fun validateWelding(): Boolean {
        (this as Node).let { node ->
            val weldingNode = node.closest(WeldingNode::class)
            // A weaving selection on the welding node must equal this node's weavingItem. If the
            // welding node has none, nothing is checked.
            if (weldingNode?.weavingConditionItem != null) {
                if (weldingNode.weavingConditionItem != weavingItem) {
                    return false
                }
            }

            // Without a welding node, or without a condition on it, validation succeeds
            // immediately. This is also what makes the non-null use of weldingNode below hold.
            if (weldingNode?.weldingConditionItem != null) {
                if (weldingNode.weldingConditionItem != this.weldingConditionItem) return false
            } else return true

            val weldingConditionItem =
                node.definition()!!.instance.selectedChildWorkcellItem.firstOrNull {
                    it.id == weldingNode.weldingConditionItem
                } as HasWeldingType

            // Only analog and digital conditions are range-checked. Any other HasWeldingType
            // passes.
            when (weldingConditionItem) {
                is AnalogWeldingConditionItem -> {
                    if (weldingAdjVoltage.isNotEmpty()) {
                        // Bounds are inclusive. With voltageMin "15" and voltageMax "30", an
                        // override of "30" passes and "30.1" fails.
                        if (!(weldingAdjVoltage.toDouble() >= weldingConditionItem.voltageMin.toDouble() && weldingAdjVoltage.toDouble() <= weldingConditionItem.voltageMax.toDouble())) {
                            return false
                        }
                    }

                    if (weldingAdjWFSpeed.isNotEmpty()) {
                        // The wire-feed check is the last analog check, so its result is returned
                        // directly.
                        return (weldingAdjWFSpeed.toDouble() >= weldingConditionItem.wfSpeedMin.toDouble() && weldingAdjWFSpeed.toDouble() <= weldingConditionItem.wfSpeedMax.toDouble())
                    }
                    return true
                }

                is DigitalWeldingConditionItem -> {
                    // Limits for digital conditions come from the selected machine's parameter
                    // list, not from the condition item.
                    val weldingMachine =
                        node.definition()!!.instance.selectedEnableWorkcells.firstOrNull {
                            it.id == weldingNode.weldingMachineItem
                        } as DigitalWeldingMachine
                    // Disabled parameters are skipped, and parameter names not matched below are
                    // ignored. Returning false from inside the lambda exits validateWelding
                    // itself, because forEach is inline.
                    weldingMachine.weldingConditionR2M.parameters.forEach { settings ->
                        if (!settings.enable) return@forEach
                        when (settings.name) {
                            "Dynamic Correction" -> {
                                if (dynamicCorrection.isNotEmpty()) {
                                    if (!(dynamicCorrection.toDouble() >= settings.min.toDouble() && dynamicCorrection.toDouble() <= settings.max.toDouble())) {
                                        return false
                                    }
                                }
                            }

                            "Synergic ID" -> {
                                if (synergicId.isNotEmpty()) {
                                    if (!(synergicId.toDouble() >= settings.min.toDouble() && synergicId.toDouble() <= settings.max.toDouble())) {
                                        return false
                                    }
                                }
                            }

                            "Voltage Correction" -> {
                                if (voltageCorrection.isNotEmpty()) {
                                    if (!(voltageCorrection.toDouble() >= settings.min.toDouble() && voltageCorrection.toDouble() <= settings.max.toDouble())) {
                                        return false
                                    }
                                }
                            }

                            else -> {
                                // Job Number and WFSpeed are checked in the else branch, using the
                                // same inclusive min/max rule as the named cases above.
                                if (settings.name == "Job Number") {
                                    if (jobNumber.isNotEmpty()) {
                                        if (!(jobNumber.toDouble() >= settings.min.toDouble() && jobNumber.toDouble() <= settings.max.toDouble())) {
                                            return false
                                        }
                                    }
                                } else if (settings.name == "WFSpeed") {
                                    if (weldingAdjWFSpeed.isNotEmpty()) {
                                        if (!(weldingAdjWFSpeed.toDouble() >= settings.min.toDouble() && weldingAdjWFSpeed.toDouble() <= settings.max.toDouble())) {
                                            return false
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when every enabled parameter with a matching non-empty override
                    // is within its range.
                    return true
                }

                else -> return true
            }
        }
    }

    /**
     * Returns the value of the first option whose name equals target, or "" when no option
     * matches. Callers treat "" as absent, so a present option with an empty value is handled the
     * same as a missing one.
     */
    private fun getValueFromDigitalWeldingCondition(
        list: List<WeldingOptions>, target: String
    ): String {
        val items = list.firstOrNull {
            it.name == target
        }
        return items?.value ?: ""
    }
}
