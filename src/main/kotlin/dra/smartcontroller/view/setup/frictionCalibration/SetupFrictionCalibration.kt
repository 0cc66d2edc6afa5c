/*
 * Builds a calibration screen for six robot joints, where each joint has an enable flag, a start
 * angle and a range. While a button is held, the operator can move a joint to its start angle, or
 * to the start angle plus or minus the range. The screen also has auto-measure, cancel and confirm
 * buttons. The init block creates the state, listeners and control bindings once. Each onDock
 * loads the saved settings and the per-joint limits for the robot model into the view model, then
 * attaches listeners to robot status, friction info, control permission, alarm log and the local
 * auto-measure state and mode; onUndock detaches them again. Each move button first hands a pose
 * to JointController.frictionPose and then sends an On message; its release and exit handlers send
 * Off, and validationLimit checks the entered angles against the loaded limits.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.common.view.PopupView
import dra.drcf.client.packet.FrictionRes
import dra.drcf.client.packet.RobotControlPermissionType
import dra.drcf.client.packet.RobotState
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.repository.FrictionCalibrationRepository
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.TextField
import javafx.scene.shape.Circle
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.tables.pojos.SystemLog
import dra.engine.repository.SafetyRepository
import dra.furcation.configuration
import dra.furcation.SmartController
import dra.common.template
import tornadofx.FX
import tornadofx.get
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.touchArm
import dra.logger.Tag
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.scene.input.TouchEvent
import tornadofx.action
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.onChange

/**
 * Built once through init, then docked and undocked many times. Joint controls are numbered 1 to
 * 6, which is index 0 to 5 in the lists read by onDock and validationLimit.
 */
class SetupFrictionCalibration : BaseFragment() {
    //----------------------------------------------------------------------------------------------------------
    // delegate
    //----------------------------------------------------------------------------------------------------------
    internal val robotInfo by inject<RobotInfoController>()

    internal val io: IoController by inject<IoController>()

    /**
     * Receives the pose and the StartOn, PlusOn, MinusOn and Off messages from every joint move
     * button.
     */
    private val jointController: JointController by inject<JointController>()

    /**
     * Shows the out-of-limit warning raised by validationLimit.
     */
    internal val popupView: PopupView by inject<PopupView>()

    /**
     * The fxid delegates below look up controls in this FXML by field name, so a renamed field
     * must match its fx:id.
     */
    override val root: Parent by fxml2("/fxml/setup/SetupFrictionCalibrationView.fxml")

    //----------------------------------------------------------------------------------------------------------
    // 조인트 UI
    //----------------------------------------------------------------------------------------------------------
    val j1Enable by fxid<CheckBox>()
    /**
     * Shows the live joint angle from robotInfo.jointPose1, bound in init; the Current fields of
     * joints 2 to 6 follow jointPose2 to jointPose6 the same way.
     */
    val j1Current by fxid<TextField>()
    val j1StartPosition by fxid<TextField>()
    val j1StartMove by fxid<Button>()
    val j1Range by fxid<TextField>()
    val j1RangePlusMove by fxid<Button>()
    val j1RangeMinusMove by fxid<Button>()
    /**
     * Its style class list is replaced through resultCircle.
     */
    val j1Result by fxid<Circle>()

    val j2Enable by fxid<CheckBox>()
    val j2Current by fxid<TextField>()
    val j2StartPosition by fxid<TextField>()
    val j2StartMove by fxid<Button>()
    val j2Range by fxid<TextField>()
    val j2RangePlusMove by fxid<Button>()
    val j2RangeMinusMove by fxid<Button>()
    val j2Result by fxid<Circle>()

    val j3Enable by fxid<CheckBox>()
    val j3Current by fxid<TextField>()
    val j3StartPosition by fxid<TextField>()
    val j3StartMove by fxid<Button>()
    val j3Range by fxid<TextField>()
    val j3RangePlusMove by fxid<Button>()
    val j3RangeMinusMove by fxid<Button>()
    val j3Result by fxid<Circle>()

    val j4Enable by fxid<CheckBox>()
    val j4Current by fxid<TextField>()
    val j4StartPosition by fxid<TextField>()
    val j4StartMove by fxid<Button>()
    val j4Range by fxid<TextField>()
    val j4RangePlusMove by fxid<Button>()
    val j4RangeMinusMove by fxid<Button>()
    val j4Result by fxid<Circle>()

    val j5Enable by fxid<CheckBox>()
    val j5Current by fxid<TextField>()
    val j5StartPosition by fxid<TextField>()
    val j5StartMove by fxid<Button>()
    val j5Range by fxid<TextField>()
    val j5RangePlusMove by fxid<Button>()
    val j5RangeMinusMove by fxid<Button>()
    val j5Result by fxid<Circle>()

    val j6Enable by fxid<CheckBox>()
    val j6Current by fxid<TextField>()
    val j6StartPosition by fxid<TextField>()
    val j6StartMove by fxid<Button>()
    val j6Range by fxid<TextField>()
    val j6RangePlusMove by fxid<Button>()
    val j6RangeMinusMove by fxid<Button>()
    val j6Result by fxid<Circle>()

    //----------------------------------------------------------------------------------------------------------
    // 푸터 UI
    //----------------------------------------------------------------------------------------------------------
    val fxAutoMeasure by fxid<Button>()

    /**
     * Enabled only while the view model is dirty; a press reverts to the values loaded in onDock.
     */
    val fxCancel by fxid<Button>()

    /**
     * Enabled only when canConfirm, model.dirty and the robot-status check built in init are all
     * true.
     */
    val fxConfirm by fxid<Button>()

    //----------------------------------------------------------------------------------------------------------
    // 모델
    //----------------------------------------------------------------------------------------------------------
    val model by inject<FrictionCalibrationConfigViewModel>()

    /**
     * Created in init and read in onDock to load the joint settings for the robot model.
     */
    lateinit var frictionRepository: FrictionCalibrationRepository

    /**
     * Holds the per-joint limits loaded in onDock. validationLimit reads their minNormal and
     * maxNormal, so onDock must have run before it.
     */
    private lateinit var safetyJointAngle: SafetyJointAngleModel

    //----------------------------------------------------------------------------------------------------------
    // 변수
    //----------------------------------------------------------------------------------------------------------
    enum class AutoMeasureMode {
        /**
         * STOP is the starting value; autoMeasureModeListener relabels fxAutoMeasure for the other
         * two.
         */
        CHECK_MOTION, /*범위측정버튼*/ AUTO_MEASURE, /*자동측정버튼*/ STOP
    }

    /**
     * Starts at STOP; changes are handled by autoMeasureModeListener only while the view is
     * docked.
     */
    internal lateinit var autoMeasureMode : SimpleObjectProperty<AutoMeasureMode>
    lateinit var enableIndex : SimpleIntegerProperty
    lateinit var isLastIndex : SimpleBooleanProperty
    enum class AutoMeasureState {
        OPERATING, SUCCESS, FAIL
    }
    /**
     * Starts with no value until a measurement state is set; autoMeasureStateListener is attached
     * to it in onDock.
     */
    internal lateinit var autoMeasureState : SimpleObjectProperty<AutoMeasureState>

    /**
     * Six entries, one per joint, all zero at start.
     */
    lateinit var resultList : MutableList<Short>

    lateinit var frictionInfoResult : SimpleObjectProperty<FrictionInfoResult>

    lateinit var frictionMap : Map<Int, List<Float>>

    lateinit var calibrationResult : SimpleBooleanProperty


    /**
     * Starts false; cancel sets it back to false, and fxConfirm stays disabled while it is false.
     */
    lateinit var canConfirm : SimpleBooleanProperty

    //----------------------------------------------------------------------------------------------------------
    // 리스너
    //----------------------------------------------------------------------------------------------------------

    private lateinit var robotStateListener: ChangeListener<RobotState>
    /**
     * These listeners are created in init from the SetupFrictionCalibrationChangeListener classes,
     * with this fragment passed in, and are registered only between onDock and onUndock.
     */
    private lateinit var autoMeasureStateListener : ChangeListener<AutoMeasureState>
    private lateinit var frictionInfoListener : ChangeListener<FrictionRes>

    private lateinit var robotPermissionListener: ChangeListener<RobotControlPermissionType>


    /**
     * The log value is ignored. The buttons' enabled states follow their bindings (see init).
     */
    private val errorListener = ChangeListener<SystemLog> { _, _, _ ->
        fxAutoMeasure.removeEffectlessons()
    }

    /**
     * Runs only while docked. STOP leaves the label untouched, so the text set by the last
     * CHECK_MOTION or AUTO_MEASURE stays on the button.
     */
    private val autoMeasureModeListener = ChangeListener<AutoMeasureMode> { _, _, mode ->
        when(mode) {
            SetupFrictionCalibration.AutoMeasureMode.CHECK_MOTION -> {
                fxAutoMeasure.text = FX.messages["auto_measure_btn"]
            }
            SetupFrictionCalibration.AutoMeasureMode.AUTO_MEASURE -> {
                fxAutoMeasure.text = FX.messages["click_now"]
                // Resets the shared robotInfo flag to false each time this mode is entered.
                robotInfo.isFrictionMeasured.set(false)
            }
            // The buttons' enabled states follow their bindings (see init).
            SetupFrictionCalibration.AutoMeasureMode.STOP -> {}
        }
    }

    /**
     * Runs each time the view is shown, and the data loaded here replaces any unsaved edits.
     */
    override fun onDock() {
        // JavaFX keeps a listener that is added twice as two registrations. Removing first leaves
        // exactly one of each, even if onDock runs again without onUndock.
        removeListners()

        // In develop mode the friction settings of the A0509 model are used
        val robotModel = if (!configuration[SmartController.developMode]) ClientManager.robotModel.value else RobotModel.A0509
        // The repository must return at least six rows, one per joint in order, since indices 0 to
        // 5 are read below.
        val frictionDBConfig = frictionRepository.frictionCalibrationConfigs(robotModel)
        // This list also needs six entries in joint order; each one replaces that joint's limits
        // in safetyJointAngle.
        val safetyModel = SafetyRepository.initSafetyPositions(robotModel)
        safetyJointAngle.j1InitSafetyPosition.value = safetyModel[0]
        safetyJointAngle.j2InitSafetyPosition.value = safetyModel[1]
        safetyJointAngle.j3InitSafetyPosition.value = safetyModel[2]
        safetyJointAngle.j4InitSafetyPosition.value = safetyModel[3]
        safetyJointAngle.j5InitSafetyPosition.value = safetyModel[4]
        safetyJointAngle.j6InitSafetyPosition.value = safetyModel[5]
        // Packs the enable flag, start position and range of each joint, in joint order, into one
        // item for the view model.
        val dataFriction = FrictionCalibration(
            frictionDBConfig[0].enable,frictionDBConfig[0].startPosition,frictionDBConfig[0].range,
            frictionDBConfig[1].enable,frictionDBConfig[1].startPosition,frictionDBConfig[1].range,
            frictionDBConfig[2].enable,frictionDBConfig[2].startPosition,frictionDBConfig[2].range,
            frictionDBConfig[3].enable,frictionDBConfig[3].startPosition,frictionDBConfig[3].range,
            frictionDBConfig[4].enable,frictionDBConfig[4].startPosition,frictionDBConfig[4].range,
            frictionDBConfig[5].enable,frictionDBConfig[5].startPosition,frictionDBConfig[5].range)
        model.item = dataFriction
        // rollback copies the new item's values into the model's properties and clears dirty, so
        // cancel and confirm start out disabled until the next edit.
        model.rollback()

        // Every listener added here must also be removed in removeListners; keep the two lists in
        // step.
        robotInfo.robotStatus.addListener(robotStateListener)
        robotInfo.frictionInfo.addListener(frictionInfoListener)
        autoMeasureState.addListener(autoMeasureStateListener)
        robotInfo.robotControlPermissionType.addListener(robotPermissionListener)
        robotInfo.alarmLog.addListener(errorListener)
        autoMeasureMode.addListener(autoMeasureModeListener)
    }

    /**
     * Calls the base first, then detaches every listener added in onDock.
     */
    override fun onUndock() {
        super.onUndock()
        removeListners()
    }

    /**
     * In JavaFX, removing a listener that is not registered does nothing, so this is harmless
     * before the first onDock.
     */
    private fun removeListners() {
        robotInfo.robotStatus.removeListener(robotStateListener)
        robotInfo.frictionInfo.removeListener(frictionInfoListener)
        autoMeasureState.removeListener(autoMeasureStateListener)
        robotInfo.robotControlPermissionType.removeListener(robotPermissionListener)
        robotInfo.alarmLog.removeListener(errorListener)
        autoMeasureMode.removeListener(autoMeasureModeListener)
    }

    //1 : 정상일 경우 녹색, 2 : 비정상일 경우 빨간색, 3 : 비측정 값일 경우 검은색
    internal fun resultCircle(result: Boolean?, circle: Circle) {
        // setAll replaces the whole class list, so an earlier g or r2 class never lingers; for
        // example, true followed by null leaves only status-circle.
        when (result) {
            null -> {
                circle.styleClass.setAll("status-circle")
            }
            true -> {
                circle.styleClass.setAll("status-circle", "g")
            }
            false -> {
                circle.styleClass.setAll("status-circle", "r2")
            }
        }
    }

    // Checks every start position, and the start position plus/minus its range, against the joint limits;
    // shows a warning and returns false on the first joint out of bounds.
    internal suspend fun validationLimit(): Boolean {
        // Index 0 to 5 is joint 1 to 6. The same index picks the start position and range below,
        // so those model lists must not be longer than six.
        val jointAngleMinList = listOf<Double>(
            safetyJointAngle.j1InitSafetyPosition.value.minNormal,
            safetyJointAngle.j2InitSafetyPosition.value.minNormal,
            safetyJointAngle.j3InitSafetyPosition.value.minNormal,
            safetyJointAngle.j4InitSafetyPosition.value.minNormal,
            safetyJointAngle.j5InitSafetyPosition.value.minNormal,
            safetyJointAngle.j6InitSafetyPosition.value.minNormal,
        )
        val jointAngleMaxList = listOf<Double>(
            safetyJointAngle.j1InitSafetyPosition.value.maxNormal,
            safetyJointAngle.j2InitSafetyPosition.value.maxNormal,
            safetyJointAngle.j3InitSafetyPosition.value.maxNormal,
            safetyJointAngle.j4InitSafetyPosition.value.maxNormal,
            safetyJointAngle.j5InitSafetyPosition.value.maxNormal,
            safetyJointAngle.j6InitSafetyPosition.value.maxNormal,
        )
        val startPositions = model.startPositionList()

        // Every joint is checked, whether or not its enable flag is set, and the check stops at
        // the first failing joint.
        startPositions.forEachIndexed { index, it ->
            val startPosition = it.toDouble()
            val message: String
            // The start position itself is tested first; the two range ends are tried only when it
            // lies within the limits.
            if (startPosition < jointAngleMinList[index] || startPosition > jointAngleMaxList[index]) {
                // The arguments are the joint label with the 1-based joint number, the start
                // position label, then the minimum and the maximum.
                message = template.get("MSG_WORKCELL_VAL_155", *arrayOf(FX.messages["W_TP_00372_01"] + " " + (index + 1),
                                                                   FX.messages["W_TP_01820_01"],
                                                                   jointAngleMinList[index].toString(),
                                                                   jointAngleMaxList[index].toString()))
            } else {
                // Example: with limits -360 to 360, start 350 and range 20 give ends of 330 and
                // 370; 370 is above the maximum, so this joint fails.
                val rangeMinusResult = startPosition - model.rangeList()[index].toDouble()
                val rangePlusResult = startPosition + model.rangeList()[index].toDouble()
                // Both ends are tested against both limits, so the check holds whichever end is
                // smaller, as with a negative range.
                if (rangeMinusResult < jointAngleMinList[index] || rangePlusResult < jointAngleMinList[index]
                    || rangeMinusResult > jointAngleMaxList[index] || rangePlusResult > jointAngleMaxList[index]) {
                    // Same message as above, but the field is named as start position ± range.
                    message = template.get("MSG_WORKCELL_VAL_155", *arrayOf(FX.messages["W_TP_00372_01"] + " " + (index + 1),
                                                                       FX.messages["W_TP_01820_01"] + " ± " + FX.messages["W_TP_01821_01"],
                                                                       jointAngleMinList[index].toString(),
                                                                       jointAngleMaxList[index].toString()))
                } else {
                    // Both ends lie inside the limits, so the loop moves on to the next joint with
                    // no message.
                    return@forEachIndexed
                }
            }
            // Reached only after one of the two failing branches has set the message. The return
            // below leaves validationLimit itself, not just the loop, because forEachIndexed is
            // inline.
            popupView.warningMessage(message)
            return false
        }

        // Every start position in the model, with both of its range ends, lies within its joint's
        // limits.
        return true
    }

    /**
     * Runs once per fragment instance; onDock later loads data into the model that these bindings
     * point to.
     */
    init {
        // State and listeners are set first: the bindings below and onDock read them.
        frictionRepository = FrictionCalibrationRepository()
        // These are only starting values; onDock overwrites the safety limits and the model data.
        safetyJointAngle = SafetyJointAngleModel()
        autoMeasureMode = SimpleObjectProperty(AutoMeasureMode.STOP)
        enableIndex = SimpleIntegerProperty(0)
        isLastIndex = SimpleBooleanProperty(false)
        autoMeasureState = SimpleObjectProperty()
        resultList = MutableList(6) { 0.toShort() }
        frictionInfoResult = SimpleObjectProperty()
        frictionMap = emptyMap()
        calibrationResult = SimpleBooleanProperty(false)
        canConfirm = SimpleBooleanProperty(false)
        robotStateListener = SetupFrictionCalibrationChangeListener1(this)
        autoMeasureStateListener = SetupFrictionCalibrationChangeListener2(this)
        frictionInfoListener = SetupFrictionCalibrationChangeListener3(this)
        robotPermissionListener = SetupFrictionCalibrationChangeListener4(this)

        // Ties the checkbox to the model's enable flag; the cast requires the model to expose it
        // as a BooleanProperty.
        j1Enable.bind(model.j1Enable as BooleanProperty)
        // Follows the robot's live angle, not the model, so rollback does not change it.
        j1Current.bind(robotInfo.jointPose1)
        j1StartPosition.bind(model.j1StartPosition)
        // Passes -360.0 and 360.0 as limits to applyTwoDecimalPlaceField; the per-joint safety
        // limits are checked separately, in validationLimit.
        j1StartPosition.applyTwoDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        // Touch input goes to TouchHandler12 through this filter. The mouse-press handler skips
        // mouse events synthesized from touch, so one touch is not acted on twice.
        j1StartMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j1StartMove))
        j1StartMove.setOnMousePressed {
            if (!it.isSynthesized) {
                // Joint numbers here are 1-based, and the range is passed as 0.0 for the move to
                // the start position.
                jointController.frictionPose.setFictionPose(1, model.j1StartPosition.value.toDouble(), 0.0)
                // The pose has to be set before this message, since this call passes no angles of
                // its own.
                jointController.update(JointController.Msg.StartOn)
            }
        }
        // The move lasts only while the button is held, and release sends Off.
        j1StartMove.setOnMouseReleased {
            jointController.update(JointController.Msg.Off)
        }
        // Leaving the button also sends Off, so sliding off it ends the move just as release does.
        j1StartMove.setOnMouseExited {
            jointController.update(JointController.Msg.Off)
        }
        j1Range.bind(model.j1Range)
        // Only the range field follows the enable flag; the start field and the three move buttons
        // stay usable for a disabled joint.
        j1Range.enableWhen(model.j1Enable)
        // Range limits of 0.0 and 360.0 go to applyTwoDecimalPlaceField.
        j1Range.applyTwoDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(360.0))
        j1RangePlusMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j1RangePlusMove))
        j1RangePlusMove.setOnMousePressed {
            if (!it.isSynthesized) {
                // Plus and minus send the same pose, start and range; only the message that
                // follows, PlusOn or MinusOn, picks the direction.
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
        j1RangeMinusMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j1RangeMinusMove))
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
        // Each change of joint 1's result is handed to FrictionCalibrationResultHandler10 together
        // with joint 1's circle.
        model.j1Result.onChange(FrictionCalibrationResultHandler10(j1Result, this@SetupFrictionCalibration))


        // The blocks for joints 2 to 6 repeat joint 1's wiring. Only the controls, model fields,
        // jointPose source and the joint number passed to setFictionPose differ, so a change to
        // one block must be made in all six.
        j2Enable.bind(model.j2Enable as BooleanProperty)
        j2Current.bind(robotInfo.jointPose2)
        j2StartPosition.bind(model.j2StartPosition)
        j2StartPosition.applyTwoDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        j2StartMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j2StartMove))
        j2StartMove.setOnMousePressed {
            if (!it.isSynthesized) {
                // Joint number 2 with range 0.0, the same as joint 1's start move.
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
        j2RangePlusMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j2RangePlusMove))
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
        j2RangeMinusMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j2RangeMinusMove))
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
        model.j2Result.onChange(FrictionCalibrationResultHandler10(j2Result, this@SetupFrictionCalibration))


        // Joint 3 block, with 3 passed to setFictionPose.
        j3Enable.bind(model.j3Enable as BooleanProperty)
        j3Current.bind(robotInfo.jointPose3)
        j3StartPosition.bind(model.j3StartPosition)
        j3StartPosition.applyTwoDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        j3StartMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j3StartMove))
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
        j3RangePlusMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j3RangePlusMove))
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
        j3RangeMinusMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j3RangeMinusMove))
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
        model.j3Result.onChange(FrictionCalibrationResultHandler10(j3Result, this@SetupFrictionCalibration))


        // Joint 4 block, with 4 passed to setFictionPose.
        j4Enable.bind(model.j4Enable as BooleanProperty)
        j4Current.bind(robotInfo.jointPose4)
        j4StartPosition.bind(model.j4StartPosition)
        j4StartPosition.applyTwoDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        j4StartMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j4StartMove))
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
        j4RangePlusMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j4RangePlusMove))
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
        j4RangeMinusMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j4RangeMinusMove))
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
        model.j4Result.onChange(FrictionCalibrationResultHandler10(j4Result, this@SetupFrictionCalibration))


        // Joint 5 block, with 5 passed to setFictionPose.
        j5Enable.bind(model.j5Enable as BooleanProperty)
        j5Current.bind(robotInfo.jointPose5)
        j5StartPosition.bind(model.j5StartPosition)
        j5StartPosition.applyTwoDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        j5StartMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j5StartMove))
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
        j5RangePlusMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j5RangePlusMove))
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
        j5RangeMinusMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j5RangeMinusMove))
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
        model.j5Result.onChange(FrictionCalibrationResultHandler10(j5Result, this@SetupFrictionCalibration))


        // Joint 6 block, with 6 passed to setFictionPose.
        j6Enable.bind(model.j6Enable as BooleanProperty)
        j6Current.bind(robotInfo.jointPose6)
        j6StartPosition.bind(model.j6StartPosition)
        j6StartPosition.applyTwoDecimalPlaceField(SimpleObjectProperty(-360.0), SimpleObjectProperty(360.0))
        j6StartMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j6StartMove))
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
        j6RangePlusMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j6RangePlusMove))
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
        j6RangeMinusMove.addEventFilter(TouchEvent.ANY, TouchHandler12<TouchEvent>(j6RangeMinusMove))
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
        // Joint 6's result change goes to its own circle, j6Result.
        model.j6Result.onChange(FrictionCalibrationResultHandler10(j6Result, this@SetupFrictionCalibration))

        // dirty is false right after onDock's rollback, so cancel starts out disabled.
        fxCancel.enableWhen(model.dirty)
        fxCancel.touchArm()
        fxCancel.action {
            // Reverts to the item loaded in onDock, which clears dirty and so disables both cancel
            // and confirm.
            model.rollback()
            // Confirm stays disabled after a cancel until canConfirm is set true again.
            canConfirm.value = false
        }

        // Confirm needs all three conditions: canConfirm, unsaved edits, and NotStoppedState for
        // the current robot status. The status part is re-evaluated on each status change.
        val binding: BooleanBinding =
            canConfirm.and(model.dirty.and(robotInfo.robotStatus.booleanBinding { NotStoppedState(robotInfo.robotStatus) }))
        fxConfirm.enableWhen(binding)
        fxConfirm.touchArm()
        fxConfirm.actionFx { confirmFrictionCalibration(it) }

        // model.isEnable is passed as an extra dependency, so the binding also refreshes when the
        // enable state changes, not only when the robot status does. Example: with status READY
        // and isEnable false, the button stays disabled until isEnable turns true.
        fxAutoMeasure.enableWhen(robotInfo.robotStatus.booleanBinding(model.isEnable) {
            val stateCondition =
                robotInfo.robotStatus.value == RobotState.READY || robotInfo.robotStatus.value == RobotState.OPERATING
            val enabledCondition = model.isEnable.value
            stateCondition && enabledCondition
        })
        fxAutoMeasure.touchArm()
        fxAutoMeasure.actionFx { runFrictionAutoMeasure(it) }
    }
}

/** Clears any visual effect left on the button (e.g. a highlight) once it is disabled. */
private fun Button.removeEffectlessons() {
    // Sets effect to null whatever the button's state; errorListener calls this on each alarm-log
    // change.
    effect = null
}
