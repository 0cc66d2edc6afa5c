/*
 * Declares SyncError as a subtype of RobotUpdateException with no added members.
 */
package dra.smartcontroller.view.setup

class SyncError : RobotUpdateException()
