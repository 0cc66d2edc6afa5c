/*
 * Holds a reflective getter for CobosolFragmentModel's non-null Boolean isContinuousProcess
 * property.
 */
package dra.smartcontroller.view.setup

import kotlin.reflect.KProperty1

internal val isContinuousProcessReference: KProperty1<CobosolFragmentModel, Boolean> = CobosolFragmentModel::isContinuousProcess
