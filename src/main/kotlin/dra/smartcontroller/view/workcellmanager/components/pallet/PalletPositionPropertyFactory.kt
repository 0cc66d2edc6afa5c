/*
 * A function object that builds a property on each call.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellRhombusPalletPosition
import javafx.beans.property.SimpleObjectProperty
import org.funktionale.either.Disjunction

internal class PalletPositionPropertyFactory(private val view: WorkcellRhombusPalletPositionEditView):
        () -> SimpleObjectProperty<Disjunction<String, WorkcellRhombusPalletPosition>> {
    /**
     * Reads the view's palletPosition when called and wraps it as the right side of a Disjunction
     * in a new property.
     */
    override fun invoke(): SimpleObjectProperty<Disjunction<String, WorkcellRhombusPalletPosition>> =
            SimpleObjectProperty(Disjunction.right(view.palletPosition))
}
