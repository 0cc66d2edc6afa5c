package dra.dsl.workcell.static_.peripherals.welding

/**
 * How a digital welding machine setting is operated: switched, picked from options or given a value.
 */
enum class FunctionType {
    NONE,
    ONOFF,
    SELECT,
    VALUE
}
