package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.DistanceTool

import javafx.beans.property.ObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

// Observable property of the current item, or null while no item is set
class DistanceToolItemObservable(private val model: ItemViewModel<DistanceTool>, val property: KMutableProperty1<DistanceTool, Double>) :
      Function0<ObjectProperty<Double>?> {
   /**
    * Reads model.item on each call, so the result follows item changes; callers must handle null
    * before binding.
    */
   override fun invoke(): ObjectProperty<Double>? = model.item?.observable(property)
}
