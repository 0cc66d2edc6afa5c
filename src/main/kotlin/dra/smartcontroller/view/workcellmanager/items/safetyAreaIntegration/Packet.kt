/*
 * Converts a safety-area workcell item into the fixed-layout fields of a
 * set-safety-area-integration packet, or into a delete request for it, and sends it through the
 * client manager. buildSafetyAreaIntegration derives the zone id, type codes, coordinate and
 * valid-space codes, and calls safetyAreaProperty and safetyAreaShape to build the two message
 * parts. It serializes each part with the engine's definition jar and zero-pads it to a fixed byte
 * length. Both builders dispatch on which marker interfaces the item implements, and any field the
 * item lacks becomes a disabled flag or a zero value.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration

import dra.drcf.client.packet.Point2d
import dra.drcf.client.packet.Point3d
import dra.drcf.client.packet.SafetyStop
import dra.drcf.client.packet.SetSafetyAreaIntegration.SafetyAreaProperty
import dra.drcf.client.packet.SetSafetyAreaIntegration.SafetyAreaProperty.OtherZone
import dra.drcf.client.packet.SetSafetyAreaIntegration.SafetyAreaProperty.SpaceLimitingZone
import dra.drcf.client.packet.SetSafetyAreaIntegration.SafetyAreaShape
import dra.drcf.client.packet.SetSafetyAreaIntegration.SafetyAreaShape.Cuboid
import dra.drcf.client.packet.SetSafetyAreaIntegration.SafetyAreaShape.Cylinder
import dra.drcf.client.packet.SetSafetyAreaIntegration.SafetyAreaShape.MultiPlane
import dra.drcf.client.packet.SetSafetyAreaIntegration.SafetyAreaShape.Sphere
import dra.drcf.client.packet.SetSafetyAreaIntegration.SafetyAreaShape.TiltedCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Category
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Geometry
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasCollaborativeZoneOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCollaborativeZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCrushingPreventionZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCylinder
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsMultiPlane
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSpaceLimiting
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSphere
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsTiltedCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.LedAlert
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Mode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import tornadofx.find

/**
 * Returns whatever the chosen send call returns. When enable is false only the truncated id is
 * sent, so a zone must have been set with the same id to be deleted.
 */
suspend fun <T> ClientManager.buildSafetyAreaIntegration(item: T, enable: Boolean): Boolean where T : SafetyAreaWorkcellItem {
    return if (enable) {
        val io = find<IoController>()
        val zoneId = item.id.toString().substring(0, 31)
        val zoneName = item.name
        // 0 marks a space-limiting zone and 1 marks every other kind; safetyAreaProperty makes the
        // same split when it chooses the message subtype.
        val safetyAreaType = (if (item is IsSpaceLimiting) 0 else 1).toShort()
        // serialized property, zero-padded to its fixed packet size
        val safetyAreaProperty = io.engine.definitionJar.run {
            val message = safetyAreaProperty(item)
            val byteList = toByteList(SafetyAreaProperty::class, message)
            // Pads up to 200 bytes: a 150-byte serialization gets 50 zero bytes appended. A list
            // already at or over 200 gets an empty range, so it is sent unchanged and not
            // truncated.
            byteList + (byteList.size until 200).map { 0.toByte() }
        }
        val zoneCoordinate = (item as Geometry).coordinate.packetCode
        // The when tests run in order, so if an item implements more than one shape marker the
        // first match sets the code. An item with no shape marker throws before anything is sent.
        val safetyAreaShapeType = when (item) {
            is IsSphere -> 0
            is IsCylinder -> 1
            is IsCuboid -> 2
            is IsTiltedCuboid -> 3
            is IsMultiPlane -> 4
            else -> throw UnsupportedOperationException()
        }.toShort()
        // serialized shape, zero-padded to its fixed packet size
        val safetyAreaShape = io.engine.definitionJar.run {
            val message = safetyAreaShape(item)
            val byteList = toByteList(SafetyAreaShape::class, message)
            // The shape part uses the same padding rule with a 120-byte size.
            byteList + (byteList.size until 120).map { 0.toByte() }
        }
        val generateRatio = (item as Geometry).zoneMargin
        val validSpace = (item as HasValidSpace).validSpace.packetCode
        // Thirteen zero shorts fill the reserved field of the packet.
        val reserved1 = List(13) { 0.toShort() }
        this.sendSetSafetyAreaIntegration(
            zoneId, zoneName, safetyAreaType, safetyAreaProperty, zoneCoordinate, safetyAreaShapeType,
            safetyAreaShape, generateRatio.toFloat(), validSpace, reserved1
        )
    } else {
        this.sendDeleteSafetyAreaIntegration(item.id.toString().substring(0, 31))
    }
}

/**
 * Every optional capability is read only when the item implements its interface; otherwise the
 * matching flag is 0 and its limit is 0.
 */
private fun safetyAreaProperty(item: SafetyAreaWorkcellItem): SafetyAreaProperty {
    val io = find<IoController>()
    val priorityOption = (if (item is HasPriorityOption) item.priorityOption else false).packetCode
    val reduceOverride = (if (item is HasPriorityOption) item.overrideOption else false).packetCode
    val tcpRobotLimits = if (item is HasTcpRobotLimit) item.tcpRobotLimits else emptyList()
    // Only the first limit of each category is used. A category that is absent gives enable 0 and
    // limit 0.
    val force = tcpRobotLimits.find { it.category == Category.FORCE }
    val power = tcpRobotLimits.find { it.category == Category.POWER }
    val speed = tcpRobotLimits.find { it.category == Category.SPEED }
    val momentum = tcpRobotLimits.find { it.category == Category.MOMENTUM }
    val collision = tcpRobotLimits.find { it.category == Category.COLLISION }
    val reduction = tcpRobotLimits.find { it.category == Category.SPEED_REDUCTION_RATIO }
    val enableForce = (force?.enable ?: false).packetCode
    val enablePower = (power?.enable ?: false).packetCode
    val enableSpeed = (speed?.enable ?: false).packetCode
    val enableMomentum = (momentum?.enable ?: false).packetCode
    val enableCollision = (collision?.enable ?: false).packetCode
    val enableReduction = (reduction?.enable ?: false).packetCode
    val limitForce = (force?.override ?: "0").toFloat()
    val limitPower = (power?.override ?: "0").toFloat()
    val limitSpeed = (speed?.override ?: "0").toFloat()
    val limitMomentum = (momentum?.override ?: "0").toFloat()
    val collisionDetitctionSensitivityLevel = (collision?.override ?: "0").toFloat()
    val limitReduction = (reduction?.override ?: "0").toFloat()
    val enableCollisionDetection = (collisionDetitctionSensitivityLevel != 0f).packetCode
    val safetyStopModes = if (item is HasSafetyStopMode) item.safetyStopModes else emptyList()
    val collisionDetection = safetyStopModes.find { it.mode == Mode.COLLISION_DETECTION }
    val tcpForceLimitViolation = safetyStopModes.find { it.mode == Mode.TCP_FORCE_LIMIT_VIOLATION }
    val enableCollisionDetection2 = (collisionDetection?.enable ?: false).packetCode
    val enableTcpForceLimitViolation = (tcpForceLimitViolation?.enable ?: false).packetCode
    // A stop mode with no entry in the list defaults to SafetyStop.STO.
    val safetyStopMode = (collisionDetection?.override ?: SafetyStop.STO).packetCode
    val safetyStopMode2 = (tcpForceLimitViolation?.override ?: SafetyStop.STO).packetCode
    val enableTcpDirectionLimit = (if (item is HasTcpDirectionLimit) item.tcpDirectionLimit?.enable ?: false else false).packetCode
    val direction = (if (item is HasTcpDirectionLimit) item.tcpDirectionLimit?.direction else null)
    // Each direction component that does not parse becomes 0.0, and a missing direction gives (0,
    // 0, 0).
    val direction2 = direction?.run { listOf(x.toDoubleOrNull() ?: 0.0, y.toDoubleOrNull() ?: 0.0, z.toDoubleOrNull() ?: 0.0) }
        ?: listOf(0.0, 0.0, 0.0)
    val tcpDirectionLimitDirection = direction2.map { it.toFloat() }
    val angleMargin = (if (item is HasTcpDirectionLimit) item.tcpDirectionLimit?.angleMargin?.toDoubleOrNull() else null) ?: 0.0
    val tcpAngleMargin = angleMargin.toFloat()
    val jointSpeedLimits = if (item is HasJointSpeedLimit) item.jointSpeedLimits else emptyList()
    // Joint lists are always expanded to exactly six slots. For example, four speed limits fill
    // joints 1 to 4, joints 5 and 6 get flag 0 and speed 0, and any entries past the sixth are
    // dropped.
    val enableJointSpeedLimit = jointSpeedLimits.mapLimit(6) { (it?.enable ?: false).packetCode }
    val maxJointSpeed1 = jointSpeedLimits.mapLimit(6) { (it?.override?.toFloat() ?: 0f) }
    val jointAngleLimits = if (item is HasJointAngleLimit) item.jointAngleLimits else emptyList()
    val enableJointAngleLimit = jointAngleLimits.mapLimit(6) { (it?.enable ?: false).packetCode }
    val angleMin1 = jointAngleLimits.mapLimit(6) { (it?.overrideMin?.toFloat() ?: 0f) }
    val angleMax1 = jointAngleLimits.mapLimit(6) { (it?.overrideMax?.toFloat() ?: 0f) }
    val activePort = (if (item is HasDynamicZone) item.safetyIoInputPort else SafetyIoInputPort.NOT_USED).packetCode
    val outputPort = (if (item is HasDynamicZone) item.insideZoneDetectionPort else SafetyIoOutputPort.NOT_USED).packetCode
    val reserved = LedAlert.NOT_USED.packetCode
    val enableNudge = false.packetCode
    // The zone counts as collaborative if it is a collaborative or crushing-prevention zone, or if
    // it has the collaborative zone option set.
    val collaborative = (item is IsCollaborativeZone || item is IsCrushingPreventionZone).run {
        this || if (item is HasCollaborativeZoneOption) item.collaborativeZoneOption else false
    }.packetCode
    // A space-limiting zone carries only the preset, the joint angle limits and the two ports, so
    // every other value computed above is discarded for it. The cast throws ClassCastException if
    // the item does not also implement HasSpaceLimit.
    if (item is IsSpaceLimiting) {
        val preset = (item as dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSpaceLimit).spaceLimit.packetCode
        return SpaceLimitingZone(
            preset, enableJointAngleLimit, angleMin1, angleMax1, activePort, outputPort
        )
    }
    return OtherZone(
        enableJointAngleLimit,
        angleMin1, angleMax1, enableJointSpeedLimit, maxJointSpeed1, enableForce, limitForce,
        enablePower, limitPower, enableSpeed, limitSpeed, enableMomentum, limitMomentum,
        enableCollision, collisionDetitctionSensitivityLevel, enableReduction,
        limitReduction, enableCollisionDetection2, safetyStopMode,
        enableTcpForceLimitViolation, safetyStopMode2, enableTcpDirectionLimit,
        tcpDirectionLimitDirection, tcpAngleMargin, activePort, reserved, enableNudge, priorityOption,
        reduceOverride, outputPort, collaborative
    )
}

/**
 * Unparsable coordinate strings become 0 in every branch that uses toFloatOrNull.
 */
private fun safetyAreaShape(item: SafetyAreaWorkcellItem) = when (item) {
    is IsCuboid -> {
        val x1 = item.pose1.x.toFloatOrNull() ?: 0f
        val y1 = item.pose1.y.toFloatOrNull() ?: 0f
        val z1 = item.pose1.z.toFloatOrNull() ?: 0f
        val x2 = item.pose2.x.toFloatOrNull() ?: 0f
        val y2 = item.pose2.y.toFloatOrNull() ?: 0f
        val z2 = item.pose2.z.toFloatOrNull() ?: 0f
        // The two corners are normalized per axis. For example, poses (100, 0, 50) and (0, 200,
        // 10) give a lower corner of (0, 0, 10) and an upper corner of (100, 200, 50), whatever
        // order the user picked them in.
        val lower = Point3d(minOf(x1, x2), minOf(y1, y2), minOf(z1, z2))
        val upper = Point3d(maxOf(x1, x2), maxOf(y1, y2), maxOf(z1, z2))
        Cuboid(lower, upper)
    }
    is IsCylinder -> {
        val center = item.origin.run { point2d() }
        val radius = item.radius.run { point2d() }
        val floor = item.lower.z.toFloatOrNull() ?: 0f
        val ceiling = item.upper.z.toFloatOrNull() ?: 0f
        // The radius is the planar distance from the center to the radius point: a center at (0,
        // 0) and a radius point at (30, 40) give 50. Only the z values of lower and upper are
        // used, as the floor and the ceiling.
        val distance = center.toFxPoint2D().distance(radius.toFxPoint2D())
        Cylinder(center, distance.toFloat(), floor, ceiling)
    }
    is IsMultiPlane -> {
        val height = item.lower.z.toFloatOrNull() ?: 0f
        val safetyHeight = item.upper.z.toFloatOrNull() ?: 0f
        val radaeeOrigin = item.point.run { point2d() }
        // There are always six plane slots. A missing plane gets both endpoints at (0, 0) and a
        // valid flag of 0, so three planes give valid [1, 1, 1, 0, 0, 0].
        val planes = item.planes.mapLimit(6) {
            val p0 = it?.startPose?.run { point2d() } ?: Point2d(0f, 0f)
            val p1 = it?.endPose?.run { point2d() } ?: Point2d(0f, 0f)
            val enable = it != null
            Triple(p0, p1, enable.packetCode)
        }
        val valid = planes.map { it.third.toShort() }
        MultiPlane(
            valid,
            planes[0].first, planes[0].second,
            planes[1].first, planes[1].second,
            planes[2].first, planes[2].second,
            planes[3].first, planes[3].second,
            planes[4].first, planes[4].second,
            planes[5].first, planes[5].second,
            height, safetyHeight,
            radaeeOrigin
        )
    }
    is IsSphere -> {
        val pose1 = item.pose1.run { point3d() }
        val pose2 = item.pose2.run { point3d() }
        // With the radius flag set, pose2 is the center and pose1 is a point on the surface.
        // Otherwise the two poses are the ends of a diameter and the center is their average. For
        // example, poses (0, 0, 0) and (10, 0, 0) give center (10, 0, 0) with radius 10 in the
        // first case, and center (5, 0, 0) with radius 5 in the second.
        val center = if (item.radius) {
            pose2
        } else {
            (pose1 + pose2) / 2
        }
        val radius = center.toFxPoint3D().distance(pose1.toFxPoint3D())
        Sphere(center, radius.toFloat())
    }
    is IsTiltedCuboid -> {
        // The four poses are passed through unchanged and in order.
        TiltedCuboid(
            item.pose1.point3d(), item.pose2.point3d(), item.pose3.point3d(), item.pose4.point3d()
        )
    }
    else -> throw UnsupportedOperationException()
}

/**
 * Encodes a flag as 1 for true and 0 for false, the form every enable field in the packet takes.
 */
private val Boolean.packetCode get(): Short = when (this) {
    true -> 1.toShort()
    false -> 0.toShort()
}

/**
 * Always returns exactly limit results. Indices past the end of the list are passed to block as
 * null, and elements past limit are never visited.
 */
private inline fun <T, R> List<T>.mapLimit(limit: Int, block: (T?) -> R): List<R> {
    return List(limit) { block(getOrNull(it)) }
}

/**
 * Works like mapLimit but also passes block the slot index, from 0 to limit minus 1.
 */
private inline fun <T, R> List<T>.mapLimitIndexed(limit: Int, block: (T?, Int) -> R): List<R> {
    return List(limit) { block(getOrNull(it), it) }
}
