/*
 * Holds one pallet item in a workcell, defaulting to the "Pallet" name and icon code, disabled, at
 * a default four-point pallet position.
 */
package dra.dsl.workcell.items.generated.peripherals.feeder

import dra.dsl.SubId
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.IsNewPallet
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellPallet4PointPosition

import java.util.UUID

/**
 * An instance made without an id gets a fresh random UUID, so two pallets built with all defaults
 * differ in id and compare unequal.
 */
@SubId("ae328a4e-85cc-4624-9891-2145caa02871")
data class Pallet4Point_8bad2109_de4f_4499_a5d2_65b2845a359e_1f860b08_5251_4436_8be9_44cb31cc09be(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Pallet",
    val iconCode: String = "pallet",
    override val enable: Boolean = false,
    override val palletPosition: WorkcellPallet4PointPosition = WorkcellPallet4PointPosition()
) : WorkcellItem(), HasPalletPosition, IsNewPallet
