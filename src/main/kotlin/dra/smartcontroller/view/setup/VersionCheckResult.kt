/*
 * Enumerates the four outcomes a version check can report, only one of them success.
 */
package dra.smartcontroller.view.setup

enum class VersionCheckResult {
    SUCCESS, EXCEPTION, SERIES_ERROR, VERSION_ERROR
}
