/*
 * Immutable record grouping one pallet's workcell item, which may be null, with its type,
 * row-and-column text, pattern, pallet count and validity.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.PalletPatternType
import dra.smartcontroller.view.setup.cobosol.CobosolPalletType
import dra.smartcontroller.view.setup.cobosol.WCIValidType

data class PalletInfo(
    val palletItem: dra.dsl.workcell.WorkcellItem?,
    val palletType: CobosolPalletType,
    val rowAndCol: String,
    val palletPattern: PalletPatternType,
    val numOfPallet: Int,
    val palletValid: WCIValidType
)
