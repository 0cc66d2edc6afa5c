/*
 * Keeps a file-private callable reference to the row's changeCheck member.
 */
package controller

private val changeCheckRef = onRobotRGEditViewRow::changeCheck
