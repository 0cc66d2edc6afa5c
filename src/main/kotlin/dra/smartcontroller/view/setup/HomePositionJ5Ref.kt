/*
 * Gives HomePositionData's j5 as a Double mutable property reference, the type
 * ItemDoubleObservable classes accept.
 */
package dra.smartcontroller.view.setup

import kotlin.reflect.KMutableProperty1

internal val HomePositionJ5Ref : KMutableProperty1<HomePositionData,Double> get() = HomePositionData::j5
