/*
 * Null-tolerant tests of a RobotControlPermissionType against its named constants; a null receiver
 * equals no constant, so every Boolean test here yields false for null.
 */
package dra.extenstion

import dra.drcf.client.packet.RobotControlPermissionType

infix fun RobotControlPermissionType?.isType(value : RobotControlPermissionType) = this == value
/**
 * Returns Boolean?: a null receiver gives null rather than false, so an unset type stays
 * distinguishable from a mismatch.
 */
infix fun RobotControlPermissionType?.isNullOrType(value : RobotControlPermissionType) = if (this == null) null else this == value

val RobotControlPermissionType?.isRequest inline get() = this == RobotControlPermissionType.REQUEST
val RobotControlPermissionType?.isRefused inline get() = this == RobotControlPermissionType.REFUSED
val RobotControlPermissionType?.isGranted inline get() = this == RobotControlPermissionType.GRANTED
val RobotControlPermissionType?.isRetrieve inline get() = this == RobotControlPermissionType.RETRIEVE

val RobotControlPermissionType?.isGrantedOrRequest inline get() = this == RobotControlPermissionType.GRANTED || this == RobotControlPermissionType.REQUEST
val RobotControlPermissionType?.isRetrieveOrRequest inline get() = this == RobotControlPermissionType.RETRIEVE || this == RobotControlPermissionType.REQUEST

/** The call forms of isGranted that callers write: isGranted(authority) and authority.isGranted(). */
@JvmName("isGrantedOf")
fun isGranted(type: RobotControlPermissionType?) = type.isGranted
/**
 * Without distinct JvmNames, this function, isGrantedOf and the isGranted property getter would
 * all compile to the same static JVM signature.
 */
@JvmName("isGrantedCall")
fun RobotControlPermissionType?.isGranted() = this.isGranted
