package dra.dsl.workcell.items.generated.peripherals.other

import dra.dsl.SubId
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * Carries the same SubId as the item class. The UUID pair, name and icon code repeat the class
 * name and the item's defaults, so change them together.
 */
@SubId("8610dfd4-1411-487b-a9c9-882ad2998bb2")
object WCI_demo_for_DoosanType_a2306e80_e2b4_4a30_af53_d939e294c229_01e57b19_1da7_45eb_9c1a_be043bc264c8:GeneratedWorkcellType<WCI_demo_for_Doosan_a2306e80_e2b4_4a30_af53_d939e294c229_01e57b19_1da7_45eb_9c1a_be043bc264c8>(
    UUID.fromString("a2306e80-e2b4-4a30-af53-d939e294c229") to UUID.fromString("01e57b19-1da7-45eb-9c1a-be043bc264c8"),
    PeripheralsCategory.Other,
    WCI_demo_for_Doosan_a2306e80_e2b4_4a30_af53_d939e294c229_01e57b19_1da7_45eb_9c1a_be043bc264c8::class,
    99999,
    "Demo_for_doosan",
    "deburringTool",
    portSetMeta,
    WorkcellTypeState.Developing
)
