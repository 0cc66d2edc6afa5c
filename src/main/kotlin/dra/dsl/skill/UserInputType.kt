/*
 * Sealed, JSON-typed kind of user input: integer, double or string, each with its own list of
 * validators.
 */
package dra.dsl.skill

import dra.dsl.TypedJson

sealed class UserInputType : TypedJson() {
    /**
     * Each case's validator list type matches its value type, so validators cannot be mixed across
     * kinds.
     */
    data class UserInputInteger(
        val validators: List<IntValidator>
    ) : UserInputType()

    data class UserInputDouble(
        val validators: List<DoubleValidator>
    ) : UserInputType()

    data class UserInputString(
        val validators: List<StringValidator>
    ) : UserInputType()
}
