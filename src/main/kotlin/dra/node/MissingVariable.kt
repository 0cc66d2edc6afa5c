/*
 * Predicate that is true when the installation variable repository returns null for the name.
 */
package dra.node

import dra.engine.repository.InstallationVariableRepository

internal object MissingVariable : (String) -> Boolean {
    override fun invoke(name: String): Boolean = InstallationVariableRepository.getVariable(name) == null
}
