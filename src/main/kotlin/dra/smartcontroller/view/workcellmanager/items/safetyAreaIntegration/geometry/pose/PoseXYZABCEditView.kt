/*
 * Extends the XY pose editor with Z and A/B/C fields and a hold-to-move button, all reading the
 * same x to c string properties that each text field binds to. Bindings over those six values
 * decide when reset and move-to are enabled. isValid and onBeforeSave check the parent's rules
 * first, then require Z, A, B and C to parse as numbers. Pressing the button sends a linear move
 * to the entered pose in the selected coordinate and starts the heartbeat; releasing it or leaving
 * it stops both.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose

import dra.common.template
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.toFloatListFromStringList
import dra.dsl.workcell.PosePoint
import dra.engine.communicator.motion.MotionController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.touchEventToMouseEvent
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.POSE_ANGLE_MAX
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.POSE_ANGLE_MIN
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.POSE_MAX
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.POSE_MIN
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.toCoordinateType

import javafx.beans.binding.BooleanBinding
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.input.TouchEvent
import javafx.scene.text.Text

import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.isDouble

class PoseXYZABCEditView : PoseXYEditView("/fxml/workcellmanager/safetyAreaIntegration/geometry/pose/poseXYZABCEditView.fxml") {

    private val motionController: MotionController by inject()
    private val heartBeatTransition: HeartBeatTransition by inject()

    private val fxMoveTo: Button by fxid()

    /**
     * Z is a millimeter unit field, while A, B and C are plain text fields bound directly to their
     * strings.
     */
    private val fxFieldZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val fxFieldZUnit: Text by fxid()

    private val fxFieldA: TextField by fxid()
    private val fxFieldB: TextField by fxid()
    private val fxFieldC: TextField by fxid()

    /**
     * True once any one of the six values is non-blank; for example, only c = "5" gives true, and
     * all null or blank gives false.
     */
    override val enableReset: BooleanBinding = booleanBinding(x, y, z, a, b, c) {
        listOf(x.value, y.value, z.value, a.value, b.value, c.value).filterNot {
            it.isNullOrBlank()
        }.any()
    }

    /**
     * The && chain short-circuits, so Z to C are checked only after the parent's checks pass.
     */
    override fun isValid(): Boolean {
        return super.isValid() &&
            z.value.isDouble() &&
            a.value.isDouble() &&
            b.value.isDouble() &&
            c.value.isDouble()
    }

    /**
     * A parent failure returns false with no extra warning here; otherwise Z, A, B and C are
     * parsed in that order, and the first that fails shows a warning suffixed ": Z", ": A", ": B"
     * or ": C" after the label.
     */
    override suspend fun onBeforeSave(isNew: Boolean, pose: PosePoint): Boolean {
        if (!super.onBeforeSave(isNew, pose)) {
            return false
        }
        val z = pose.z.toDoubleOrNull()
        if (z == null) {
            val message = template["MSG_WORKCELL_VAL_037", "${label.value} : Z"]
            popupView.warningMessage(message)
            return false
        } else {
            val a = pose.a.toDoubleOrNull()
            if (a == null) {
                val message = template["MSG_WORKCELL_VAL_037", "${label.value} : A"]
                popupView.warningMessage(message)
                return false
            } else {
                val b = pose.b.toDoubleOrNull()
                if (b == null) {
                    val message = template["MSG_WORKCELL_VAL_037", "${label.value} : B"]
                    popupView.warningMessage(message)
                    return false
                } else {
                    val c = pose.c.toDoubleOrNull()
                    if (c == null) {
                        val message = template["MSG_WORKCELL_VAL_037", "${label.value} : C"]
                        popupView.warningMessage(message)
                        return false
                    } else {
                        return true
                    }
                }
            }
        }
    }

    init {
        // Stricter than enableReset: all six values must be non-blank, though this does not check
        // that they parse.
        val enableMoveTo = booleanBinding(x, y, z, a, b, c) {
            x.value.isNullOrBlank().not() &&
                y.value.isNullOrBlank().not() &&
                z.value.isNullOrBlank().not() &&
                a.value.isNullOrBlank().not() &&
                b.value.isNullOrBlank().not() &&
                c.value.isNullOrBlank().not()
        }
        fxMoveTo.apply {
            enableWhen(enableMoveTo)
            // Touch input is converted to mouse events so the press, release and exit handlers
            // below also serve touch screens.
            addEventFilter(TouchEvent.ANY) {
                touchEventToMouseEvent(it, this)
            }
            setOnMousePressed {
                // Only mouse events not synthesized from touch start a move; touch input relies on
                // the filter above instead.
                if (it.isSynthesized.not()) {
                    // The list order x, y, z, a, b, c fixes the axis order of the target sent to
                    // the controller.
                    motionController.moveL(
                        listOf(x.value, y.value, z.value, a.value, b.value,
                            c.value).toFloatListFromStringList(),
                        coordinate.value.toCoordinateType()
                    )
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
            setOnMouseReleased {
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                motionController.stopSlow()
            }
            // Exiting while held stops the motion the same way as a release, so dragging off the
            // button cannot leave the robot moving.
            setOnMouseExited {
                heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
                motionController.stopSlow()
            }
        }
        fxFieldZ.bind(z)
        // Z is limited to the linear pose range; the angle fields below use the angle range with
        // two decimal places.
        fxFieldZ.applyDecimalPlaceField(POSE_MIN, POSE_MAX)
        fxFieldZUnit.text = Millimeter.symbol

        fxFieldA.bind(a)
        fxFieldA.applyTwoDecimalPlaceField(POSE_ANGLE_MIN, POSE_ANGLE_MAX)

        fxFieldB.bind(b)
        fxFieldB.applyTwoDecimalPlaceField(POSE_ANGLE_MIN, POSE_ANGLE_MAX)

        fxFieldC.bind(c)
        fxFieldC.applyTwoDecimalPlaceField(POSE_ANGLE_MIN, POSE_ANGLE_MAX)
    }
}
