/*
 * Accepts a VariableModel only when its current name value equals the given string.
 */
package dra.node.common

import java.util.function.Predicate

internal class VariableNameMatchPredicate<T>(private val name : String) : Predicate<VariableModel> {

    override fun test(variable : VariableModel) : Boolean {
        return variable.name.value == name
    }

}
