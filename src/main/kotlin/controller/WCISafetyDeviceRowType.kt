/*
 * Selects a safety-device row: a NONE value plus four numbered rows.
 */
package controller

enum class WCISafetyDeviceRowType {
    WCI_SAEFETY_DEVICE_ROW_NONE,
    WCI_SAEFETY_DEVICE_ROW1,
    WCI_SAEFETY_DEVICE_ROW2,
    WCI_SAEFETY_DEVICE_ROW3,
    WCI_SAEFETY_DEVICE_ROW4
}
