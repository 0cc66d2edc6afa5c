/*
 * Copies a tool-information response into ToolWeightEditView. The TCP weight and three
 * centre-of-gravity components are turned into display strings and stored in the view's
 * properties, and then an info popup is shown. A response that matches the unfinished-measurement
 * pattern only flags the view as incomplete.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.drcf.client.packet.ToolInfoRes
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.extension.toDoubleString

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class ToolInfoListener<T>(private val view: ToolWeightEditView) : ChangeListener<T> {
    override fun changed(
        observableValue: ObservableValue<out T>?,
        oldValue: T?,
        newValue: T?
    ) {
        // toolInfoMap is read at indexes 0 to 2 for cx, cy and cz, so it must hold at least three
        // entries.
        val toolInfoRes = newValue as ToolInfoRes?
        toolInfoRes?.let { it ->
            view.logger.info(
                Tag.UI.ScreenUpdate,
                "toolInfoOperationListener Process ${it.tcpWeight} kg, ${it.toolInfoMap[0].toFloat()}, ${it.toolInfoMap[1].toFloat()}, ${it.toolInfoMap[2].toFloat()} mm"
            )

            // A weight of -999 with a zero centre of gravity means the measurement did not finish
            if (it.tcpWeight == -999f && it.toolInfoMap[0].toFloat() == 0f && it.toolInfoMap[1].toFloat() == 0f && it.toolInfoMap[2].toFloat() == 0f) {
                view.isNotComplete.set(true)
                // Because let is inline, this returns from changed itself, so no value is
                // overwritten and no popup appears.
                return
            }

            view.weight.set(it.tcpWeight.toString().toDoubleString())
            view.gravity.cx.set(it.toolInfoMap[0].toFloat().toString().toDoubleString())
            view.gravity.cy.set(it.toolInfoMap[1].toFloat().toString().toDoubleString())
            view.gravity.cz.set(it.toolInfoMap[2].toFloat().toString().toDoubleString())
            dra.fx.fx{
                view.popupView.infoMessage(template["MSG_WORKCELL_VAL_124"])
            }
        }
    }
}
