/*
 * A RobotUpdateException subtype for file move failures, constructed with null.
 */
package dra.smartcontroller.view.setup

class FileMoveError : RobotUpdateException(null)
