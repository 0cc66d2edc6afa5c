/*
 * Sorts HomeController.ChartData items by ascending date; any other element type fails the cast.
 */
package dra.smartcontroller.view.home

class ChartDataByDateComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as HomeController.ChartData).date, (b as HomeController.ChartData).date)
    }
}
