/*
 * Declares SymbolicLinkError as a subtype of RobotUpdateException with no added members.
 */
package dra.smartcontroller.view.setup

class SymbolicLinkError : RobotUpdateException()
