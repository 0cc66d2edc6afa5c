/*
 * Enumerates global states, each constant carrying a string form in value.
 */
package dra.furcation

/**
 * Each value is the constant's name in lowercase, underscores kept, e.g. ARM_UPDATE gives
 * arm_update.
 */
enum class GlobalStateType(val value: String) {
    DEFAULT("default"),
    STOP("stop"),
    PAUSE("pause"),
    UPDATE("update"),
    RESTORE("restore"),
    ARM_UPDATE("arm_update"),
    ARM_RESTORE("arm_restore"),
    UPDATE_FILE_CHECK("update_file_check"),
    COBOSOL("cobosol"),
    COBOSOL_RUNNING("cobosol_running"),
    COBOSOL_ONE_CYCLE_RUNNING("cobosol_one_cycle_running"),
    COBOSOL_HOLD("cobosol_hold"),
    COBOSOL_HOMMING("cobosol_homming")
}
