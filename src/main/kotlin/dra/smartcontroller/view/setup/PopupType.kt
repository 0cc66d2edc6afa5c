/*
 * Three popup severity levels: information, warning and error.
 */
package dra.smartcontroller.view.setup

enum class PopupType {
    INFO,
    WARNING,
    ERROR
}
