package dra.smartcontroller.view.setup

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

/** Supplies the observable for the bound property of the model's current item, or null when there is no item. */
internal class ItemDoubleObservable11(private val model: ItemViewModel<HomePositionData>, private val property: KMutableProperty1<HomePositionData, Double>) : ()->ObjectProperty<Double>? by { model.item?.observable(property) }
