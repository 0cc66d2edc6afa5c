/*
 * Gives an item a name together with its workcell pallet position.
 */
package dra.dsl.workcell

interface HasPalletPosition {
    val name: String
    val palletPosition: WorkcellPalletPosition
}
