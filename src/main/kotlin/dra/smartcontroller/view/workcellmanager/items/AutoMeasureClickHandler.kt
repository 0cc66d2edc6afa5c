/*
 * Handles clicks on the auto-measure button of a tool weight edit view. A click while the robot is
 * already measuring stops the measurement. Otherwise the entered weight and the selected flags are
 * checked, the view enters a loading state, the controller is switched into measuring safety mode
 * and asked to measure the tool, and the view is then marked complete.
 */
package dra.smartcontroller.view.workcellmanager.items

import tornadofx.get
import dra.common.template
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.drcf.client.packet.ToolInfoMode
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.fx
import dra.logger.Tag

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

import tornadofx.show

internal class AutoMeasureClickHandler<T : Event>(private val view: ToolWeightEditView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        fx {
            // A click during measuring acts as a stop toggle and restores the button label instead
            // of starting another run.
            if (view.robotInfo.safetyModeInfo.value == SafetyModeType.MEASURING) {
                view.stopAutoMeasure()
                view.btnAutoMeasure.text = view.messages["W_TP_00068_01"]
                return@fx
            }

            // A manually entered weight must not be negative; for example, -1.0 is rejected with a
            // warning naming the weight field.
            if (!view.weightEnable.selectedProperty().value) {
                val weight = view.weight.value.toFloat()
                if (weight < 0) {
                    val contents = kotlin.arrayOf(view.messages["W_TP_00955_01"])
                    view.popupView.warningMessage(template.get("MSG_COM_VAL_012", *contents))
                    return@fx
                }
            }
            // With no value selected for measuring there is nothing to measure, and the warning
            // shown depends on whether the weight is at most 0.2.
            if (!view.weightEnable.selectedProperty().value &&
                !view.cxEnable.selectedProperty().value &&
                !view.cyEnable.selectedProperty().value &&
                !view.czEnable.selectedProperty().value
            ) {
                val weight = view.weight.value.toFloat()
                if (weight <= 0.2f) {
                    view.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_187"))
                } else {
                    view.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_188"))
                }
                return@fx
            }

            // Measuring only the center of gravity needs a fixed weight above 0.2; 0.2 itself is
            // rejected.
            if (!view.weightEnable.selectedProperty().value) {
                val weight = view.weight.value.toFloat()
                if (weight <= 0.2f) {
                    view.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_187"))
                    return@fx
                }
            }

            view.logger.info(Tag.UI.UserEvent, "btnAutoMeasure")
            view.fullMotion.requestFocus()
            view.isAutoMeasure.set(true)
            view.isNotComplete.set(false)
            view.loading.show()
            view.btnAutoMeasure.text = view.messages["W_TP_00801_02"]

            run {
                // The ENTER and RUNNING requests are sent in this order and both must succeed; if
                // either fails, the measurement is skipped but the cleanup after the run block
                // still happens.
                if (!view.io.engine.client.sendSetSafetyMode(SafetyModeType.MEASURING, SafetySubState.ENTER)) return@run
                if (!view.io.engine.client.sendSetSafetyMode(SafetyModeType.MEASURING, SafetySubState.RUNNING)) return@run

                val client = view.io.engine.client
                val mode: ToolInfoMode = view.toolInfoMode.value
                // -999 is sent for each value whose checkbox is selected
                val weight = if (view.weightEnable.selectedProperty().value) -999f else view.weight.value.toFloat()
                val cx = if (view.cxEnable.selectedProperty().value) -999f else view.gravity.cx.value.toFloat()
                val cy = if (view.cyEnable.selectedProperty().value) -999f else view.gravity.cy.value.toFloat()
                val cz = if (view.czEnable.selectedProperty().value) -999f else view.gravity.cz.value.toFloat()
                // The timeout in milliseconds comes from configuration and is passed to the
                // measuring call.
                val timeout = configuration[SmartController.autoMeasurerTimeoutMilliseconds].toLong()
                val result = client.callToolAutoMeasuring(mode, weight, cx, cy, cz, timeout)
                // If the servo went off or measuring was stopped meanwhile, the result is ignored;
                // a Left result shows an error popup.
                if (!view.robotInfo.isServoOn.value) return@run
                if (!(view.isAutoMeasure.value)) return@run
                if (result.isLeft()) {
                    view.measureComplete()
                    view.popupView.errorMessage(template.get("MSG_WORKCELL_VAL_052"))
                } else if (result.isRight()) {
                    view.measureComplete()
                }
            }

            // Runs on every exit from the run block, including failed mode requests, and resets
            // the button label.
            view.measureComplete()
            view.btnAutoMeasure.text = view.messages["W_TP_00068_01"]
        }
    }
}
