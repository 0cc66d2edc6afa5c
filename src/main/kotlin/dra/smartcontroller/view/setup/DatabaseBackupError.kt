/*
 * A RobotUpdateException subtype adding no state, distinguished from the others only by type.
 */
package dra.smartcontroller.view.setup

class DatabaseBackupError : RobotUpdateException()
