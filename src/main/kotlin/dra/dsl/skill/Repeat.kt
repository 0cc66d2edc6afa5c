/*
 * A repeat component that stores a repeat type, variable name, integer start, end and step values,
 * a statement string and custom-index settings.
 */
package dra.dsl.skill

import java.util.UUID

data class Repeat(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,

    val repeatType: String,
    val variableName: String,
    val startValue: Int,
    val endValue: Int,
    val stepValue: Int,
    val statement: String,
    val isCustomIndex: Boolean,
    val customIndex: String
) : Component()
