/*
 * Lists the three kinds of control button: hamburger, back and close.
 */
package dra.smartcontroller.view

enum class ControlButtonType {
    HAMBURGER, BACK, CLOSE
}
