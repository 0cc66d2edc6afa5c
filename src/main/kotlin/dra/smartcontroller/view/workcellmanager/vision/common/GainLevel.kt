/*
 * Eleven gain steps, each 160 above the last, from 0 to 1600.
 */
package dra.smartcontroller.view.workcellmanager.vision.common

enum class GainLevel(val value: Int) {
    Lv0(0), Lv1(160), Lv2(320), Lv3(480), Lv4(640), Lv5(800), Lv6(960), Lv7(1120), Lv8(1280), Lv9(1440), Lv10(1600)
}
