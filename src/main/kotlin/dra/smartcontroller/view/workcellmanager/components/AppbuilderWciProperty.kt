/*
 * Declares an observable holder whose value is either a String or communication data.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.CommunicationData

import javafx.beans.property.SimpleObjectProperty

import org.funktionale.either.Disjunction

interface AppbuilderWciProperty {
    val newItem: SimpleObjectProperty<Disjunction<String, CommunicationData>>
}
