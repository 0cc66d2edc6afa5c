/*
 * Declares a timeout failure as a RobotUpdateException subtype carrying no extra data.
 */
package dra.smartcontroller.view.setup

class TimeOutError : RobotUpdateException()
