/*
 * Reads four reference poses from the owner's text fields and sends them to the robot client with
 * a base number. The stored TCP info is cleared first, then each pose is parsed, then one client
 * call carries everything. The function does no validation; it just parses each field leniently.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

suspend fun sendTcpInfo(event: ActionEvent, owner: WorkcellToolCenterPositionEditView) {
    // Cleared before the request goes out, so code that reads tcpInfo sees null until something
    // sets it again.
    owner.robotInfo.tcpInfo.value = null
    // Always base 0; it is narrowed to Short only at the call below.
    val refBase = 0
    // Each pose is six floats in the order x, y, z, a, b, c. A field that is empty or not a number
    // becomes 0.0f instead of failing. For example, "12.5" gives 12.5f and "abc" gives 0.0f.
    val refPose1 = listOf(
        owner.pose1.x.value.toFloatOrNull() ?: 0.0f,
        owner.pose1.y.value.toFloatOrNull() ?: 0.0f,
        owner.pose1.z.value.toFloatOrNull() ?: 0.0f,
        owner.pose1.a.value.toFloatOrNull() ?: 0.0f,
        owner.pose1.b.value.toFloatOrNull() ?: 0.0f,
        owner.pose1.c.value.toFloatOrNull() ?: 0.0f
    )
    val refPose2 = listOf(
        owner.pose2.x.value.toFloatOrNull() ?: 0.0f,
        owner.pose2.y.value.toFloatOrNull() ?: 0.0f,
        owner.pose2.z.value.toFloatOrNull() ?: 0.0f,
        owner.pose2.a.value.toFloatOrNull() ?: 0.0f,
        owner.pose2.b.value.toFloatOrNull() ?: 0.0f,
        owner.pose2.c.value.toFloatOrNull() ?: 0.0f
    )
    val refPose3 = listOf(
        owner.pose3.x.value.toFloatOrNull() ?: 0.0f,
        owner.pose3.y.value.toFloatOrNull() ?: 0.0f,
        owner.pose3.z.value.toFloatOrNull() ?: 0.0f,
        owner.pose3.a.value.toFloatOrNull() ?: 0.0f,
        owner.pose3.b.value.toFloatOrNull() ?: 0.0f,
        owner.pose3.c.value.toFloatOrNull() ?: 0.0f
    )
    val refPose4 = listOf(
        owner.pose4.x.value.toFloatOrNull() ?: 0.0f,
        owner.pose4.y.value.toFloatOrNull() ?: 0.0f,
        owner.pose4.z.value.toFloatOrNull() ?: 0.0f,
        owner.pose4.a.value.toFloatOrNull() ?: 0.0f,
        owner.pose4.b.value.toFloatOrNull() ?: 0.0f,
        owner.pose4.c.value.toFloatOrNull() ?: 0.0f
    )
    // The poses go in order 1 to 4, after the base.
    owner.io.engine.client.sendTcpInfo(refBase.toShort(), refPose1, refPose2, refPose3, refPose4)
}
