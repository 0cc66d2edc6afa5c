/*
 * Validates the MoveJX form when the user confirms, and commits the model and confirms the view
 * only if every check passes. Checks run in order: the pose values, the vision job variable, and
 * then, for GLOBAL or LOCAL speed types only, velocity and acceleration against the degree limits
 * in moveAttributeModel. The first failing check shows a warning through popupView and returns, so
 * nothing is committed.
 */
package dra.node.motion

import dra.common.template
import javafx.event.ActionEvent
import tornadofx.get

internal class MoveJXNodeViewConfirmHandler(private val view: MoveJXNodeView) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(event: ActionEvent) {

        // Pose 값 검증
        if (!view.model.pose.validEmpty()) {
            view.popupView.warningMessage(template["MSG_PROG_VAL_021"])
            return
        }

        // Vision 사용 시 Job 변수 검증
        if (view.model.isUseVision.value && view.model.visionJobVariable.value == null) {
            view.popupView.warningMessage(template["MSG_WORKCELL_VAL_064"])
            return
        }

        // The variable lookup below uses !! on this map, so it throws if the chosen velocity
        // variable name is not among the available variables.
        val availableVariables = view.node.availableVariables()

        // speedType must be set. Any other speed type skips the velocity and acceleration checks
        // and goes straight to commit.
        when (view.model.speedType.value!!) {
            SpeedType.GLOBAL, SpeedType.LOCAL -> {
                // With no variable chosen, the literal velocity field is checked, and it must be
                // non-null.
                if (view.model.velocityVariableName.value == null) {
                    val min = view.moveAttributeModel.degreeMinSpeed.value.toDouble()
                    val max = view.moveAttributeModel.degreeMaxSpeed.value.toDouble()
                    val velocity = view.model.velocity.value!!.toDouble()

                    // Both bounds are inclusive: with min 1 and max 100, 100 passes and 100.5
                    // fails. The message shows the limits truncated to Int.
                    if (velocity < min || velocity > max) {
                        view.popupView.warningMessage(
                            template["MSG_COM_VAL_006",
                                    view.messages["W_TP_00931_01"],
                                    view.moveAttributeModel.degreeMinSpeed.value.toInt().toString(),
                                    view.moveAttributeModel.degreeMaxSpeed.value.toInt().toString()
                            ]
                        )
                        return
                    }
                } else {
                    val min = view.moveAttributeModel.degreeMinSpeed.value.toDouble()
                    val max = view.moveAttributeModel.degreeMaxSpeed.value.toDouble()
                    // The variable's current value is checked against the same limits, and the
                    // warning label appends a second text to show that a variable was used.
                    val velocity = availableVariables[view.model.velocityVariableName.value]!!.toDouble()
                    if (velocity < min || velocity > max) {
                        view.popupView.warningMessage(
                            template["MSG_COM_VAL_006",
                                    view.messages["W_TP_00931_01"] + " " + view.messages["W_TP_00927_01"],
                                    view.moveAttributeModel.degreeMinSpeed.value.toInt().toString(),
                                    view.moveAttributeModel.degreeMaxSpeed.value.toInt().toString()
                            ]
                        )
                        return
                    }
                }

                val acceleration = view.model.acceleration.value
                val min = view.moveAttributeModel.degreeMinAcc.value.toDouble()
                val max = view.moveAttributeModel.degreeMaxAcc.value.toDouble()

                // A null acceleration is rejected as well as one outside the inclusive range.
                if (acceleration == null || acceleration !in min..max) {
                    view.popupView.warningMessage(
                        template["MSG_COM_VAL_006",
                                view.messages["W_TP_00019_01"],
                                view.moveAttributeModel.degreeMinAcc.value.toInt().toString(),
                                view.moveAttributeModel.degreeMaxAcc.value.toInt().toString()
                        ]
                    )
                    return
                }
            }
            else -> {
            }
        }

        // The commit happens only here, after all checks pass. It runs before onConfirm, and focus
        // traversal on annotation is switched off last.
        view.model.commit()
        view.onConfirm()
        view.annotation.isFocusTraversable = false
    }
}
