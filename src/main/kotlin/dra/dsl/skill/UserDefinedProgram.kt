/*
 * Sealed, JSON-typed choice of the code behind a user-defined entry: Python or Java source with
 * its arguments and an optional return type.
 */
package dra.dsl.skill

import dra.dsl.TypedJson

sealed class UserDefinedProgram : TypedJson() {

    data class Python(
        val name: String,
        val code: String,
        val args: List<PyFunArgument>,
        val returnType: PyType?
    ) : UserDefinedProgram()

    /**
     * package_ and class_ end in underscores because package and class are Kotlin keywords.
     */
    data class Java(
        val package_: String,
        val class_: String,
        val method: String,
        val code: String,
        val args: List<JavaFunArgument>,
        val returnType: JavaType?
    ) : UserDefinedProgram()
}
