/*
 * Converts between text and Disjunction<String, Double> for JavaFX controls. Numeric text becomes
 * Right, and any other text is kept as it is in Left.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.extension.toDoubleString
import javafx.util.StringConverter
import org.funktionale.either.Disjunction
import org.funktionale.either.Either
import org.funktionale.option.toOption

object DisjunctionDoubleStringConverter : StringConverter<Disjunction<String, Double>>() {

    override fun toString(`object`: Disjunction<String, Double>): String =
            when (`object`) {
                is Disjunction.Left -> `object`.value
                is Disjunction.Right -> `object`.value.toString().toDoubleString()
            }

    override fun fromString(string: String): Disjunction<String, Double> =
            string.toDoubleOrNull().toOption()
                    .fold({ Either.Left<String, Double>(string) }, { Either.Right<String, Double>(it) })
                    .toDisjunction()
}
