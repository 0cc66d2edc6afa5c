/*
 * On each call, builds a new observable property holding the view's inputOutputSignals, as read at
 * that moment, in the right branch of a Disjunction.
 */
package controller

import dra.dsl.workcell.InputOutputSignals

import javafx.beans.property.SimpleObjectProperty

import org.funktionale.either.Disjunction

class InputOutputSignalsPropertyFactory(
    private val view: weissRoboticsGripKitCrEditView
): () -> SimpleObjectProperty<Disjunction<String, InputOutputSignals>> {
    override fun invoke(): SimpleObjectProperty<Disjunction<String, InputOutputSignals>> =
        SimpleObjectProperty(Disjunction.right(view.inputOutputSignals))
}
