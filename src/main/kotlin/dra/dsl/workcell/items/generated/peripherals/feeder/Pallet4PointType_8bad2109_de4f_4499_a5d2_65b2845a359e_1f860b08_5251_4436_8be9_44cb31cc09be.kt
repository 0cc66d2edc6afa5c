/*
 * Registers the pallet as a generated workcell type. A singleton links the Pallet4Point item class
 * to a primary key made of two UUIDs, the feeder category, the name and icon codes, a port set and
 * the developing state.
 */
package dra.dsl.workcell.items.generated.peripherals.feeder

import dra.dsl.SubId
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * The same SubId string is on the Pallet4Point item class, so the type and its item share one
 * identifier.
 */
@SubId("ae328a4e-85cc-4624-9891-2145caa02871")
object Pallet4PointType_8bad2109_de4f_4499_a5d2_65b2845a359e_1f860b08_5251_4436_8be9_44cb31cc09be: GeneratedWorkcellType<Pallet4Point_8bad2109_de4f_4499_a5d2_65b2845a359e_1f860b08_5251_4436_8be9_44cb31cc09be>(
    primaryKey = UUID.fromString("8bad2109-de4f-4499-a5d2-65b2845a359e") to UUID.fromString(
        "1f860b08-5251-4436-8be9-44cb31cc09be"
    ),
    category = PeripheralsCategory.Feeder,
    itemClass = Pallet4Point_8bad2109_de4f_4499_a5d2_65b2845a359e_1f860b08_5251_4436_8be9_44cb31cc09be::class,
    order = 9999,
    nameCode = "Pallet",
    iconCode = "pallet",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,
)

/**
 * Built with no arguments, so the port set takes every value from WorkcellPortSetMeta's defaults.
 */
private val portSetMeta = WorkcellPortSetMeta(
)


