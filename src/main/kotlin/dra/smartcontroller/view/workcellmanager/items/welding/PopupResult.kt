/*
 * Choices a popup reports: save, save-as, cancel, delete or back.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

enum class PopupResult {
    SAVE,
    SAVEAS,
    CANCEL,
    DELETE,
    BACK
}
