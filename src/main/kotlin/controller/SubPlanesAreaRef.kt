/*
 * Keeps a file-private callable reference to the row's subPlanesArea member.
 */
package controller

private val subPlanesAreaRef = onRobotRGEditViewRow::subPlanesArea
