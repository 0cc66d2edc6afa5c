package dra.dsl.workcell.items.generated.peripherals.feeder

import dra.dsl.SubId
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

/**
 * The SubId equals the one on the feeder item class, and the name and icon strings equal that
 * class's name and iconCode defaults, so change them together.
 */
@SubId("27b4a866-8cc5-4a53-abbc-bed14811a599")
object BoltFeeder_v1Type_f3ca2b88_0026_4494_b5ad_04d21e925c95_5192b7f8_5ca3_4b0c_9be3_6ff6ab64a041 :
    GeneratedWorkcellType<BoltFeeder_v1_f3ca2b88_0026_4494_b5ad_04d21e925c95_5192b7f8_5ca3_4b0c_9be3_6ff6ab64a041>(
        UUID.fromString("f3ca2b88-0026-4494-b5ad-04d21e925c95") to UUID.fromString("5192b7f8-5ca3-4b0c-9be3-6ff6ab64a041"),
        PeripheralsCategory.Feeder,
        BoltFeeder_v1_f3ca2b88_0026_4494_b5ad_04d21e925c95_5192b7f8_5ca3_4b0c_9be3_6ff6ab64a041::class,
        99999,
        "BoltFeeder_v1",
        "pickupBoltFeeder",
        portSetMeta,
        WorkcellTypeState.Developing,
    )
