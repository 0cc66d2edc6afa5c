/*
 * Keeps a file-private callable reference to the row's index member.
 */
package controller

private val indexRef = onRobotRGEditViewRow::index
