/*
 * Reports a version format failure and keeps the current and new version strings for handlers.
 */
package dra.smartcontroller.view.setup

class VersionFormatError(val currentVersion: String, val newVersion: String) : RobotUpdateException()
