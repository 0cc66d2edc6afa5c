/*
 * Builds, on each call, a JavaFX property for one nullable BlendingMode field of whatever
 * MoveJXNode item the model holds at call time.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * ItemViewModelの項目からnull許容フィールドのプロパティを取得する関数クラス。
 * 項目が無い場合は空のプロパティを返す。
 */
private class NullableFieldProperty29(
    private val model: ItemViewModel<MoveJXNode>,
    private val property: KMutableProperty1<MoveJXNode, BlendingMode?>
) :
    () -> Property<BlendingMode> {
        override fun invoke(): Property<BlendingMode> {
            // With no item, a fresh property holding null is returned, so edits to it reach no
            // node; the unchecked cast only drops the nullable type argument.
            return (model.item?.observable(property) ?: SimpleObjectProperty<BlendingMode>()) as Property<BlendingMode>
        }
    }
