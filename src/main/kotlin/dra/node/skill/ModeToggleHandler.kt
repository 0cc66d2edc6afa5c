/*
 * Keeps the model's mode and on/off flag in step, mapping true to ON/true and false to OFF/false.
 */
package dra.node.skill

import dra.node.ControlMode

internal class ModeToggleHandler(val model: ComplianceSkillNodeViewModel) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        if (on) {
            model.mode.value = ControlMode.ON
            model.onOffValue.value = true
        } else if (!on) {
            model.mode.value = ControlMode.OFF
            model.onOffValue.value = false
        }
    }
}
