/*
 * Four outcomes of a target space check: enough, not enough, not found, error.
 */
package dra.smartcontroller.view.setup

enum class TargetSpace {
    ENOUGH,
    NOT_ENOUGH,
    NOT_FOUND,
    ERROR
}
