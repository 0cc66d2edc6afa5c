/*
 * Chooses between Basic and Advanced settings; declaration order sets each ordinal.
 */
package dra.dsl.workcell

enum class SettingType {
    Basic,
    Advanced
}
