/*
 * Plain three-value enum with no fields or methods of its own.
 */
package dra.smartcontroller.view.setup.cobosol

// 기계 개수
enum class CobosolMachineNum {
    SINGLE,
    DOUBLE,
    INVALID
}
