/*
 * Marks an update's start and final stages; internal to this module.
 */
package dra.smartcontroller.view.setup

internal enum class PHASE
{
    UPDATE_START,
    UPDATE_FINALLY
}
