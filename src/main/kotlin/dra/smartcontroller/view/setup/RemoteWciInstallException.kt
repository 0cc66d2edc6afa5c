/*
 * RobotUpdateException subtype with no members, letting handlers match this case by type alone.
 */
package dra.smartcontroller.view.setup

class RemoteWciInstallException : RobotUpdateException()
