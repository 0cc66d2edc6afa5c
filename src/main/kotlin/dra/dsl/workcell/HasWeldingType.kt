package dra.dsl.workcell

import java.util.UUID

/**
 * A welding condition item. Read-only items are the predefined ones and are never edited or
 * refreshed; weldingMachineId ties the condition to the machine it was made for.
 */
interface HasWeldingType {
    val isReadOnly: Boolean
    val weldingMachineId: UUID?
    var hasError: Boolean
}
