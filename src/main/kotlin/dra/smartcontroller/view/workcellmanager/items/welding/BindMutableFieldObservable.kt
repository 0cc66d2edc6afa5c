package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

// Supplies an observable for the given field of the current item, or null when no item is set.
class BindMutableFieldObservable(val model: ItemViewModel<AnalogConditionSettingModel>, val property: KMutableProperty1<AnalogConditionSettingModel, String>) : () -> ObjectProperty<String>?
    {
        /**
         * Reads model.item on every call, so after the item changes the observable wraps the new
         * item's field.
         */
        override fun invoke(): ObjectProperty<String>? = model.item?.observable(property)
    }
