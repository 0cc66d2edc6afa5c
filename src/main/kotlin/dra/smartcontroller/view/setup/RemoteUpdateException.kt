/*
 * RobotUpdateException subtype with no members of its own, distinguished from the others only by
 * type.
 */
package dra.smartcontroller.view.setup

class RemoteUpdateException : RobotUpdateException()
