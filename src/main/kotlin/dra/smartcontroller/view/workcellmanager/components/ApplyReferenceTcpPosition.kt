/*
 * Fills the tool center position fields from reference input. The owner's reference data is
 * validated first; a failure shows its message in a warning popup, while a success is passed to
 * AutoCalculation, and the six numbers it returns are written into the x, y, z, a, b and c
 * properties.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.twoDecimalPlace
import dra.extenstion.AutoCalculation

import javafx.event.ActionEvent

import org.funktionale.either.Disjunction

suspend fun applyReferenceTcpPosition(event: ActionEvent, owner: WorkcellToolCenterPositionEditView) {
    owner.validateReference().also {
        // Left holds the validation message, Right the reference poses and angle
        if (it is Disjunction.Left) {
            owner.popupView.warningMessage(it.value)
        } else if (it is Disjunction.Right) {
            it.value.run {
                AutoCalculation.calculateTcpPositionByReferenceAndAngle(first, second).let {
                    owner.x.value = it[0].toDouble().toString()
                    owner.y.value = it[1].toDouble().toString()
                    owner.z.value = it[2].toDouble().toString()
                    owner.a.value = it[3].twoDecimalPlace()
                    owner.b.value = it[4].twoDecimalPlace()
                    owner.c.value = it[5].twoDecimalPlace()
                }
            }
        }
    }
}
