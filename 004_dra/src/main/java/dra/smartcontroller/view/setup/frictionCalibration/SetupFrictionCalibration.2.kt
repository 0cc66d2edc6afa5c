package dra.smartcontroller.view.setup.frictionCalibration

import dra.common.view.PopupView
import dra.drcf.client.packet.FrictionRes
import dra.drcf.client.packet.RobotControlPermissionType
import dra.drcf.client.packet.RobotState
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.tables.pojos.SystemLog
import dra.engine.repository.FrictionCalibrationRepository
import dra.engine.repository.SafetyRepository
import dra.furcation.configuration
import dra.furcation.SmartController
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.TextField
import javafx.scene.shape.Circle
import tornadofx.fxid
import tornadofx.fxml
import tornadofx.inject

class SetupFrictionCalibration : BaseFragment() {
    /*---------------- variables-----------------*/
    internal val frictionRepository = FrictionCalibrationRepository()
    private val safetyJointAngle = SafetyJointAngleModel()
    internal val autoMeasureMode = SimpleObjectProperty<AutoMeasureMode>(this, "", AutoMeasureMode.CHECK_MOTION)
    internal val autoMeasureState = SimpleObjectProperty<AutoMeasureState>(this, "", AutoMeasureState.IDLE)
    internal val robotInfo: RobotInfoController by inject()
    internal val io: IoController by inject()
    private val jointController: JointController by inject()
    internal val popupView: PopupView by inject()
    /*---------------- Fx Components ------------------------*/
    override val root: Parent by fxml()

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

    /*---------------- View Model ---------------------------*/
    internal val model : FrictionCalibrationConfigViewModel by inject()


    // Listeners
    private val robotStateListener = ChangeListener<RobotState?> { _, _, status ->
        status?.apply {
            // RobotState and RobotStatus are different types, so states are matched by enum name.
            // A null status does nothing.
            if (status.name == RobotStatus.idle.name) {
                // The measured flag is only refreshed on idle. Line 215 clears it when
                // auto-measure starts, so it stays false until the robot returns to idle.
                robotInfo.isFrictionMeasured.set(jointController.is6jointMeasured)

                fxAutoMeasure.isDisable = false
                fxAutoMeasure.removeEffectlessons()
                fxCancel.isDisable = false
                fxConfirm.isDisable = false
            } else if (status.name == RobotStatus.moving.name) {
                fxAutoMeasure.isDisable = true
                fxCancel.isDisable = true
                fxConfirm.isDisable = true
            } else if(status.name == RobotStatus.alarm.name) {
                fxConfirm.isDisable = false
                fxCancel.isDisable = false
                fxAutoMeasure.isDisable = false
            } else if(status.name == RobotStatus.lightAlarm.name){
                fxConfirm.isDisable = false
                fxCancel.isDisable = true
                fxAutoMeasure.isDisable = false
            } else {
                fxAutoMeasure.isDisable = true
                fxAutoMeasure.removeEffectlessons()
                fxCancel.isDisable = true
                fxConfirm.isDisable = true
            }
        }
    }

    /**
     * CHECK_MOTION is the initial mode (line 34) and the one restored when control permission
     * returns.
     */
    internal enum class AutoMeasureMode {
        CHECK_MOTION,
        AUTO_MEASURE,
        STOP
    }

    private val frictionInfoListener = ChangeListener<FrictionRes> { _, _, newValues ->
        val (isRange, status, numCompleted, isEnl) = newValues

        // Per joint j (0-based), isRange goes to slot 2+j and status to slot 8+j; joint 3 writes
        // slots 4 and 10. Each array needs at least six entries, or indexing throws.
        dra.smartcontroller.model.frictionAutoMeasure[2] = isRange[0].toDouble()
        dra.smartcontroller.model.frictionAutoMeasure[3] = isRange[1].toDouble()
        dra.smartcontroller.model.frictionAutoMeasure[4] = isRange[2].toDouble()
        dra.smartcontroller.model.frictionAutoMeasure[5] = isRange[3].toDouble()
        dra.smartcontroller.model.frictionAutoMeasure[6] = isRange[4].toDouble()
        dra.smartcontroller.model.frictionAutoMeasure[7] = isRange[5].toDouble()

        dra.smartcontroller.model.frictionAutoMeasure[8] = status[0].toDouble()
        dra.smartcontroller.model.frictionAutoMeasure[9] = status[1].toDouble()
        dra.smartcontroller.model.frictionAutoMeasure[10] = status[2].toDouble()
        dra.smartcontroller.model.frictionAutoMeasure[11] = status[3].toDouble()
        dra.smartcontroller.model.frictionAutoMeasure[12] = status[4].toDouble()
        dra.smartcontroller.model.frictionAutoMeasure[13] = status[5].toDouble()

        // Slots 0 and 1 are not written by this listener.
        dra.smartcontroller.model.frictionAutoMeasure[14] = numCompleted.toDouble()
        dra.smartcontroller.model.frictionAutoMeasure[15] = isEnl.toDouble()

    }

    private val robotPermissionListener = ChangeListener<RobotControlPermissionType> {_,_, permission ->
        if (permission == RobotControlPermissionType.SMART_CONTROLLER){
            autoMeasureMode.set(AutoMeasureMode.CHECK_MOTION)
            autoMeasureState.set(AutoMeasureState.IDLE)
            rollback()
            rollback()
        } else {
            autoMeasureState.set(AutoMeasureState.IDLE)
        }
    }

    private val autoMeasureStateListener = ChangeListener<AutoMeasureState> { _, _, state ->
        when(state) {
            SetupFrictionCalibration.AutoMeasureState.AUTO_MEASURE_ENABLED -> {
                fxAutoMeasure.isDisable = false
                fxAutoMeasure.removeEffectlessons()
            }
            SetupFrictionCalibration.AutoMeasureState.AUTO_MEASURE_DISABLED -> {
                fxAutoMeasure.isDisable = true
                fxAutoMeasure.removeEffectlessons()
            }
            SetupFrictionCalibration.AutoMeasureState.AUTO_MEASURING -> {
                fxAutoMeasure.isDisable = true
                fxAutoMeasure.removeEffectlessons()
                fxConfirm.isDisable = true
                fxCancel.isDisable = true
            }
            SetupFrictionCalibration.AutoMeasureState.IDLE -> {
                fxAutoMeasure.isDisable = false
                fxAutoMeasure.removeEffectlessons()
                fxConfirm.isDisable = false
                fxCancel.isDisable = false
            }
        }
    }

    /**
     * The log value is ignored. Any change to alarmLog leaves Confirm as the only enabled button.
     */
    private val errorListener = ChangeListener<SystemLog> { _, _, _ ->
        fxAutoMeasure.isDisable = true
        fxAutoMeasure.removeEffectlessons()
        fxCancel.isDisable = true
        fxConfirm.isDisable = false
    }

    private val autoMeasureModeListener = ChangeListener<AutoMeasureMode> { _, _, mode ->
        when(mode) {
            // Only the label changes here; the button's enabled state is left as it was.
            SetupFrictionCalibration.AutoMeasureMode.CHECK_MOTION -> {
                fxAutoMeasure.text = io.getText("auto_measure_btn")
            }
            SetupFrictionCalibration.AutoMeasureMode.AUTO_MEASURE -> {
                // Auto-measure stays disabled in this mode until the STOP branch or a state
                // listener re-enables it.
                fxAutoMeasure.text = io.getText("click_now")
                fxAutoMeasure.isDisable = true
                robotInfo.isFrictionMeasured.set(false)
            }
            SetupFrictionCalibration.AutoMeasureMode.STOP -> {
                fxAutoMeasure.isDisable = false
                fxConfirm.isDisable = false
            }
        }
    }

    override fun onDock() {
        // This runs before the listeners are added again at the end of onDock.
        removeListners()

        // In develop mode the friction settings of the A0509 model are used
        val robotModel = if (!configuration[SmartController.developMode]) ClientManager.robotModel.value else RobotModel.A0509
        val frictionDBConfig = frictionRepository.frictionCalibrationConfigs(robotModel)
        val safetyModel = SafetyRepository.initSafetyPositions(ClientManager.robotModel.value)
        // safetyModel must hold at least six positions, one per joint in order.
        safetyJointAngle.j1InitSafetyPosition.value = safetyModel[0]
        safetyJointAngle.j2InitSafetyPosition.value = safetyModel[1]
        safetyJointAngle.j3InitSafetyPosition.value = safetyModel[2]
        safetyJointAngle.j4InitSafetyPosition.value = safetyModel[3]
        safetyJointAngle.j5InitSafetyPosition.value = safetyModel[4]
        safetyJointAngle.j6InitSafetyPosition.value = safetyModel[5]
        // frictionDBConfig must hold at least six entries, taken in order as joints 1 to 6.
        val dataFriction = FrictionCalibration(
            frictionDBConfig[0].enable,frictionDBConfig[0].startPosition,frictionDBConfig[0].range,
            frictionDBConfig[1].enable,frictionDBConfig[1].startPosition,frictionDBConfig[1].range,
            frictionDBConfig[2].enable,frictionDBConfig[2].startPosition,frictionDBConfig[2].range,
            frictionDBConfig[3].enable,frictionDBConfig[3].startPosition,frictionDBConfig[3].range,
            frictionDBConfig[4].enable,frictionDBConfig[4].startPosition,frictionDBConfig[4].range,
            frictionDBConfig[5].enable,frictionDBConfig[5].startPosition,frictionDBConfig[5].range)
        model.item = dataFriction
        // Rollback reloads the bound fields from the new item, dropping edits left over from an
        // earlier dock.
        model.rollback()

        // JavaFX change listeners do not fire on registration, so current values take effect only
        // at the next change.
        robotInfo.robotStatus.addListener(robotStateListener)
        robotInfo.frictionInfo.addListener(frictionInfoListener)
        autoMeasureState.addListener(autoMeasureStateListener)
        robotInfo.robotControlPermissionType.addListener(robotPermissionListener)
        robotInfo.alarmLog.addListener(errorListener)
        autoMeasureMode.addListener(autoMeasureModeListener)
    }
}
