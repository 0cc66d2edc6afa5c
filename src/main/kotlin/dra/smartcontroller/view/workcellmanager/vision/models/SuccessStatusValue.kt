/*
 * Status values, each carrying a text label; the label for NONE is empty.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

enum class SuccessStatusValue(val text: String) {
    NONE(""),
    SUCCESS("Success"),
    FAILED("Failure")
}
