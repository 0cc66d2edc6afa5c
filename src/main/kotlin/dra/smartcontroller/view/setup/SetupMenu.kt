/*
 * Enumerates setup menu entries; isAuth defaults to false, and exactly eight entries pass true.
 */
package dra.smartcontroller.view.setup

/**
 * Setup menu entries; [isAuth] marks entries that require authentication.
 */
enum class SetupMenu(val isAuth: Boolean = false) {
    /**
     * Declaration order sets each entry's ordinal, so inserting or moving an entry shifts the
     * ordinals after it.
     */
    LANGUAGE,
    DATE,
    TIME,
    HOME_POSITION,
    COCKPIT,
    REMOTE_CONTROL,
    PROCESS_BUTTON,
    COBOSOL,
    FLANGE,
    SOFT_KEYBOARD,
    MULTI_USER_MODE,
    SAFETY_PASSWORD(true),
    NETWORK_CONTROLLER(true),
    NETWORK_MODBUS(true),
    NETWORK_SMART_VISION_MODULE(true),
    ETHERNET_IP_SIZE(true),
    UPDATE,
    UPDATE_NEW,
    UPDATE_RESTORE,
    UPDATE_NEW_RESTORE,
    LICENSE,
    SYSTEM_LOG,
    LOG_DOWNLOAD,
    FACTORY_RESET(true),
    SCREEN_SAVER,
    ROBOT_SAFE_OFF,
    FRICTION_CALIBRATION(true),
    BACKUP_RESTORE(true),
    EXTERNAL_WCI_SKILL,
    CONTROL_MODE,
    KT_SMART_FACTORY
}
