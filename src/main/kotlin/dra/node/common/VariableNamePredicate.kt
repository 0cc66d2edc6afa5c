/*
 * Returns true for a VariableModel whose name property holds exactly the given string.
 */
package dra.node.common

import java.util.function.Predicate

internal class VariableNamePredicate<T>(private val name : String) : Predicate<VariableModel> {

    override fun test(variable : VariableModel) : Boolean {
        return variable.name.value == name
    }

}
