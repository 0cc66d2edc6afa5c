/*
 * Checks and serializes the speed settings of motion nodes. speedType decides which values matter:
 * a move time, node-level velocity and acceleration (a task-space pair or a single joint or spiral
 * pair), six-axis separate poses, or nothing for GLOBAL. validateSpeed compares those values with
 * the limits from the node definition's moveAttribute, and resolves variable-bound values through
 * the node's available variables. pythonBySpeed and pythonBySpeed_Move append the same settings to
 * a caller-owned argument list as "vel=", "acc=" or "time=" strings, with velocity always before
 * acceleration. The _Move variant lets the caller choose between the task and joint branch.
 */
package dra.node.motion

import dra.common.twoDecimalPlace
import dra.engine.unit.extensions.DegreeAccelerationPerSecond
import dra.engine.unit.extensions.DegreePerSecond
import dra.engine.unit.extensions.MilliMeterAccelerationPerSecond
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.UnitSystem
import dra.node.Node
import dra.node.PoseType
import dra.node.UnsupportedOperationNodeException
import kotlin.math.roundToInt

/**
 * Implementers must also be Node subclasses, because every default method starts by casting this
 * to Node, and that cast fails for a non-Node implementer.
 */
interface HasSpeedAttribute {
    /**
     * A null speedType makes validateSpeed return false and makes both python methods throw at
     * their non-null assertion.
     */
    var speedType: SpeedType?
    var time: Double?
    val speedPoseType: PoseType
    /**
     * There is no default body here, so each implementer supplies one, and none of the default
     * methods below calls it.
     */
    fun correctionSpeed()
    /**
     * Returns true only when every value the current speedType uses lies inside its inclusive
     * limits. GLOBAL always passes and a null speedType always fails. For LOCAL it throws when the
     * node has neither task nor joint speed attributes.
     */
    fun validateSpeed(): Boolean {
        val node = this as Node
        // The non-null assertion means a node without a definition throws here, before speedType
        // is even looked at.
        val moveAttribute = node.definition()!!.instance.moveAttribute
        // validSpeed looks names up in this map, and an entry here takes precedence over the
        // node's own literal value.
        val variables = node.availableVariables()
        // A value bound to a variable is taken from the available variables, rounded to two decimals
        val validSpeed =
            { variableName: String?, value: Double?, min: Double, max: Double, unitSystem: UnitSystem ->
                with(variableName) {
                    val realValue = if (variables.containsKey(this)) {
                        variables[this]!!.toDouble()
                    } else {
                        // A name with no entry combined with a null literal leaves realValue null,
                        // and a null realValue fails the check below.
                        value
                    }?.run {
                        (this.toString().toDouble() * 100).roundToInt() / 100.0
                    }
                    // Worked rounding: 0.126 becomes 12.6, rounds to 13 and gives 0.13. Likewise
                    // 100.004 against a max of 100 becomes 10000.4, rounds to 10000 and gives
                    // 100.0, which passes.
                    realValue != null && realValue in min..max
                }


            }
        return when (speedType) {
            SpeedType.TIME -> {
                // The move time is compared unrounded against minMoveTime..maxMoveTime, with both
                // ends inclusive.
                time != null && time!! in moveAttribute.minMoveTime..moveAttribute.maxMoveTime
            }

            SpeedType.LOCAL -> {
                // HasTaskSpeedAttribute is tested first, so a node implementing both speed
                // interfaces is validated as a task-space node.
                when (node) {
                    is HasTaskSpeedAttribute -> {
                        // All four task-space values must pass. The translational ones use the
                        // millimetre limits and the rotational ones use the limits moveAttribute
                        // computes, and && stops at the first failure.
                        validSpeed(
                            node.translationalVelocityVariableName,
                            node.translationalVelocity,
                            moveAttribute.mmMinSpeed,
                            moveAttribute.mmMaxSpeed,
                            MillimeterPerSecond
                        ) &&
                                validSpeed(
                                    node.translationalAccelerationVariableName,
                                    node.translationalAcceleration,
                                    moveAttribute.mmMinAcc,
                                    moveAttribute.mmMaxAcc,
                                    MilliMeterAccelerationPerSecond
                                ) &&
                                validSpeed(
                                    node.rotationalVelocityVariableName,
                                    node.rotationalVelocity,
                                    moveAttribute.minRotationalSpeed(),
                                    moveAttribute.maxRotationalSpeed(),
                                    DegreePerSecond
                                ) &&
                                validSpeed(
                                    node.rotationalAccelerationVariableName,
                                    node.rotationalAcceleration,
                                    moveAttribute.minRotationalAcceleration(),
                                    moveAttribute.maxRotationalAcceleration(),
                                    DegreeAccelerationPerSecond
                                )

                    }
                    is HasJointSpeedAttribute -> {
                        // A MoveSpiralNode is checked against the millimetre limits and every
                        // other joint-speed node against the degree limits; the same test is
                        // repeated for each bound and for both unit systems.
                        val velocityMinValue =
                            if (node is MoveSpiralNode) moveAttribute.mmMinSpeed else moveAttribute.degreeMinSpeed
                        val velocityMaxValue =
                            if (node is MoveSpiralNode) moveAttribute.mmMaxSpeed else moveAttribute.degreeMaxSpeed
                        val accelerationMinValue =
                            if (node is MoveSpiralNode) moveAttribute.mmMinAcc else moveAttribute.degreeMinAcc
                        val accelerationMaxValue =
                            if (node is MoveSpiralNode) moveAttribute.mmMaxAcc else moveAttribute.degreeMaxAcc
                        val velocityUnitSystem: UnitSystem =
                            if (node is MoveSpiralNode) MillimeterPerSecond else DegreePerSecond
                        val accelerationUnitSystem: UnitSystem =
                            if (node is MoveSpiralNode) MilliMeterAccelerationPerSecond else DegreeAccelerationPerSecond
                        validSpeed(
                            node.velocityVariableName,
                            node.velocity,
                            velocityMinValue,
                            velocityMaxValue,
                            velocityUnitSystem
                        ) &&
                                validSpeed(
                                    node.accelerationVariableName,
                                    node.acceleration,
                                    accelerationMinValue,
                                    accelerationMaxValue,
                                    accelerationUnitSystem
                                )

                    }

                    else -> {
                        // A LOCAL node with neither task nor joint speed attributes cannot be
                        // validated, so this throws rather than returning false.
                        throw UnsupportedOperationNodeException("")
                    }
                }
            }

            SpeedType.SEPARATE -> {
                // Unlike the LOCAL branch, a node lacking the separate-speed interface fails with
                // false instead of throwing.
                if (node is HasSeparateSpeedAttribute) {
                    val velocityPose = node.velocityPose
                    val accelerationPose = node.accelerationPose
                    // One shared lower bound serves all six axes. The upper bounds come per axis
                    // from degreeSpeedArr and degreeAccArr at indexes 0 to 5, so those arrays need
                    // at least six entries.
                    val minVelocity = moveAttribute.degreeMinSpeed

                    val maxVelocity = moveAttribute.degreeSpeedArr
                    val minAcc = moveAttribute.degreeMinAcc
                    val maxAcc = moveAttribute.degreeAccArr
                    // These values are compared raw, without the variable lookup or two-decimal
                    // rounding that validSpeed applies.
                    val func = { v: Double?, min: Double, max: Double ->
                        v != null && v in min..max
                    }
                    // Both poses must exist. Then velocity pose1..pose6 are matched with
                    // maxVelocity[0..5] and the acceleration poses with maxAcc[0..5]; for example,
                    // a velocity pose3 equal to maxVelocity[2] still passes because the range is
                    // inclusive.
                    velocityPose != null && accelerationPose != null &&
                            //速度1-6
                            func(velocityPose.pose1, minVelocity, maxVelocity[0])
                            && func(velocityPose.pose2, minVelocity, maxVelocity[1])
                            && func(velocityPose.pose3, minVelocity, maxVelocity[2])
                            && func(velocityPose.pose4, minVelocity, maxVelocity[3])
                            && func(velocityPose.pose5, minVelocity, maxVelocity[4])
                            && func(velocityPose.pose6, minVelocity, maxVelocity[5])
                            // 加速度1-6
                            && func(accelerationPose.pose1, minAcc, maxAcc[0])
                            && func(accelerationPose.pose2, minAcc, maxAcc[1])
                            && func(accelerationPose.pose3, minAcc, maxAcc[2])
                            && func(accelerationPose.pose4, minAcc, maxAcc[3])
                            && func(accelerationPose.pose5, minAcc, maxAcc[4])
                            && func(accelerationPose.pose6, minAcc, maxAcc[5])

                } else {
                    false
                }
            }

            // GLOBAL reads no node value here, so it always passes, and both python methods
            // likewise append nothing for it.
            SpeedType.GLOBAL -> true

            null -> false
        }

    }

    /**
     * Appends the speed arguments for the current speedType to args, either vel then acc or a
     * single time entry. It leaves args unchanged for GLOBAL, and also for SEPARATE on a node
     * without separate-speed attributes. A null speedType throws.
     */
    fun pythonBySpeed(args: MutableList<String>) {
        val node = this as Node
        // Builds the text of one value. A bound variable is emitted by name, optionally scaled by
        // multiply. A literal is multiplied and formatted with twoDecimalPlace, so value must be
        // non-null whenever no variable name is given.
        val describe =
            { variableName: String?, value: Double?, multiply: Int, unitSystem: UnitSystem? ->
                with(
                    if (variableName != null) {
                        // Every call in this method passes 1, so names appear without a
                        // multiplier.
                        if (multiply == 1) {
                            variableName
                        } else {
                            "$variableName * $multiply"
                        }

                    } else {
                        (value!! * multiply).twoDecimalPlace()
                    }
                ) {
                    // Only variable references get a unit factor, which is whatever the unit
                    // system's converter produces from the string "1". For example, a variable v1
                    // with MillimeterPerSecond becomes "v1 * " followed by that text. Literals,
                    // and variables passed with a null unit system, are left as they are.
                    if (variableName != null && unitSystem != null) {
                        "${this} * ${unitSystem.converter.fromString("1")}"
                    } else {
                        this
                    }
                }

            }
        // The non-null assertion throws for an unset speedType instead of silently emitting
        // nothing.
        when (speedType!!) {
            SpeedType.LOCAL -> {
                // As in validateSpeed, the task-space branch wins for a node implementing both
                // speed interfaces.
                when (node) {
                    is HasTaskSpeedAttribute -> {
                        "vel=[${
                            describe(
                                node.translationalVelocityVariableName,
                                node.translationalVelocity,
                                1,
                                MillimeterPerSecond
                            )
                        }, ${
                            describe(
                                node.rotationalVelocityVariableName,
                                node.rotationalVelocity,
                                1,
                                null
                            )
                        }]".apply {
                            // Task-space velocity goes out as a two-element list, translational
                            // then rotational. The rotational part passes a null unit system, so a
                            // rotational variable name appears without any unit factor.
                            args.add(this)
                        }

                        "acc=[${
                            describe(
                                node.translationalAccelerationVariableName,
                                node.translationalAcceleration,
                                1,
                                MilliMeterAccelerationPerSecond
                            )
                        }, ${
                            describe(
                                node.rotationalAccelerationVariableName,
                                node.rotationalAcceleration,
                                1,
                                null
                            )
                        }]".apply {
                            // Acceleration follows velocity with the same two-element shape and
                            // the same unit handling.
                            args.add(this)
                        }
                    }

                    is HasJointSpeedAttribute -> {
                        // Destructures a pair of unit systems: millimetre units for a spiral move
                        // and degree units otherwise, matching the limits validateSpeed uses for
                        // the same node.
                        val (velocityUnitSystem: UnitSystem, accelerationUnitSystem: UnitSystem) = with(node) {
                            if (this is MoveSpiralNode) {
                                MillimeterPerSecond to MilliMeterAccelerationPerSecond
                            } else {
                                DegreePerSecond to DegreeAccelerationPerSecond
                            }
                        }
                        "vel=${
                            describe(
                                node.velocityVariableName,
                                node.velocity,
                                1,
                                velocityUnitSystem
                            )
                        }".apply {
                            // Joint speed is a single scalar, so unlike the task branch no
                            // brackets are added.
                            args.add(this)
                        }
                        "acc=${
                            describe(
                                node.accelerationVariableName,
                                node.acceleration,
                                1,
                                accelerationUnitSystem,
                            )
                        }".apply {
                            args.add(this)
                        }
                    }

                    else -> {
                        // Mirrors validateSpeed: a LOCAL node with neither speed interface cannot
                        // be serialized.
                        throw UnsupportedOperationNodeException("")
                    }
                }
            }

            SpeedType.SEPARATE -> {
                // A node without separate-speed attributes falls through and adds nothing.
                if (node is HasSeparateSpeedAttribute) {
                    //独立速度

                    node.velocityPose!!.let { velocity ->
                        args.add(velocity.toList().joinToString(",", "vel=[ ", " ]") { it!!.twoDecimalPlace() })
                    }
                    // Both poses and each of their elements are asserted non-null, so an
                    // incomplete pose throws. Each list is written as comma-separated
                    // twoDecimalPlace values between "vel=[ " or "acc=[ " and " ]".
                    node.accelerationPose!!.let { acceleration ->
                        args.add(acceleration.toList().joinToString(",", "acc=[ ", " ]") { it!!.twoDecimalPlace() })
                    }

                }
            }

            // The time is asserted non-null and formatted with twoDecimalPlace, and no velocity or
            // acceleration entry is added.
            SpeedType.TIME -> {
                //时间
                args.add("time=${time!!.twoDecimalPlace()}")
            }

            // Appends nothing, in line with validateSpeed accepting GLOBAL unconditionally.
            SpeedType.GLOBAL -> {

            }
        }
    }

    /**
     * Gives the same output as pythonBySpeed except in the LOCAL branch, where joint picks the
     * branch instead of the node's type. false requires a task-space node and true a joint-speed
     * node, and any mismatch throws.
     */
    fun pythonBySpeed_Move(args: MutableList<String>, joint: Boolean = false) {
        val node = this as Node
        // Follows the same formatting rules as the describe lambda in pythonBySpeed.
        val describe =
            { variableName: String?, value: Double?, multiply: Int, unitSystem: UnitSystem? ->
                with(
                    if (variableName != null) {
                        if (multiply == 1) {
                            variableName
                        } else {
                            "$variableName * $multiply"
                        }

                    } else {
                        (value!! * multiply).twoDecimalPlace()
                    }
                ) {
                    if (variableName != null && unitSystem != null) {
                        "${this} * ${unitSystem.converter.fromString("1")}"
                    } else {
                        this
                    }
                }

            }
        when (speedType!!) {
            SpeedType.LOCAL -> {
                when {
                    // With the default joint = false, a node that has only joint speed attributes
                    // reaches the else branch and throws.
                    node is HasTaskSpeedAttribute && !joint -> {
                        "vel=[${
                            describe(
                                node.translationalVelocityVariableName,
                                node.translationalVelocity,
                                1,
                                MillimeterPerSecond
                            )
                        }, ${
                            describe(
                                node.rotationalVelocityVariableName,
                                node.rotationalVelocity,
                                1,
                                null
                            )
                        }]".apply {
                            args.add(this)
                        }

                        "acc=[${
                            describe(
                                node.translationalAccelerationVariableName,
                                node.translationalAcceleration,
                                1,
                                MilliMeterAccelerationPerSecond
                            )
                        }, ${
                            describe(
                                node.rotationalAccelerationVariableName,
                                node.rotationalAcceleration,
                                1,
                                null
                            )
                        }]".apply {
                            args.add(this)
                        }
                    }

                    // A node implementing both interfaces can be emitted in either form here,
                    // depending on joint.
                    node is HasJointSpeedAttribute && joint -> {
                        val (velocityUnitSystem: UnitSystem, accelerationUnitSystem: UnitSystem) = with(node) {
                            if (this is MoveSpiralNode) {
                                MillimeterPerSecond to MilliMeterAccelerationPerSecond
                            } else {
                                DegreePerSecond to DegreeAccelerationPerSecond
                            }
                        }
                        "vel=${
                            describe(
                                node.velocityVariableName,
                                node.velocity,
                                1,
                                velocityUnitSystem
                            )
                        }".apply {
                            args.add(this)
                        }
                        "acc=${
                            describe(
                                node.accelerationVariableName,
                                node.acceleration,
                                1,
                                accelerationUnitSystem,
                            )
                        }".apply {
                            args.add(this)
                        }
                    }


                    else -> {
                        // Also reached when the node has the needed interface but joint selects
                        // the other one.
                        throw UnsupportedOperationNodeException("")
                    }
                }
            }

            SpeedType.SEPARATE -> {
                // Same as pythonBySpeed: nothing is appended for a node without separate-speed
                // attributes, and null poses or elements throw.
                if (node is HasSeparateSpeedAttribute) {
                    //独立速度

                    node.velocityPose!!.let { velocity ->
                        args.add(velocity.toList().joinToString(",", "vel=[ ", " ]") { it!!.twoDecimalPlace() })
                    }
                    node.accelerationPose!!.let { acceleration ->
                        args.add(acceleration.toList().joinToString(",", "acc=[ ", " ]") { it!!.twoDecimalPlace() })
                    }

                }
            }

            // Only the formatted time is appended, after its non-null assertion.
            SpeedType.TIME -> {
                //时间
                args.add("time=${time!!.twoDecimalPlace()}")
            }

            // GLOBAL adds no argument here either.
            SpeedType.GLOBAL -> {

            }
        }
    }
}
