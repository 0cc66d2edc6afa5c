package dra.dsl.workcell.static_.peripherals.welding

/**
 * A setting chosen for a digital welding condition; value is filled in from the edited cell.
 */
data class WeldingOptions(
    val name: String,
    val displayName: String,
    var type: FunctionType,
    var value: String,
    var unit: String = ""
)
