package dra.dsl.workcell.static_.peripherals.welding

/**
 * Decimal places shown for a digital welding machine setting.
 */
enum class DecimalPlace {
    NONE,
    INTEGER,
    ONEDECIMAL,
    TWODECIMAL
}
