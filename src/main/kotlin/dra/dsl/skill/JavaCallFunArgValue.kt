/*
 * An argument value is either custom code text or a typed UUID reference to a node.
 */
package dra.dsl.skill

import dra.dsl.TypedJson
import java.util.UUID

sealed class JavaCallFunArgValue : TypedJson() {

    data class Custom(
        val code: String
    ) : JavaCallFunArgValue()

    data class ReferenceNode(
        val id: UUID,
        val type: JavaReferenceType
    ) : JavaCallFunArgValue()
}
