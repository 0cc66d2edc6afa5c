/*
 * Predicate that is true for a name the installation variable repository lacks and that is also
 * absent from the supplied list.
 */
package dra.node

import dra.engine.repository.InstallationVariableRepository

internal class MissingUnlistedVariable(private val variableNames: List<String>) : (String) -> Boolean {
    override fun invoke(name: String): Boolean = InstallationVariableRepository.getVariable(name) == null && name !in variableNames
}
