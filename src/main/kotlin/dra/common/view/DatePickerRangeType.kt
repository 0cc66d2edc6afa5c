/*
 * Tells a DateRangeView which end of the range it edits.
 */
package dra.common.view

enum class DatePickerRangeType {
    START, END
}
