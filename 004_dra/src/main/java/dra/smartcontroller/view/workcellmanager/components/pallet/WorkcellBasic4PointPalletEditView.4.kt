package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.common.textfield.applyOneDecimalPlaceField
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.extenstion.toCoordinateType
import dra.fx.actionFx
import dra.fx.touchArm
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.text.Text
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.input.TouchEvent
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen

class WorkcellBasic4PointPalletEditView : WorkcellPalletPositionEditView<WorkcellPallet4PointPosition>(){

    /**
     * Default frame for Move To; converted with toCoordinateType() on every press, so it must stay
     * a name that function accepts.
     */
    private val coordinate = SimpleObjectProperty("JOINT")

    /**
     * Kept as strings and parsed with toInt() inside the pane bindings, so a non-numeric value
     * throws during evaluation. Starting at "1" keeps panes 2 to 4 disabled until Get Pose loads
     * real counts.
     */
    private val rows = SimpleStringProperty("1")
    private val cols = SimpleStringProperty("1")

    /**
     * Splits the controls in two: test-pose controls are enabled only in test mode, all others
     * only outside it.
     */
    private val isTestMode = SimpleBooleanProperty(false)

    private fun initializePose(pose: PoseModel,
                               poseTitledPane: TitledPane,
                               btnPoseGetPose: Button, btnPoseMoveTo:Button, btnPoseReset: Button,
                               poseXField: UnitField<*, out TextField> , poseXSymbol: Text,
                               poseYField: UnitField<*, out TextField> , poseYSymbol: Text,
                               poseZField: UnitField<*, out TextField> , poseZSymbol: Text,
                               poseAField: TextField, poseBField: TextField, poseCField: TextField, isTestPose: Boolean
                               ) {

        // Poses 3 and 4 need more than one row and more than one column; pose 2 needs either
        if (  poseTitledPane == fxPose3pane  || poseTitledPane == fxPose4pane ) {
            poseTitledPane.disableWhen(booleanBinding(rows, cols) {
                rows.value.toInt().let { 1 == it } || cols.value.toInt().let { 1 == it }
            })
        } else if( poseTitledPane == fxPose2pane ) {
            poseTitledPane.disableWhen(booleanBinding(rows, cols) {
                rows.value.toInt().let { 1 == it } && cols.value.toInt().let { 1 == it }
            })
        }

        if(isTestPose) btnPoseGetPose.enableWhen(isTestMode) else btnPoseGetPose.enableWhen(isTestMode.not())
        btnPoseGetPose.touchArm()
        btnPoseGetPose.actionFx {

            if(isTestPose) TODO()

            // Refreshing rows and cols here re-evaluates the pane disable bindings above.
            rows.value = form["centerPsRow"]
            cols.value = form["centerPsCol"]

            // A 1x1 grid shows a warning and leaves the pose untouched.
            if (rows.value.toInt() == 1 && cols.value.toInt() == 1 ) {

                MsgBox.Warning.show("Coordinate Warning", "Row, Col must be more than 2.")

            } else {

                // The six values are copied from the form only after the user confirms; cancelling
                // changes nothing.
                MsgBox.Confirm.show("Coordinate Warning", "This action will change all similar components so far.") {
                    pose.x.value = form[poseTitledPane.text, "x"]
                    pose.y.value = form[poseTitledPane.text, "y"]
                    pose.z.value = form[poseTitledPane.text, "z"]
                    pose.a.value = form[poseTitledPane.text, "a"]
                    pose.b.value = form[poseTitledPane.text, "b"]
                    pose.c.value = form[poseTitledPane.text, "c"]
                }

            }
        }

        // Move To needs all six values, since each is parsed with toFloat() on press, and the
        // matching test-mode state.
        if(isTestPose) btnPoseMoveTo.disableProperty().bind(pose.x.isEmpty.or(pose.y.isEmpty.or(pose.z.isEmpty.or(pose.a.isEmpty.or(pose.b.isEmpty.or(pose.c.isEmpty.or(isTestMode.not())))))))
        else btnPoseMoveTo.disableProperty().bind(pose.x.isEmpty.or(pose.y.isEmpty.or(pose.z.isEmpty.or(pose.a.isEmpty.or(pose.b.isEmpty.or(pose.c.isEmpty.or(isTestMode)))))))

        // Arming on touch gives pressed feedback, because motion is driven by the mouse handlers
        // below.
        btnPoseMoveTo.addEventFilter(TouchEvent.ANY) {
            if (it.eventType == TouchEvent.TOUCH_PRESSED) btnPoseMoveTo.arm()
            else if (it.eventType == TouchEvent.TOUCH_RELEASED) btnPoseMoveTo.disarm()
        }
        btnPoseMoveTo.setOnMousePressed {
            // Mouse presses synthesized from touch never start a move.
            if (!it.isSynthesized) {
                with(motionController) {
                    // Order x, y, z, a, b, c is the order moveL receives.
                    moveL(listOf(pose.x.value, pose.y.value, pose.z.value, pose.a.value, pose.b.value, pose.c.value)
                            .map { it.toFloat() }, coordinate.value.toCoordinateType())
                    heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
        }
        // Hold-to-move: release stops motion and the heartbeat. Synthesized events are not
        // filtered here, so any release stops.
        btnPoseMoveTo.setOnMouseReleased {
            motionController.stopSlow()
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        }
        // Dragging off the button also stops, so motion never outlives the press.
        btnPoseMoveTo.setOnMouseExited {
            motionController.stopSlow()
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        }

        if(isTestPose) btnPoseReset.disableProperty().bind(pose.x.isEmpty.or(pose.y.isEmpty.or(pose.z.isEmpty.or(pose.a.isEmpty.or(pose.b.isEmpty.or(pose.c.isEmpty.or(isTestMode.not())))))))
        else btnPoseReset.disableProperty().bind(pose.x.isEmpty.or(pose.y.isEmpty.or(pose.z.isEmpty.or(pose.a.isEmpty.or(pose.b.isEmpty.or(pose.c.isEmpty.or(isTestMode)))))))
        btnPoseReset.touchArm()
        btnPoseReset.actionFx {

            MsgBox.Confirm.show("Reset Pane", "Are you sure to reset ${poseTitledPane.text}?") {
                pose.reset()
            }
        }

        if(isTestPose) poseXField.enableWhen(isTestMode) else poseXField.enableWhen(isTestMode.not())
        poseXField.bind(pose.x)
        // X, Y and Z are millimetres with three decimals; A, B and C below use one decimal.
        poseXField.applyThreeDecimalPlaceField()

        if(isTestPose) poseXSymbol.enableWhen(isTestMode) else poseXSymbol.enableWhen(isTestMode.not())
        poseXSymbol.text = Millimeter.getSymbol()

        if(isTestPose) poseYField.enableWhen(isTestMode) else poseYField.enableWhen(isTestMode.not())
        poseYField.bind(pose.y)
        poseYField.applyThreeDecimalPlaceField()

        if(isTestPose) poseYSymbol.enableWhen(isTestMode) else poseYSymbol.enableWhen(isTestMode.not())
        poseYSymbol.text = Millimeter.getSymbol()

        if(isTestPose) poseZField.enableWhen(isTestMode) else poseZField.enableWhen(isTestMode.not())
        poseZField.bind(pose.z)
        poseZField.applyThreeDecimalPlaceField()

        if(isTestPose) poseZSymbol.enableWhen(isTestMode) else poseZSymbol.enableWhen(isTestMode.not())
        poseZSymbol.text = Millimeter.getSymbol()

        if(isTestPose) poseAField.enableWhen(isTestMode) else poseAField.enableWhen(isTestMode.not())
        poseAField.bind(pose.a)
        poseAField.applyOneDecimalPlaceField()

        if(isTestPose) poseBField.enableWhen(isTestMode) else poseBField.enableWhen(isTestMode.not())
        poseBField.bind(pose.b)
        poseBField.applyOneDecimalPlaceField()

        if(isTestPose) poseCField.enableWhen(isTestMode) else poseCField.enableWhen(isTestMode.not())
        poseCField.bind(pose.c)
        poseCField.applyOneDecimalPlaceField()
    }

}
