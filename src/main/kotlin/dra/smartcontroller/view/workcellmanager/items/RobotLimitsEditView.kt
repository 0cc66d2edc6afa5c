/*
 * Edits a robot's safety limits in a TornadoFX form: TCP force, power, speed, momentum and
 * collision limits, per-joint speed limits and per-joint angle ranges, each group held in its own
 * model object that the form nodes bind to in init. Each time the view docks, onDock fills the
 * three models for the current robot model. Outside draft mode the values come from the stored
 * safety configs, and in draft mode from the edited item. onDock also binds newItem to a
 * RobotLimits built from the normal values. onBeforeSave validates the TCP, joint speed and joint
 * angle groups in turn, showing a warning and stopping at the first broken rule.
 * onSendCheckSafetyPacket then sends the three groups to the controller in that order, and each
 * step writes its configs and a history record to the repositories only after the controller
 * accepts its packet.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.PopupView
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.engine.IoController
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.fxidUnitTextField
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import dra.engine.unit.extensions.KilogramMeterPerSecond
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.Power
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointSpeedModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyTcpRobotModel
import dra.dsl.workcell.JointAngle
import dra.dsl.workcell.JointSpeed
import dra.dsl.workcell.TcpRobotLimit
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.repository.SafetyRepository
import dra.wci.model.model.SafetySetting
import tornadofx.nonNullObjectBinding
import tornadofx.booleanBinding
import tornadofx.action
import tornadofx.stringBinding
import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions.bind
import org.funktionale.either.Disjunction
import dra.common.template
import dra.engine.unit.extensions.textProperty
import tornadofx.get
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.repository.SafetyChecksumRepository
import dra.smartcontroller.view.PermissionStatus
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig

/**
 * The class fills in three hooks of its base view: onDock, onBeforeSave and
 * onSendCheckSafetyPacket. parameter.item is the RobotLimits being edited and supplies the draft
 * values and the id used when a send is confirmed.
 */
class RobotLimitsEditView : BaseWorkcellItemEditView<RobotLimits>() {
    /**
     * io is used only through io.engine: its client sends the safety packets and its
     * workCellManager confirms an accepted send. popupView shows every validation warning in this
     * class and the not-connected error in SendTcpRobot.
     */
    val io: IoController by inject()
    val popupView: PopupView by inject()
    /**
     * Each `by fxid()` field below is looked up by its property name in this FXML root, so
     * renaming a field without changing the node id in the layout breaks the lookup. The
     * fxidUnitTextField fields are also given the unit they work in.
     */
    override val root: Parent by fxml()

    // TCP limits
    val forceMax: Label by fxid()
    /**
     * The normal and reduced TCP fields are bound in init to the matching tcpRobotLimits
     * properties in the unit named here. The Max labels beside them only display the model's
     * maximum, formatted through maxText, and the user cannot edit them.
     */
    val forceNormal: UnitField<Newton, TextField> by fxidUnitTextField(Newton)
    val forceReduced: UnitField<Newton, TextField> by fxidUnitTextField(Newton)
    val powerMax: Label by fxid()
    val powerNormal: UnitField<Power, TextField> by fxidUnitTextField(Power)
    val powerReduced: UnitField<Power, TextField> by fxidUnitTextField(Power)
    val speedMax: Label by fxid()
    val speedNormal: UnitField<MillimeterPerSecond, TextField> by fxidUnitTextField(MillimeterPerSecond)
    val speedReduced: UnitField<MillimeterPerSecond, TextField> by fxidUnitTextField(MillimeterPerSecond)
    val momentumMax: Label by fxid()
    val momentumNormal: UnitField<KilogramMeterPerSecond, TextField> by fxidUnitTextField(KilogramMeterPerSecond)
    val momentumReduced: UnitField<KilogramMeterPerSecond, TextField> by fxidUnitTextField(KilogramMeterPerSecond)
    val collisionMax: Label by fxid()
    /**
     * The collision row uses plain TextFields with no unit, and its max label is bound directly to
     * the model, not through maxText, so it shows no unit symbol.
     */
    val collisionNormal: TextField by fxid()
    val collisionReduced: TextField by fxid()
    /**
     * Each fxDefault button calls reset() on its own model only, so resetting the TCP section
     * leaves joint speeds and angles as typed.
     */
    val fxDefaultTcpRobot: Button by fxid()

    // Joint speed limits
    val j1SpeedLimit: Label by fxid()
    /**
     * For each joint, the Limit and Tolerance labels are read-only and are filled in onDock from
     * the joint's initial speed record, while Normal and Reduced are editable. The four nodes of a
     * joint are listed in init in this order and cast back by position.
     */
    val j1SpeedNormal: TextField by fxid()
    val j1SpeedReduced: TextField by fxid()
    val j1SpeedTolerance: Label by fxid()
    val j2SpeedLimit: Label by fxid()
    val j2SpeedNormal: TextField by fxid()
    val j2SpeedReduced: TextField by fxid()
    val j2SpeedTolerance: Label by fxid()
    val j3SpeedLimit: Label by fxid()
    val j3SpeedNormal: TextField by fxid()
    val j3SpeedReduced: TextField by fxid()
    val j3SpeedTolerance: Label by fxid()
    val j4SpeedLimit: Label by fxid()
    val j4SpeedNormal: TextField by fxid()
    val j4SpeedReduced: TextField by fxid()
    val j4SpeedTolerance: Label by fxid()
    val j5SpeedLimit: Label by fxid()
    val j5SpeedNormal: TextField by fxid()
    val j5SpeedReduced: TextField by fxid()
    val j5SpeedTolerance: Label by fxid()
    val j6SpeedLimit: Label by fxid()
    val j6SpeedNormal: TextField by fxid()
    val j6SpeedReduced: TextField by fxid()
    val j6SpeedTolerance: Label by fxid()
    val fxDefaultJointSpeed: Button by fxid()

    // Joint angle limits
    val j1AngleLimit: Label by fxid()
    /**
     * Each angle row has four editable fields (normal from/to, reduced from/to) between two
     * labels. Both labels are computed from the joint's initial position record, never from what
     * is typed into the row.
     */
    val j1AngleNormalFrom: TextField by fxid()
    val j1AngleNormalTo: TextField by fxid()
    val j1AngleReducedFrom: TextField by fxid()
    val j1AngleReducedTo: TextField by fxid()
    val j1AngleTolerance: Label by fxid()
    val j2AngleLimit: Label by fxid()
    val j2AngleNormalFrom: TextField by fxid()
    val j2AngleNormalTo: TextField by fxid()
    val j2AngleReducedFrom: TextField by fxid()
    val j2AngleReducedTo: TextField by fxid()
    val j2AngleTolerance: Label by fxid()
    val j3AngleLimit: Label by fxid()
    val j3AngleNormalFrom: TextField by fxid()
    val j3AngleNormalTo: TextField by fxid()
    val j3AngleReducedFrom: TextField by fxid()
    val j3AngleReducedTo: TextField by fxid()
    val j3AngleTolerance: Label by fxid()
    val j4AngleLimit: Label by fxid()
    val j4AngleNormalFrom: TextField by fxid()
    val j4AngleNormalTo: TextField by fxid()
    val j4AngleReducedFrom: TextField by fxid()
    val j4AngleReducedTo: TextField by fxid()
    val j4AngleTolerance: Label by fxid()
    val j5AngleLimit: Label by fxid()
    val j5AngleNormalFrom: TextField by fxid()
    val j5AngleNormalTo: TextField by fxid()
    val j5AngleReducedFrom: TextField by fxid()
    val j5AngleReducedTo: TextField by fxid()
    val j5AngleTolerance: Label by fxid()
    val j6AngleLimit: Label by fxid()
    val j6AngleNormalFrom: TextField by fxid()
    val j6AngleNormalTo: TextField by fxid()
    val j6AngleReducedFrom: TextField by fxid()
    val j6AngleReducedTo: TextField by fxid()
    val j6AngleTolerance: Label by fxid()
    val fxDefaultJointAngle: Button by fxid()

    /**
     * Model for the TCP section. It holds the normal, reduced and max value of each quantity plus
     * the initial general configs, all written in onDock. The text fields, the validation in
     * onBeforeSaveTcpRobot, the newItem binding and SendTcpRobot all read from this one instance.
     */
    val tcpRobotLimits = SafetyTcpRobotModel()

    /**
     * Joint speed model: per joint a limit, normal, reduced and tolerance value plus the initial
     * speed record. onBeforeSaveJointSpeed checks the normal and reduced values against the limit,
     * and SendJointSpeed sends them.
     */
    internal val safetyJointSpeed: SafetyJointSpeedModel = SafetyJointSpeedModel()

    /**
     * Joint angle model: normal and reduced min/max per joint plus the initial position record.
     * onBeforeSaveJointAngle checks the normal range against the min..max of that record, and
     * SendJointAngle sends both ranges.
     */
    internal val safetyJointAngle: SafetyJointAngleModel = SafetyJointAngleModel()

    // The fields edit the three models (the TCP fields in the shown unit); the labels show their
    // limits; each default button puts back the model's initial values.
    init {
        // Returns a formatter for one max label, and a new one is made per unit. The value goes
        // through that unit's doubleConverter, and the unit's symbol is appended after a space, so
        // the force max reads as the converter's text followed by Newton's symbol.
        fun maxText(unit: UnitSystem) = { it: Double? -> "${unit.doubleConverter.toString(it)} ${unit.symbol}" }
        // Inside with(), the bare names on the right resolve to the model's properties, because
        // the model is the receiver. On the left, this@RobotLimitsEditView is needed to reach the
        // view's nodes, which have the same names; dropping the qualifier would bind a model
        // property to itself.
        with(tcpRobotLimits) {
            this@RobotLimitsEditView.forceMax.bind(forceMax.stringBinding(op = maxText(Newton)))
            // The infix bind here links a UnitField to a model property. The max lines instead
            // bind a label to a string binding made from the model's max property and maxText.
            this@RobotLimitsEditView.forceNormal bind forceNormal
            this@RobotLimitsEditView.forceReduced bind forceReduced
            this@RobotLimitsEditView.powerMax.bind(powerMax.stringBinding(op = maxText(Power)))
            this@RobotLimitsEditView.powerNormal bind powerNormal
            this@RobotLimitsEditView.powerReduced bind powerReduced
            this@RobotLimitsEditView.speedMax.bind(speedMax.stringBinding(op = maxText(MillimeterPerSecond)))
            this@RobotLimitsEditView.speedNormal bind speedNormal
            this@RobotLimitsEditView.speedReduced bind speedReduced
            this@RobotLimitsEditView.momentumMax.bind(momentumMax.stringBinding(op = maxText(KilogramMeterPerSecond)))
            this@RobotLimitsEditView.momentumNormal bind momentumNormal
            this@RobotLimitsEditView.momentumReduced bind momentumReduced
            // collisionMax is bound straight to the model property rather than to a maxText string
            // binding, so its text carries no unit symbol.
            this@RobotLimitsEditView.collisionMax bind collisionMax
            this@RobotLimitsEditView.collisionNormal bind collisionNormal
            this@RobotLimitsEditView.collisionReduced bind collisionReduced
        }
        fxDefaultTcpRobot.action { tcpRobotLimits.reset() }

        // Each entry pairs a joint's four nodes with its four model properties in the same order,
        // plus two text builders. The first builder formats the limit label and the second the
        // tolerance label, each applied to the bound value. The forEach destructures ((nodes,
        // values), texts) and casts each node back by index, so reordering one list without the
        // other either throws ClassCastException during init or binds a field to the wrong
        // property.
        with(safetyJointSpeed) {
            listOf(
                listOf(j1SpeedLimit, j1SpeedNormal, j1SpeedReduced, j1SpeedTolerance) to listOf(j1Limit, j1Normal, j1Reduced, j1Tolerance) to (DegreesPerSecondString17 to DegreesPerSecondString20),
                listOf(j2SpeedLimit, j2SpeedNormal, j2SpeedReduced, j2SpeedTolerance) to listOf(j2Limit, j2Normal, j2Reduced, j2Tolerance) to (DegreesPerSecondString21 to DegreesPerSecondString24),
                listOf(j3SpeedLimit, j3SpeedNormal, j3SpeedReduced, j3SpeedTolerance) to listOf(j3Limit, j3Normal, j3Reduced, j3Tolerance) to (DegreesPerSecondString25 to DegreesPerSecondString28),
                listOf(j4SpeedLimit, j4SpeedNormal, j4SpeedReduced, j4SpeedTolerance) to listOf(j4Limit, j4Normal, j4Reduced, j4Tolerance) to (DegreesPerSecondString29 to DegreesPerSecondString32),
                listOf(j5SpeedLimit, j5SpeedNormal, j5SpeedReduced, j5SpeedTolerance) to listOf(j5Limit, j5Normal, j5Reduced, j5Tolerance) to (DegreesPerSecondString33 to DegreesPerSecondString36),
                listOf(j6SpeedLimit, j6SpeedNormal, j6SpeedReduced, j6SpeedTolerance) to listOf(j6Limit, j6Normal, j6Reduced, j6Tolerance) to (DegreesPerSecondString37 to DegreesPerSecondString40),
            ).forEach { (nodesAndValues, texts) ->
                val (nodes, values) = nodesAndValues
                (nodes[0] as Label).bind(stringBinding(values[0]) { texts.first(this) })
                (nodes[1] as TextField).bind(values[1])
                (nodes[2] as TextField).bind(values[2])
                (nodes[3] as Label).bind(stringBinding(values[3]) { texts.second(this) })
            }
        }
        fxDefaultJointSpeed.action { safetyJointSpeed.reset() }

        // Angles follow the same pattern, but each entry carries the joint's initial position
        // property instead of text builders. Both labels are string bindings on that one record,
        // so they change only when onDock stores a new record, not while the user types.
        with(safetyJointAngle) {
            listOf(
                listOf(j1AngleLimit, j1AngleNormalFrom, j1AngleNormalTo, j1AngleReducedFrom, j1AngleReducedTo, j1AngleTolerance) to listOf(j1NormalMin, j1NormalMax, j1ReducedMin, j1ReducedMax) to j1InitSafetyPosition,
                listOf(j2AngleLimit, j2AngleNormalFrom, j2AngleNormalTo, j2AngleReducedFrom, j2AngleReducedTo, j2AngleTolerance) to listOf(j2NormalMin, j2NormalMax, j2ReducedMin, j2ReducedMax) to j2InitSafetyPosition,
                listOf(j3AngleLimit, j3AngleNormalFrom, j3AngleNormalTo, j3AngleReducedFrom, j3AngleReducedTo, j3AngleTolerance) to listOf(j3NormalMin, j3NormalMax, j3ReducedMin, j3ReducedMax) to j3InitSafetyPosition,
                listOf(j4AngleLimit, j4AngleNormalFrom, j4AngleNormalTo, j4AngleReducedFrom, j4AngleReducedTo, j4AngleTolerance) to listOf(j4NormalMin, j4NormalMax, j4ReducedMin, j4ReducedMax) to j4InitSafetyPosition,
                listOf(j5AngleLimit, j5AngleNormalFrom, j5AngleNormalTo, j5AngleReducedFrom, j5AngleReducedTo, j5AngleTolerance) to listOf(j5NormalMin, j5NormalMax, j5ReducedMin, j5ReducedMax) to j5InitSafetyPosition,
                listOf(j6AngleLimit, j6AngleNormalFrom, j6AngleNormalTo, j6AngleReducedFrom, j6AngleReducedTo, j6AngleTolerance) to listOf(j6NormalMin, j6NormalMax, j6ReducedMin, j6ReducedMax) to j6InitSafetyPosition,
            ).forEach { (nodesAndValues, init) ->
                val (nodes, values) = nodesAndValues
                (nodes[0] as Label).bind(stringBinding(init) { RobotLimitsEditViewJointRangeText(this) })
                // nodes has six entries and values has four, so value i binds to node i + 1. For
                // example i = 2 takes jReducedMin to the ReducedFrom field at nodes[3], which
                // skips the range label at nodes[0] and leaves the tolerance label at nodes[5].
                values.forEachIndexed { i, value -> (nodes[i + 1] as TextField).bind(value) }
                (nodes[5] as Label).bind(stringBinding(init) { RobotLimitsEditViewToleranceText(this) })
            }
        }
        fxDefaultJointAngle.action { safetyJointAngle.reset() }
    }

    // Loads the safety limits of the current robot model into the edit models
    // and binds the new item to the edited values.
    override fun onDock() {
        // The base class docks first. The change flag is then cleared before the three sections
        // below refill the models.
        super.onDock()
        workspaceController.isChange.set(false)

        // The three blocks below follow the same steps for their section. Each reads the robot
        // model's initial records and its stored configs, chooses stored or draft values, and then
        // writes limits, editable values and initial records into its model. Every read uses
        // ClientManager.robotModel.value at the moment of the call.
        SafetyRepository.also { repo ->
            repo.initSafetyGenerals(ClientManager.robotModel.value).let { initSafetyGenerals ->
                repo.safetyGeneralConfigs(ClientManager.robotModel.value).run {
                    // first with a predicate throws NoSuchElementException when no config has that
                    // type, so all five general types must be stored for the current robot model
                    // before this view can dock.
                    val forceConfig = first { it.type == SafetyGeneralType.FORCE }
                    val powerConfig = first { it.type == SafetyGeneralType.POWER }
                    val speedConfig = first { it.type == SafetyGeneralType.SPEED }
                    val momentumConfig = first { it.type == SafetyGeneralType.MOMENTUM }
                    val collisionConfig = first { it.type == SafetyGeneralType.COLLISION }

                    val safetySetting = if (!SafetySetting.isDraft.value) {
                        // TcpRobotLimit takes nine values in this order: normal and then reduced
                        // for force, power, speed and momentum, followed by the normal collision
                        // value only.
                        TcpRobotLimit(
                            forceConfig.normal.toDouble(),
                            forceConfig.reduced.toDouble(),
                            powerConfig.normal.toDouble(),
                            powerConfig.reduced.toDouble(),
                            speedConfig.normal.toDouble(),
                            speedConfig.reduced.toDouble(),
                            momentumConfig.normal.toDouble(),
                            momentumConfig.reduced.toDouble(),
                            collisionConfig.normal.toDouble()
                        )
                    } else {
                        parameter.item.tcpRobotLimit.copy()
                    }

                    // The initial general records supply each quantity's max. They are also kept
                    // whole in the model's InitSafetyGeneral properties. As with the stored
                    // configs, a missing type makes first throw.
                    val initForceForceConfig = initSafetyGenerals.first { it.type == SafetyGeneralType.FORCE }
                    val initPowerForceConfig = initSafetyGenerals.first { it.type == SafetyGeneralType.POWER }
                    val initSpeedForceConfig = initSafetyGenerals.first { it.type == SafetyGeneralType.SPEED }
                    val initMomentumForceConfig = initSafetyGenerals.first { it.type == SafetyGeneralType.MOMENTUM }
                    val initCollisionForceConfig = initSafetyGenerals.first { it.type == SafetyGeneralType.COLLISION }
                    tcpRobotLimits.run {
                        // Max values always come from the initial records, in draft mode too. Only
                        // the normal and reduced values depend on isDraft.
                        forceMax.value = initForceForceConfig.max
                        forceNormal.value = safetySetting.forceNormal
                        forceReduced.value = safetySetting.forceReduced

                        powerMax.value = initPowerForceConfig.max
                        powerNormal.value = safetySetting.powerNormal
                        powerReduced.value = safetySetting.powerReduced

                        speedMax.value = initSpeedForceConfig.max
                        speedNormal.value = safetySetting.speedNormal
                        speedReduced.value = safetySetting.speedReduced

                        momentumMax.value = initMomentumForceConfig.max
                        momentumNormal.value = safetySetting.momentumNormal
                        momentumReduced.value = safetySetting.momentumReduced

                        collisionMax.value = initCollisionForceConfig.max
                        collisionNormal.value = safetySetting.collisionNormal
                        // The item's limits hold no reduced collision value: the stored one, unless in draft,
                        // where the field keeps the value typed before the draft step.
                        if (!SafetySetting.isDraft.value) collisionReduced.value = collisionConfig.reduced.toDouble()

                        forceInitSafetyGeneral.value = initForceForceConfig
                        powerInitSafetyGeneral.value = initPowerForceConfig
                        speedInitSafetyGeneral.value = initSpeedForceConfig
                        momentumInitSafetyGeneral.value = initMomentumForceConfig
                        collisionInitSafetyGeneral.value = initCollisionForceConfig
                    }
                }
            }

            // Speed configs are read by position, taking index 0 as J1 through index 5 as J6, in
            // both the stored list and the initial list. Both lists therefore need at least six
            // entries in joint order, or get throws IndexOutOfBoundsException.
            repo.initSafetySpeeds(ClientManager.robotModel.value).let { initSafetySpeeds ->
                repo.safetySpeedConfigs(ClientManager.robotModel.value).run {
                    // JointSpeed takes normal and then reduced maximum speed for each joint from
                    // J1 to J6. In draft mode the item's jointSpeed is used instead of the stored
                    // rows.
                    val jointSpeed = if (!SafetySetting.isDraft.value) {
                        JointSpeed(
                            get(0).maxNormal.toDouble(),
                            get(0).maxReduced.toDouble(),
                            get(1).maxNormal.toDouble(),
                            get(1).maxReduced.toDouble(),
                            get(2).maxNormal.toDouble(),
                            get(2).maxReduced.toDouble(),
                            get(3).maxNormal.toDouble(),
                            get(3).maxReduced.toDouble(),
                            get(4).maxNormal.toDouble(),
                            get(4).maxReduced.toDouble(),
                            get(5).maxNormal.toDouble(),
                            get(5).maxReduced.toDouble()
                        )
                    } else {
                        parameter.item.jointSpeed.copy()
                    }

                    safetyJointSpeed.run {
                        // The limit and tolerance of each joint come from the initial speed
                        // record's max and maxTolerance, whatever the draft state. The limit is
                        // the bound onBeforeSaveJointSpeed compares both normal and reduced speed
                        // against.
                        j1Limit.value = initSafetySpeeds[0].max
                        j1Normal.value = jointSpeed.j1Normal
                        j1Reduced.value = jointSpeed.j1Reduced
                        j1Tolerance.value = initSafetySpeeds[0].maxTolerance

                        j2Limit.value = initSafetySpeeds[1].max
                        j2Normal.value = jointSpeed.j2Normal
                        j2Reduced.value = jointSpeed.j2Reduced
                        j2Tolerance.value = initSafetySpeeds[1].maxTolerance

                        j3Limit.value = initSafetySpeeds[2].max
                        j3Normal.value = jointSpeed.j3Normal
                        j3Reduced.value = jointSpeed.j3Reduced
                        j3Tolerance.value = initSafetySpeeds[2].maxTolerance

                        j4Limit.value = initSafetySpeeds[3].max
                        j4Normal.value = jointSpeed.j4Normal
                        j4Reduced.value = jointSpeed.j4Reduced
                        j4Tolerance.value = initSafetySpeeds[3].maxTolerance

                        j5Limit.value = initSafetySpeeds[4].max
                        j5Normal.value = jointSpeed.j5Normal
                        j5Reduced.value = jointSpeed.j5Reduced
                        j5Tolerance.value = initSafetySpeeds[4].maxTolerance

                        j6Limit.value = initSafetySpeeds[5].max
                        j6Normal.value = jointSpeed.j6Normal
                        j6Reduced.value = jointSpeed.j6Reduced
                        j6Tolerance.value = initSafetySpeeds[5].maxTolerance

                        j1InitSafetySpeed.value = initSafetySpeeds[0]
                        j2InitSafetySpeed.value = initSafetySpeeds[1]
                        j3InitSafetySpeed.value = initSafetySpeeds[2]
                        j4InitSafetySpeed.value = initSafetySpeeds[3]
                        j5InitSafetySpeed.value = initSafetySpeeds[4]
                        j6InitSafetySpeed.value = initSafetySpeeds[5]
                    }
                }
            }

            // Position configs are likewise taken by index, with 0 through 5 treated as J1 through
            // J6.
            repo.initSafetyPositions(ClientManager.robotModel.value).let { initSafetyPositions ->
                repo.safetyPositionConfigs(ClientManager.robotModel.value).run {
                    // Both are declared without values so that each branch below must assign each
                    // of them once; the compiler rejects any path that leaves one unassigned
                    // before use.
                    val jointAngleNormalSafetySetting: JointAngle
                    val jointAngleReducedSafetySetting: JointAngle
                    if (!SafetySetting.isDraft.value) {
                        jointAngleNormalSafetySetting = JointAngle(
                            get(0).minNormal.toDouble(),
                            get(0).maxNormal.toDouble(),
                            get(1).minNormal.toDouble(),
                            get(1).maxNormal.toDouble(),
                            get(2).minNormal.toDouble(),
                            get(2).maxNormal.toDouble(),
                            get(3).minNormal.toDouble(),
                            get(3).maxNormal.toDouble(),
                            get(4).minNormal.toDouble(),
                            get(4).maxNormal.toDouble(),
                            get(5).minNormal.toDouble(),
                            get(5).maxNormal.toDouble()
                        )
                        // The reduced ranges are packed into a second JointAngle, so in this
                        // object the NormalFrom/NormalTo properties carry reduced min/max. The
                        // assignments further down read them that way.
                        jointAngleReducedSafetySetting = JointAngle(
                            get(0).minReduced.toDouble(),
                            get(0).maxReduced.toDouble(),
                            get(1).minReduced.toDouble(),
                            get(1).maxReduced.toDouble(),
                            get(2).minReduced.toDouble(),
                            get(2).maxReduced.toDouble(),
                            get(3).minReduced.toDouble(),
                            get(3).maxReduced.toDouble(),
                            get(4).minReduced.toDouble(),
                            get(4).maxReduced.toDouble(),
                            get(5).minReduced.toDouble(),
                            get(5).maxReduced.toDouble()
                        )
                    } else {
                        // In draft mode the normal ranges come from the item's jointAngle. RobotLimits
                        // carries no reduced angle set: the reduced fields keep the ranges typed
                        // before the draft step.
                        jointAngleNormalSafetySetting = parameter.item.jointAngle.copy()
                        // This reads the model before it is overwritten below. In draft mode each
                        // reduced field is therefore written back with the value it already held,
                        // and that same set becomes the baseline for isChangeBesideItem.
                        jointAngleReducedSafetySetting = safetyJointAngle.run {
                            JointAngle(
                                j1ReducedMin.value, j1ReducedMax.value, j2ReducedMin.value, j2ReducedMax.value,
                                j3ReducedMin.value, j3ReducedMax.value, j4ReducedMin.value, j4ReducedMax.value,
                                j5ReducedMin.value, j5ReducedMax.value, j6ReducedMin.value, j6ReducedMax.value
                            )
                        }
                    }
                    // Each joint gets four values: normal min/max from the normal set and reduced
                    // min/max from the reduced set, with From used as min and To as max. For
                    // example, a stored J2 row with minNormal "-90" and maxNormal "90" leaves
                    // j2NormalMin at -90.0 and j2NormalMax at 90.0.
                    safetyJointAngle.run {
                        j1NormalMin.value = jointAngleNormalSafetySetting.j1NormalFrom
                        j1NormalMax.value = jointAngleNormalSafetySetting.j1NormalTo
                        j1ReducedMin.value = jointAngleReducedSafetySetting.j1NormalFrom
                        j1ReducedMax.value = jointAngleReducedSafetySetting.j1NormalTo

                        j2NormalMin.value = jointAngleNormalSafetySetting.j2NormalFrom
                        j2NormalMax.value = jointAngleNormalSafetySetting.j2NormalTo
                        j2ReducedMin.value = jointAngleReducedSafetySetting.j2NormalFrom
                        j2ReducedMax.value = jointAngleReducedSafetySetting.j2NormalTo

                        j3NormalMin.value = jointAngleNormalSafetySetting.j3NormalFrom
                        j3NormalMax.value = jointAngleNormalSafetySetting.j3NormalTo
                        j3ReducedMin.value = jointAngleReducedSafetySetting.j3NormalFrom
                        j3ReducedMax.value = jointAngleReducedSafetySetting.j3NormalTo

                        j4NormalMin.value = jointAngleNormalSafetySetting.j4NormalFrom
                        j4NormalMax.value = jointAngleNormalSafetySetting.j4NormalTo
                        j4ReducedMin.value = jointAngleReducedSafetySetting.j4NormalFrom
                        j4ReducedMax.value = jointAngleReducedSafetySetting.j4NormalTo

                        j5NormalMin.value = jointAngleNormalSafetySetting.j5NormalFrom
                        j5NormalMax.value = jointAngleNormalSafetySetting.j5NormalTo
                        j5ReducedMin.value = jointAngleReducedSafetySetting.j5NormalFrom
                        j5ReducedMax.value = jointAngleReducedSafetySetting.j5NormalTo

                        j6NormalMin.value = jointAngleNormalSafetySetting.j6NormalFrom
                        j6NormalMax.value = jointAngleNormalSafetySetting.j6NormalTo
                        j6ReducedMin.value = jointAngleReducedSafetySetting.j6NormalFrom
                        j6ReducedMax.value = jointAngleReducedSafetySetting.j6NormalTo

                        // The initial position records feed both angle labels of each joint and
                        // give the min..max bounds that onBeforeSaveJointAngle checks the normal
                        // range against.
                        j1InitSafetyPosition.value = initSafetyPositions[0]
                        j2InitSafetyPosition.value = initSafetyPositions[1]
                        j3InitSafetyPosition.value = initSafetyPositions[2]
                        j4InitSafetyPosition.value = initSafetyPositions[3]
                        j5InitSafetyPosition.value = initSafetyPositions[4]
                        j6InitSafetyPosition.value = initSafetyPositions[5]

                        // The item holds no reduced ranges: one typed unlike the range the page opened with counts as a change.
                        isChangeBesideItem.bind(booleanBinding(j1ReducedMin, j1ReducedMax, j2ReducedMin, j2ReducedMax, j3ReducedMin, j3ReducedMax,
                            j4ReducedMin, j4ReducedMax, j5ReducedMin, j5ReducedMax, j6ReducedMin, j6ReducedMax) {
                            // The baseline jointAngleReducedSafetySetting is captured once per
                            // dock, and binding again on the next dock replaces the earlier
                            // binding, so the comparison always refers to the ranges of the latest
                            // opening. For example, if J3's reduced min was -100 at dock and -95
                            // is typed, the new JointAngle differs in that slot and the flag
                            // becomes true.
                            JointAngle(j1ReducedMin.value, j1ReducedMax.value, j2ReducedMin.value, j2ReducedMax.value, j3ReducedMin.value, j3ReducedMax.value,
                                j4ReducedMin.value, j4ReducedMax.value, j5ReducedMin.value, j5ReducedMax.value, j6ReducedMin.value, j6ReducedMax.value) != jointAngleReducedSafetySetting
                        })
                    }
                }
            }
        }

        // The binding recomputes only when one of the listed properties changes. Reduced joint
        // angles, joint limits, tolerances and the *Max values are not listed, so editing them
        // alone never updates newItem; a reduced joint range changed counts through
        // isChangeBesideItem (onDock).
        newItem.bind(
            nonNullObjectBinding(
                tcpRobotLimits.forceNormal,
                tcpRobotLimits.forceReduced,
                tcpRobotLimits.powerNormal,
                tcpRobotLimits.powerReduced,
                tcpRobotLimits.speedNormal,
                tcpRobotLimits.speedReduced,
                tcpRobotLimits.momentumNormal,
                tcpRobotLimits.momentumReduced,
                tcpRobotLimits.collisionNormal,
                safetyJointSpeed.j1Normal,
                safetyJointSpeed.j1Reduced,
                safetyJointSpeed.j2Normal,
                safetyJointSpeed.j2Reduced,
                safetyJointSpeed.j3Normal,
                safetyJointSpeed.j3Reduced,
                safetyJointSpeed.j4Normal,
                safetyJointSpeed.j4Reduced,
                safetyJointSpeed.j5Normal,
                safetyJointSpeed.j5Reduced,
                safetyJointSpeed.j6Normal,
                safetyJointSpeed.j6Reduced,
                safetyJointAngle.j1NormalMin,
                safetyJointAngle.j1NormalMax,
                safetyJointAngle.j2NormalMin,
                safetyJointAngle.j2NormalMax,
                safetyJointAngle.j3NormalMin,
                safetyJointAngle.j3NormalMax,
                safetyJointAngle.j4NormalMin,
                safetyJointAngle.j4NormalMax,
                safetyJointAngle.j5NormalMin,
                safetyJointAngle.j5NormalMax,
                safetyJointAngle.j6NormalMin,
                safetyJointAngle.j6NormalMax
            ) {
                // Only normal joint ranges go into JointAngle: reduced angle edits are not part of the
                // produced RobotLimits (they count as a change and are sent from the fields); the
                // edited item keeps its id.
                RobotLimitsEditViewDockLimits(this@RobotLimitsEditView)(this)
            }
        )
    }

    /**
     * Validates the entered robot limits. Shows a warning and returns false on the first
     * violated rule; otherwise copies the maximum values for fields equal to their maximum
     * and returns true.
     */
    suspend fun onBeforeSaveTcpRobot(item: RobotLimits): Boolean {
        // Each max is formatted by its unit's converter and parsed back, so it is compared at the
        // precision the form displays. The typed values are read from the field text for the same
        // reason. Power is read from the model values instead, without this round trip.
        val checkForceMax = Newton.doubleConverter.toString(tcpRobotLimits.forceMax.value).toDouble()
        val checkSpeedMax = MillimeterPerSecond.doubleConverter.toString(tcpRobotLimits.speedMax.value).toDouble()
        val checkMomentumMax = KilogramMeterPerSecond.doubleConverter.toString(tcpRobotLimits.momentumMax.value).toDouble()
        val checkForceNormal = forceNormal.textProperty()!!.value.toDouble()
        val checkSpeedNormal = speedNormal.textProperty()!!.value.toDouble()
        val checkMomentumNormal = momentumNormal.textProperty()!!.value.toDouble()
        val checkForceReduced = forceReduced.textProperty()!!.value.toDouble()
        val checkSpeedReduced = speedReduced.textProperty()!!.value.toDouble()
        val checkMomentumReduced = momentumReduced.textProperty()!!.value.toDouble()


        // The rules run in a fixed order, and the first failure wins: negatives for each normal
        // and reduced value, then collision normal below 1, each normal above its max, each
        // reduced above its max, and finally each normal below its reduced. MSG_COM_VAL_035 is
        // given the label text and the lower bound "0" or "1", while MSG_COM_VAL_046 is given two
        // label pairs.
        if(checkForceNormal < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00285_01"]} ${messages["W_TP_00496_01"]}", "0"))
            return false
        } else if(checkForceReduced < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00285_01"]} ${messages["W_TP_00641_01"]}", "0"))
            return false
        } else if(tcpRobotLimits.powerNormal.value.toDouble() < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00602_02"]} ${messages["W_TP_00496_01"]}", "0"))
            return false
        } else if(tcpRobotLimits.powerReduced.value.toDouble() < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00602_02"]} ${messages["W_TP_00641_01"]}", "0"))
            return false
        } else if(checkSpeedNormal < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00834_01"]} ${messages["W_TP_00496_01"]}", "0"))
            return false
        } else if(checkSpeedReduced < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00834_01"]} ${messages["W_TP_00641_01"]}", "0"))
            return false
        } else if(checkMomentumNormal < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00439_01"]} ${messages["W_TP_00496_01"]}", "0"))
            return false
        } else if(checkMomentumReduced < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00439_01"]} ${messages["W_TP_00641_01"]}", "0"))
            return false
        } else if(tcpRobotLimits.collisionNormal.value < 1) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_02792_01"]} ${messages["W_TP_00496_01"]}", "1"))
            return false
        } else if(checkForceNormal > checkForceMax) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00285_01"],
                    messages["W_TP_00496_01"], messages["W_TP_00285_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(tcpRobotLimits.powerNormal.value.toDouble() > tcpRobotLimits.powerMax.value.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00602_02"],
                    messages["W_TP_00496_01"], messages["W_TP_00602_02"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(checkSpeedNormal > checkSpeedMax) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00834_01"],
                    messages["W_TP_00496_01"], messages["W_TP_00834_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(checkMomentumNormal > checkMomentumMax) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00439_01"],
                    messages["W_TP_00496_01"], messages["W_TP_00439_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(tcpRobotLimits.collisionNormal.value > tcpRobotLimits.collisionMax.value) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_02792_01"],
                    messages["W_TP_00496_01"], messages["W_TP_02792_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(checkForceReduced > checkForceMax) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00285_01"],
                    messages["W_TP_00641_01"], messages["W_TP_00285_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(tcpRobotLimits.powerReduced.value.toDouble() > tcpRobotLimits.powerMax.value.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00602_02"],
                    messages["W_TP_00641_01"], messages["W_TP_00602_02"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(checkSpeedReduced > checkSpeedMax) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00834_01"],
                    messages["W_TP_00641_01"], messages["W_TP_00834_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(checkMomentumReduced > checkMomentumMax) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00439_01"],
                    messages["W_TP_00641_01"], messages["W_TP_00439_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(tcpRobotLimits.collisionReduced.value > tcpRobotLimits.collisionMax.value) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_02792_01"],
                    messages["W_TP_00641_01"], messages["W_TP_02792_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(checkForceNormal < checkForceReduced) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00285_01"],
                    messages["W_TP_00641_01"], messages["W_TP_00285_01"], messages["W_TP_00496_01"]
                )
            )
            return false
        } else if(tcpRobotLimits.powerNormal.value.toDouble() < tcpRobotLimits.powerReduced.value.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00602_02"],
                    messages["W_TP_00641_01"], messages["W_TP_00602_02"], messages["W_TP_00496_01"]
                )
            )
            return false
        } else if(checkSpeedNormal < checkSpeedReduced) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00834_01"],
                    messages["W_TP_00641_01"], messages["W_TP_00834_01"], messages["W_TP_00496_01"]
                )
            )
            return false
        } else if(checkMomentumNormal < checkMomentumReduced) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00439_01"],
                    messages["W_TP_00641_01"], messages["W_TP_00439_01"], messages["W_TP_00496_01"]
                )
            )
            return false
        }
        // All checks have passed at this point. When a typed value equals the formatted max, the
        // unformatted max is written into item.tcpRobotLimit instead. For example, if the
        // converter showed a max of 150.456 as 150.46 and 150.46 was typed, forceNormal becomes
        // 150.456. Power and collision values are not adjusted.
        if(checkForceNormal == checkForceMax){
            item.tcpRobotLimit.forceNormal = tcpRobotLimits.forceMax.value.toDouble()
        }
        if(checkSpeedNormal == checkSpeedMax){
            item.tcpRobotLimit.speedNormal = tcpRobotLimits.speedMax.value.toDouble()
        }
        if(checkMomentumNormal == checkMomentumMax){
            item.tcpRobotLimit.momentumNormal = tcpRobotLimits.momentumMax.value.toDouble()
        }
        if(checkForceReduced == checkForceMax){
            item.tcpRobotLimit.forceReduced = tcpRobotLimits.forceMax.value.toDouble()
        }
        if(checkSpeedReduced == checkSpeedMax){
            item.tcpRobotLimit.speedReduced = tcpRobotLimits.speedMax.value.toDouble()
        }
        if(checkMomentumReduced == checkMomentumMax){
            item.tcpRobotLimit.momentumReduced = tcpRobotLimits.momentumMax.value.toDouble()
        }
        return true
    }

    // Safety settings - JointSpeed Property的驗證
    private suspend fun onBeforeSaveJointSpeed(): Boolean {
        // 數值不得 < 0
        if (safetyJointSpeed.j1Normal.value < 0
            || safetyJointSpeed.j1Reduced.value < 0
            || safetyJointSpeed.j2Normal.value < 0
            || safetyJointSpeed.j2Reduced.value < 0
            || safetyJointSpeed.j3Normal.value < 0
            || safetyJointSpeed.j3Reduced.value < 0
            || safetyJointSpeed.j4Normal.value < 0
            || safetyJointSpeed.j4Reduced.value < 0
            || safetyJointSpeed.j5Normal.value < 0
            || safetyJointSpeed.j5Reduced.value < 0
            || safetyJointSpeed.j6Normal.value < 0
            || safetyJointSpeed.j6Reduced.value < 0
        ) {
            // One message with no arguments covers all twelve values, so this warning does not
            // name the joint or mode that is negative.
            popupView.warningMessage(template["MSG_COM_VAL_044"])
            return false
        }

        // 正常執行速度不得大於各軸正常執行時最大設定值
        if (safetyJointSpeed.j1Normal.value > safetyJointSpeed.j1Limit.value) {
            // The limit is the joint's max from the initial speed record set in onDock. All normal
            // speeds are checked before any reduced speed, so if J1 reduced and J2 normal are both
            // too high, the J2 normal warning appears first.
            popupView.warningMessage(template["MSG_COM_VAL_046", "J1", messages["W_TP_00496_01"], "J1", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j2Normal.value > safetyJointSpeed.j2Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J2", messages["W_TP_00496_01"], "J2", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j3Normal.value > safetyJointSpeed.j3Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J3", messages["W_TP_00496_01"], "J3", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j4Normal.value > safetyJointSpeed.j4Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J4", messages["W_TP_00496_01"], "J4", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j5Normal.value > safetyJointSpeed.j5Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J5", messages["W_TP_00496_01"], "J5", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j6Normal.value > safetyJointSpeed.j6Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J6", messages["W_TP_00496_01"], "J6", messages["W_TP_00392_01"]])
            return false
        }
        // 減速執行速度不得大於各軸正常執行時最大設定值
        if (safetyJointSpeed.j1Reduced.value > safetyJointSpeed.j1Limit.value) {
            // Reduced speeds share the normal speeds' per-joint limit. The template and arguments
            // match the pass above, except that the mode label is the reduced one.
            popupView.warningMessage(template["MSG_COM_VAL_046", "J1", messages["W_TP_00641_01"], "J1", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j2Reduced.value > safetyJointSpeed.j2Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J2", messages["W_TP_00641_01"], "J2", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j3Reduced.value > safetyJointSpeed.j3Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J3", messages["W_TP_00641_01"], "J3", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j4Reduced.value > safetyJointSpeed.j4Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J4", messages["W_TP_00641_01"], "J4", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j5Reduced.value > safetyJointSpeed.j5Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J5", messages["W_TP_00641_01"], "J5", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j6Reduced.value > safetyJointSpeed.j6Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J6", messages["W_TP_00641_01"], "J6", messages["W_TP_00392_01"]])
            return false
        }
        // 正常執行速度不得小於減速執行速度
        if (safetyJointSpeed.j1Normal.value < safetyJointSpeed.j1Reduced.value) {
            // This pass uses MSG_COM_VAL_045. Equal normal and reduced speeds pass, for example
            // 120 and 120.
            popupView.warningMessage(template["MSG_COM_VAL_045", "J1", messages["W_TP_00496_01"], "J1", messages["W_TP_00641_01"]])
            return false
        }
        if (safetyJointSpeed.j2Normal.value < safetyJointSpeed.j2Reduced.value) {
            popupView.warningMessage(template["MSG_COM_VAL_045", "J2", messages["W_TP_00496_01"], "J2", messages["W_TP_00641_01"]])
            return false
        }
        if (safetyJointSpeed.j3Normal.value < safetyJointSpeed.j3Reduced.value) {
            popupView.warningMessage(template["MSG_COM_VAL_045", "J3", messages["W_TP_00496_01"], "J3", messages["W_TP_00641_01"]])
            return false
        }
        if (safetyJointSpeed.j4Normal.value < safetyJointSpeed.j4Reduced.value) {
            popupView.warningMessage(template["MSG_COM_VAL_045", "J4", messages["W_TP_00496_01"], "J4", messages["W_TP_00641_01"]])
            return false
        }
        if (safetyJointSpeed.j5Normal.value < safetyJointSpeed.j5Reduced.value) {
            popupView.warningMessage(template["MSG_COM_VAL_045", "J5", messages["W_TP_00496_01"], "J5", messages["W_TP_00641_01"]])
            return false
        }
        if (safetyJointSpeed.j6Normal.value < safetyJointSpeed.j6Reduced.value) {
            popupView.warningMessage(template["MSG_COM_VAL_045", "J6", messages["W_TP_00496_01"], "J6", messages["W_TP_00641_01"]])
            return false
        }

        return true
    }

    /**
     * Checks only the normal angle ranges, in four passes that each go from J1 to J6: min equal to
     * max, min above max, min outside the joint's initial min..max, and max outside it. The
     * reduced ranges are not checked here. On the first failure it shows one warning and returns
     * false.
     */
    private suspend fun onBeforeSaveJointAngle(): Boolean {
        // This is exact Double equality: 10.0 and 10.0 fail, while 10.0 and 10.0001 pass both this
        // pass and the next.
        if (safetyJointAngle.j1NormalMin.value == safetyJointAngle.j1NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_048", "J1", messages["W_TP_00496_01"], messages["W_TP_00427_01"], "J1", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
            return false
        }

        if (safetyJointAngle.j2NormalMin.value == safetyJointAngle.j2NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_048", "J2", messages["W_TP_00496_01"], messages["W_TP_00427_01"], "J2", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
            return false
        }

        if (safetyJointAngle.j3NormalMin.value == safetyJointAngle.j3NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_048", "J3", messages["W_TP_00496_01"], messages["W_TP_00427_01"], "J3", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
            return false
        }

        if (safetyJointAngle.j4NormalMin.value == safetyJointAngle.j4NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_048", "J4", messages["W_TP_00496_01"], messages["W_TP_00427_01"], "J4", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
            return false
        }

        if (safetyJointAngle.j5NormalMin.value == safetyJointAngle.j5NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_048", "J5", messages["W_TP_00496_01"], messages["W_TP_00427_01"], "J5", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
            return false
        }

        if (safetyJointAngle.j6NormalMin.value == safetyJointAngle.j6NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_048", "J6", messages["W_TP_00496_01"], messages["W_TP_00427_01"], "J6", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
            return false
        }

        // A reversed range such as -30 to -60 fails here. After the equality pass, getting through
        // this one means min < max strictly for every joint.
        if (safetyJointAngle.j1NormalMin.value > safetyJointAngle.j1NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_015", "J1", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
            return false
        }

        if (safetyJointAngle.j2NormalMin.value > safetyJointAngle.j2NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_015", "J2", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
            return false
        }

        if (safetyJointAngle.j3NormalMin.value > safetyJointAngle.j3NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_015", "J3", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
            return false
        }

        if (safetyJointAngle.j4NormalMin.value > safetyJointAngle.j4NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_015", "J4", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
            return false
        }

        if (safetyJointAngle.j5NormalMin.value > safetyJointAngle.j5NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_015", "J5", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
            return false
        }

        if (safetyJointAngle.j6NormalMin.value > safetyJointAngle.j6NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_015", "J6", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
            return false
        }

        //min
        safetyJointAngle.j1InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j1NormalMin.value in init.min .. init.max)) {
                // `in` on init.min .. init.max is inclusive at both ends, so a min equal to either
                // bound passes. With an initial record of -170..170, a min of -175 fails with the
                // same message as a reversed range.
                popupView.warningMessage(template["MSG_COM_VAL_015", "J1", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
                return false
            }
        }

        // The initial record is read through .value with no null check, so these passes rely on
        // onDock having stored a record for every joint.
        safetyJointAngle.j2InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j2NormalMin.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J2", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
                return false
            }
        }

        safetyJointAngle.j3InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j3NormalMin.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J3", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
                return false
            }
        }

        safetyJointAngle.j4InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j4NormalMin.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J4", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
                return false
            }
        }

        safetyJointAngle.j5InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j5NormalMin.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J5", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
                return false
            }
        }

        safetyJointAngle.j6InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j6NormalMin.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J6", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
                return false
            }
        }
        //max
        safetyJointAngle.j1InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j1NormalMax.value in init.min .. init.max)) {
                // The max pass uses the same bounds, but W_TP_00419_01 replaces W_TP_00427_01 in
                // the message. Since min < max is already known, a min and a max that are both
                // inside the bounds keep the whole range inside them.
                popupView.warningMessage(template["MSG_COM_VAL_015", "J1", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
                return false
            }
        }

        safetyJointAngle.j2InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j2NormalMax.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J2", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
                return false
            }
        }

        safetyJointAngle.j3InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j3NormalMax.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J3", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
                return false
            }
        }

        safetyJointAngle.j4InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j4NormalMax.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J4", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
                return false
            }
        }

        safetyJointAngle.j5InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j5NormalMax.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J5", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
                return false
            }
        }

        safetyJointAngle.j6InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j6NormalMax.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J6", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
                return false
            }
        }

        return true
    }

    // Runs the TCP robot, joint speed and joint angle checks in order and stops at the first failure.
    override suspend fun onBeforeSave(isNew: Boolean, item: RobotLimits): Boolean {
        // Only the TCP check receives the item, because it may write max values into
        // item.tcpRobotLimit; the joint checks only read their models. Later checks never run once
        // one fails, so at most one warning appears per save attempt.
        if (!onBeforeSaveTcpRobot(item)) return false
        if (!onBeforeSaveJointSpeed()) return false
        if (!onBeforeSaveJointAngle()) return false
        return true
    }

    // Sends the joint speed and safety limits to the controller; on success confirms the
    // safety CRC, stores the speed configs and records them in the speed history.
    suspend fun SendJointSpeed(): Boolean {
        // Speeds come from the edited model, while the angle limits in the same packet come from
        // the stored position configs. The stored speed configs are rewritten only after the
        // controller accepts the packet.
        val robotModel = ClientManager.robotModel.value
        // One repository row per joint, with each speed stored as the value's toString. All rows
        // are built before sending but stored only on success.
        val safetySpeedList = listOf(
            SafetySpeedConfig(
                robotModel,
                PoseType.J1,
                safetyJointSpeed.j1Normal.value.toString(),
                safetyJointSpeed.j1Reduced.value.toString()
            ),
            SafetySpeedConfig(
                robotModel,
                PoseType.J2,
                safetyJointSpeed.j2Normal.value.toString(),
                safetyJointSpeed.j2Reduced.value.toString()
            ),
            SafetySpeedConfig(
                robotModel,
                PoseType.J3,
                safetyJointSpeed.j3Normal.value.toString(),
                safetyJointSpeed.j3Reduced.value.toString()
            ),
            SafetySpeedConfig(
                robotModel,
                PoseType.J4,
                safetyJointSpeed.j4Normal.value.toString(),
                safetyJointSpeed.j4Reduced.value.toString()
            ),
            SafetySpeedConfig(
                robotModel,
                PoseType.J5,
                safetyJointSpeed.j5Normal.value.toString(),
                safetyJointSpeed.j5Reduced.value.toString()
            ),
            SafetySpeedConfig(
                robotModel,
                PoseType.J6,
                safetyJointSpeed.j6Normal.value.toString(),
                safetyJointSpeed.j6Reduced.value.toString()
            )
        )
        //发送安全数据
        val safetyPositions = SafetyRepository.safetyPositionConfigs(ClientManager.robotModel.value)
        // Stored positions are found by poseType here, not by index as in onDock, and first throws
        // if any joint has no row. These are the angle limits already in the repository, which
        // SendJointAngle rewrites only after this call returns.
        val j1 = safetyPositions.first { it.poseType == PoseType.J1 }
        val j2 = safetyPositions.first { it.poseType == PoseType.J2 }
        val j3 = safetyPositions.first { it.poseType == PoseType.J3 }
        val j4 = safetyPositions.first { it.poseType == PoseType.J4 }
        val j5 = safetyPositions.first { it.poseType == PoseType.J5 }
        val j6 = safetyPositions.first { it.poseType == PoseType.J6 }
        // Each list holds one Float per joint from J1 to J6. The six lists go to the six
        // sendSetJointSafety parameters in the order they are passed below.
        val normalMaxAngleSpeed = mutableListOf<Float>().apply {
            add(safetyJointSpeed.j1Normal.value.toFloat())
            add(safetyJointSpeed.j2Normal.value.toFloat())
            add(safetyJointSpeed.j3Normal.value.toFloat())
            add(safetyJointSpeed.j4Normal.value.toFloat())
            add(safetyJointSpeed.j5Normal.value.toFloat())
            add(safetyJointSpeed.j6Normal.value.toFloat())
        }
        // The normal and reduced angle bounds come unchanged from the stored rows, converted from
        // their strings with toFloat.
        val normalMaxRotationAngle = mutableListOf<Float>().apply {
            add(j1.maxNormal.toFloat())
            add(j2.maxNormal.toFloat())
            add(j3.maxNormal.toFloat())
            add(j4.maxNormal.toFloat())
            add(j5.maxNormal.toFloat())
            add(j6.maxNormal.toFloat())
        }
        val normalMinRotationAngle = mutableListOf<Float>().apply {
            add(j1.minNormal.toFloat())
            add(j2.minNormal.toFloat())
            add(j3.minNormal.toFloat())
            add(j4.minNormal.toFloat())
            add(j5.minNormal.toFloat())
            add(j6.minNormal.toFloat())
        }
        val reductionMaxAngleSpeed = mutableListOf<Float>().apply {
            add(safetyJointSpeed.j1Reduced.value.toFloat())
            add(safetyJointSpeed.j2Reduced.value.toFloat())
            add(safetyJointSpeed.j3Reduced.value.toFloat())
            add(safetyJointSpeed.j4Reduced.value.toFloat())
            add(safetyJointSpeed.j5Reduced.value.toFloat())
            add(safetyJointSpeed.j6Reduced.value.toFloat())
        }
        val reductionMaxRotationAngle = mutableListOf<Float>().apply {
            add(j1.maxReduced.toFloat())
            add(j2.maxReduced.toFloat())
            add(j3.maxReduced.toFloat())
            add(j4.maxReduced.toFloat())
            add(j5.maxReduced.toFloat())
            add(j6.maxReduced.toFloat())
        }
        val reductionMinRotationAngle = mutableListOf<Float>().apply {
            add(j1.minReduced.toFloat())
            add(j2.minReduced.toFloat())
            add(j3.minReduced.toFloat())
            add(j4.minReduced.toFloat())
            add(j5.minReduced.toFloat())
            add(j6.minReduced.toFloat())
        }
        // sendSetJointSafety reports whether the controller took the packet. Nothing has been
        // written to the repositories before this result is known.
        val isSuc = io.engine.client.sendSetJointSafety(
            normalMaxAngleSpeed,
            normalMaxRotationAngle,
            normalMinRotationAngle,
            reductionMaxAngleSpeed,
            reductionMaxRotationAngle,
            reductionMinRotationAngle
        )
        // On success, the item's id and the current safetyDataCRC are confirmed first. The speed
        // rows are stored next, and then a history record with the current permission name is
        // added. SendJointAngle follows the same confirm-then-store order.
        if (isSuc) {
            // 更新安全校验CRC到数据库
            io.engine.workCellManager.safetyConfirmUpdate(
                parameter.item.id,
                ClientManager.safetyDataCRC
            )
            //更新速度配置到数据库
            SafetyRepository.updateSafetySpeedConfigs(safetySpeedList)
            SafetyChecksumRepository.insertSafetySpeedHistory(
                safetySpeedList,
                curPermissionName = PermissionStatus.curPermissionName
            )
        } else {
            return false
        }
        return true
    }

    // Sends the joint angle limits and speeds to the robot controller and, once accepted,
    // confirms the update and stores the limits together with a history record.
    suspend fun SendJointAngle(): Boolean {
        // db setting 변경
        val robotModel = ClientManager.robotModel.value
        // Each row takes its values in the order normal max, reduced max, normal min, reduced min,
        // each as the value's toString. This order differs from the model's min-first naming. All
        // six rows are built first and stored only after the controller accepts.
        val j1 =
            SafetyPositionConfig(
                robotModel,
                PoseType.J1,
                safetyJointAngle.j1NormalMax.value.toString(),
                safetyJointAngle.j1ReducedMax.value.toString(),
                safetyJointAngle.j1NormalMin.value.toString(),
                safetyJointAngle.j1ReducedMin.value.toString()
            )
        val j2 =
            SafetyPositionConfig(
                robotModel,
                PoseType.J2,
                safetyJointAngle.j2NormalMax.value.toString(),
                safetyJointAngle.j2ReducedMax.value.toString(),
                safetyJointAngle.j2NormalMin.value.toString(),
                safetyJointAngle.j2ReducedMin.value.toString()
            )
        val j3 =
            SafetyPositionConfig(
                robotModel,
                PoseType.J3,
                safetyJointAngle.j3NormalMax.value.toString(),
                safetyJointAngle.j3ReducedMax.value.toString(),
                safetyJointAngle.j3NormalMin.value.toString(),
                safetyJointAngle.j3ReducedMin.value.toString()
            )
        val j4 =
            SafetyPositionConfig(
                robotModel,
                PoseType.J4,
                safetyJointAngle.j4NormalMax.value.toString(),
                safetyJointAngle.j4ReducedMax.value.toString(),
                safetyJointAngle.j4NormalMin.value.toString(),
                safetyJointAngle.j4ReducedMin.value.toString()
            )
        val j5 =
            SafetyPositionConfig(
                robotModel,
                PoseType.J5,
                safetyJointAngle.j5NormalMax.value.toString(),
                safetyJointAngle.j5ReducedMax.value.toString(),
                safetyJointAngle.j5NormalMin.value.toString(),
                safetyJointAngle.j5ReducedMin.value.toString()
            )
        val j6 =
            SafetyPositionConfig(
                robotModel,
                PoseType.J6,
                safetyJointAngle.j6NormalMax.value.toString(),
                safetyJointAngle.j6ReducedMax.value.toString(),
                safetyJointAngle.j6NormalMin.value.toString(),
                safetyJointAngle.j6ReducedMin.value.toString()
            )

        // Speeds come from the stored configs. When this runs from onSendCheckSafetyPacket after
        // SendJointSpeed succeeded, these are the rows SendJointSpeed just stored, so the packet
        // carries the new speeds together with the new angles.
        val safetySpeed = SafetyRepository.safetySpeedConfigs(robotModel)
        val j1Speed = safetySpeed.first { it.poseType == PoseType.J1 }
        val j2Speed = safetySpeed.first { it.poseType == PoseType.J2 }
        val j3Speed = safetySpeed.first { it.poseType == PoseType.J3 }
        val j4Speed = safetySpeed.first { it.poseType == PoseType.J4 }
        val j5Speed = safetySpeed.first { it.poseType == PoseType.J5 }
        val j6Speed = safetySpeed.first { it.poseType == PoseType.J6 }
        // s1 and s2 hold the stored normal and reduced speeds. m1 and m2 hold the typed normal max
        // and min angles, and m3 and m4 the typed reduced max and min angles, each list running J1
        // to J6.
        val s1 = mutableListOf<Float>()
        s1.add(j1Speed.maxNormal.toFloat())
        s1.add(j2Speed.maxNormal.toFloat())
        s1.add(j3Speed.maxNormal.toFloat())
        s1.add(j4Speed.maxNormal.toFloat())
        s1.add(j5Speed.maxNormal.toFloat())
        s1.add(j6Speed.maxNormal.toFloat())

        val m1 = mutableListOf<Float>()
        m1.add(safetyJointAngle.j1NormalMax.value.toFloat())
        m1.add(safetyJointAngle.j2NormalMax.value.toFloat())
        m1.add(safetyJointAngle.j3NormalMax.value.toFloat())
        m1.add(safetyJointAngle.j4NormalMax.value.toFloat())
        m1.add(safetyJointAngle.j5NormalMax.value.toFloat())
        m1.add(safetyJointAngle.j6NormalMax.value.toFloat())

        val m2 = mutableListOf<Float>()
        m2.add(safetyJointAngle.j1NormalMin.value.toFloat())
        m2.add(safetyJointAngle.j2NormalMin.value.toFloat())
        m2.add(safetyJointAngle.j3NormalMin.value.toFloat())
        m2.add(safetyJointAngle.j4NormalMin.value.toFloat())
        m2.add(safetyJointAngle.j5NormalMin.value.toFloat())
        m2.add(safetyJointAngle.j6NormalMin.value.toFloat())

        val s2 = mutableListOf<Float>()
        s2.add(j1Speed.maxReduced.toFloat())
        s2.add(j2Speed.maxReduced.toFloat())
        s2.add(j3Speed.maxReduced.toFloat())
        s2.add(j4Speed.maxReduced.toFloat())
        s2.add(j5Speed.maxReduced.toFloat())
        s2.add(j6Speed.maxReduced.toFloat())

        val m3 = mutableListOf<Float>()
        m3.add(safetyJointAngle.j1ReducedMax.value.toFloat())
        m3.add(safetyJointAngle.j2ReducedMax.value.toFloat())
        m3.add(safetyJointAngle.j3ReducedMax.value.toFloat())
        m3.add(safetyJointAngle.j4ReducedMax.value.toFloat())
        m3.add(safetyJointAngle.j5ReducedMax.value.toFloat())
        m3.add(safetyJointAngle.j6ReducedMax.value.toFloat())

        val m4 = mutableListOf<Float>()
        m4.add(safetyJointAngle.j1ReducedMin.value.toFloat())
        m4.add(safetyJointAngle.j2ReducedMin.value.toFloat())
        m4.add(safetyJointAngle.j3ReducedMin.value.toFloat())
        m4.add(safetyJointAngle.j4ReducedMin.value.toFloat())
        m4.add(safetyJointAngle.j5ReducedMin.value.toFloat())
        m4.add(safetyJointAngle.j6ReducedMin.value.toFloat())

        // Named arguments pin each list to its parameter. The empty then-branch lets the success
        // path continue below, and the else returns false with nothing stored.
        val client = io.engine.client

        // do safety 요청
        if (client.sendSetJointSafety(
                normalMaxAngleSpeed = s1,
                normalMaxRotationAngle = m1,
                normalMinRotationAngle = m2,
                reductionMaxAngleSpeed = s2,
                reductionMaxRotationAngle = m3,
                reductionMinRotationAngle = m4
            )
        ) {}
        else return false

        // 사후처리
        val id = parameter.item.id
        // The CRC is read only after the controller has accepted the packet, and the workcell is
        // confirmed before the position rows and the history record are written.
        val safetyDataCRC = ClientManager.safetyDataCRC
        val wcm = io.engine.workCellManager

        wcm.safetyConfirmUpdate(id, safetyDataCRC)

        SafetyRepository.updateSafetyPositionConfigs(listOf(j1, j2, j3, j4, j5, j6))
        val curPermissionName = PermissionStatus.curPermissionName

        // The history receives the same six rows as the update, together with the permission name
        // current at this point.
        SafetyChecksumRepository.insertSafetyPositionHistory(listOf(j1, j2, j3, j4, j5, j6), curPermissionName)

        return true
    }

    /**
     * Sends the TCP limits. It checks the connection, builds one general config per quantity, and
     * sends force, power, speed and momentum in one packet and the collision value in a second.
     * The configs and a history record are stored only after both sends succeed.
     */
    suspend fun SendTcpRobot(): Boolean {
        // Only this send checks the connection, and onSendCheckSafetyPacket calls it first, so a
        // disconnected client stops the whole sequence here with an error popup rather than a
        // warning.
        if (io.engine.client.isConnected == false) {
            popupView.errorMessage(template.get("MSG_COM_ERR_003"))
            return false
        }

        val robotModel = ClientManager.robotModel.value

        val force = SafetyGeneralConfig(
            robotModel,
            SafetyGeneralType.FORCE,
            tcpRobotLimits.forceNormal.value.toDouble().toString(),
            tcpRobotLimits.forceReduced.value.toDouble().toString()
        )

        val power = SafetyGeneralConfig(
            robotModel,
            SafetyGeneralType.POWER,
            tcpRobotLimits.powerNormal.value.toDouble().toString(),
            tcpRobotLimits.powerReduced.value.toDouble().toString()
        )

        val speed = SafetyGeneralConfig(
            robotModel,
            SafetyGeneralType.SPEED,
            tcpRobotLimits.speedNormal.value.toDouble().toString(),
            tcpRobotLimits.speedReduced.value.toDouble().toString()
        )

        val momentum = SafetyGeneralConfig(
            robotModel,
            SafetyGeneralType.MOMENTUM,
            tcpRobotLimits.momentumNormal.value.toDouble().toString(),
            tcpRobotLimits.momentumReduced.value.toDouble().toString()
        )

        // The collision row keeps both normal and reduced values for storage, but only its normal
        // value is sent to the controller.
        val collision = SafetyGeneralConfig(
            robotModel,
            SafetyGeneralType.COLLISION,
            tcpRobotLimits.collisionNormal.value.toDouble().toString(),
            tcpRobotLimits.collisionReduced.value.toDouble().toString()
        )

        // Eight values travel in one packet; collision is not among them.
        if (!io.engine.client.sendSetGeneralSafety(
                forceNormal = force.normal.toFloat(),
                powerNormal = power.normal.toFloat(),
                speedNormal = speed.normal.toFloat(),
                momentumNormal = momentum.normal.toFloat(),
                forceReduced = force.reduced.toFloat(),
                powerReduced = power.reduced.toFloat(),
                speedReduced = speed.reduced.toFloat(),
                momentumReduced = momentum.reduced.toFloat()
            )
        )
            return false
        // This runs only after the general packet succeeded. If it fails, the method returns false
        // and stores nothing, although the general limits have already been sent.
        if (!io.engine.client.sendSetCollisionSensitivity(collisionValue = collision.normal.toFloat()))
            return false

        // All five configs are stored and logged together, with the current permission name, once
        // both packets are accepted.
        val configs = listOf(force, power, speed, momentum, collision)
        SafetyRepository.updateSafetyGeneralConfigs(configs)
        SafetyChecksumRepository.insertSafetyGeneralHistory(configs, PermissionStatus.curPermissionName)
        return true
    }

    /**
     * Sends in the fixed order TCP, joint speed, joint angle, and stops at the first false. The
     * order matters because SendTcpRobot holds the only connection check, and SendJointAngle reads
     * the speed configs that SendJointSpeed stores. Steps that already succeeded keep their stored
     * configs when a later step fails.
     */
    override suspend fun onSendCheckSafetyPacket(): Boolean {
        if (!SendTcpRobot())
            return false
        if (!SendJointSpeed())
            return false
        if (!SendJointAngle())
            return false
        return true
    }
}
