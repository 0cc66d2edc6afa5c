/*
 * Holds a module-internal reflective getter for CobosolFragmentModel's nullable palletValid, typed
 * WCIValidType.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.setup.cobosol.WCIValidType
import kotlin.reflect.KProperty1

internal val palletValidReference: KProperty1<CobosolFragmentModel, WCIValidType?> = CobosolFragmentModel::palletValid
