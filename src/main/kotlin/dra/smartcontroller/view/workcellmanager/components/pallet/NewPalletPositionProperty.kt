/*
 * A factory that, each time it is invoked, wraps the view's pallet position in a new property
 * holding the right side of a String-or-position disjunction.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellBasicPalletPosition
import javafx.beans.property.SimpleObjectProperty
import org.funktionale.either.Disjunction

internal class NewPalletPositionProperty(private val view: WorkcellBasicPalletPositionEditView) :
    () -> SimpleObjectProperty<Disjunction<String, WorkcellBasicPalletPosition>> {

    /**
     * Reads view.palletPosition at call time, so properties from separate calls are independent.
     */
    override fun invoke(): SimpleObjectProperty<Disjunction<String, WorkcellBasicPalletPosition>> =
        SimpleObjectProperty(Disjunction.right<String, WorkcellBasicPalletPosition>(view.palletPosition))
}
