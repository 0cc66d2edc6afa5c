/*
 * Supplies, on each call, a new JavaFX object property holding the view's current input-output
 * signals as the right side of a Disjunction.
 */
package controller

import dra.dsl.workcell.InputOutputSignals
import javafx.beans.property.SimpleObjectProperty
import org.funktionale.either.Disjunction

class InputOutputSignalsPropertyFactory(private val view: zimmerHcr03EditView) :
    () -> SimpleObjectProperty<Disjunction<String, InputOutputSignals>> {
    override fun invoke(): SimpleObjectProperty<Disjunction<String, InputOutputSignals>> =
        SimpleObjectProperty(Disjunction.right(view.inputOutputSignals))
}
