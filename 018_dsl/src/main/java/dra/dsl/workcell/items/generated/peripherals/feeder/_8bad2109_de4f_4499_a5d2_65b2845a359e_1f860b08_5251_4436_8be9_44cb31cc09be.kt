package dra.dsl.workcell.items.generated.peripherals.feeder

import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * Internal, not private, so Pallet4PointType in another file can pass it.
 */
internal val portSetMeta = WorkcellPortSetMeta(
)
