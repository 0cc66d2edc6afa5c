/*
 * Caps motion values at the PacketValues limits and checks jog poses against coordinate ranges.
 * The public speed and acceleration functions pick their limits and pass them to one of two
 * private helpers. The task helper caps the first two elements with separate limits, and the joint
 * helper caps every element with one limit. The jog check does not clamp anything; it returns
 * labels for the axes that are out of range.
 */
package dra.drcf.client.packet

/**
 * Returns a new two-element list: index 0 is capped at the translational limit, index 1 at the
 * rotational limit, and any further elements are dropped. Only the upper bound is applied, so
 * negative values pass unchanged. A list shorter than two throws IndexOutOfBoundsException. With
 * the speed limits 250 and 80.625, [300, 50] gives [250, 50].
 */
private fun validateTaskLimit(transitionalLimitValue: Float, rotationalLimitValue: Float, valueList: List<Float>): List<Float> {
    var transitionalValue = valueList[0]
    val rotationalValue = valueList[1]
    if (transitionalValue > transitionalLimitValue) {
        transitionalValue = transitionalLimitValue
    }
    var rotationValue = valueList[1]
    if (rotationalValue > rotationalLimitValue) {
        rotationValue = rotationalLimitValue
    }
    return listOf(transitionalValue, rotationValue)
}

/**
 * Caps each element at limitValue and keeps the length and order. With the MoveJ speed limit of
 * 30, [10, 45] gives [10, 30]. An empty list gives an empty list.
 */
private fun validateJointLimit(limitValue: Float, list: List<Float>):List<Float>{
    return list.map {
        if (it > limitValue) limitValue
        else it
    }
}

//  TASK Movement validation
fun safetyMoveLValidateSpeedLimit(list: List<Float>): List<Float> {
    val transitionalLimitValue = PacketValues.MOVEL_SPEED_TRANSITIONAL_LIMIT.packetValue
    val rotationalLimitValue = PacketValues.MOVEL_SPEED_ROTATIONAL_LIMIT.packetValue
    return validateTaskLimit(transitionalLimitValue, rotationalLimitValue, list)
}

fun safetyMoveLValidateAccelerationLimit(list: List<Float>): List<Float> {
    val transitionalLimitValue = PacketValues.MOVEL_ACCESLERATION_TRANSITIONAL_LIMIT.packetValue
    val rotationalLimitValue = PacketValues.MOVEL_ACCESLERATION_ROTATIONAL_LIMIT.packetValue
    return validateTaskLimit(transitionalLimitValue, rotationalLimitValue, list)
}

//  MOVEJ Movement validation
fun moveJValidateSpeedLimit(list: List<Float>): List<Float> {
    val speed = PacketValues.MOVEJ_SPEED_LIMIT.packetValue
    return validateJointLimit(speed, list)
}

fun moveJValidateAccelerationLimit(list: List<Float>): List<Float> {
    val acceleration = PacketValues.MOVEJ_ACCELERATION_LIMIT.packetValue
    return validateJointLimit(acceleration, list)
}

//  Jog validation
fun jogValidateTaskRangeLimit(poseList: List<Float>): List<String> {
    // Collects a label for each of the first six elements that lies outside its inclusive range,
    // so an empty result means the pose passes. A list with fewer than six elements throws
    // IndexOutOfBoundsException.
    val inValidMessages = mutableListOf<String>()
    val xValue = poseList[0]
    if (!(xValue >= PacketValues.X_COORDINATE_MIN.packetValue && xValue <= PacketValues.X_COORDINATE_MAX.packetValue)) {
        inValidMessages += "X"
    }
    val yValue = poseList[1]
    if (!(yValue >= PacketValues.Y_COORDINATE_MIN.packetValue && yValue <= PacketValues.Y_COORDINATE_MAX.packetValue)) {
        inValidMessages += "Y"
    }
    val zValue = poseList[2]
    if (!(zValue >= PacketValues.Z_COORDINATE_MIN.packetValue && zValue <= PacketValues.Z_COORDINATE_MAX.packetValue)) {
        inValidMessages += "Z"
    }
    val rxValue = poseList[3]
    if (!(rxValue >= PacketValues.RX_POSITION_MIN.packetValue && rxValue <= PacketValues.RX_POSITION_MAX.packetValue)) {
        // Rotations are reported as A, B and C, and each one accepts values from -360 to 360.
        inValidMessages += "A"
    }
    val ryValue = poseList[4]
    if (!(ryValue >= PacketValues.RY_POSITION_MIN.packetValue && ryValue <= PacketValues.RY_POSITION_MAX.packetValue)) {
        inValidMessages += "B"
    }
    val rzValue = poseList[5]
    if (!(rzValue >= PacketValues.RZ_POSITION_MIN.packetValue && rzValue <= PacketValues.RZ_POSITION_MAX.packetValue)) {
        inValidMessages += "C"
    }
    return inValidMessages
}
