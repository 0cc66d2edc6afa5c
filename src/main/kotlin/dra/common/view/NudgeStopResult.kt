/*
 * Lists three possible results of stopping a nudge, as plain constants.
 */
package dra.common.view

enum class NudgeStopResult {

    NUDGE_CANCEL_AND_RESUME,
    PROGRAM_STOP,
    CLOSE_IN_INVISIBLE_STATE
}
