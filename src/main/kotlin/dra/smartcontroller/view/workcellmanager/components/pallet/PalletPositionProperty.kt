/*
 * Creates the edit view's observable pallet-position holder, starting as a Disjunction right value
 * that wraps the view's current palletPosition, with String as the left type.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellBasicPalletPositionAdvanced
import javafx.beans.property.SimpleObjectProperty
import org.funktionale.either.Disjunction

internal fun newPalletPositionProperty(view: WorkcellBasicPalletAdvancedPositionEditView) =
    SimpleObjectProperty<Disjunction<String, WorkcellBasicPalletPositionAdvanced>>(Disjunction.right(view.palletPosition))
