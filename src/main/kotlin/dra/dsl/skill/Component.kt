/*
 * Base type for skill components, declaring id, name, nameCode and visible over TypedJson.
 */
package dra.dsl.skill

import dra.dsl.TypedJson

import java.util.UUID

abstract class Component: TypedJson() {
    abstract val id: UUID
    abstract val name: String
    abstract val nameCode: String?
    abstract val visible: Boolean
}
