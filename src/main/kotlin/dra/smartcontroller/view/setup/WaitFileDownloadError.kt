/*
 * Declares a RobotUpdateException subtype with no fields for a file download wait failure.
 */
package dra.smartcontroller.view.setup

class WaitFileDownloadError : RobotUpdateException()
