/*
 * On each call, reads one String field from the model's current item through the given property
 * reference and wraps it in a property.
 */
package dra.node.welding

import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KProperty1
import tornadofx.ItemViewModel
import tornadofx.toProperty

private class BindFieldSupplier6(
  private val model: ItemViewModel<WeavingZigzagViewModel>,
  private val property: KProperty1<WeavingZigzagViewModel, String>
) : Function0<SimpleObjectProperty<String>?> {
  /**
   * A null item yields null; otherwise each call builds a fresh property, e.g. an item whose read
   * field is "5" gives one holding "5".
   */
  public override fun invoke(): SimpleObjectProperty<String>? = model.item?.let {
          SimpleObjectProperty(property.get(it))
        }
}
