/*
 * Builds, on each call, a JavaFX property for one nullable Shoulder field of whatever MoveJXNode
 * item the model holds at call time.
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
private class NullableFieldProperty7(
    private val model: ItemViewModel<MoveJXNode>,
    private val property: KMutableProperty1<MoveJXNode, Shoulder?>
) :
    () -> Property<Shoulder> {
        override fun invoke(): Property<Shoulder> {
            // With no item, a fresh property holding null is returned, so edits to it reach no
            // node; the unchecked cast only drops the nullable type argument.
            return (model.item?.observable(property) ?: SimpleObjectProperty<Shoulder>()) as Property<Shoulder>
        }
    }
