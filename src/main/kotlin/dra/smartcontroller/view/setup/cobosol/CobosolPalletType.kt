/*
 * Gives each pallet type an integer size, and INVALID_TYPE uses size 0.
 */
package dra.smartcontroller.view.setup.cobosol

enum class CobosolPalletType(val size: Int) {
    FourByFour(size = 4),
    FiveByFive(size = 5),
    SixBySix(size = 6),
    INVALID_TYPE(size = 0);
}
