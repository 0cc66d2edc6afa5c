/*
 * Declares a RobotUpdateException subtype with no fields for a missing version file.
 */
package dra.smartcontroller.view.setup

class VersionFileNotFound : RobotUpdateException()
