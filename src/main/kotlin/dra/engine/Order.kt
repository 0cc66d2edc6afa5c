package dra.engine

/**
 * The orders of the messaging packet (1901) exchanged between this pendant and the other programs
 * on the controller. A message starts with the order's [id] (its ordinal), followed by its
 * fields, joined by [Messenger.separator] (older senders use '#').
 */
enum class Order {
    // Requests answered by another client, each followed by its response.
    VERSION_REQ, VERSION_RES,
    WCI_INSTALL_REQ, WCI_INSTALL_RES,
    WCI_VERSION_UPDATE,
    LOG_DOWN_REQ, LOG_DOWN_RES,
    BACKUP_DUMP_REQ, BACKUP_DUMP_RES,
    BACKUP_DUMP_FULL_REQ, BACKUP_DUMP_FULL_RES,
    RESTORE_DUMP_REQ, RESTORE_DUMP_RES,
    RESTORE_DUMP_FULL_REQ, RESTORE_DUMP_FULL_RES,
    RESTORE_APP_REQ, RESTORE_APP_RES,
    NEW_UPDATE_DECOMPRESS_REQ, NEW_UPDATE_DECOMPRESS_RES,
    TASK_OPEN_STATUS_REQ, TASK_OPEN_STATUS_RES,
    WCI_EDIT_REQ, WCI_EDIT_RES,
    WCI_EDIT_TASK_REQ, WCI_EDIT_TASK_RES,
    SYS_VAR_POPUP_REQ, SYS_VAR_POPUP_RES,
    ANALOG_INOUT_VALUES_REQ, ANALOG_INOUT_VALUES_RES,
    PERMISSION_REQ, PERMISSION_RES,
    CUR_TASK_REQ, CUR_TASK_RES,
    REMOVE_JAR_FILE_REQ,

    // Notices.
    WORKING_ON_IT,
    SHOW_TASK_MONITORING_POPUP, HIDE_TASK_MONITORING_POPUP,
    IS_BACKDRIVE,
    POWER_OFF,

    // The app recovery mode (ARM) group, see [OrderUtils.armGroupOrders].
    ER_DEL_WCI_REQ, ER_DEL_WCI_RES,
    ER_LOG_EXPORT_REQ, ER_LOG_EXPORT_RES,
    ER_WORKING_PROGRESS, ER_WORKING_ON, ER_WORKING_OFF;

    /** The order as it is written at the head of a message: its ordinal. */
    val id: String get() = "$ordinal"
}
