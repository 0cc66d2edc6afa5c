package dra.smartcontroller.view.setup.cobosol

/**
 * x and y are mutable, so changing one alters equality and ordering.
 */
data class CobosolPalletCoordinate(
    var x: Int,
    var y: Int
) : Comparable<CobosolPalletCoordinate> {
    // Orders by x first, then by y
    override fun compareTo(other: CobosolPalletCoordinate): Int =
        compareValuesBy(this, other, CobosolPalletCoordinate::x, CobosolPalletCoordinate::y)
}
