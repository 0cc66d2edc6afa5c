/*
 * Six possible results of a safety stop, from program stop to resets.
 */
package dra.common.view

enum class SafetyStopResult {
    PROGRAM_STOP,
    PROGRAM_RESUME,
    RECOVERY,
    RESET,
    SAFETY_INPUT_SETTING,
    INTERLOCK_RESET,
    ;
}
