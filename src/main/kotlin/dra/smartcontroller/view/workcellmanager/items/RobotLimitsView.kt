/*
 * Shows a robot's safety limits in three groups (TCP limits, joint speeds and joint angles), each
 * backed by its own model object. The init block binds every FXML node once to a property of the
 * matching model, so the nodes follow whatever the models hold. onDock then reads the current
 * robot model, queries SafetyRepository for init and config records, and writes them into the
 * model properties, which refreshes the bound nodes. Because the bindings exist before any value
 * is written, the order of init first and onDock second is what makes loaded values appear, and
 * each later dock reloads and overwrites them.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.engine.unit.extensions.KilogramMeterPerSecond
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.Power
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.fxidUnitTextField
import dra.common.view.fxml2
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointSpeedModel
import dra.smartcontroller.view.workcellmanager.items.model.SafetyTcpRobotModel
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.repository.SafetyRepository
import dra.engine.unit.extensions.UnitSystem
import dra.engine.unit.extensions.bind
import tornadofx.stringBinding

/**
 * Declares no members, so BaseWorkcellItemView supplies all behavior for RobotLimits.
 */
class RobotLimitsView : BaseWorkcellItemView<RobotLimits>() {


    /**
     * Every property below bound with fxid or fxidUnitTextField needs a node in this FXML whose
     * fx:id equals the property name, so renaming a property means renaming the node too.
     */
    override val root: Parent by fxml2("/fxml/workcellmanager/item/RobotRobotLimitsView.fxml")

    /**
     * Each TCP limit row pairs a maximum shown as a read-only Label with editable normal and
     * reduced values.
     */
    private val forceMax: Label by fxid()

    /**
     * Binding with Newton makes the field carry force values in that unit rather than bare text;
     * the power, speed and momentum rows do the same with their own units.
     */
    private val forceNormal: UnitField<Newton, TextField> by fxidUnitTextField(Newton)

    /**
     * Bound in init to the model's forceReduced property, and filled in onDock from the FORCE
     * config's reduced value.
     */
    private val forceReduced: UnitField<Newton, TextField> by fxidUnitTextField(Newton)

    /**
     * Its text is never set directly; init binds it to maxText(Power) over the model's powerMax.
     */
    private val powerMax: Label by fxid()

    private val powerNormal: UnitField<Power, TextField> by fxidUnitTextField(Power)

    private val powerReduced: UnitField<Power, TextField> by fxidUnitTextField(Power)

    /**
     * Unlike the other max labels, init formats this one through RobotLimitsView7SpeedText instead
     * of maxText.
     */
    private val speedMax: Label by fxid()

    /**
     * Receives the SPEED config's normal value through the model's speedNormal property.
     */
    private val speedNormal: UnitField<MillimeterPerSecond, TextField> by fxidUnitTextField(MillimeterPerSecond)

    private val speedReduced: UnitField<MillimeterPerSecond, TextField> by fxidUnitTextField(MillimeterPerSecond)

    /**
     * Shown through maxText(KilogramMeterPerSecond), so its text ends with that unit's symbol.
     */
    private val momentumMax: Label by fxid()

    private val momentumNormal: UnitField<KilogramMeterPerSecond, TextField> by fxidUnitTextField(KilogramMeterPerSecond)

    private val momentumReduced: UnitField<KilogramMeterPerSecond, TextField> by fxidUnitTextField(KilogramMeterPerSecond)

    /**
     * Unlike the rows above, collision has no unit attached, so its normal and reduced inputs are
     * plain TextFields.
     */
    private val collisionMax: Label by fxid()

    /**
     * A plain TextField that init binds to the model's collisionNormal, with no unit field in
     * between.
     */
    private val collisionNormal: TextField by fxid()

    private val collisionReduced: TextField by fxid()

    /**
     * One instance per view, created when the view is constructed.
     */
    private val tcpRobotLimits: SafetyTcpRobotModel = SafetyTcpRobotModel()

    /**
     * The joint speed rows repeat for j1 to j6. Each adds a tolerance field, and all of them are
     * plain TextFields with no unit.
     */
    private val j1SpeedLimit: Label by fxid()

    /**
     * Bound through the joint speed loop as nodes[1], so its position in that loop's list decides
     * which value it shows.
     */
    private val j1SpeedNormal: TextField by fxid()

    private val j1SpeedReduced: TextField by fxid()

    /**
     * Unlike Normal and Reduced, each tolerance field is bound to formatted text built from the
     * jNTolerance value, not to the value itself.
     */
    private val j1SpeedTolerance: TextField by fxid()

    private val j2SpeedLimit: Label by fxid()

    private val j2SpeedNormal: TextField by fxid()

    private val j2SpeedReduced: TextField by fxid()

    private val j2SpeedTolerance: TextField by fxid()

    private val j3SpeedLimit: Label by fxid()

    private val j3SpeedNormal: TextField by fxid()

    private val j3SpeedReduced: TextField by fxid()

    private val j3SpeedTolerance: TextField by fxid()

    private val j4SpeedLimit: Label by fxid()

    private val j4SpeedNormal: TextField by fxid()

    private val j4SpeedReduced: TextField by fxid()

    private val j4SpeedTolerance: TextField by fxid()

    private val j5SpeedLimit: Label by fxid()

    private val j5SpeedNormal: TextField by fxid()

    private val j5SpeedReduced: TextField by fxid()

    private val j5SpeedTolerance: TextField by fxid()

    /**
     * The joint speed limit labels show text derived from jNLimit, which onDock copies from the
     * init speed record's max.
     */
    private val j6SpeedLimit: Label by fxid()

    private val j6SpeedNormal: TextField by fxid()

    private val j6SpeedReduced: TextField by fxid()

    /**
     * Last of the 24 joint speed nodes; a node declared here but left out of the loop list in init
     * gets no binding.
     */
    private val j6SpeedTolerance: TextField by fxid()

    /**
     * Holds the joint speed values: init binds the j1 to j6 nodes to it once, and onDock
     * overwrites its properties on every dock.
     */
    private val safetyJointSpeed: SafetyJointSpeedModel = SafetyJointSpeedModel()

    /**
     * Each joint angle row has separate from and to bounds for the normal range and for the
     * reduced range, plus a tolerance, repeated for j1 to j6.
     */
    private val j1AngleLimit: Label by fxid()

    /**
     * Loop position 1, so it receives j1NormalMin, because the angle loop binds value index i to
     * node i + 1.
     */
    private val j1AngleNormalFrom: TextField by fxid()

    private val j1AngleNormalTo: TextField by fxid()

    private val j1AngleReducedFrom: TextField by fxid()

    /**
     * Loop position 4, paired with j1ReducedMax, the last of the four range values.
     */
    private val j1AngleReducedTo: TextField by fxid()

    /**
     * Position 5, bound to text derived from j1InitSafetyPosition rather than to any of the four
     * range values.
     */
    private val j1AngleTolerance: TextField by fxid()

    private val j2AngleLimit: Label by fxid()

    private val j2AngleNormalFrom: TextField by fxid()

    private val j2AngleNormalTo: TextField by fxid()

    private val j2AngleReducedFrom: TextField by fxid()

    private val j2AngleReducedTo: TextField by fxid()

    private val j2AngleTolerance: TextField by fxid()

    private val j3AngleLimit: Label by fxid()

    private val j3AngleNormalFrom: TextField by fxid()

    private val j3AngleNormalTo: TextField by fxid()

    private val j3AngleReducedFrom: TextField by fxid()

    private val j3AngleReducedTo: TextField by fxid()

    private val j3AngleTolerance: TextField by fxid()

    private val j4AngleLimit: Label by fxid()

    private val j4AngleNormalFrom: TextField by fxid()

    private val j4AngleNormalTo: TextField by fxid()

    private val j4AngleReducedFrom: TextField by fxid()

    private val j4AngleReducedTo: TextField by fxid()

    private val j4AngleTolerance: TextField by fxid()

    private val j5AngleLimit: Label by fxid()

    private val j5AngleNormalFrom: TextField by fxid()

    private val j5AngleNormalTo: TextField by fxid()

    private val j5AngleReducedFrom: TextField by fxid()

    private val j5AngleReducedTo: TextField by fxid()

    private val j5AngleTolerance: TextField by fxid()

    /**
     * Angle limit labels read the jNInitSafetyPosition record, not the config ranges.
     */
    private val j6AngleLimit: Label by fxid()

    private val j6AngleNormalFrom: TextField by fxid()

    private val j6AngleNormalTo: TextField by fxid()

    private val j6AngleReducedFrom: TextField by fxid()

    private val j6AngleReducedTo: TextField by fxid()

    private val j6AngleTolerance: TextField by fxid()

    /**
     * Holds the angle ranges and the init position records that the j1 to j6 angle nodes bind to.
     */
    private val safetyJointAngle: SafetyJointAngleModel = SafetyJointAngleModel()

    // The fields show the three models (the TCP fields in the shown unit), the labels their limits,
    // as on the edit page.
    init {
        // maxText returns a formatter lambda: for a value v it yields the unit's doubleConverter
        // text for v, a space, then unit.symbol. The parameter is Double?, so the label binding
        // can pass an unset value straight to the converter.
        fun maxText(unit: UnitSystem) = { it: Double? -> "${unit.doubleConverter.toString(it)} ${unit.symbol}" }
        // Inside this with block, bare names such as forceMax resolve to the model's properties
        // first, which is why the view's own nodes must be reached through this@RobotLimitsView.
        with(tcpRobotLimits) {
            // The Label follows a string binding over the model's forceMax, so each later write in
            // onDock reformats the label text.
            this@RobotLimitsView.forceMax.bind(forceMax.stringBinding(op = maxText(Newton)))
            // The infix bind from the unit extensions ties the Newton unit field to the model's
            // forceNormal property.
            this@RobotLimitsView.forceNormal bind forceNormal
            this@RobotLimitsView.forceReduced bind forceReduced
            this@RobotLimitsView.powerMax.bind(powerMax.stringBinding(op = maxText(Power)))
            this@RobotLimitsView.powerNormal bind powerNormal
            this@RobotLimitsView.powerReduced bind powerReduced
            // stringBinding takes speedMax as its dependency, and the block receives the current
            // value as this, which it passes to RobotLimitsView7SpeedText.
            this@RobotLimitsView.speedMax.bind(stringBinding(speedMax) { RobotLimitsView7SpeedText(this) })
            this@RobotLimitsView.speedNormal bind speedNormal
            this@RobotLimitsView.speedReduced bind speedReduced
            this@RobotLimitsView.momentumMax.bind(momentumMax.stringBinding(op = maxText(KilogramMeterPerSecond)))
            this@RobotLimitsView.momentumNormal bind momentumNormal
            this@RobotLimitsView.momentumReduced bind momentumReduced
            // The collision max label is bound to the model property directly, with no maxText
            // formatting and no unit symbol.
            this@RobotLimitsView.collisionMax bind collisionMax
            // Plain TextField bindings, matching the unitless collision fields declared above.
            this@RobotLimitsView.collisionNormal bind collisionNormal
            this@RobotLimitsView.collisionReduced bind collisionReduced
        }

        // Each list entry has the shape ((nodes, values), (limitText, toleranceText)); because to
        // is left-associative, the two lists pair up first and the text pair is then attached.
        with(safetyJointSpeed) {
            listOf(
                // J1's limit text has no piece of this page; the edit page's gives the same text.
                listOf(j1SpeedLimit, j1SpeedNormal, j1SpeedReduced, j1SpeedTolerance) to listOf(j1Limit, j1Normal, j1Reduced, j1Tolerance) to (DegreesPerSecondString17 to RobotLimitsViewSpeedText19),
                listOf(j2SpeedLimit, j2SpeedNormal, j2SpeedReduced, j2SpeedTolerance) to listOf(j2Limit, j2Normal, j2Reduced, j2Tolerance) to (RobotLimitsViewSpeedText20 to RobotLimitsViewSpeedText23),
                listOf(j3SpeedLimit, j3SpeedNormal, j3SpeedReduced, j3SpeedTolerance) to listOf(j3Limit, j3Normal, j3Reduced, j3Tolerance) to (RobotLimitsViewSpeedText24 to RobotLimitsViewSpeedText27),
                listOf(j4SpeedLimit, j4SpeedNormal, j4SpeedReduced, j4SpeedTolerance) to listOf(j4Limit, j4Normal, j4Reduced, j4Tolerance) to (RobotLimitsViewSpeedText28 to RobotLimitsViewSpeedText31),
                listOf(j5SpeedLimit, j5SpeedNormal, j5SpeedReduced, j5SpeedTolerance) to listOf(j5Limit, j5Normal, j5Reduced, j5Tolerance) to (RobotLimitsViewSpeedText32 to RobotLimitsViewSpeedText35),
                listOf(j6SpeedLimit, j6SpeedNormal, j6SpeedReduced, j6SpeedTolerance) to listOf(j6Limit, j6Normal, j6Reduced, j6Tolerance) to (RobotLimitsViewSpeedText36 to RobotLimitsViewSpeedText39),
            ).forEach { (nodesAndValues, texts) ->
                val (nodes, values) = nodesAndValues
                (nodes[0] as Label).bind(stringBinding(values[0]) { texts.first(this) })
                (nodes[1] as TextField).bind(values[1])
                (nodes[2] as TextField).bind(values[2])
                (nodes[3] as TextField).bind(stringBinding(values[3]) { texts.second(this) })
            }
        }

        // The same pattern as the joint speeds, with one more level: the second half is
        // (initPosition, (limitText, toleranceText)).
        with(safetyJointAngle) {
            // Node lists hold six items and value lists four; the loop below casts and binds
            // strictly by index, so both lists must keep this exact order.
            listOf(
                listOf(j1AngleLimit, j1AngleNormalFrom, j1AngleNormalTo, j1AngleReducedFrom, j1AngleReducedTo, j1AngleTolerance) to listOf(j1NormalMin, j1NormalMax, j1ReducedMin, j1ReducedMax) to (j1InitSafetyPosition to (RobotLimitsViewRangeText40 to RobotLimitsViewToleranceText45)),
                listOf(j2AngleLimit, j2AngleNormalFrom, j2AngleNormalTo, j2AngleReducedFrom, j2AngleReducedTo, j2AngleTolerance) to listOf(j2NormalMin, j2NormalMax, j2ReducedMin, j2ReducedMax) to (j2InitSafetyPosition to (RobotLimitsViewRangeText46 to RobotLimitsViewToleranceText51)),
                listOf(j3AngleLimit, j3AngleNormalFrom, j3AngleNormalTo, j3AngleReducedFrom, j3AngleReducedTo, j3AngleTolerance) to listOf(j3NormalMin, j3NormalMax, j3ReducedMin, j3ReducedMax) to (j3InitSafetyPosition to (RobotLimitsViewRangeText52 to RobotLimitsView57ToleranceText)),
                listOf(j4AngleLimit, j4AngleNormalFrom, j4AngleNormalTo, j4AngleReducedFrom, j4AngleReducedTo, j4AngleTolerance) to listOf(j4NormalMin, j4NormalMax, j4ReducedMin, j4ReducedMax) to (j4InitSafetyPosition to (RobotLimitsView58RangeText to RobotLimitsView63ToleranceText)),
                listOf(j5AngleLimit, j5AngleNormalFrom, j5AngleNormalTo, j5AngleReducedFrom, j5AngleReducedTo, j5AngleTolerance) to listOf(j5NormalMin, j5NormalMax, j5ReducedMin, j5ReducedMax) to (j5InitSafetyPosition to (RobotLimitsView64RangeText to RobotLimitsView69ToleranceText)),
                listOf(j6AngleLimit, j6AngleNormalFrom, j6AngleNormalTo, j6AngleReducedFrom, j6AngleReducedTo, j6AngleTolerance) to listOf(j6NormalMin, j6NormalMax, j6ReducedMin, j6ReducedMax) to (j6InitSafetyPosition to (RobotLimitsView70RangeText to RobotLimitsView75ToleranceText)),
            ).forEach { (nodesAndValues, initAndTexts) ->
                val (nodes, values) = nodesAndValues
                // The limit label and the tolerance field below both derive from this init record,
                // so they change only when onDock assigns a new record.
                val (init, texts) = initAndTexts
                (nodes[0] as Label).bind(stringBinding(init) { texts.first(this) })
                // Worked mapping: i = 0 binds NormalMin to nodes[1] (NormalFrom), i = 1 binds
                // NormalMax to NormalTo, i = 2 binds ReducedMin to ReducedFrom, and i = 3 binds
                // ReducedMax to nodes[4] (ReducedTo). A fifth value would land on nodes[5], which
                // the next line binds to the tolerance text.
                values.forEachIndexed { i, value -> (nodes[i + 1] as TextField).bind(value) }
                (nodes[5] as TextField).bind(stringBinding(init) { texts.second(this) })
            }
        }
    }

    //endregion

    override fun onDock() {
        // The base docking behavior runs before any repository reads.
        super.onDock()

        //General
        val initSafetyGenerals = SafetyRepository.initSafetyGenerals(ClientManager.robotModel.value as RobotModel)
        // The cast reads the robot model current at dock time. It throws if that value is null or
        // is not a RobotModel.
        val safetyGeneralConfigs = SafetyRepository.safetyGeneralConfigs(ClientManager.robotModel.value as RobotModel)

        // Each of the five types must be present in the configs, because first throws
        // NoSuchElementException otherwise. If a type appears more than once, the earliest entry
        // is used.
        val forceGeneralConfig = safetyGeneralConfigs.first { it.type == SafetyGeneralType.FORCE }
        // Every first call here comes before any model write, so a missing type throws while the
        // view still shows the values from its previous dock.
        val powerGeneralConfig = safetyGeneralConfigs.first { it.type == SafetyGeneralType.POWER }
        val speedGeneralConfig = safetyGeneralConfigs.first { it.type == SafetyGeneralType.SPEED }
        val momentumGeneralConfig = safetyGeneralConfigs.first { it.type == SafetyGeneralType.MOMENTUM }
        // COLLISION fills the same kind of model fields as the other types, even though its view
        // inputs carry no unit.
        val collisionGeneralConfig = safetyGeneralConfigs.first { it.type == SafetyGeneralType.COLLISION }

        // The same rule applies to the init list. It supplies max and unit, while the config list
        // supplies normal and reduced.
        val forceInitSafetyGeneral = initSafetyGenerals.first { it.type == SafetyGeneralType.FORCE }
        val powerInitSafetyGeneral = initSafetyGenerals.first { it.type == SafetyGeneralType.POWER }
        val speedInitSafetyGeneral = initSafetyGenerals.first { it.type == SafetyGeneralType.SPEED }
        val momentumInitSafetyGeneral = initSafetyGenerals.first { it.type == SafetyGeneralType.MOMENTUM }
        val collisionInitSafetyGeneral = initSafetyGenerals.first { it.type == SafetyGeneralType.COLLISION }

        //TCP robot limits
        tcpRobotLimits.forceMax.value = forceInitSafetyGeneral.max
        tcpRobotLimits.forceNormal.value = forceGeneralConfig.normal.toDouble()
        tcpRobotLimits.forceReduced.value = forceGeneralConfig.reduced.toDouble()
        // The unit comes from the init record, so max and unit share one source while normal and
        // reduced come from another.
        tcpRobotLimits.forceUnit.value = forceInitSafetyGeneral.unit

        // Each assignment fires the bindings set up in init, so the power label and fields update
        // at once.
        tcpRobotLimits.powerMax.value = powerInitSafetyGeneral.max
        tcpRobotLimits.powerNormal.value = powerGeneralConfig.normal.toDouble()
        tcpRobotLimits.powerReduced.value = powerGeneralConfig.reduced.toDouble()
        tcpRobotLimits.powerUnit.value = powerInitSafetyGeneral.unit

        // speedMax feeds the RobotLimitsView7SpeedText binding rather than maxText.
        tcpRobotLimits.speedMax.value = speedInitSafetyGeneral.max
        tcpRobotLimits.speedNormal.value = speedGeneralConfig.normal.toDouble()
        tcpRobotLimits.speedReduced.value = speedGeneralConfig.reduced.toDouble()
        tcpRobotLimits.speedUnit.value = speedInitSafetyGeneral.unit

        tcpRobotLimits.momentumMax.value = momentumInitSafetyGeneral.max
        tcpRobotLimits.momentumNormal.value = momentumGeneralConfig.normal.toDouble()
        tcpRobotLimits.momentumReduced.value = momentumGeneralConfig.reduced.toDouble()
        tcpRobotLimits.momentumUnit.value = momentumInitSafetyGeneral.unit

        // Writing collisionMax updates the label through its direct, unformatted binding.
        tcpRobotLimits.collisionMax.value = collisionInitSafetyGeneral.max
        tcpRobotLimits.collisionNormal.value = collisionGeneralConfig.normal.toDouble()
        tcpRobotLimits.collisionReduced.value = collisionGeneralConfig.reduced.toDouble()
        tcpRobotLimits.collisionUnit.value = collisionInitSafetyGeneral.unit

        // The model also keeps each whole init record, not only the max and unit copied above.
        tcpRobotLimits.forceInitSafetyGeneral.value = forceInitSafetyGeneral
        // These records are only stored here; none of the bindings in this view read them.
        tcpRobotLimits.powerInitSafetyGeneral.value = powerInitSafetyGeneral
        tcpRobotLimits.speedInitSafetyGeneral.value = speedInitSafetyGeneral
        tcpRobotLimits.momentumInitSafetyGeneral.value = momentumInitSafetyGeneral
        tcpRobotLimits.collisionInitSafetyGeneral.value = collisionInitSafetyGeneral

        //Joint Speed
        val initSafetySpeeds = SafetyRepository.initSafetySpeeds(ClientManager.robotModel.value as RobotModel)
        // Both lists are fetched for the robot model current at this dock. An index failure below
        // comes after the TCP values have already been written, so the TCP group refreshes while
        // the joint groups keep their previous values.
        val safetySpeedConfigs = SafetyRepository.safetySpeedConfigs(ClientManager.robotModel.value as RobotModel)

        // Indexes 0 to 5 map to j1 to j6, so both lists must hold at least six entries in joint
        // order. Fewer entries throw IndexOutOfBoundsException, and entries after the sixth are
        // ignored. Limit and tolerance come from the init entry, and normal and reduced come from
        // the config entry.
        safetyJointSpeed.j1Limit.value = initSafetySpeeds[0].max
        // maxNormal and maxReduced are the config's speed values for joint 1, and they reach the
        // editable fields through the loop binding.
        safetyJointSpeed.j1Normal.value = safetySpeedConfigs[0].maxNormal.toDouble()
        safetyJointSpeed.j1Reduced.value = safetySpeedConfigs[0].maxReduced.toDouble()
        // Assigning the tolerance triggers the tolerance field's formatted string binding.
        safetyJointSpeed.j1Tolerance.value = initSafetySpeeds[0].maxTolerance

        safetyJointSpeed.j2Limit.value = initSafetySpeeds[1].max
        safetyJointSpeed.j2Normal.value = safetySpeedConfigs[1].maxNormal.toDouble()
        safetyJointSpeed.j2Reduced.value = safetySpeedConfigs[1].maxReduced.toDouble()
        safetyJointSpeed.j2Tolerance.value = initSafetySpeeds[1].maxTolerance

        safetyJointSpeed.j3Limit.value = initSafetySpeeds[2].max
        safetyJointSpeed.j3Normal.value = safetySpeedConfigs[2].maxNormal.toDouble()
        safetyJointSpeed.j3Reduced.value = safetySpeedConfigs[2].maxReduced.toDouble()
        safetyJointSpeed.j3Tolerance.value = initSafetySpeeds[2].maxTolerance

        safetyJointSpeed.j4Limit.value = initSafetySpeeds[3].max
        safetyJointSpeed.j4Normal.value = safetySpeedConfigs[3].maxNormal.toDouble()
        safetyJointSpeed.j4Reduced.value = safetySpeedConfigs[3].maxReduced.toDouble()
        safetyJointSpeed.j4Tolerance.value = initSafetySpeeds[3].maxTolerance

        safetyJointSpeed.j5Limit.value = initSafetySpeeds[4].max
        safetyJointSpeed.j5Normal.value = safetySpeedConfigs[4].maxNormal.toDouble()
        safetyJointSpeed.j5Reduced.value = safetySpeedConfigs[4].maxReduced.toDouble()
        safetyJointSpeed.j5Tolerance.value = initSafetySpeeds[4].maxTolerance

        // Index 5 is the highest index read, so a list of exactly six entries is enough.
        safetyJointSpeed.j6Limit.value = initSafetySpeeds[5].max
        safetyJointSpeed.j6Normal.value = safetySpeedConfigs[5].maxNormal.toDouble()
        safetyJointSpeed.j6Reduced.value = safetySpeedConfigs[5].maxReduced.toDouble()
        safetyJointSpeed.j6Tolerance.value = initSafetySpeeds[5].maxTolerance

        // Each joint's full init speed record is kept next to the copied limit and tolerance.
        safetyJointSpeed.j1InitSafetySpeed.value = initSafetySpeeds[0]
        // Stored but not read by any binding in this view; the joint speed labels use j1Limit
        // instead.
        safetyJointSpeed.j2InitSafetySpeed.value = initSafetySpeeds[1]
        safetyJointSpeed.j3InitSafetySpeed.value = initSafetySpeeds[2]
        safetyJointSpeed.j4InitSafetySpeed.value = initSafetySpeeds[3]
        safetyJointSpeed.j5InitSafetySpeed.value = initSafetySpeeds[4]
        safetyJointSpeed.j6InitSafetySpeed.value = initSafetySpeeds[5]

        //Joint Angle
        val initSafetyPositions = SafetyRepository.initSafetyPositions(ClientManager.robotModel.value as RobotModel)
        // Position configs supply the four range fields for each joint, and init positions supply
        // the label and tolerance text.
        val safetyPositionConfigs = SafetyRepository.safetyPositionConfigs(ClientManager.robotModel.value as RobotModel)

        // Angle ranges come only from the config list, with the same six-entry rule. Each config
        // entry gives both the normal and the reduced min and max for its joint.
        safetyJointAngle.j1NormalMin.value = safetyPositionConfigs[0].minNormal.toDouble()
        // For joint 1, minNormal reaches NormalFrom and maxNormal reaches NormalTo through the
        // index mapping in init.
        safetyJointAngle.j1NormalMax.value = safetyPositionConfigs[0].maxNormal.toDouble()
        safetyJointAngle.j1ReducedMin.value = safetyPositionConfigs[0].minReduced.toDouble()
        safetyJointAngle.j1ReducedMax.value = safetyPositionConfigs[0].maxReduced.toDouble()

        safetyJointAngle.j2NormalMin.value = safetyPositionConfigs[1].minNormal.toDouble()
        safetyJointAngle.j2NormalMax.value = safetyPositionConfigs[1].maxNormal.toDouble()
        safetyJointAngle.j2ReducedMin.value = safetyPositionConfigs[1].minReduced.toDouble()
        safetyJointAngle.j2ReducedMax.value = safetyPositionConfigs[1].maxReduced.toDouble()

        safetyJointAngle.j3NormalMin.value = safetyPositionConfigs[2].minNormal.toDouble()
        safetyJointAngle.j3NormalMax.value = safetyPositionConfigs[2].maxNormal.toDouble()
        safetyJointAngle.j3ReducedMin.value = safetyPositionConfigs[2].minReduced.toDouble()
        safetyJointAngle.j3ReducedMax.value = safetyPositionConfigs[2].maxReduced.toDouble()

        safetyJointAngle.j4NormalMin.value = safetyPositionConfigs[3].minNormal.toDouble()
        safetyJointAngle.j4NormalMax.value = safetyPositionConfigs[3].maxNormal.toDouble()
        safetyJointAngle.j4ReducedMin.value = safetyPositionConfigs[3].minReduced.toDouble()
        safetyJointAngle.j4ReducedMax.value = safetyPositionConfigs[3].maxReduced.toDouble()

        safetyJointAngle.j5NormalMin.value = safetyPositionConfigs[4].minNormal.toDouble()
        safetyJointAngle.j5NormalMax.value = safetyPositionConfigs[4].maxNormal.toDouble()
        safetyJointAngle.j5ReducedMin.value = safetyPositionConfigs[4].minReduced.toDouble()
        safetyJointAngle.j5ReducedMax.value = safetyPositionConfigs[4].maxReduced.toDouble()

        safetyJointAngle.j6NormalMin.value = safetyPositionConfigs[5].minNormal.toDouble()
        safetyJointAngle.j6NormalMax.value = safetyPositionConfigs[5].maxNormal.toDouble()
        safetyJointAngle.j6ReducedMin.value = safetyPositionConfigs[5].minReduced.toDouble()
        safetyJointAngle.j6ReducedMax.value = safetyPositionConfigs[5].maxReduced.toDouble()

        // Init positions are stored whole, and none of their fields are copied into the angle
        // limits above.
        safetyJointAngle.j1InitSafetyPosition.value = initSafetyPositions[0]
        // Unlike the speed records, these are read by bindings: each assignment refreshes that
        // joint's angle limit label and tolerance field.
        safetyJointAngle.j2InitSafetyPosition.value = initSafetyPositions[1]
        safetyJointAngle.j3InitSafetyPosition.value = initSafetyPositions[2]
        safetyJointAngle.j4InitSafetyPosition.value = initSafetyPositions[3]
        safetyJointAngle.j5InitSafetyPosition.value = initSafetyPositions[4]
        // Assigned last, so if initSafetyPositions holds fewer than six entries, the angle ranges
        // above are already written when the exception stops onDock.
        safetyJointAngle.j6InitSafetyPosition.value = initSafetyPositions[5]
    }
}
