/*
 * Holds a module-internal reflective getter for CobosolFragmentModel's nullable machine1Type,
 * typed as CobosolMachineType.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.setup.cobosol.CobosolMachineType
import kotlin.reflect.KProperty1

internal val machine1TypeReference: KProperty1<CobosolFragmentModel, CobosolMachineType?> = CobosolFragmentModel::machine1Type
