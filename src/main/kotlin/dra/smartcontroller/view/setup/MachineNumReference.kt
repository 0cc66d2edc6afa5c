/*
 * Holds a module-internal reflective getter for CobosolFragmentModel's nullable machineNum, typed
 * as CobosolMachineNum.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.setup.cobosol.CobosolMachineNum
import kotlin.reflect.KProperty1

internal val machineNumReference: KProperty1<CobosolFragmentModel, CobosolMachineNum?> = CobosolFragmentModel::machineNum
