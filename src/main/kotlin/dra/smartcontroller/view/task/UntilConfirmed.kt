/*
 * Calls until once and returns its result, with no looping or suspension.
 */
package dra.smartcontroller.view.task

internal suspend fun untilConfirmed(until: () -> Boolean): Boolean {
    return until()
}
