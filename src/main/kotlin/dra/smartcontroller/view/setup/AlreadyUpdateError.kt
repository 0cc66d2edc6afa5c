/*
 * Declares an update error that passes null to the RobotUpdateException constructor.
 */
package dra.smartcontroller.view.setup

class AlreadyUpdateError : RobotUpdateException(null)
