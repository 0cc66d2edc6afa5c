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

/**
 * Setup screen for friction calibration. Each of the six joints has the same eight controls, named
 * j<n> plus a role, so a change to one joint's set should be made to the other five as well.
 */
class SetupFrictionCalibration : BaseFragment() {
    //----------------------------------------------------------------------------------------------------------
    // delegate
    //----------------------------------------------------------------------------------------------------------
    private val robotInfo by inject<RobotInfoController>()

    private val io: IoController by inject<IoController>()

    private val jointController: JointController by inject<JointController>()

    private val popupView: PopupView by inject<PopupView>()

    override val root: Parent by bind<Parent>()

    //----------------------------------------------------------------------------------------------------------
    // 조인트 UI
    //----------------------------------------------------------------------------------------------------------
    val j1Enable by bind<CheckBox>()
    val j1Current by bind<TextField>()
    val j1StartPosition by bind<TextField>()
    val j1StartMove by bind<Button>()
    val j1Range by bind<TextField>()
    val j1RangePlusMove by bind<Button>()
    val j1RangeMinusMove by bind<Button>()
    /**
     * The result for each joint is shown as a Circle, not as text.
     */
    val j1Result by bind<Circle>()

    val j2Enable by bind<CheckBox>()
    val j2Current by bind<TextField>()
    val j2StartPosition by bind<TextField>()
    val j2StartMove by bind<Button>()
    val j2Range by bind<TextField>()
    val j2RangePlusMove by bind<Button>()
    val j2RangeMinusMove by bind<Button>()
    val j2Result by bind<Circle>()

    val j3Enable by bind<CheckBox>()
    val j3Current by bind<TextField>()
    val j3StartPosition by bind<TextField>()
    val j3StartMove by bind<Button>()
    val j3Range by bind<TextField>()
    val j3RangePlusMove by bind<Button>()
    val j3RangeMinusMove by bind<Button>()
    val j3Result by bind<Circle>()

    val j4Enable by bind<CheckBox>()
    val j4Current by bind<TextField>()
    val j4StartPosition by bind<TextField>()
    val j4StartMove by bind<Button>()
    val j4Range by bind<TextField>()
    val j4RangePlusMove by bind<Button>()
    val j4RangeMinusMove by bind<Button>()
    val j4Result by bind<Circle>()

    val j5Enable by bind<CheckBox>()
    val j5Current by bind<TextField>()
    val j5StartPosition by bind<TextField>()
    val j5StartMove by bind<Button>()
    val j5Range by bind<TextField>()
    val j5RangePlusMove by bind<Button>()
    val j5RangeMinusMove by bind<Button>()
    val j5Result by bind<Circle>()

    val j6Enable by bind<CheckBox>()
    val j6Current by bind<TextField>()
    val j6StartPosition by bind<TextField>()
    val j6StartMove by bind<Button>()
    val j6Range by bind<TextField>()
    val j6RangePlusMove by bind<Button>()
    val j6RangeMinusMove by bind<Button>()
    val j6Result by bind<Circle>()

    //----------------------------------------------------------------------------------------------------------
    // 푸터 UI
    //----------------------------------------------------------------------------------------------------------
    val fxAutoMeasure by bind<Button>()

    val fxCancel by bind<Button>()

    val fxConfirm by bind<Button>()

    //----------------------------------------------------------------------------------------------------------
    // 모델
    //----------------------------------------------------------------------------------------------------------
    val model by applicationModel<FrictionCalibrationConfigViewModel>()

    lateinit var frictionRepository: FrictionCalibrationRepository

    private lateinit var safetyJointAngle: SafetyJointAngleModel

    //----------------------------------------------------------------------------------------------------------
    // 변수
    //----------------------------------------------------------------------------------------------------------
    enum class AutoMeasureMode {
        CHECK_MOTION, /*범위측정버튼*/ AUTO_MEASURE, /*자동측정버튼*/ STOP
    }

    /**
     * From here down, every lateinit property has no default. Reading one before it is assigned
     * throws UninitializedPropertyAccessException, so it must be set before any listener or
     * handler reads it.
     */
    private lateinit var autoMeasureMode : SimpleObjectProperty<AutoMeasureMode>
    lateinit var enableIndex : SimpleIntegerProperty
    lateinit var isLastIndex : SimpleBooleanProperty
    enum class AutoMeasureState {
        OPERATING, SUCCESS, FAIL
    }
    private lateinit var autoMeasureState : SimpleObjectProperty<AutoMeasureState>

    /**
     * The element type is Short, not Int, so values are limited to -32768..32767.
     */
    lateinit var resultList : List<Short>

    lateinit var frictionInfoResult : SimpleObjectProperty<FrictionInfoResult>

    /**
     * Keyed by Int, and each key maps to a list of Float values.
     */
    lateinit var frictionMap : Map<Int, List<Float>>

    lateinit var calibrationResult : SimpleBooleanProperty


    lateinit var canConfirm : SimpleBooleanProperty

    //----------------------------------------------------------------------------------------------------------
    // 리스너
    //----------------------------------------------------------------------------------------------------------

    private lateinit var robotStateListener: ChangeListener<RobotState>
    /**
     * JavaFX removes a ChangeListener only when given the same instance that was added. Keeping
     * these listeners as fields, rather than as inline lambdas, lets that same instance be passed
     * to removeListener.
     */
    private lateinit var autoMeasureStateListener : ChangeListener<AutoMeasureState>
    private lateinit var frictionInfoListener : ChangeListener<FrictionRes>

    private lateinit var robotPermissionListener: ChangeListener<RobotControlPermissionType>

}
