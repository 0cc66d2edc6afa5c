/*
 * Holds one result's label code, visibility flag, variable name and untyped default value.
 */
package dra.dsl.skill

data class DrlResultModel(
        val labelCode: String?,
        val isShow: Boolean,
        val variableName: String?,
        val defaultValue: Any
)
