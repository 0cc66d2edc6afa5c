/*
 * Selectable jog step sizes, each holding its increment in offset: 0.1, 1.0 or 5.0.
 */
package dra.smartcontroller.view.jog

enum class INCREMENT_OPTION(val offset: Double = 0.1) {
    OPTION1(0.1), OPTION2(1.0), OPTION3(5.0)
}
