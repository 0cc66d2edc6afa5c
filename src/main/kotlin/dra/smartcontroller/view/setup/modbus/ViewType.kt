/*
 * Names the two Modbus screens: setting and test.
 */
package dra.smartcontroller.view.setup.modbus

enum class ViewType {
    MODBUS_SETTING,
    MODBUS_TEST

}
