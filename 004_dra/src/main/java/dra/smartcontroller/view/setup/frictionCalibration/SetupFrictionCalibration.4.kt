package dra.smartcontroller.view.setup.frictionCalibration

import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.fxml2
import dra.drcf.client.packet.FrictionRes
import dra.drcf.client.packet.RobotControlPermissionType
import dra.drcf.client.packet.RobotState
import dra.engine.database.jooq.tables.pojos.SystemLog
import dra.engine.repository.FrictionCalibrationRepository
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.TextField
import javafx.scene.input.TouchEvent
import javafx.scene.shape.Circle
import tornadofx.action
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.fxid
import tornadofx.inject
import tornadofx.onChange

/**
 * This is the setup screen for friction calibration of six joints. Each joint row has an enable
 * box, the live joint angle, a start position, a range, three hold-to-move buttons and a result
 * indicator. Auto measure reports its result through frictionInfoListener.
 */
class SetupFrictionCalibration : BaseFragment() {
    private val robotInfo: RobotInfoModel by inject()
    private val io: IOModel by inject()
    private val jointController: JointControllerModel by inject()
    private val popupView: PopupView by inject()

    override val root: Parent by fxml2("/fxml/setup/SetupFrictionCalibrationView.fxml")

    private val j1Enable: CheckBox by fxid()
    private val j1Current: TextField by fxid()
    private val j1StartPosition: TextField by fxid()
    private val j1StartMove: Button by fxid()
    private val j1Range: TextField by fxid()
    private val j1RangePlusMove: Button by fxid()
    private val j1RangeMinusMove: Button by fxid()
    private val j1Result: Circle by fxid()
    private val j2Enable: CheckBox by fxid()
    private val j2Current: TextField by fxid()
    private val j2StartPosition: TextField by fxid()
    private val j2StartMove: Button by fxid()
    private val j2Range: TextField by fxid()
    private val j2RangePlusMove: Button by fxid()
    private val j2RangeMinusMove: Button by fxid()
    private val j2Result: Circle by fxid()
    private val j3Enable: CheckBox by fxid()
    private val j3Current: TextField by fxid()
    private val j3StartPosition: TextField by fxid()
    private val j3StartMove: Button by fxid()
    private val j3Range: TextField by fxid()
    private val j3RangePlusMove: Button by fxid()
    private val j3RangeMinusMove: Button by fxid()
    private val j3Result: Circle by fxid()
    private val j4Enable: CheckBox by fxid()
    private val j4Current: TextField by fxid()
    private val j4StartPosition: TextField by fxid()
    private val j4StartMove: Button by fxid()
    private val j4Range: TextField by fxid()
    private val j4RangePlusMove: Button by fxid()
    private val j4RangeMinusMove: Button by fxid()
    private val j4Result: Circle by fxid()
    private val j5Enable: CheckBox by fxid()
    private val j5Current: TextField by fxid()
    private val j5StartPosition: TextField by fxid()
    private val j5StartMove: Button by fxid()
    private val j5Range: TextField by fxid()
    private val j5RangePlusMove: Button by fxid()
    private val j5RangeMinusMove: Button by fxid()
    private val j5Result: Circle by fxid()
    private val j6Enable: CheckBox by fxid()
    private val j6Current: TextField by fxid()
    private val j6StartPosition: TextField by fxid()
    private val j6StartMove: Button by fxid()
    private val j6Range: TextField by fxid()
    private val j6RangePlusMove: Button by fxid()
    private val j6RangeMinusMove: Button by fxid()
    private val j6Result: Circle by fxid()

    private val fxAutoMeasure: Button by fxid()
    private val fxCancel: Button by fxid()
    private val fxConfirm: Button by fxid()

    private val model: FrictionCalibrationConfigViewModel by inject()

    val frictionRepository: FrictionCalibrationRepository = FrictionCalibrationRepository

    private val safetyJointAngle: SafetyJointAngleModel = SafetyJointAngleModel()

    enum class AutoMeasureMode {
        CHECK_MOTION,
        AUTO_MEASURE,
        STOP
    }

    enum class AutoMeasureState {
        OPERATING, SUCCESS, FAIL
    }

    /**
     * The mode starts as CHECK_MOTION, where any packet counts as success without its contents
     * being read.
     */
    val autoMeasureMode: SimpleObjectProperty<AutoMeasureMode> = SimpleObjectProperty(AutoMeasureMode.CHECK_MOTION)
    /**
     * The state starts as FAIL until the first packet or a null value arrives.
     */
    val autoMeasureState: SimpleObjectProperty<AutoMeasureState> = SimpleObjectProperty(AutoMeasureState.FAIL)
    /**
     * This is a zero-based joint index, 0 to 5. It selects the entry in frictionMeasure, in each
     * factor list, in resultList and in frictionMap. Messages show it plus one, so index 0 is
     * logged as joint 1.
     */
    val enableIndex: SimpleIntegerProperty = SimpleIntegerProperty(0)
    val isLastIndex = SimpleBooleanProperty(false)
    /**
     * There is one entry per joint, indexed 0 to 5. An entry becomes 1 only on a successful
     * measurement and is never reset here, so a later failure leaves an earlier 1 in place.
     */
    val resultList: MutableList<Short> = mutableListOf(
        0, // joint 1 result
        0, // joint 2 result
        0, // joint 3 result
        0, // joint 4 result
        0, // joint 5 result
        0, // joint 6 result
    )
    val frictionInfoResult = SimpleObjectProperty<FrictionInfoResult>()
    /**
     * The key is the zero-based joint index. The value always has nine entries in a fixed order:
     * positive speed factors 1 to 4, negative speed factors 1 to 4, then temperature.
     */
    val frictionMap: MutableMap<Int, List<Float>> = mutableMapOf()
    val calibrationResult: SimpleBooleanProperty = SimpleBooleanProperty(false)
    /**
     * Nothing in this class sets this to true; Cancel only clears it.
     */
    val canConfirm = SimpleBooleanProperty(false)


    private val robotStateListener: ChangeListener<RobotState> = robotStateChange(this)

    private val autoMeasureStateListener: ChangeListener<AutoMeasureState> = autoMeasureStateChange(this)

    /**
     * A null value means no result has arrived yet and is reported as OPERATING. A non-null packet
     * is handled according to autoMeasureMode and is then always reset to null.
     */
    private val frictionInfoListener =
        ChangeListener<FrictionRes?> { _, _, newValue ->
            if (newValue != null) {
                when (autoMeasureMode.value) {
                    AutoMeasureMode.CHECK_MOTION -> {
                        autoMeasureState.value = AutoMeasureState.SUCCESS
                        robotInfo.frictionInfo.value = null
                    }

                    AutoMeasureMode.AUTO_MEASURE -> {
                        // The measurement counts as successful only when the flag for the current
                        // joint equals 1; any other value, including 0, is treated as a failure
                        // for that joint.
                        if (newValue.frictionMeasure[enableIndex.value] == 1.toShort()) {
                            autoMeasureState.value = AutoMeasureState.SUCCESS
                            // Unlike frictionMap, this holds the packet's full lists for all
                            // joints, replaced by every successful packet.
                            frictionInfoResult.value = FrictionInfoResult(
                                newValue.positiveSpeedFactor1 as MutableList<Float>,
                                newValue.positiveSpeedFactor2 as MutableList<Float>,
                                newValue.positiveSpeedFactor3 as MutableList<Float>,
                                newValue.positiveSpeedFactor4 as MutableList<Float>,
                                newValue.negativeSpeedFactor1 as MutableList<Float>,
                                newValue.negativeSpeedFactor2 as MutableList<Float>,
                                newValue.negativeSpeedFactor3 as MutableList<Float>,
                                newValue.negativeSpeedFactor4 as MutableList<Float>,
                                newValue.temperatureInformation as MutableList<Float>
                            )
                            // This keeps only the current joint's column from the nine lists. For
                            // example, with enableIndex 2 (joint 3) it stores [positive1[2],
                            // positive2[2], positive3[2], positive4[2], negative1[2], ...,
                            // negative4[2], temperature[2]]. A repeated measurement of the same
                            // joint overwrites its earlier entry.
                            frictionMap[enableIndex.value] = listOf(
                                newValue.positiveSpeedFactor1[enableIndex.value],
                                newValue.positiveSpeedFactor2[enableIndex.value],
                                newValue.positiveSpeedFactor3[enableIndex.value],
                                newValue.positiveSpeedFactor4[enableIndex.value],
                                newValue.negativeSpeedFactor1[enableIndex.value],
                                newValue.negativeSpeedFactor2[enableIndex.value],
                                newValue.negativeSpeedFactor3[enableIndex.value],
                                newValue.negativeSpeedFactor4[enableIndex.value],
                                newValue.temperatureInformation[enableIndex.value],
                            )
                            resultList[enableIndex.value] = 1
                            // The model result drives the joint's result circle through the
                            // onChange handlers registered in init.
                            model.setResult(enableIndex.value, true)

                            logger.info(
                                Tag.PACKET.Received,
                                "frictionMap[${enableIndex.value}] = ${frictionMap[enableIndex.value]}"
                            )

                        } else {
                            // On failure, resultList and frictionMap are left unchanged; only the
                            // state and the model result report it.
                            autoMeasureState.value = AutoMeasureState.FAIL
                            model.setResult(enableIndex.value, false)
                        }
                        // The packet is cleared on both success and failure, so the next packet is
                        // always a change from null and fires again, even if it equals the
                        // previous one. The state is set before this clear, so autoMeasureState
                        // listeners see SUCCESS or FAIL first.
                        robotInfo.frictionInfo.value = null
                    }

                    else -> {
                        // A packet that arrives in STOP mode is only logged and discarded. It
                        // updates no result.
                        logger.info(
                            Tag.PACKET.Received,
                            "Joint ${enableIndex.value + 1} Friction Info Not Null but ${autoMeasureMode.value}"
                        )
                        robotInfo.frictionInfo.value = null
                    }
                }
            } else {
                autoMeasureState.value = AutoMeasureState.OPERATING
            }
        }

    private val robotPermissionListener: ChangeListener<RobotControlPermissionType> = robotPermissionChange(this)

    /**
     * Only log number 1019 is acted on; every other log entry is ignored. After STOP, later
     * friction packets fall through to the discard branch.
     */
    private val errorListener = ChangeListener<SystemLog?> { _, _, newValue ->
        if (newValue != null) {
            when (newValue.logNo.toInt()) {
                1019 -> { // auto mode stop by error
                    logger.error(Tag.PACKET.Received, "[Auto Measure Stop] ${newValue.mesasge}")
                    autoMeasureMode.value = AutoMeasureMode.STOP
                }
            }
        }
    }

    private val autoMeasureModeListener: ChangeListener<AutoMeasureMode> = autoMeasureModeChange(this)

    init {

        j1Enable.bind(model.j1Enable as BooleanProperty)
        j1Current.bind(robotInfo.jointPose1)
        j1StartPosition.bind(model.j1StartPosition)
        // Start position accepts two decimals within -360 to 360. Range accepts 0 to 360, so it is
        // always a magnitude, and direction comes from the button pressed.
        j1StartPosition.applyTwoDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        j1StartMove.addEventFilter(TouchEvent.ANY, touchFilter(j1StartMove))
        // Synthesized mouse events, which JavaFX generates from touch, are ignored here so that a
        // touch does not start motion a second time; touch input goes through touchFilter instead.
        j1StartMove.setOnMousePressed {
            if (!it.isSynthesized) {
                // A range of 0.0 with StartOn asks only for a move to the start position.
                jointController.frictionPose.setFictionPose(1, model.j1StartPosition.value.toDouble(), 0.0)
                jointController.update(JointController.Msg.StartOn)
            }
        }
        // Off is sent on both release and exit, so motion stops if the pointer leaves the button
        // while it is still held. These handlers do not check isSynthesized, so Off is also sent
        // for touch-generated releases.
        j1StartMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j1StartMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        j1Range.bind(model.j1Range)
        // Only the range follows the enable checkbox; the start position and the jog buttons stay
        // usable when the joint is disabled.
        j1Range.enableWhen(model.j1Enable)
        j1Range.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(360.0))
        j1RangePlusMove.addEventFilter(TouchEvent.ANY, touchFilter(j1RangePlusMove))
        j1RangePlusMove.setOnMousePressed {
            if (!it.isSynthesized) {
                // The plus and minus buttons send the same joint, start and range; only the
                // message, PlusOn or MinusOn, sets the direction.
                jointController.frictionPose.setFictionPose(
                    1,
                    model.j1StartPosition.value.toDouble(),
                    model.j1Range.value.toDouble()
                )
                jointController.update(JointController.Msg.PlusOn)
            }
        }
        j1RangePlusMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j1RangePlusMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        j1RangeMinusMove.addEventFilter(TouchEvent.ANY, touchFilter(j1RangeMinusMove))
        j1RangeMinusMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(
                    1,
                    model.j1StartPosition.value.toDouble(),
                    model.j1Range.value.toDouble()
                )
                jointController.update(JointController.Msg.MinusOn)
            }
        }
        j1RangeMinusMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j1RangeMinusMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        model.j1Result.onChange(resultHandler(j1Result, this@SetupFrictionCalibration))


        // Joints 2 to 6 repeat the joint 1 wiring; only the joint number and the bound model
        // fields differ.
        j2Enable.bind(model.j2Enable as BooleanProperty)
        j2Current.bind(robotInfo.jointPose2)
        j2StartPosition.bind(model.j2StartPosition)
        j2StartPosition.applyTwoDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        j2StartMove.addEventFilter(TouchEvent.ANY, touchFilter(j2StartMove))
        j2StartMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(2, model.j2StartPosition.value.toDouble(), 0.0)
                jointController.update(JointController.Msg.StartOn)
            }
        }
        j2StartMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j2StartMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        j2Range.bind(model.j2Range)
        j2Range.enableWhen(model.j2Enable)
        j2Range.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(360.0))
        j2RangePlusMove.addEventFilter(TouchEvent.ANY, touchFilter(j2RangePlusMove))
        j2RangePlusMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(
                    2,
                    model.j2StartPosition.value.toDouble(),
                    model.j2Range.value.toDouble()
                )
                jointController.update(JointController.Msg.PlusOn)
            }
        }
        j2RangePlusMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j2RangePlusMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        j2RangeMinusMove.addEventFilter(TouchEvent.ANY, touchFilter(j2RangeMinusMove))
        j2RangeMinusMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(
                    2,
                    model.j2StartPosition.value.toDouble(),
                    model.j2Range.value.toDouble()
                )
                jointController.update(JointController.Msg.MinusOn)
            }
        }
        j2RangeMinusMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j2RangeMinusMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        model.j2Result.onChange(resultHandler(j2Result, this@SetupFrictionCalibration))


        j3Enable.bind(model.j3Enable as BooleanProperty)
        j3Current.bind(robotInfo.jointPose3)
        j3StartPosition.bind(model.j3StartPosition)
        j3StartPosition.applyTwoDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        j3StartMove.addEventFilter(TouchEvent.ANY, touchFilter(j3StartMove))
        j3StartMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(3, model.j3StartPosition.value.toDouble(), 0.0)
                jointController.update(JointController.Msg.StartOn)
            }
        }
        j3StartMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j3StartMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        j3Range.bind(model.j3Range)
        j3Range.enableWhen(model.j3Enable)
        j3Range.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(360.0))
        j3RangePlusMove.addEventFilter(TouchEvent.ANY, touchFilter(j3RangePlusMove))
        j3RangePlusMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(
                    3,
                    model.j3StartPosition.value.toDouble(),
                    model.j3Range.value.toDouble()
                )
                jointController.update(JointController.Msg.PlusOn)
            }
        }
        j3RangePlusMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j3RangePlusMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        j3RangeMinusMove.addEventFilter(TouchEvent.ANY, touchFilter(j3RangeMinusMove))
        j3RangeMinusMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(
                    3,
                    model.j3StartPosition.value.toDouble(),
                    model.j3Range.value.toDouble()
                )
                jointController.update(JointController.Msg.MinusOn)
            }
        }
        j3RangeMinusMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j3RangeMinusMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        model.j3Result.onChange(resultHandler(j3Result, this@SetupFrictionCalibration))


        j4Enable.bind(model.j4Enable as BooleanProperty)
        j4Current.bind(robotInfo.jointPose4)
        j4StartPosition.bind(model.j4StartPosition)
        j4StartPosition.applyTwoDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        j4StartMove.addEventFilter(TouchEvent.ANY, touchFilter(j4StartMove))
        j4StartMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(4, model.j4StartPosition.value.toDouble(), 0.0)
                jointController.update(JointController.Msg.StartOn)
            }
        }
        j4StartMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j4StartMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        j4Range.bind(model.j4Range)
        j4Range.enableWhen(model.j4Enable)
        j4Range.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(360.0))
        j4RangePlusMove.addEventFilter(TouchEvent.ANY, touchFilter(j4RangePlusMove))
        j4RangePlusMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(
                    4,
                    model.j4StartPosition.value.toDouble(),
                    model.j4Range.value.toDouble()
                )
                jointController.update(JointController.Msg.PlusOn)
            }
        }
        j4RangePlusMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j4RangePlusMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        j4RangeMinusMove.addEventFilter(TouchEvent.ANY, touchFilter(j4RangeMinusMove))
        j4RangeMinusMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(
                    4,
                    model.j4StartPosition.value.toDouble(),
                    model.j4Range.value.toDouble()
                )
                jointController.update(JointController.Msg.MinusOn)
            }
        }
        j4RangeMinusMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j4RangeMinusMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        model.j4Result.onChange(resultHandler(j4Result, this@SetupFrictionCalibration))


        j5Enable.bind(model.j5Enable as BooleanProperty)
        j5Current.bind(robotInfo.jointPose5)
        j5StartPosition.bind(model.j5StartPosition)
        j5StartPosition.applyTwoDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        j5StartMove.addEventFilter(TouchEvent.ANY, touchFilter(j5StartMove))
        j5StartMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(5, model.j5StartPosition.value.toDouble(), 0.0)
                jointController.update(JointController.Msg.StartOn)
            }
        }
        j5StartMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j5StartMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        j5Range.bind(model.j5Range)
        j5Range.enableWhen(model.j5Enable)
        j5Range.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(360.0))
        j5RangePlusMove.addEventFilter(TouchEvent.ANY, touchFilter(j5RangePlusMove))
        j5RangePlusMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(
                    5,
                    model.j5StartPosition.value.toDouble(),
                    model.j5Range.value.toDouble()
                )
                jointController.update(JointController.Msg.PlusOn)
            }
        }
        j5RangePlusMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j5RangePlusMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        j5RangeMinusMove.addEventFilter(TouchEvent.ANY, touchFilter(j5RangeMinusMove))
        j5RangeMinusMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(
                    5,
                    model.j5StartPosition.value.toDouble(),
                    model.j5Range.value.toDouble()
                )
                jointController.update(JointController.Msg.MinusOn)
            }
        }
        j5RangeMinusMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j5RangeMinusMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        model.j5Result.onChange(resultHandler(j5Result, this@SetupFrictionCalibration))


        j6Enable.bind(model.j6Enable as BooleanProperty)
        j6Current.bind(robotInfo.jointPose6)
        j6StartPosition.bind(model.j6StartPosition)
        j6StartPosition.applyTwoDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        j6StartMove.addEventFilter(TouchEvent.ANY, touchFilter(j6StartMove))
        j6StartMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(6, model.j6StartPosition.value.toDouble(), 0.0)
                jointController.update(JointController.Msg.StartOn)
            }
        }
        j6StartMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j6StartMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        j6Range.bind(model.j6Range)
        j6Range.enableWhen(model.j6Enable)
        j6Range.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(360.0))
        j6RangePlusMove.addEventFilter(TouchEvent.ANY, touchFilter(j6RangePlusMove))
        j6RangePlusMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(
                    6,
                    model.j6StartPosition.value.toDouble(),
                    model.j6Range.value.toDouble()
                )
                jointController.update(JointController.Msg.PlusOn)
            }
        }
        j6RangePlusMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j6RangePlusMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        j6RangeMinusMove.addEventFilter(TouchEvent.ANY, touchFilter(j6RangeMinusMove))
        j6RangeMinusMove.setOnMousePressed {
            if (!it.isSynthesized) {
                jointController.frictionPose.setFictionPose(
                    6,
                    model.j6StartPosition.value.toDouble(),
                    model.j6Range.value.toDouble()
                )
                jointController.update(JointController.Msg.MinusOn)
            }
        }
        j6RangeMinusMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        j6RangeMinusMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        model.j6Result.onChange(resultHandler(j6Result, this@SetupFrictionCalibration))

        // Cancel is possible only when the model has unsaved edits.
        fxCancel.enableWhen(model.dirty)
        fxCancel.touchArm()
        fxCancel.action {
            // After a rollback, canConfirm is cleared, so Confirm stays disabled until something
            // sets canConfirm again, even if new edits make the model dirty.
            model.rollback()
            canConfirm.value = false
        }

        // All three conditions must hold for Confirm to be enabled: canConfirm, unsaved edits, and
        // a robot status accepted by robotStatusFilter.
        val binding: BooleanBinding =
            canConfirm.and(model.dirty.and(robotInfo.robotStatus.booleanBinding { robotStatusFilter(this) }))
        fxConfirm.enableWhen(binding)
        fxConfirm.touchArm()
        fxConfirm.actionFx(confirmHandler(null, this@SetupFrictionCalibration))

        // model.isEnable is passed as an extra dependency, so the button is re-evaluated when it
        // changes and not only when the robot status changes.
        fxAutoMeasure.enableWhen(robotInfo.robotStatus.booleanBinding(model.isEnable) {
            // Auto measure is allowed only while the robot is READY or OPERATING.
            val stateCondition =
                robotInfo.robotStatus.value == RobotState.READY || robotInfo.robotStatus.value == RobotState.OPERATING
            val enabledCondition = model.isEnable.value
            stateCondition && enabledCondition
        })
        fxAutoMeasure.touchArm()
        fxAutoMeasure.actionFx(autoMeasureHandler(null, this@SetupFrictionCalibration))
    }

}
