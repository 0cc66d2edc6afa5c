package dra.node

/**
 * Information about a failed validation, used to display information to the user
 *
 */
class Validation {
    private val errors: MutableList<Error> = mutableListOf()

    /**
     * Returns if failures are present
     */
    val hasFailures: Boolean get() {
        return errors.size > 0
    }

    /**
     * Returns the list of validation errors
     */
    val failures: List<Error> get() {
        // Returns the backing list itself, so errors added later also show up here.
        return errors
    }

    /**
     * Adds an error to the list
     */
    operator fun plusAssign(error: Error) {
        errors.add(error)
    }
}
