/*
 * Sealed root of the units; the symbol function matches its cases exhaustively.
 */
package dra.dsl.skill

import dra.dsl.TypedJson

sealed class UnitSystem: TypedJson()
