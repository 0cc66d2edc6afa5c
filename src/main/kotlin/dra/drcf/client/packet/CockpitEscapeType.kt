package dra.drcf.client.packet

/**
 * @property RECOVERY_MODE start recovery mode
 * @property BACKDRIVE_MODE start backdrive mode
 * @property CANCEL cancel mode
 * @property NONE invalid mode
 */
enum class CockpitEscapeType(val packetCode: String) {
    /**
     * Codes are strings here, while CockpitEscapeSignal.command is a Short, so convert them before
     * sending.
     */
    RECOVERY_MODE("0"),
    BACKDRIVE_MODE("1"),
    CANCEL("2"),
    NONE("")
}
