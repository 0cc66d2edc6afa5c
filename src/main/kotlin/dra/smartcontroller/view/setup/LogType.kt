/*
 * Enumerates five log type constants; nothing else is defined on them.
 */
package dra.smartcontroller.view.setup

enum class LogType {
    DRCF, DRSC, ERROR, OS, DRCS;
}
