/*
 * Holds a module-internal reflective getter for CobosolFragmentModel's nullable palletType, typed
 * as CobosolPalletType.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.setup.cobosol.CobosolPalletType
import kotlin.reflect.KProperty1

internal val palletTypeReference: KProperty1<CobosolFragmentModel, CobosolPalletType?> = CobosolFragmentModel::palletType
