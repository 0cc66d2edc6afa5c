/*
 * Holds a module-internal reflective getter for CobosolFragmentModel's nullable machine2Type,
 * typed as CobosolMachineType.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.setup.cobosol.CobosolMachineType
import kotlin.reflect.KProperty1

internal val machine2TypeReference: KProperty1<CobosolFragmentModel, CobosolMachineType?> = CobosolFragmentModel::machine2Type
