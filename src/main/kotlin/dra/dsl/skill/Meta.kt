/*
 * Reports whether this program differs from previous only in its code: both must be the same
 * variant, and they must be equal once previous's code is copied into this one.
 */
package dra.dsl.skill

fun UserDefinedProgram.isChangeCodeOnly(previous: UserDefinedProgram): Boolean {
    return when (val current: UserDefinedProgram = this) {
        // Plain equality returns true before the variant checks, and mixed variants give false.
        previous -> true
        is UserDefinedProgram.Python -> when (previous) {
            is UserDefinedProgram.Python -> current.copy(code = previous.code) == previous
            else -> false
        }

        is UserDefinedProgram.Java -> when (previous) {
            is UserDefinedProgram.Java -> current.copy(code = previous.code) == previous
            else -> false
        }
    }
}
