/*
 * Each call creates and opens a new Base64TestingView window.
 */
package dra.smartcontroller.view.test

internal fun openBase64TestingWindowAction() {
    Base64TestingView().openWindow()
}
