/*
 * Holds a reflective getter for CobosolFragmentModel's nullable String palletRowAndCol property.
 */
package dra.smartcontroller.view.setup

import kotlin.reflect.KProperty1

internal val palletRowAndColReference: KProperty1<CobosolFragmentModel, String?> = CobosolFragmentModel::palletRowAndCol
