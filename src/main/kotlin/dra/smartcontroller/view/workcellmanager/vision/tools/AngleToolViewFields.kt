/*
 * Sets up the angle tool view's controls. Cancel and Apply follow model flags, Calculate runs a
 * handler, and the text fields are bound to model properties with input limits.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.common.textfield.applyPositiveOneDecimalPlaceField
import dra.common.textfield.applyTextLimitField
import dra.fx.actionFx
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.hide

/** Binds the angle tool's controls to its view model. */
internal fun AngleToolView.setUpFields() {
    advancedArea.hide()

    btnCancel.enableWhen(model.enableCancel)
    btnApply.enableWhen(model.enableApply)

    with(btnCalculate) {
        // A new handler is built from this view on each click and called with the event.
        actionFx { AngleCalculateHandler(this@setUpFields)(it) }
    }

    with(fieldAngleName) {
        bind(model.angleName)
        applyTextLimitField(25)
    }

    with(fieldAngle) {
        bind(model.angleValue)
        // Disabled, so the angle is only shown from the model and cannot be typed.
        isDisable = true
    }

    with(fieldAngleToleranceFrom) {
        bind(model.angleToleranceFrom)
        applyPositiveOneDecimalPlaceField(toolToleranceMinProperty, toolToleranceMaxProperty)
    }

    with(fieldAngleToleranceTo) {
        bind(model.angleToleranceTo)
        // Both tolerance ends share the same min and max properties.
        applyPositiveOneDecimalPlaceField(toolToleranceMinProperty, toolToleranceMaxProperty)
    }
}
