/*
 * Holds the application title as a compile-time constant.
 */
package dra.smartcontroller

class Title {
    companion object {
        const val APP_TITLE_NAME = "DART-Platform GV02100101"
    }
}
