/*
 * Holds a module-internal reflective getter for CobosolFragmentModel's nullable palletPattern,
 * typed PalletPatternType.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.PalletPatternType
import kotlin.reflect.KProperty1

internal val palletPatternReference: KProperty1<CobosolFragmentModel, PalletPatternType?> = CobosolFragmentModel::palletPattern
