package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.textfield.applyTwoDecimalPlaceField
import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.engine.communicator.HoldToRun
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.fx.actionFx
import dra.fx.touchArm
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.control.TitledPane
import javafx.scene.input.TouchEvent
import javafx.scene.text.Text
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.bind

class TorchEditView : BaseWorkcellItemEditView<Torch>() {

    private val orientationCalcEnable = SimpleBooleanProperty()

    // Binds the pose fields and their symbols and sets up the buttons that read, move to and reset the pose.
    private fun initializePose(
        isOC: Boolean,
        poseAccordion: Accordion,
        pose: PoseModel,
        poseTitledPane: TitledPane,
        btnPoseGetPose: Button,
        btnPoseMoveTo: Button,
        btnPoseReset: Button,
        poseXField: UnitField<*, out TextField>,
        poseXSymbol: Text,
        poseYField: UnitField<*, out TextField>,
        poseYSymbol: Text,
        poseZField: UnitField<*, out TextField>,
        poseZSymbol: Text,
        poseAField: TextField,
        poseBField: TextField,
        poseCField: TextField
    ) {
        // This local flag shadows the class-level one. The pose controls are disabled only when
        // isOC is true and the class-level orientationCalcEnable is false.
        val orientationCalcEnable = SimpleBooleanProperty(isOC)
        poseTitledPane.disableProperty().bind(orientationCalcEnable.and(this.orientationCalcEnable.not()))

        btnPoseGetPose.apply {
            disableProperty().bind(orientationCalcEnable.and(this@TorchEditView.orientationCalcEnable.not()))
            touchArm()
            actionFx {
                this@TorchEditView.pose().apply {
                    // Values read from the arm are rounded with 3 places for x, y, z and 2 for a,
                    // b, c, matching the decimal formats applied to the fields below.
                    pose.x.value = ThreeDecimalRound(x.toDouble(), 3).round().toString()
                    pose.y.value = ThreeDecimalRound(y.toDouble(), 3).round().toString()
                    pose.z.value = ThreeDecimalRound(z.toDouble(), 3).round().toString()
                    pose.a.value = TwoDecimalRound(a.toDouble(), 2).round().toString()
                    pose.b.value = TwoDecimalRound(b.toDouble(), 2).round().toString()
                    pose.c.value = TwoDecimalRound(c.toDouble(), 2).round().toString()
                }
            }
        }

        btnPoseMoveTo.apply {
            // Moving is blocked while any of the six components is empty, because each is parsed
            // with toFloat() and an empty string would throw.
            disableProperty().bind(
                orientationCalcEnable.and(this@TorchEditView.orientationCalcEnable.not())
                    .or(
                        pose.x.isEmpty.or(
                            pose.y.isEmpty.or(
                                pose.z.isEmpty.or(
                                    pose.a.isEmpty.or(pose.b.isEmpty.or(pose.c.isEmpty))
                                )
                            )
                        )
                    ))
            addEventFilter(TouchEvent.ANY) {
                // touch event 가 mouseevent 로 synthesized 되는 것을 막음
                if (it.eventType in touchMouseIgnoreRange)
                    it.consume()
            }
            setOnMousePressed {
                // Mouse events synthesized from touch are ignored, so only a genuine mouse press
                // starts the motion.
                if (it.isSynthesized)
                    return@setOnMousePressed

                motionController.moveL(
                    listOf(
                        pose.x.value.toFloat(),
                        pose.y.value.toFloat(),
                        pose.z.value.toFloat(),
                        pose.a.value.toFloat(),
                        pose.b.value.toFloat(),
                        pose.c.value.toFloat()
                    )
                )
                // This is hold-to-run: the motion lasts only while the button is held, and
                // releasing or leaving the button sends Stop.
                heartBeatTransition.update(HoldToRun.Msg.Start)
            }
            setOnMouseReleased {
                heartBeatTransition.update(HoldToRun.Msg.Stop)
                motionController.stopSlow()
            }
            // Dragging the pointer off the button while holding it also stops the motion.
            setOnMouseExited {
                heartBeatTransition.update(HoldToRun.Msg.Stop)
                motionController.stopSlow()
            }
        }

        btnPoseReset.apply {
            // Unlike move, reset stays enabled while at least one component has a value; it is
            // disabled only when all six are empty.
            disableProperty().bind(
                orientationCalcEnable.and(this@TorchEditView.orientationCalcEnable.not())
                    .or(
                        pose.x.isEmpty.and(
                            pose.y.isEmpty.and(
                                pose.z.isEmpty.and(
                                    pose.a.isEmpty.and(pose.b.isEmpty.and(pose.c.isEmpty))
                                )
                            )
                        )
                    ))

            touchArm()
            actionFx {
                // Clearing all six fields disables both move and reset through the bindings above.
                pose.x.value = ""
                pose.y.value = ""
                pose.z.value = ""
                pose.a.value = ""
                pose.b.value = ""
                pose.c.value = ""
            }
        }

        // Positions x, y, z use three decimals with a millimetre symbol. Angles a, b, c use two
        // decimals and show no unit symbol.
        poseXField.apply {
            bind(pose.x)
            applyThreeDecimalPlaceField()
        }
        poseXSymbol.apply {
            text = Millimeter.symbol
        }

        poseYField.apply {
            bind(pose.y)
            applyThreeDecimalPlaceField()
        }
        poseYSymbol.apply {
            text = Millimeter.symbol
        }

        poseZField.apply {
            bind(pose.z)
            applyThreeDecimalPlaceField()
        }
        poseZSymbol.apply {
            text = Millimeter.symbol
        }

        poseAField.apply {
            bind(pose.a)
            applyTwoDecimalPlaceField()
        }
        poseBField.apply {
            bind(pose.b)
            applyTwoDecimalPlaceField()
        }

        poseCField.apply {
            bind(pose.c)
            applyTwoDecimalPlaceField()
        }
    }
}
