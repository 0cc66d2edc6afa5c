package dra.dsl.workcell

/**
 * State of one port in an advanced IO action; a click cycles DISABLE, ON, OFF.
 */
enum class PortStatus {
    DISABLE,
    ON,
    OFF
}
