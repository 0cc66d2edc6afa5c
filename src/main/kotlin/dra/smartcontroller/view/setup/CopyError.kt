/*
 * Stateless RobotUpdateException subtype, so catch blocks can pick this case out by type.
 */
package dra.smartcontroller.view.setup

class CopyError : RobotUpdateException()
