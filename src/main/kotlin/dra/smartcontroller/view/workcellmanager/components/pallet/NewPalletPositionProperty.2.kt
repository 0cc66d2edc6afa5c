/*
 * Builds an observable property holding the view's current pallet position as the right side of a
 * Disjunction. Each invoke makes a new instance, reading palletPosition at that moment.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellCirclePalletPosition
import javafx.beans.property.SimpleObjectProperty
import org.funktionale.either.Disjunction

internal class NewPalletPositionProperty(val view: WorkcellCirclePalletPositionEditView) : () -> SimpleObjectProperty<Disjunction<String, WorkcellCirclePalletPosition>> {
    override fun invoke(): SimpleObjectProperty<Disjunction<String, WorkcellCirclePalletPosition>> =
            SimpleObjectProperty(Disjunction.right(view.palletPosition))
}
