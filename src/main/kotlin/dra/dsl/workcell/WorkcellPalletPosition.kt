/*
 * Sealed base for pallet position kinds, each of which reports a coordinate frame.
 */
package dra.dsl.workcell

sealed class WorkcellPalletPosition: HasCoordinate {
}
