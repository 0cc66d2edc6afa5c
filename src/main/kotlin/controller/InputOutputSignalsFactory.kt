/*
 * Zero-argument factory that wraps the view's inputOutputSignals as the Right side of a
 * Disjunction inside an observable property.
 */
package controller

import dra.dsl.workcell.InputOutputSignals
import javafx.beans.property.SimpleObjectProperty
import org.funktionale.either.Disjunction

internal class InputOutputSignalsFactory(private val view: Robotiq3fingerSimpleEditView) : Function0<SimpleObjectProperty<Disjunction<String, InputOutputSignals>>> {
    override fun invoke(): SimpleObjectProperty<Disjunction<String, InputOutputSignals>> {
        // A new property is built on each call, so no instance is shared.
        return SimpleObjectProperty(Disjunction.right(view.inputOutputSignals))
    }
}
