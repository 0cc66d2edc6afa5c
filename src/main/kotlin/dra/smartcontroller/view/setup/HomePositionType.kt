/*
 * Marks a home position as either DEFAULT or CUSTOM.
 */
package dra.smartcontroller.view.setup

enum class HomePositionType { DEFAULT, CUSTOM }
