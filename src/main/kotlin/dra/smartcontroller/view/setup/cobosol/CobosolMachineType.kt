/*
 * Enumerates the TC and MC machine kinds plus INVALID.
 */
package dra.smartcontroller.view.setup.cobosol

enum class CobosolMachineType {
    TC, MC, INVALID
}
