/*
 * Extends the X/Y pose editor with a Z coordinate in millimeters. The Z field is bound to the z
 * property and limited to decimal input between POSE_MIN and POSE_MAX. Reset is offered when any
 * of the three fields has text. The save check and isValid both defer to the parent first and test
 * Z as a number only after the parent passes.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.PosePoint
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.POSE_MAX
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.POSE_MIN

import javafx.beans.binding.BooleanBinding
import javafx.scene.control.TextField
import javafx.scene.text.Text

import tornadofx.booleanBinding
import tornadofx.isDouble

class PoseXYZEditView : PoseXYEditView("/fxml/workcellmanager/safetyAreaIntegration/geometry/pose/poseXYZEditView.fxml") {

    private val fxFieldZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxFieldZUnit: Text by fxid()

    // Reset is enabled as soon as any coordinate field contains non-blank text
    override val enableReset: BooleanBinding = booleanBinding(x, y, z) {
        // Null values are dropped, so a field with no value counts as empty; for example x = "", y
        // = null, z = "5" gives true, while all blank or null gives false.
        listOf(x, y, z).mapNotNull { it.value }.any { it.isNotBlank() }
    }

    init {
        with(fxFieldZ) {
            bind(z)
            applyDecimalPlaceField(
                POSE_MIN, POSE_MAX
            )
        }
        with(fxFieldZUnit) {
            text = Millimeter.symbol
        }
    }

    override suspend fun onBeforeSave(isNew: Boolean, pose: PosePoint): Boolean {
        if (!super.onBeforeSave(isNew, pose)) {
            return false
        }
        // A Z that does not parse as a number shows a warning naming the pose label with " : Z"
        // appended, and returning false blocks the save.
        pose.z.toDoubleOrNull() ?: run {
            val message = template.get("MSG_WORKCELL_VAL_037", "${label.value} : Z")
            popupView.warningMessage(message)
            return false
        }
        return true
    }

    override fun isValid(): Boolean {
        return if (super.isValid()) {
            z.value.isDouble()
        } else {
            false
        }
    }
}
