/*
 * Marker subtype of RobotUpdateException that adds no members or message.
 */
package dra.smartcontroller.view.setup

class ChmodError: RobotUpdateException()
