/*
 * Declares a RobotUpdateException subtype with no fields for a running update.
 */
package dra.smartcontroller.view.setup

class UpdateRunningError : RobotUpdateException()
