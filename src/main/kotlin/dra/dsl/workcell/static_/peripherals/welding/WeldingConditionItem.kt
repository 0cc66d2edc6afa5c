package dra.dsl.workcell.static_.peripherals.welding

import java.util.UUID

/**
 * A welding condition kept under the welding machine it was made for.
 */
interface WeldingConditionItem {
    val weldingMachineId: UUID?
}
