package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

// Observes the property on the current item, or falls back to an empty property when there is no item.
class FacadeDataTypePropertyFactory(
    private val model: ItemViewModel<SetFocasNode>,
    private val property: KMutableProperty1<SetFocasNode, FocasDataType?>,
) : () -> Property<FocasDataType> {
    override fun invoke(): Property<FocasDataType> {
        val baseProperty = model.item?.observable(property)
        return if (baseProperty != null) {
            baseProperty as Property<FocasDataType>
        } else {
            // With no item present, every call yields a fresh detached property that starts null
            // and stores values on no SetFocasNode.
            SimpleObjectProperty<FocasDataType>()
        }
    }
}
